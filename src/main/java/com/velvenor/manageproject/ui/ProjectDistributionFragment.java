/*
 * Shows a two-tab screen whose radio buttons switch between child fragments kept in a map.
 * initView adds the map fragment for the first tab, then registers a listener that hides every
 * mapped fragment and shows the one for the checked button. Only the first button has a fragment,
 * so checking the second changes nothing on screen.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import java.util.LinkedHashMap;

public class ProjectDistributionFragment extends BaseFragment
{

    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rg)
    RadioGroup  mRg;
    /**
     * Keyed by radio button and holding only mRbOne's entry, so a lookup for mRbTwo returns null
     * and the listener skips it.
     */
    private LinkedHashMap<RadioButton, Fragment> fragmentMap = new LinkedHashMap<>();

    @Override
    public void initView(View v, Bundle bundle)
    {
        super.initView(v, bundle);
        setTitleCustom("项目分布");
        mRbOne.setText("项目分布");
        mRbTwo.setText("项目统计");
        // Runs before the listener and setChecked, so the map entry already exists when the first
        // check event arrives.
        addDefaultFragment();
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId)
            {
                RadioButton currentRb = (RadioButton) radioGroup.findViewById(checkedId);
                Fragment fragment = fragmentMap.get(currentRb);
                if (fragment != null)
                {
                    showFragment(fragment);
                }
            }
        });
        // Checking fires the listener, which shows the map fragment.
        mRbOne.setChecked(true);
    }

    protected void addDefaultFragment()
    {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Reuses a child fragment already registered under this tag, for example after the view is
        // recreated, instead of adding a second copy.
        Fragment mapDetail = getChildFragmentManager().findFragmentByTag("mapDetail");
        if (mapDetail == null)
        {
            mapDetail = ProjectMapDetailFragment.newInstance(mBaseParams, new ProjectMapDetailFragment());
            ft.add(R.id.fragmentContainer, mapDetail, "mapDetail");
        }
        fragmentMap.put(mRbOne, mapDetail);
        ft.commit();
    }

    private void showFragment(Fragment showFt)
    {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding every mapped fragment first means exactly the chosen one stays visible.
        for (Fragment f : fragmentMap.values())
        {
            transaction.hide(f);
        }
        transaction.show(showFt);
        transaction.commit();
    }

    @Override
    protected int initLayoutId()
    {
        return R.layout.fragment_tab_project_distribution;
    }
}
