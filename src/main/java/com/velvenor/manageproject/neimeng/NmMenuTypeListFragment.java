/*
 * A local chooser with no server request. newParams wraps the category list in BaseParams, and
 * initData reads it back, or uses an empty list. initView shows each name in a simple list, and a
 * tap returns the chosen object as the EXTRA_PARAMS extra and finishes the activity. The caller
 * reads the choice in onActivityResult through getResult.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;

import java.util.ArrayList;

/**
 * Lets the user pick one of the record categories passed in (no request); the choice goes back
 * to the caller with RESULT_OK, read there by getResult.
 */
public class NmMenuTypeListFragment extends BaseListFragment {
    private ArrayList<BaseSelectObject> menus;

    public static BaseParams newParams(ArrayList<BaseSelectObject> menus) {
        return new BaseParams<ArrayList<BaseSelectObject>>().setItem(menus);
    }

    /**
     * Returns null when the intent has no EXTRA_PARAMS. The cast throws if the extra holds another
     * type, and a null intent throws before that.
     */
    public static BaseSelectObject getResult(Intent data) {
        return (BaseSelectObject) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        super.initData();
        setIsForbiddenVolley(true);
        // A missing or non-list item becomes an empty list instead of null, so the name loop and
        // the tap handler never see null. The cast is unchecked, so element types are not verified
        // here.
        menus = mBaseParams.getItem() instanceof ArrayList ? (ArrayList<BaseSelectObject>) mBaseParams.getItem()
                : new ArrayList<BaseSelectObject>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("更多");
        // names keeps the order of menus, so adapter row i always stands for menus.get(i).
        ArrayList<String> names = new ArrayList<>();
        for (BaseSelectObject menu : menus) {
            names.add(menu.getName());
        }
        setListAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
        showViewByType(SHOW_ADAPTER_VIEW);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows return early. With one header, position 3 selects menus.get(2).
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(BaseFragment.EXTRA_PARAMS, menus.get(position - l.getHeaderViewsCount()));
        // RESULT_OK together with finish delivers the choice to the starting screen's
        // onActivityResult.
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    @Override
    public void resolveResponse(String response) {
    }

    @Override
    public String getUrl() {
        return "";
    }
}
