/*
 * Fills the fixed header row of a paged screen and ties its visibility to the current tab.
 * setHeaderTitles writes up to ten titles into the header views. It then calls
 * updateHeaderVisibility with position 0, which compares that position against the subclass's
 * getCurrentTab().
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;

public abstract class TableHeaderPagerActivity extends BasePagerActivity
{
    /**
     * Cached header container; updateHeaderVisibility looks it up again while it is still null.
     */
    private View fixedHeader;
    public void setHeaderTitles(String[] titles){
        if(titles==null || titles.length==0){
            return;
        }
        fixedHeader = findViewById(R.id.ll_fix_header);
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
        // The row's visibility is set only here, so it shows only while tab 0 is current.
        updateHeaderVisibility(0);
    }

    /**
     * For tabs 0 to 2 the header is visible only when the current tab equals position. For
     * example, tab 1 with position 0 hides it. Tab values outside 0 to 2 leave it unchanged, as
     * does a layout without ll_fix_header.
     */
    private void updateHeaderVisibility(int position){
        int comparePosition=getCurrentTab();
        if(fixedHeader==null){
            fixedHeader = findViewById(R.id.ll_fix_header);
        }
        if(fixedHeader==null){
            return;
        }
        switch (comparePosition) {
            case 0:
            case 1:
            case 2:
                if (comparePosition != position) {
                    fixedHeader.setVisibility(View.GONE);
                } else {
                    fixedHeader.setVisibility(View.VISIBLE);
                }
                break;
            default:

                break;
        }
    }

    /**
     * Index of the tab currently shown, as reported by each subclass.
     */
    public abstract int getCurrentTab();

}
