/*
 * Shows the attachments of one weekly list item, and lets the user upload more only when the
 * screen was opened for adding. initData takes the item and the entry mode from mBaseParams, and
 * initView uses both to fill the list and to decide whether the attach icon is shown.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyViewUtil;

public class WeekFileFragment extends BaseFragment
{
	@BindView(R.id.iv_attachFile)
	ImageView ivAttachFile;
	@BindView(R.id.lv_file)
	MyListView lvFile;
	private RWeekList weekList;
	private int from;

	@Override
	public void initData()
	{
		super.initData();
		// Any item that is not an RWeekList, null included, is replaced by an empty RWeekList, so
		// the later getDocList and getId calls have an object to work on.
		weekList = (mBaseParams.getItem() instanceof RWeekList) ? (RWeekList) mBaseParams.getItem() : new RWeekList();
		from = mBaseParams.getFrom();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("相关附件");

		boolean enabled = RWeekList.FROM_ADD == from;
		MyViewUtil.bindAttachmentList(mActivity, weekList.getDocList(), lvFile, enabled);

		ivAttachFile.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MyViewUtil.showFileUploadDialog(mActivity, weekList.getId(), "project.r_week_list", weekList.getDocList(), lvFile);
			}
		});
		ivAttachFile.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	@Override
	protected int initLayoutId()
	{
		return R.layout.fragment_week_file;
	}
}
