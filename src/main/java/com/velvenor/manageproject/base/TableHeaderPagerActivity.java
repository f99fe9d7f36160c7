/*
 * Shows a fixed table header row above a paged activity, on one page only. setHeaderTitle fills
 * the header text views and applies the state for page 0. onTabSelected and setNavigateTo call
 * switchHeader with each new page index. Subclasses choose the page through getHeaderPosition.
 */
package com.velvenor.manageproject.base;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

public abstract class TableHeaderPagerActivity extends BasePagerActivity {
    /**
     * Header row view, cached by setHeaderTitle or by switchHeader, whichever runs first.
     */
    private View holder;

    public void setHeaderTitle(String[] strArr) {
        if(strArr == null || strArr.length == 0) {
            return;
        }
        holder = findViewById(R.id.ll_fix_header);
        // Titles fill these views in order from the first. Views past strArr.length keep the
        // visibility the layout gives them.
        TextView[] textViewArr = {(TextView) findViewById(R.id.tv_fixed_header1),
                (TextView) findViewById(R.id.tv_fixed_header2), (TextView) findViewById(R.id.tv_fixed_header3),
                (TextView) findViewById(R.id.tv_fixed_header4), (TextView) findViewById(R.id.tv_fixed_header5),
                (TextView) findViewById(R.id.tv_fixed_header6), (TextView) findViewById(R.id.tv_fixed_header7),
                (TextView) findViewById(R.id.tv_fixed_header8), (TextView) findViewById(R.id.tv_fixed_header9),
                (TextView) findViewById(R.id.tv_fixed_header10)};
        for (int i = 0; i < strArr.length; i++) {
            textViewArr[i].setVisibility(View.VISIBLE);
            textViewArr[i].setText(strArr[i]);
        }
        // Applies the header state for the first page now that the titles are in place.
        switchHeader(0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_table_header_pager;
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        super.onTabSelected(tab, fragmentTransaction);
        switchHeader(tab.getPosition());
    }

    public abstract int getHeaderPosition();

    /**
     * The header shows only when page i equals getHeaderPosition, and only positions 0 to 2 are
     * handled. For example, position 1 hides it on page 0 and shows it on page 1, while position 3
     * leaves its visibility untouched.
     */
    private void switchHeader(int i) {
        int headerPosition = getHeaderPosition();
        if(holder == null) {
            holder = findViewById(R.id.ll_fix_header);
        }
        if(holder == null) {
            return;
        }
        if(headerPosition != 0 && headerPosition != 1 && headerPosition != 2) {
            return;
        }
        if(headerPosition == i) {
            holder.setVisibility(View.VISIBLE);
        } else {
            // The header takes no space on other pages.
            holder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setNavigateTo(int i) {
        super.setNavigateTo(i);
        switchHeader(i);
    }
}
