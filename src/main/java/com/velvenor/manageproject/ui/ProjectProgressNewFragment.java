/*
 * Shows a three-tab screen in which a row of TextView buttons decides which of three child
 * fragments inside R.id.fragmentContainer is visible, coloring the chosen button with the primary
 * color and the others with the info color. initData builds the child fragments, and initView
 * attaches or reuses them and wires the clicks. Every switch calls the shared hideFragments helper
 * and then shows one fragment within the same transaction.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

public class ProjectProgressNewFragment extends BaseFragment {
    @BindView(R.id.bt_realProgress)
    TextView btRealProgress;
    @BindView(R.id.bt_noFinish)
    TextView btNoFinish;
    @BindView(R.id.bt_isFinish)
    TextView btIsFinish;

    /**
     * These child fragments are kept so that later clicks show or hide the same instances; after
     * recreation they are replaced by the ones the child manager restored.
     */
    private Fragment realProgressFragment;
    private Fragment noFinishFragment;
    private Fragment isFinishFragment;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_project_progress;
    }

    @Override
    public void initData() {
        super.initData();
        realProgressFragment = new ProjectNowProgressListFragment();
        // Both list fragments get the same params and differ only in the "F" or "T" argument.
        noFinishFragment = ProjectStageNewListFragment.newIfCommitInstance(new BaseParams().setFrom(1), "F");
        isFinishFragment = ProjectStageNewListFragment.newIfCommitInstance(new BaseParams().setFrom(1), "T");
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        btRealProgress.setTextColor(getResources().getColor(R.color.primary));
        btNoFinish.setTextColor(getResources().getColor(R.color.standard_info));
        btIsFinish.setTextColor(getResources().getColor(R.color.standard_info));
        // The fields must already hold fragments from initData here, since the else branch adds
        // them as they are.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A fragment found under this tag means the child manager restored the tabs after
        // recreation, so the fresh ones from initData are dropped and the restored ones are
        // reused; adding them again would stack duplicates in the container.
        Fragment restored = getChildFragmentManager().findFragmentByTag("realProgress");
        if (restored != null) {
            realProgressFragment = restored;
            noFinishFragment = getChildFragmentManager().findFragmentByTag("noFinish");
            isFinishFragment = getChildFragmentManager().findFragmentByTag("isFinish");
        } else {
            // The tags added here are the ones the restore lookup above searches for, so they must
            // stay in step.
            transaction.add(R.id.fragmentContainer, realProgressFragment, "realProgress");
            transaction.add(R.id.fragmentContainer, noFinishFragment, "noFinish");
            transaction.add(R.id.fragmentContainer, isFinishFragment, "isFinish");
        }
        // All three fragments are hidden and only the first tab is shown, which matches the
        // initial button colors set above.
        hideFragments(transaction);
        transaction.show(realProgressFragment);
        transaction.commit();
        btRealProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener follows the same pattern: recolor all three buttons, then hide all
                // fragments and show one in a single commit.
                btRealProgress.setTextColor(getResources().getColor(R.color.primary));
                btNoFinish.setTextColor(getResources().getColor(R.color.standard_info));
                btIsFinish.setTextColor(getResources().getColor(R.color.standard_info));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                hideFragments(transaction);
                transaction.show(realProgressFragment);
                transaction.commit();
            }
        });
        btNoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btRealProgress.setTextColor(getResources().getColor(R.color.standard_info));
                btNoFinish.setTextColor(getResources().getColor(R.color.primary));
                btIsFinish.setTextColor(getResources().getColor(R.color.standard_info));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                hideFragments(transaction);
                transaction.show(noFinishFragment);
                transaction.commit();
            }
        });
        btIsFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btRealProgress.setTextColor(getResources().getColor(R.color.standard_info));
                btNoFinish.setTextColor(getResources().getColor(R.color.standard_info));
                btIsFinish.setTextColor(getResources().getColor(R.color.primary));
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                hideFragments(transaction);
                transaction.show(isFinishFragment);
                transaction.commit();
            }
        });
    }

    // Hides every tab fragment so that only the chosen one is shown afterwards.
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks guard against fields left null when a tag lookup during restore found
        // nothing.
        if(realProgressFragment != null) {
            transaction.hide(realProgressFragment);
        }
        if(noFinishFragment != null) {
            transaction.hide(noFinishFragment);
        }
        if(isFinishFragment != null) {
            transaction.hide(isFinishFragment);
        }
    }
}
