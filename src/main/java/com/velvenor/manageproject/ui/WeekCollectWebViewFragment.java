/*
 * Web view for the weekly report summary. When opened with from = 1, it asks the user to pick a
 * template right away and keeps a "select template" menu item. Picking a template fetches the
 * template list, rebuilds the params with blank dates (the current week) and the chosen template's
 * dimension, id and project kind, and then loads the new URL into the web view.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.SimpleWebViewFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.entity.OWeekpsetmain;
import com.velvenor.manageproject.entity.OWeekpsetmainOriginal;
import com.velvenor.manageproject.entity.SimpleNetworkCallBackDialogParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

public class WeekCollectWebViewFragment extends SimpleWebViewFragment {
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // from = 1 is set by buildParams(true, ...), which also leaves the page unloaded until a
        // template is chosen.
        if(1==mParams.getFrom()){
            BaseConfirmDialogFragment baseConfirmDialogFragment = BaseConfirmDialogFragment.newInstance(R.string.pleaseSelectTemplate);
            baseConfirmDialogFragment.setCallBack(new BaseConfirmDialogFragment.CallBack() {
                @Override
                public void select() {
                    showTemplateDialog();
                }

                @Override
                public void selectCancle() {

                }
            });
            DialogUtil.showDialogFragment(mActivity, baseConfirmDialogFragment, "");
        }

    }

    /**
     * Lists templates from the server, labelled by projectKindName. It returns without showing
     * anything if the dialog params cannot be built.
     */
    protected void showTemplateDialog() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/oWeekpsetmain/appGetList.ht");
        SimpleNetworkCallBackDialogParams params = SimpleNetworkCallBackDialogFragment.newParams(url, null, "projectKindName",
                OWeekpsetmainOriginal.class);
        if (params == null) {
            return;
        }
        DialogFragment dialogFragment = BaseDialogFragment.newInstance(params, new SimpleNetworkCallBackDialogFragment<OWeekpsetmain>()
                        .setCallBack(new SimpleNetworkCallBackDialogFragment.CallBack<OWeekpsetmain>() {
                            @Override
                            public void onSelected(OWeekpsetmain entity) {
                                // A null pick does nothing, and so does a current URL that is
                                // empty or "null".
                                if (entity == null || MyStringUtil.isEmptyOrNullLiteral(mParams.getUrl())) {
                                    return;
                                }
                                // mParams is replaced as a whole. buildParams(true, ...) keeps
                                // from at 1, so the menu item stays, but it sets loadUrl false, so
                                // it is switched on before loading.
                                mParams = WeekCollectWebViewActivity.buildParams(true, "", "", entity.getDimension(), entity.getId(),entity.getProjectKindCode());
                                LogUtil.logVerbose("url=", mParams.getUrl());
                                mParams.setLoadUrl(true);
                                mWv.loadUrl(mParams.getUrl());
                            }
                        })
        );
        DialogUtil.showDialogFragment(mActivity, dialogFragment, "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if(1==mParams.getFrom()){
            // Item id 2 is what onOptionsItemSelected checks for.
            MenuUtil.addMenuItem(menu, 2, R.string.selectTemplate).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the template picker and still passes the item to the superclass.
        if (2 == item.getItemId()) {
            showTemplateDialog();
        }
        return super.onOptionsItemSelected(item);
    }
}
