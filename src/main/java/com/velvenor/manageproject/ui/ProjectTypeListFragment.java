/*
 * Shows the project type tree as a collapsible list, under a header whose logo and title come from
 * a homepage config request, next to a second list of guide menu entries. getUrl and getparameters
 * give the path and parameters of the tree request, and resolveResponse parses the rows and sets
 * their first expand and visibility flags by level. onExpandClick then flips those flags in place
 * on the shared treeNodes list that the adapter reads. Picking a row stores the node's project
 * type on the current user, then either passes the node to the Callback when the host is a
 * BasePagerActivity or opens ProjectListActivity.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectTypeAdapter;
import com.velvenor.manageproject.adapter.Tj9000Adapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AppHomepageconfig;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectTypeListFragment extends BaseListFragment implements ProjectTypeAdapter.Callback {
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lv_9000)
    ListView mLv9000;
    @BindView(R.id.ll_header_customerInfo)
    LinearLayout mLlHeader;
    /**
     * Taken from the launch params in initData; a value of 1 adds the groupId filter in
     * getparameters, and the value is also passed on to ProjectListActivity.
     */
    private int fromType;
    /**
     * Backing list for the guide menu list; it is refilled in place on each successful guide menu
     * response.
     */
    private ArrayList<GuideMenu> guideMenus;
    private ProjectTypeAdapter adapter;
    /**
     * The one list instance the ProjectTypeAdapter is built on; resolveResponse and onExpandClick
     * refill it rather than replace it, so the adapter sees new contents after
     * notifyDataSetChanged.
     */
    private ArrayList<ZTreeNode> treeNodes;
    /**
     * Gets the chosen node only when fromPager is true; it is set through setCallback.
     */
    public Callback callback;
    /**
     * True when the host activity is a BasePagerActivity; it hides the header and sends a
     * selection to the callback instead of starting ProjectListActivity.
     */
    private boolean fromPager;
    private Tj9000Adapter menuAdapter;


    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        // Header rows are ignored, and later positions are shifted down by the header count so
        // they index treeNodes; with one header, position 3 picks index 2.
        if (position < listView.getHeaderViewsCount()) {
            return;
        }
        position = position - listView.getHeaderViewsCount();
        ZTreeNode selectedNode = treeNodes.get(position);
        mCurrentUser.setProjectType(selectedNode.getCustomAttrs());
        if (fromPager) {
            callback.onNodeSelected(selectedNode);
        } else {
            // Opens ProjectListActivity with request code 0, passing the node's custom attrs, its
            // fifth and fourth extra params, and fromType.
            BaseVolleyActivity.newInstance(ProjectTypeListFragment.this, ProjectListActivity.class, ProjectListActivity.createParams(selectedNode.getCustomAttrs(), selectedNode.getExtParam5(), selectedNode.getExtParam4(),fromType), 0);
        }
    }

    /**
     * Wraps the caller's from value in BaseParams; initData reads it back as fromType.
     */
    public static BaseParams createParams(int fromTzpxPager) {
        BaseParams params = new BaseParams();
        params.setFrom(fromTzpxPager);
        return params;
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_project_type;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setBack(false);
        setTitleCustom("项目分类");
        // In a pager host the logo and title header is hidden.
        if (fromPager) {
            mLlHeader.setVisibility(View.GONE);
        }
        mListview.setDividerHeight(0);
      loadGuideMenus();
    }

    @Override
    public void initData() {
        super.initData();
        loadHomepageConfig();
        guideMenus = new ArrayList<>();
        // The host activity's type decides how row selection is handled.
        fromPager = mActivity instanceof BasePagerActivity;
        fromType =mBaseParams.getFrom();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<ZTreeNode> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<ZTreeNode>>() {
        }.getType());
        ArrayList<ZTreeNode> treeNodes = original.getRows();
        //第一级默认展开,前两级默认可见
        for (ZTreeNode node : treeNodes) {
            // extParam is read as the node's level, and 1 is used when it cannot be parsed; level
            // 1 starts expanded and visible, level 2 visible but collapsed, and deeper levels
            // hidden until a parent is expanded.
            int anInt = MyStringUtil.toInt(node.getExtParam(),1);
            if (anInt == 1) {
                node.setExpandMobile(true);
            }
            if (anInt==1||anInt==2){
                node.setVisibleMobile(true);
            }
        }
        // The field list is refilled in place, not reassigned, because the adapter holds this same
        // instance.
        if (this.treeNodes == null) {
            this.treeNodes = new ArrayList<>();
        }
        this.treeNodes.clear();
        this.treeNodes.addAll(treeNodes);
        // The adapter is made once and reused for later responses.
        if (adapter == null) {
            adapter = new ProjectTypeAdapter(mActivity, this.treeNodes, this);
        }
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    }

    @Override
    public void onExpandClick(ZTreeNode node) {
        // Loops over a copy, but the nodes are the same objects, so flag changes reach the shown
        // list at once.
        ArrayList<ZTreeNode> allTreeNodes = new ArrayList<>();
        allTreeNodes.addAll(treeNodes);
        ArrayList<ZTreeNode> expandedNodes = new ArrayList<>();
        //展开
        if (!node.isExpandMobile()) {
            for (ZTreeNode zTreeNode : allTreeNodes) {
                if (MyStringUtil.equalsTrimmed(zTreeNode.getPid(), node.getId())) {
                    zTreeNode.setVisibleMobile(true);
                    expandedNodes.add(zTreeNode);
                }
            }
        }
        //收回
        if (node.isExpandMobile()) {
            // Collapsing walks the list in order: after the tapped node, each node is hidden and
            // collapsed until one at the tapped node's level or higher ends the run. With levels 1
            // (tapped), 2, 3, 2, 1, the middle three are hidden and the last stays. The reset runs
            // before the add so the ending node is kept, and the tapped node is never added
            // because needRemove turns true only after it.
            boolean needRemove = false;
            for (ZTreeNode zTreeNode : allTreeNodes) {
                if (MyStringUtil.toInt(zTreeNode.getExtParam(), 0) <= MyStringUtil.toInt(node.getExtParam(), 0)) {
                    needRemove = false;
                }
                if (needRemove) {
                    zTreeNode.setExpandMobile(false);
                    zTreeNode.setVisibleMobile(false);
                    expandedNodes.add(zTreeNode);
                }
                if (MyStringUtil.equalsIgnoreCaseTrimmed(zTreeNode.getId(), node.getId())) {
                    needRemove = true;
                }
            }
        }
        // When nothing changed, as for a leaf, a toast says there are no child nodes and the
        // node's expand flag stays as it was.
        if (expandedNodes.size() == 0) {
            ToastUtil.showToast("没有下级节点!");
        } else {
            treeNodes.clear();
            treeNodes.addAll(allTreeNodes);
            node.setExpandMobile(!node.isExpandMobile());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the header's logo and title; a network error, a result of 0, or an exception while
     * parsing or binding all fall back to showDefaultHeader.
     */
    private void loadHomepageConfig() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/homepageconfig/standard/homepagemanage/" +
                "appHomepageConfig/appGetList.ht");
        ParamsNotEmpty jsonObject = new ParamsNotEmpty();
        mActivity.volleyPost(url, jsonObject.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                showDefaultHeader();
            }

            @Override
            public void onVolleyResponse(String response) {
                try {
                    BaseOriginal<AppHomepageconfig> origional = new Gson().fromJson(response, new TypeToken<BaseOriginal<AppHomepageconfig>>() {
                    }.getType());
                    if (origional.getResult() == 0) {
                        showDefaultHeader();
                        return;
                    }
                    AppHomepageconfig config = origional.getData();
                    // The logo comes from the config's image path with the launcher icon as
                    // fallback, and the title shows the config's forward path.
                    PictureUtil.loadImage(config.getImgPath(), mIvLogo, 0, R.drawable.ic_launcher_no_bg, 0);
                    mTvTitle.setText(config.getForwardPath());
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultHeader();
                }
            }
        });
    }

    protected void showDefaultHeader() {
        // The logo depends on the flavor check, and the title is always the app name.
        mIvLogo.setImageResource(MyUtils.isTj2Flavor() ? R.drawable.tj2_home_logo : R.drawable.ic_launcher_no_bg);
        mTvTitle.setText(R.string.app_name);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_set, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The settings item opens SettingActivity and consumes the event; other items go to
            // the superclass.
            case R.id.menu_item_set:
                startActivity(new Intent(mActivity, SettingActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // With fromType 1 the request is limited to a fixed group id; otherwise no parameters are
        // added.
        if (1 == fromType) {
            params.put("groupId", "10000061271210");
        }
        return params.getParams();
    }


    /**
     * Implemented by a pager host to receive the tapped tree node.
     */
    public interface Callback {
        void onNodeSelected(ZTreeNode selectedNode);
    }
    /**
     * 导航栏-   9000
     */
    private void loadGuideMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String,String> params = new HashMap<>();
        params.put("alias","9000");
        mActivity.volleyPost(url,params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                GuideMenuNewOriginal original = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                // A null body or a result of "0" leaves the current menu list as it is.
                if (original == null || MyStringUtil.equalsTrimmed("0", original.getResult())) {
                    return;
                }
                ArrayList<GuideMenu> list = original.getRows();
                guideMenus.clear();
                guideMenus.addAll(list);
                // The menu list is shown only when it has entries.
                if (list.size() > 0) {
                    mLv9000.setVisibility(View.VISIBLE);
                } else {
                    mLv9000.setVisibility(View.GONE);
                }
                // A new adapter is built on each response over the same backing list.
                menuAdapter = new Tj9000Adapter(mActivity, guideMenus);
                mLv9000.setAdapter(menuAdapter);
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

}
