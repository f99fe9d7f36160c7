/*
 * Lists the child menus under one parent GuideMenu taken from mBaseParams. getUrl and
 * getparameters supply the list request, keyed by the parent's resId. resolveResponse fills menus
 * from the reply and sets a new CollectSecondAdapter. Tapping a row opens that menu through
 * ConfigUtil. Each onStart also posts a hint-message request and redraws the list when it
 * succeeds. Pull-to-refresh is turned off.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.CollectSecondAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectSecondFragment extends BaseListFragment {
	private CollectSecondAdapter adapter;
	private ArrayList<GuideMenu> menus;
	private GuideMenu currentMenu;

	@Override
	public void onStart(){
		super.onStart();
		loadHintMessage();
	}
	@Override
	public void initData() {
		super.initData();
		// currentMenu comes from mBaseParams; initView copes with a null item by passing a null
		// title.
		currentMenu = (GuideMenu) mBaseParams.getItem();
		menus = new ArrayList<>();
	}

	@Override
	protected int setCustomLayoutId() {
		return R.layout.fragment_business_list;
	}

	@Override
	protected boolean isForbiddenRefresh(){
		return true;
	}
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view,savedInstanceState);
		// The title is the parent menu's resource name.
		String menuName = currentMenu != null ? currentMenu.getResName() : null;
		setTitleCustom(menuName);
		mListview.setDividerHeight(0);
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		// The request is keyed by the parent menu's resId.
		params.put("parentid",currentMenu.getResId());
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		// The reply is handled in three ways. A null parse result toasts and sends the user to
		// login. A result of "0" shows the server message. Anything else replaces menus with the
		// returned rows and builds a fresh adapter over them.
		GuideMenuNewOriginal original = new Gson().fromJson(response, GuideMenuNewOriginal.class);
		if (original == null) {
			ToastUtil.showToast("解析数据为空，重新登录！");
			MyUtils.gotoLogin(mActivity);
		} else if (original.getResult().equals("0")) {
			ToastUtil.showToast(original.getMessage());
		} else {
			ArrayList<GuideMenu> menuList = original.getRows();
			menus.clear();
			menus.addAll(menuList);
			adapter = new CollectSecondAdapter(mActivity, menus);
			setListAdapter(adapter);
		}
	}

	private void loadHintMessage() {
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("projectKindCode", mCurrentUser.getProjectType());
		// HintResponse handles the hint reply. On success, an existing adapter is only notified,
		// so the rows already shown redraw without a new list request.
		mActivity.volleyPost(url, params.getParams(), new HintResponse(mActivity, new HintResponse.CallBack() {
			@Override
			public void onSuccess() {
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}));
	}
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Header rows are ignored, and the position is shifted past them; with one header,
		// position 3 maps to menus.get(2).
		if (position < l.getHeaderViewsCount()) {
			return;
		}
		int i = position - l.getHeaderViewsCount();
		GuideMenu menu = menus.get(i);
		ConfigUtil.openMenu(mActivity, menu);

	}

	@Override
	public String getUrl() {
		return "/platform/mobile/mobileUserInfo/getSecondElements.ht";
	}
}
