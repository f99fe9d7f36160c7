/*
 * Fills the fixed header row of a single-fragment screen with column titles. setHeaderTitles shows
 * the row and sets the first N of ten header TextViews, where N is the number of titles.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;

public abstract class TableHeaderActivity extends SingleFragmentActivity
{
    /**
     * Null or empty titles leave the row untouched. Only ten header views exist, so at most ten
     * titles fit. Views past the title count keep whatever visibility the layout gives them.
     */
    public void setHeaderTitles(String[] titles){
        if(titles==null || titles.length==0){
            return;
        }
        findViewById(R.id.ll_fix_header).setVisibility(View.VISIBLE);
        TextView[] views={
                (TextView) findViewById(R.id.tv_fixed_header1),
                (TextView) findViewById(R.id.tv_fixed_header2),
                (TextView) findViewById(R.id.tv_fixed_header3),
                (TextView) findViewById(R.id.tv_fixed_header4),
                (TextView) findViewById(R.id.tv_fixed_header5),
                (TextView) findViewById(R.id.tv_fixed_header6),
                (TextView) findViewById(R.id.tv_fixed_header7),
                (TextView) findViewById(R.id.tv_fixed_header8),
                (TextView) findViewById(R.id.tv_fixed_header9),
                (TextView) findViewById(R.id.tv_fixed_header10)
        };
        for(int i=0;i<titles.length;i++){
            views[i].setVisibility(View.VISIBLE);
            views[i].setText(titles[i]);
        }
    }
}
