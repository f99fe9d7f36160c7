/*
 * Lists the current project's surplus materials and opens the detail screen, either for a tapped
 * row or for a new entry. initData sets readOnly when the passed params type is 1; this hides the
 * floating add button and is passed on to the detail screen. The base list fragment is expected to
 * post getparameters() to getUrl() and pass the body to resolveResponse. After a detail screen
 * returns OK, onActivityResult runs the same post again and marks the host activity's result OK,
 * so its own caller can refresh too.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.RemainMaterialAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RemainMaterialDetailParams;
import com.velvenor.manageproject.entity.SurplusMaterial;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class RemainMaterialListFragment extends BaseListFragment {
    private RemainMaterialAdapter adapter;
    /**
     * Backing list owned by the adapter; it is created once and refilled in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<SurplusMaterial> materials;
    private boolean readOnly; //是否只能查看

    @Override
    public void initData() {
        super.initData();
        // Only type 1 makes the screen view-only; any other value allows adding and editing.
        readOnly = mBaseParams.getType() == 1;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("剩余材料");
        mListview.setDividerHeight(0);

        FloatingActionButton btnFab = getFamButton();
        btnFab.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        btnFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No material, mode 2 and request code 2 open the detail screen for a new entry;
                // its outcome comes back through onActivityResult.
                BaseVolleyActivity.newInstance(RemainMaterialListFragment.this, RemainMaterialDetailActivity.class,
                        new RemainMaterialDetailParams(null, 2, false), 2);
            }
        });
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Expects a current project to be set; its id is the only filter sent.
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<SurplusMaterial> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<SurplusMaterial>>() {
        }.getType());
        ArrayList<SurplusMaterial> materialList = original.getRows();
        // The list and adapter are created lazily on the first response, and later responses reuse
        // them.
        if (materials == null) {
            materials = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new RemainMaterialAdapter(mActivity, materials);
        }
        // The same list is cleared and refilled rather than replaced, so the adapter sees current
        // data; a reload returning 3 rows after 5 leaves exactly 3.
        materials.clear();
        materials.addAll(materialList);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Header rows are ignored and the position is shifted by the header count; with one
        // header, position 1 maps to index 0 of materials.
        if (position < l.getHeaderViewsCount()) return;
        SurplusMaterial surplusMaterial = materials.get(position - l.getHeaderViewsCount());
        BaseVolleyActivity.newInstance(this, RemainMaterialDetailActivity.class,
                new RemainMaterialDetailParams(surplusMaterial, 1, readOnly),
                1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled detail screen leaves the list and the activity result unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code 1 (existing row) and 2 (new entry) are both handled by reloading.
        if (requestCode == 1) {
            mActivity.setResult(Activity.RESULT_OK);
            volleyPost();
        }
        if (requestCode == 2) {
            mActivity.setResult(Activity.RESULT_OK);
            volleyPost();
        }

    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/projectMaterialManage/surplusMaterial/getList.ht";
    }

}
