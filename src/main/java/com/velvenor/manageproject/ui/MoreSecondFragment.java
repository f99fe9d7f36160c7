/*
 * Lists the second-level menu entries under the GuideMenu passed in the base parameters and opens
 * whichever entry is tapped. initData takes the parent menu: getparameters sends its alias, and
 * initView uses its name as the title. resolveResponse replaces the entries and installs a new
 * adapter. Every onStart also posts a hint-message request, and when that succeeds the current
 * adapter, if there is one, is redrawn.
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

public class MoreSecondFragment extends BaseListFragment {
    private ArrayList<GuideMenu> menus;
    private GuideMenu menu;
    private CollectSecondAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        loadHintMessage();
    }

    @Override
    public void initData() {
        super.initData();
        // The parent menu comes from the caller's parameters. initView tolerates a null menu when
        // it sets the title.
        menu = ((GuideMenu) mBaseParams.getItem());
        menus = new ArrayList<>();
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_business_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(menu != null ? menu.getResName() : null);
        mListview.setDividerHeight(0);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Header rows are ignored, and the remaining position is shifted so that it indexes menus.
        if (position < l.getHeaderViewsCount()) return;
        position = position - l.getHeaderViewsCount();
        GuideMenu guideMenu = menus.get(position);
        ConfigUtil.openMenu(mActivity, guideMenu);
    }

    @Override
    protected boolean isForbiddenRefresh() {
        return true;
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("alias", menu.getAlias());
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        GuideMenuNewOriginal original = new Gson().fromJson(response, GuideMenuNewOriginal.class);
        // Gson returns null for an empty body; that case sends the user back to login. Result "0"
        // shows the server message and keeps the entries already shown.
        if (original == null) {
            ToastUtil.showToast("解析数据为空，重新登录！");
            MyUtils.gotoLogin(mActivity);
        } else if (original.getResult().equals("0")) {
            ToastUtil.showToast(original.getMessage());
        } else {
            ArrayList<GuideMenu> list = original.getRows();
            // Entries are replaced, not appended, and a fresh adapter is set on every successful
            // response.
            menus.clear();
            menus.addAll(list);
            adapter = new CollectSecondAdapter(mActivity, menus);
            setListAdapter(adapter);
        }
    }

    /**
     * Posts the current user's project kind to the hint endpoint. HintResponse handles the reply
     * and calls onSuccess, which redraws the list only if entries have already loaded.
     */
    private void loadHintMessage() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectKindCode", mCurrentUser.getProjectType());
        mActivity.volleyPost(url, params.getParams(), new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onSuccess() {
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public String getUrl() {
        return "/platform/mobile/mobileUserInfo/getSecondElements.ht";
    }
}
