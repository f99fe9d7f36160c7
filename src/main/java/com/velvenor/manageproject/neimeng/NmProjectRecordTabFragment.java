/*
 * Shows one project's header and up to four tabbed record lists, built from a menu tree fetched
 * for the project. initData reads the project and the read-only flag, then calls loadMenu. The
 * response puts a synthetic "all" node first and gives the first four nodes marked "F" to the
 * radio buttons. It also stores every node in nodeMap by its customAttrs code. fragmentMap holds
 * the tab fragments under the same codes and is shared by tab switching, the "more" picker filter
 * and onActivityResult. A node picked under "more" either opens a separate screen (extParam "T")
 * or replaces the fourth tab.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.R;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.ui.BusinessRecordListActivity;
import com.velvenor.manageproject.ui.BusinessRecordListFragment;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NmProjectRecordTabFragment extends BaseFragment {
    @BindView(R.id.iv_more) ImageView mIvMore;
    @BindView(R.id.rg) RadioGroup mRg;
    @BindView(R.id.rb_one) RadioButton mRbOne;
    @BindView(R.id.rb_two) RadioButton mRbTwo;
    @BindView(R.id.rb_three) RadioButton mRbThree;
    @BindView(R.id.rb_four) RadioButton mRbFour;
    @BindView(R.id.fragmentContainer) FrameLayout mFragmentContainer;
    @BindView(R.id.task_info_detail) TextView mTaskInfoDetail;
    @BindView(R.id.task_info_date) TextView mTaskInfoDate;
    @BindView(R.id.rl_task_info) RelativeLayout mRlTaskInfo;
    private RProjectListMain project;
    /**
     * Category code to the fragment currently added for that tab, in insertion order, and
     * showFragment hides every entry.
     */
    private LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<String, Fragment>();
    /**
     * Every menu node by category code. A duplicate code keeps the later node at the first
     * position.
     */
    private LinkedHashMap<String, ZTreeNode> nodeMap;
    private boolean isReadOnly;

    public static BaseParams newParams(RProjectListMain item, boolean isReadOnly) {
        BaseParams params = new BaseParams();
        params.setItem(item);
        // Type 1 means read-only and 3 means editable, and initData only checks for 1.
        params.setType(isReadOnly ? 1 : 3);
        return params;
    }

    @Override
    public void initData() {
        super.initData();

        // A missing or wrongly typed item falls back to an empty project, so project itself is
        // never null.
        project = mBaseParams.getItem() instanceof RProjectListMain
                ? (RProjectListMain) mBaseParams.getItem() : new RProjectListMain();
        isReadOnly = mBaseParams.getType() == 1;
        nodeMap = new LinkedHashMap<>();
        loadMenu(project.getId());
    }

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        setTitleCustom(R.string.projectDetail);
        mTaskInfoDetail.setText(project.getProjectName());
        // Renders "begin  至  finish" with both dates parsed and formatted as days.
        mTaskInfoDate.setText(MyStringUtil.concatAll(MyDateUtil.formatDay(MyDateUtil.parseDate(project.getBeginWorkDate())), "  至  ", MyDateUtil.formatDay(MyDateUtil.parseDate(project.getFinishDate()))));
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The tag is the category code set in createTabFragment. A button never given a
                // tab has a null tag, fragmentMap.get(null) returns null, and the tap does
                // nothing.
                final RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                String code = (String) radioButton.getTag();
                Fragment fragment = fragmentMap.get(code);
                if (fragment != null) {
                    showFragment(fragment);
                }
            }
        });
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offers only nodes that are not tabs already. The "all" node's empty code is
                // always in fragmentMap, so it is never offered.
                ArrayList<ZTreeNode> nodes = new ArrayList<ZTreeNode>(nodeMap.values());
                ArrayList<BaseSelectObject> menuList = new ArrayList<>();
                for (ZTreeNode node : nodes) {
                    if (!fragmentMap.containsKey(node.getCustomAttrs())) {
                        menuList.add(new BaseSelectObject("", node.getName(), node.getCustomAttrs(), node.getDutyCode()));
                    }
                }
                // Request code 1 is the one onActivityResult handles as a menu pick.
                BaseVolleyActivity.newInstance(NmProjectRecordTabFragment.this, NmMenuTypeListActivity.class, NmMenuTypeListFragment.newParams(menuList), 1);
            }
        });

    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hides every tab and shows the chosen one in a single transaction, so exactly one tab is
        // visible after commit.
        for (Fragment pager : fragmentMap.values()) {
            transaction.hide(pager);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    private void loadMenu(String categoryId) {
        // The loading dialog is dismissed on both error and success.
        DialogUtil.showLoadingDialog(mActivity);
        new VolleyPost(this, mActivity).getNmMenu(categoryId, mCurrentUser.getAddress(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError volleyError) {
                DialogUtil.dismissLoadingDialog(mActivity);
            }

            @Override
            public void onVolleyResponse(String s) {
                DialogUtil.dismissLoadingDialog(mActivity);
                Gson gson = new Gson();
                BaseOriginal<ZTreeNode> baseOriginal = gson.fromJson(s, new TypeToken<BaseOriginal<ZTreeNode>>() {
                }.getType());
                ArrayList<ZTreeNode> nodes = baseOriginal.getRows();
                // The synthetic "all" node has an empty code and extParam "F". Inserted at index
                // 0, it always takes the first radio button.
                ZTreeNode node = new ZTreeNode();
                node.setName("全部");
                node.setCustomAttrs("");
                node.setExtParam("F");
                //添加一个全部查询
                nodes.add(0, node);
                int i = 0;
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                for (ZTreeNode n : nodes) {
                    // i advances only on "F" nodes, and nodeMap records all nodes. Example: [all
                    // F, A T, B F, C F, D F, E F] gives the buttons all, B, C and D, while A and E
                    // sit only in nodeMap. With fewer than four "F" nodes, the remaining buttons
                    // keep no tag.
                    if (i < 4) {
                        if (MyStringUtil.equalsIgnoreCaseTrimmed("F", n.getExtParam())) {
                            RadioButton radioButton = (RadioButton) mRg.getChildAt(i);
                            Fragment fragment = createTabFragment(n, radioButton);
                            // Each fragment is added under its category code as tag, and all of
                            // them are committed together.
                            transaction.add(R.id.fragmentContainer, fragment, n.getCustomAttrs());
                            i++;
                        }
                    }
                    nodeMap.put(n.getCustomAttrs(), n);
                }
                transaction.commit();
                // When this changes the checked button, the change listener runs showFragment,
                // leaving only the "all" tab visible.
                mRbOne.setChecked(true);

            }
        });
    }

    @NonNull
    protected BusinessRecordListFragment createTabFragment(ZTreeNode node, RadioButton radioButton) {
        // The tag links the button to its fragmentMap entry for switching and for replacing the
        // fourth tab.
        radioButton.setTag(node.getCustomAttrs());
        radioButton.setText(node.getName());
        // The list is read-only for the "all" tab (empty code) or when the whole screen is
        // read-only.
        BaseParams params = BusinessRecordListActivity.createParamsWithNode(node.getName(), node.getCustomAttrs(), MyStringUtil.isEmptyOrNullLiteral(node.getCustomAttrs()) || isReadOnly, null, "", null, 0);
        BusinessRecordListFragment fragment = (BusinessRecordListFragment) BaseFragment.newInstance(params, new BusinessRecordListFragment());
        // Registering here replaces any earlier fragment stored under the same code.
        fragmentMap.put(node.getCustomAttrs(), fragment);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 from any launched screen closes this one with RESULT_OK, whatever the
        // request code.
        if (resultCode == 101) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            BaseSelectObject object = NmMenuTypeListFragment.getResult(data);
            // A code not found in nodeMap is ignored.
            ZTreeNode treeNode = nodeMap.get(object.getCode());
            if (null == treeNode)
                return;
            // "T" nodes open a screen instead of a tab. Code 2062 goes to the project info detail,
            // codes 2083 and 2084 also pass the project id as resId, and every other code opens
            // through ConfigUtil.
            if (MyStringUtil.equalsIgnoreCaseTrimmed("T", treeNode.getExtParam())) {
                String categoryCode = treeNode.getCustomAttrs();
                if (MyStringUtil.equalsIgnoreCaseTrimmed(categoryCode, String.valueOf(2062))) {
                    BaseParams params = NmProjectInfoDetailFragment.buildParams(isReadOnly);
                    BaseVolleyActivity.newInstance(this, NmProjectInfoDetailActivity.class, params, 0);
                    return;
                }
                GuideMenu menu = new GuideMenu("", categoryCode);
                if (MyStringUtil.equalsTrimmed("2083", categoryCode) || MyStringUtil.equalsTrimmed("2084", categoryCode)) {
                    menu.setResId(project.getId());
                }
                ConfigUtil.openMenu(mActivity, menu);

            } else {
                // Any other node replaces the fourth tab. The old fragment is removed, the button
                // is retagged and renamed, the new fragment is added, and checking the button
                // shows it.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                String tag = (String) mRbFour.getTag();
                Fragment oldFragment = fragmentMap.get(tag);
                if (oldFragment != null) {
                    transaction.remove(oldFragment);
                }
                fragmentMap.remove(tag);
                Fragment fragment = createTabFragment(treeNode, mRbFour);
                transaction.add(R.id.fragmentContainer, fragment, treeNode.getCustomAttrs());
                transaction.commit();
                mRbFour.setChecked(true);
            }
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_nm_project_record_tab;
    }
}
