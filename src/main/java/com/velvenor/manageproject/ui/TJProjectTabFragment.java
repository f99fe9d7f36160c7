/*
 * Switches one container between a project type list and a project list, both child fragments
 * added once and then hidden or shown. Picking a node in the type list calls back onNodeSelected,
 * which reloads the project list from that node and reveals the back header. Tapping the header
 * hides it again and returns to the type list. Every switch hides all fragments in fragmentMap
 * before showing one, so only one is visible at a time.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class TJProjectTabFragment extends BaseFragment implements ProjectTypeListFragment.Callback {
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.ll_header_back)
    LinearLayout mLlHeaderBack;
    /**
     * Holds both children under keys 1 and 2; the switch methods hide every value here, so any new
     * child must also be put in this map or it stays visible.
     */
    private LinkedHashMap<Integer, Fragment> fragmentMap = new LinkedHashMap<>();
    @BindView(R.id.fragmentContainer)
    FrameLayout mFragmentContainer;
    private ProjectTypeListFragment typeListFragment;
    private TJProjectListFragment projectListFragment;
    private static final String TAG_TYPE_LIST = "tj_type_list";
    private static final String TAG_PROJECT_LIST = "tj_project_list";

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_project_tab;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // initFragments must run before showFragment, since it assigns typeListFragment and fills
        // fragmentMap.
        initFragments();
        showFragment(typeListFragment);
        mLlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlHeaderBack.setVisibility(View.GONE);
                showFragment(typeListFragment);
            }
        });

    }

    protected void initFragments() {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        // Looks the child up by tag first, so a fragment restored along with the parent is reused
        // instead of being added to the container a second time.
        typeListFragment = (ProjectTypeListFragment) getChildFragmentManager().findFragmentByTag(TAG_TYPE_LIST);
        if (typeListFragment == null) {
            typeListFragment = (ProjectTypeListFragment) BaseFragment.newInstance(
                    null, new ProjectTypeListFragment());
            tx.add(R.id.fragmentContainer, typeListFragment, TAG_TYPE_LIST);
        }
        typeListFragment.setCallback(this);
        projectListFragment = (TJProjectListFragment) getChildFragmentManager().findFragmentByTag(TAG_PROJECT_LIST);
        if (projectListFragment == null) {
            // Starts with placeholder params (0 and an empty string); the real values arrive
            // through reloadWithParams when a node is picked.
            projectListFragment = (TJProjectListFragment) TJProjectListFragment.newInstance(
                    TJProjectListFragment.createParams(0, ""), new TJProjectListFragment());
            tx.add(R.id.fragmentContainer, projectListFragment, TAG_PROJECT_LIST);
        }
        fragmentMap.put(1, typeListFragment);
        fragmentMap.put(2, projectListFragment);
        // Commits the adds; the show transaction that showFragment opens right after is committed
        // later and so applies after them.
        tx.commit();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        Iterator iterator = fragmentMap.values().iterator();
        while (iterator.hasNext()) {
            tx.hide((Fragment) iterator.next());
        }
        tx.show(fragment);
        tx.commit();
    }

    @Override
    public void onNodeSelected(ZTreeNode node) {
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        Iterator iterator = fragmentMap.values().iterator();
        while (iterator.hasNext()) {
            tx.hide((Fragment) iterator.next());
        }
        // The list is reloaded with the node's custom attributes and two extra params before it is
        // made visible.
        projectListFragment.reloadWithParams(node.getCustomAttrs(), node.getExtParam5(), node.getExtParam4());
        mLlHeaderBack.setVisibility(View.VISIBLE);
        tx.show(projectListFragment);
        tx.commit();
    }
}
