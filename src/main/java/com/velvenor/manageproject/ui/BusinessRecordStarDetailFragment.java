/*
 * Views, creates, edits or deletes one star entry attached to a main record, with the mode taken
 * from the params type: 1 fetches and shows an existing entry, 2 fills in a new entry with a fresh
 * id, the current user and the current time, and 3 edits the entry passed in. initData prepares
 * the shared star field, and initView titles the screen by star type and fills the three bound
 * fields. The options menu offers confirm in modes 2 and 3, and alter and delete in mode 1 when
 * the entry permits updates. Save and delete post to the server and finish the activity with
 * RESULT_OK on success; alter opens another instance in mode 3 with request code 7, and its OK
 * result is passed on the same way.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RBusinessStar;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.Date;
import java.util.UUID;

public class BusinessRecordStarDetailFragment extends BaseFragment {
    /**
     * The entry on screen; showStar replaces it when fetched data arrives, so later saves, deletes
     * and menu checks use the latest values.
     */
    private RBusinessStar star;
    @BindView(R.id.slv_regStaffName)
    SingleLineViewNew mSlvRegStaffName;
    @BindView(R.id.slv_regDate)
    SingleLineViewNew mSlvRegDate;
    @BindView(R.id.slv_textInfo)
    MultiLinesViewNew mSlvTextInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_record_star_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Any other item falls back to an empty entry, so star is non-null from here on.
        if (mBaseParams.getItem() instanceof RBusinessStar) {
            star = (RBusinessStar) mBaseParams.getItem();
        } else {
            star = new RBusinessStar();
        }

        // Only mode 2 stamps a new UUID id, the current user's name and job number, and the
        // current time in the yyyy-MM-dd HH:mm pattern; mode 3 keeps the passed entry's id, which
        // saveStar sends.
        if (2 == mBaseParams.getType()) {
            star.setId(UUID.randomUUID().toString());
            star.setRegStaffName(mCurrentUser.getRealName());
            star.setRegStaffId(mCurrentUser.getJobNumber());
            star.setRegDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // getTitleForStarType returns null for any type other than 1, 2 or 3.
        setTitleCustom(getTitleForStarType(star.getStarType()));
        changeTitleIfMark(star.getStarType());
        // The passed entry is shown at once; in mode 1 the fetched entry replaces it when
        // loadStar's response arrives.
        showStar(star);
        if (1 == mBaseParams.getType()) {
            loadStar(star.getMainId());
        }
        // The text field is editable in every mode except 1.
        MyViewUtil.setInputEnabled(1 != mBaseParams.getType(),
                new SingleLineView[]{mSlvTextInfo});
    }

    private void changeTitleIfMark(String starType) {
        if (MyStringUtil.equalsTrimmed("3", starType)) {
            mSlvTextInfo.setTextTitle("设置理由：");
            mSlvRegStaffName.setTextTitle("登记人：");
            mSlvRegDate.setTextTitle("登记日期：");
        }
    }

    private String getTitleForStarType(String starStar) {
        String title = null;
        if (MyStringUtil.equalsTrimmed("1", starStar)) {
            title = getString(R.string.starRecommend);
        }
        if (MyStringUtil.equalsTrimmed("2", starStar)) {
            title = getString(R.string.flagRecommend);
        }
        if (MyStringUtil.equalsTrimmed("3", starStar)) {
            title = getString(R.string.questionMark);
        }
        return title;
    }

    /**
     * The blank check uses the id argument, but the request reads mainId and starType from star;
     * the only caller passes star's mainId, so both agree.
     */
    private void loadStar(String id) {
        if (MyStringUtil.isBlank(id)) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/exampleUI/projectManagement/standard/wisdomSite/rBusinessStar/appGetOne.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("mainId", star.getMainId());
        paramsNotEmpty.put("starType", star.getStarType());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                BaseOriginal<RBusinessStar> temp = new Gson().fromJson(response, new TypeToken<BaseOriginal<RBusinessStar>>() {
                }.getType());
                // showStar ignores null data, and invalidateOptionsMenu rebuilds the menu so that
                // alter and delete follow the fetched canUpdated flag.
                showStar(temp.getData());
                mActivity.invalidateOptionsMenu();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Item id 2 is the confirm action, which onOptionsItemSelected maps to saveStar.
        if (2 == mBaseParams.getType() || 3 == mBaseParams.getType()) {
            MenuUtil
                    .addMenuItem(menu, 2, R.string.confirm).setShowAsAction
                    (MenuItem
                            .SHOW_AS_ACTION_IF_ROOM);
        }

        // Ids 3 (alter) and 4 (delete) appear only in mode 1 and only when canUpdated trims to
        // "T".
        if (1 == mBaseParams.getType() && MyStringUtil.equalsTrimmed
                ("T", star.getCanUpdated())) {
            MenuUtil.addMenuItem(menu, 3, R.string.alter).setShowAsAction(MenuItem
                    .SHOW_AS_ACTION_IF_ROOM);
            MenuUtil.addMenuItem(menu, 4, R.string.delete).setShowAsAction(MenuItem
                    .SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return false;
        }

        // Alter and delete are blocked only when canUpdated is exactly "F"; the toast shows the
        // server's canUpdatedInfo, or the fallback text when that is empty.
        if ((4 == item.getItemId() || 3 == item.getItemId()) && MyStringUtil.equalsTrimmed
                ("F", star.getCanUpdated())) {
            ToastUtil.showToastWithFallback(star.getCanUpdatedInfo(), "只有登记人在指定时间范围内可以修改!");
            return false;
        }

        if (2 == item.getItemId()) {
            saveStar();
        }

        // Opens this same screen in mode 3 with the current entry under request code 7;
        // onActivityResult closes this screen when that edit succeeds.
        if (3 == item.getItemId()) {
            BusinessRecordStarDetailActivity.newInstance(this,
                    BusinessRecordStarDetailActivity.class,
                    new BaseParams().setItem(star).setType(3),
                    7);
        }

        if (4 == item.getItemId()) {
            // Deletion runs only after the confirm dialog's select; cancel does nothing.
            DialogUtil.showDialogFragment(mActivity, BaseConfirmDialogFragment.newInstance("是否确定删除?").setCallBack(
                    new BaseConfirmDialogFragment.CallBack() {
                        @Override
                        public void select() {
                            deleteStar(star.getId());
                        }

                        @Override
                        public void selectCancle() {

                        }
                    }
            ), "");
        }
        // Every item, handled or not, still reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Passes the edit screen's success up to this screen's caller and closes it.
        if (requestCode == 7) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    private void showStar(RBusinessStar item) {
        // A null item leaves the current entry and the fields unchanged.
        if (item == null) {
            return;
        }

        this.star = item;
        mSlvRegStaffName.setTextContent(item.getRegStaffName());
        mSlvRegDate.setTextContent(item.getRegDate());
        mSlvTextInfo.setTextContent(star.getTextInfo());
    }

    private void deleteStar(final String id) {
        // An empty id sends no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        String url = ApiConst.getAbsoluteUrl("/exampleUI/projectManagement/standard/wisdomSite/rBusinessStar/appDel.ht");
        final ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", id);
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 0 means failure: the server message is shown and the screen stays
                // open; any other value is treated as success.
                if (base.getResult() == 0) {
                    ToastUtil.showToast(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void saveStar() {
        if (star == null) {
            return;
        }
        if (mSlvTextInfo.isContentValid()) {
            ToastUtil.showToastResource(R.string.notComplete);
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/exampleUI/projectManagement/standard/wisdomSite/rBusinessStar/appSave.ht");
        final ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", star.getId());
        paramsNotEmpty.put("mainId", star.getMainId());
        // projectId comes from the CurrentProject singleton, not from the entry.
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
        paramsNotEmpty.put("starType", star.getStarType());
        // The text is read from the input field rather than from star, so unsaved edits are what
        // gets sent.
        paramsNotEmpty.put("textInfo", mSlvTextInfo.getTextContent());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                if (base.getResult() == 0) {
                    ToastUtil.showToast(base.getMessage());
                    return;
                }
                ToastUtil.showToastResource(R.string.success_operation);
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
