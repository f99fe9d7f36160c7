/*
 * Shows a list of tree nodes fetched from a fixed endpoint, in a custom layout with a title and an
 * app-name label. getUrl and getparameters describe the request, and resolveResponse parses the
 * JSON as a BaseOriginal of ZTreeNode rows and refills the nodes list in place. On the first
 * response it creates the adapter and sets it on the list; on later responses it only notifies
 * that adapter. initData must run before a response arrives so that nodes exists.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.SafePlanProjectTypeAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class SafePlanProjectTypeListFragment extends BaseListFragment
{
    @BindView(R.id.tv_safe_plan_project_type_app_name)
    TextView mTvAppName;
    /**
     * Backing list shared with the adapter; resolveResponse clears and refills it rather than
     * replacing it, so the adapter keeps reading the same instance.
     */
    private ArrayList<ZTreeNode> nodes;
    private SafePlanProjectTypeAdapter adapter;

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_safe_plan_project_type;
    }

    @Override
    public void initData()
    {
        super.initData();

        nodes = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setTitleCustom(getString(R.string.safe_plan_project_type_title));

        mTvAppName.setText(com.aliyun.aliyunplayer.R.string.app_name);

        // Zero divider height removes the line between rows.
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String , String> getparameters()
    {
        // No parameters are put into the map before it is returned.
        return new ParamsNotEmpty().getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        BaseOriginal<ZTreeNode> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>(){}.getType());
        nodes.clear();
        nodes.addAll(original.getRows());

        // First response builds the adapter over nodes; later responses only notify it, because
        // the list it holds has already been refilled.
        if (adapter == null)
        {
            adapter = new SafePlanProjectTypeAdapter(mActivity, nodes);
            setListAdapter(adapter);
        }else
        {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        // List positions count header views first, so a click on a header is ignored and other
        // positions are shifted; with one header, position 3 maps to nodes index 2.
        if (position < l.getHeaderViewsCount())
        {
            return;
        }

        ZTreeNode node = nodes.get(position - l.getHeaderViewsCount());

    }

    @Override
    public String getUrl()
    {
        return "/ZTree/TreeNodeData/appGetOverHaulTypeList.ht";
    }
}
