/*
 * Tab screen that stacks two child fragments in one container, a work record list and a record
 * type list, and switches between them with a radio group by hiding both and showing one. Tapping
 * the first tab while its list is visible flips that list's sort order, swaps the icon and reloads
 * it from the top. Child fragments are first looked up by tag, so after recreation the existing
 * ones are reused rather than added again.
 */
package com.velvenor.manageproject.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import java.util.Collection;
import java.util.LinkedHashMap;

public class TJBusinessWorkRecordTabFragment extends BaseFragment
{
	@BindView(R.id.rb_one) RadioButton mRbOne;
	@BindView(R.id.rb_two) RadioButton mRbTwo;
	@BindView(R.id.rg) RadioGroup mRg;
	
	/**
	 * Maps each tab button to its fragment; showTab iterates the values to hide every tab.
	 */
	private LinkedHashMap<RadioButton,Fragment> tabFragments = new LinkedHashMap<>();
	private BusinessRecordListFragment recordFragment;
	
	@Override
	public void initView(View contentView, Bundle savedInstanceState)
	{
		super.initView(contentView,savedInstanceState);
		
		initTabs();
		mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                RadioButton btn= group.findViewById(checkedId);
                Fragment fragment = tabFragments.get(btn);
                showTab(fragment);
            }
        });
		// The listener is already set, so checking here shows the record list and hides the type
		// list.
		mRbOne.setChecked(true);
		
		mRbOne.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// Acts only when the record list exists and is currently visible.
				if(recordFragment==null||!recordFragment.isVisible()){return;}
				
				// The icon is chosen from the order before it is flipped below.
				Drawable drawable =getResources().getDrawable(recordFragment.isAscending()?R.drawable.ic_sort_down:R.drawable.ic_sort_up);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mRbOne.setCompoundDrawables(drawable, null, null, null);
                // Flips the order first so the reload from the top uses the new order.
                recordFragment.setAscending(!recordFragment.isAscending());
				recordFragment.refreshFromTop();
			}
		});
		
	}
	
	@Override
    protected int initLayoutId() {return R.layout.fragment_tj_tab_business_work_record;}

	
	protected void initTabs()
	{
		FragmentManager manager =getChildFragmentManager();
		FragmentTransaction ft=manager.beginTransaction();
		// A lookup by tag finds fragments restored by the child fragment manager; only missing
		// ones are created and added.
		recordFragment= (BusinessRecordListFragment) manager.findFragmentByTag("recordFragment");
		Fragment typeListFragment = manager.findFragmentByTag("typeListFragment");
		if(recordFragment==null)
		{
		recordFragment= (BusinessRecordListFragment) newInstance(
		        BusinessRecordListActivity.createParamsWithNode(getString(R.string.workRecord),"",true,null,"10000059420116",null,0)
		        ,new BusinessRecordListFragment());
		// Both fragments go into the same container and stay visible until showTab hides one.
		ft.add(R.id.fragmentContainer,recordFragment,"recordFragment");
		}
		if(typeListFragment==null)
		{
        typeListFragment = newInstance(
                BusinessRecordTypeListActivity.newParams(getString(R.string.workRecord),"","","","10000059420116",
                        2),
                new BusinessRecordTypeListFragment());
        ft.add(R.id.fragmentContainer,typeListFragment,"typeListFragment");
		}
		
		tabFragments.put(mRbOne, recordFragment);
		tabFragments.put(mRbTwo,typeListFragment);
		// The commit is scheduled rather than run at once, before the initial tab check calls
		// showTab.
		ft.commit();
	}

	/**
	 * 隐藏所有标签页,只显示指定的 fragment
	 */
	private void showTab(Fragment fragment)
	{
		FragmentManager manager =getChildFragmentManager();
		FragmentTransaction ft =manager.beginTransaction();
		Collection<Fragment> fragments =tabFragments.values();
		for (Fragment frg:fragments)
		{
			ft.hide(frg);
		}
		// Showing comes after all the hides in the same transaction, so the chosen fragment ends
		// visible.
		ft.show(fragment);
		ft.commit();
	}
	
}
