/*
 * Browses a project's plan stages one level at a time, drilling into a stage's children and
 * climbing back through a header breadcrumb. getparameters sends the current stageCode as pCode
 * with the current project id, and resolveResponse replaces the list contents with the returned
 * rows. onStageClick pushes a stage onto pathStack and reloads; the header click pops it and
 * reloads the parent level. A row click opens PlanStagePagerActivity, and an OK result from it
 * reloads the list.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PlanStageAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.PlanStageDetailParams;
import com.velvenor.manageproject.entity.ddProjectStageDefDate;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlanStageListFragment extends BaseListFragment implements
        PlanStageAdapter.Callback {
    private TextView pathView;// 上级的title
    /**
     * Stages drilled into, outermost first; the last entry is the stage whose children are listed.
     */
    private ArrayList<ddProjectStageDefDate> pathStack = new ArrayList<>();
    private PlanStageAdapter adapter;
    private ArrayList<ddProjectStageDefDate> stages;
    /**
     * Sent as pCode; it stays null until the first drill-down, and the back click sets it to "" at
     * the root.
     */
    private String stageCode;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("pCode", stageCode);
        params.put("projectId", CurrentProject.getInstance().getProject().getId());
        return params.getParams();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        setTitleCustom("工程进度计划查看");
        final LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Inflated without a parent and added as a list header, so list positions are offset by
        // one from indexes into stages.
        final View header = inflater.inflate(
                R.layout.header_project_back, null, false);
        pathView = (TextView) header.findViewById(R.id.tv_back);
        pathView.setVisibility(View.GONE);
        pathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back uses the parent code of the innermost stage. With stack [A, B]
                // showing B's children, B's pstageCode (A's code) is requested, which lists A's
                // children again, and the stack becomes [A].
                stageCode = pathStack.get(pathStack.size() - 1).getPstageCode();
                if (stageCode == null || MyStringUtil.isEmpty(stageCode)) {
                    stageCode = "";
                }
                // volleyPost reads stageCode through getparameters, so stageCode must be set
                // before this call; popping afterwards does not affect the request.
                volleyPost();
                pathStack.remove(pathStack.size() - 1);
                final String pathTitle = buildPathTitle();
                pathView.setText(pathTitle);
                if (pathStack.size() == 0) {
                    pathView.setVisibility(View.GONE);
                }
            }
        });
        mListview.setDividerHeight(0);
        mListview.addHeaderView(header);
    }

    /**
     * Joins stageName across pathStack with the slash string and wraps the result in slashes. Any
     * "//" is then replaced by one slash string, which collapses a doubled separator.
     */
    private String buildPathTitle() {
        final String s = MyStringUtil.joinField(pathStack,
                "stageName", getString(R.string.slash));
        String pathTitle = MyStringUtil.concat(
                new String[]{getString(R.string.slash), s, getString(R.string.slash)});
        if (pathTitle != null) {
            pathTitle = pathTitle.replaceAll("//", getString(R.string.slash));
        }
        return pathTitle;
    }

    @Override
    public void resolveResponse(String result) {
        final Gson gson = new Gson();
        final Type type = new TypeToken<BaseOriginal<ddProjectStageDefDate>>() {
        }.getType();
        final BaseOriginal<ddProjectStageDefDate> baseOriginal = gson.fromJson(result, type);
        // The same stages list and adapter are reused across reloads. The list is cleared and
        // refilled in place, so the adapter keeps seeing the current rows after
        // notifyDataSetChanged.
        final ArrayList<ddProjectStageDefDate> rows = baseOriginal.getRows();
        if (stages == null) {
            stages = new ArrayList<>();
        }
        stages.clear();
        stages.addAll(rows);
        if (adapter == null) {
            adapter = new PlanStageAdapter(mActivity, stages, this);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStageClick(int position) {
        // A stage whose ext5 is empty or "0" is ignored. Any other value makes it a new level: it
        // shows the breadcrumb and loads the children whose pCode is this stage's code.
        final ddProjectStageDefDate stage = stages.get(position);
        final String ext5 = stage.getExt5();
        final boolean ext5IsZero = MyStringUtil.isEqual("0", MyStringUtil.defaultIfEmpty(ext5, "0"));
        if (ext5IsZero) {
            return;
        }
        pathView.setVisibility(View.VISIBLE);
        pathStack.add(stage);
        final String pathTitle = buildPathTitle();
        pathView.setText(pathTitle);
        stageCode = stage.getStageCode();
        volleyPost();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Position counts header rows, so a click on the header itself is ignored. With one
        // header, position 3 maps to stages[2].
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        final ddProjectStageDefDate stage = stages.get(position - l.getHeaderViewsCount());
        // Starts the pager with request code 1, which onActivityResult answers by reloading.
        PlanStagePagerActivity.newInstance(
                this, PlanStagePagerActivity.class,
                new PlanStageDetailParams(stage, 1), 1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/" +
                "ddProjectStageDefDate/appGetList.ht";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and only for request codes 1 and 2. Both refetch the
        // current level with the unchanged stageCode.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            volleyPost();
        }
        if (requestCode == 2) {
            volleyPost();
        }
    }

}
