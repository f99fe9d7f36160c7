/*
 * Single-fragment activity whose layout puts a fixed header row of up to ten columns above the
 * fragment.
 */
package com.velvenor.manageproject.base;

import android.view.View;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

public abstract class TableHeaderActivity extends SingleFragmentActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_table_header;
    }

    public void setHeaderTitle(String[] headerTitle) {
        // A null or empty array leaves the header row as it is.
        if (null == headerTitle || 0 == headerTitle.length) return;
        findViewById(R.id.ll_fix_header).setVisibility(View.VISIBLE);
        TextView[] tvHeaders = new TextView[]{(TextView) findViewById(R.id.tv_fixed_header1), (TextView) findViewById(R.id.tv_fixed_header2),
                (TextView) findViewById(R.id.tv_fixed_header3), (TextView) findViewById(R.id.tv_fixed_header4), (TextView) findViewById(R.id.tv_fixed_header5),
                (TextView) findViewById(R.id.tv_fixed_header6), (TextView) findViewById(R.id.tv_fixed_header7), (TextView) findViewById(R.id.tv_fixed_header8),
                (TextView) findViewById(R.id.tv_fixed_header9), (TextView) findViewById(R.id.tv_fixed_header10)};
        // Only the first headerTitle.length columns are shown and filled, in order. There are ten
        // header views, so at most ten titles fit.
        for (int i = 0; i < headerTitle.length; i++) {
            tvHeaders[i].setVisibility(View.VISIBLE);
            tvHeaders[i].setText(headerTitle[i]);
        }
    }
}
