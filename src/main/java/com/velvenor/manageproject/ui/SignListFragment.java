/*
 * Shows a paged list of attendance check records fetched from the server, with menu filters for
 * date range and check type, and lets the user delete a record from its swipe row. initData reads
 * a SignParams from mBaseParams into the filter fields and builds the adapter. getUrl and
 * getparameters describe the request that the list base class sends, and resolveResponse parses
 * each page into the adapter. Menu choices change the filter fields and call refreshFromTop.
 * Adapter clicks come back through onViewClick, which opens either a delete dialog or a photo
 * viewer.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.SignListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AttendanceDetail;
import com.velvenor.manageproject.entity.AttendanceListOriginal;
import com.velvenor.manageproject.entity.SignParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SignListFragment extends BaseListFragment
        implements SignListAdapter.Callback {
    /**
     * Created in initData and passed to the list in initView, so initData must run first.
     */
    private SignListAdapter adapter;
    private String beginCheckTime;
    private String endCheckTime;
    private String jobNo;
    private String realProjectId;
    private String checkType;
    /**
     * Origin code taken from SignParams. The value 3 makes getparameters send jobNo plus
     * realProjectId, and getListType turns this code into the adapter's list type.
     */
    private int typeFrom;
    private SignParams signParams;

    /**
     * Packs the three values a caller passes to open this list. The title and date range are left
     * unset on the returned params.
     */
    public static SignParams buildParams(String jobNo, int typeFrom, String projectId) {
        SignParams params = new SignParams();
        params.setJobNos(jobNo);
        params.setTypeFrom(typeFrom);
        params.setId(projectId);
        return params;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setListAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        // Any other params type, including null, gives an empty SignParams, so the getters below
        // never run on a null object.
        signParams = mBaseParams instanceof SignParams ? (SignParams) mBaseParams : new SignParams();
        jobNo = signParams.getJobNos();
        realProjectId = signParams.getId();
        beginCheckTime = signParams.getStartDate();
        endCheckTime = signParams.getEndDate();
        typeFrom = signParams.getTypeFrom();
        setTitleCustom(MyStringUtil.defaultIfEmpty(signParams.getTitle(), getResources().getString(R.string.sign_list)));
        // The adapter starts empty and uses this fragment as its click callback. Its list type
        // comes from typeFrom; for example, typeFrom 3 gives type 2.
        adapter = new SignListAdapter(getActivity(), new ArrayList<>(), this, getListType(typeFrom));
    }

    @Override
    public void resolveResponse(String response) {
        AttendanceListOriginal original = new Gson().fromJson(response, AttendanceListOriginal.class);

        // The first page of a paged load replaces the rows, while pages 2 and later append to
        // them, so reloading from page one does not keep the old rows.
        if (isPaging() && getCurrentPage() == 1) {
            adapter.clear();
        }
        adapter.addAll(original.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // For typeFrom 3 the server receives jobNo and realProjectId, for example jobNo "A01" with
        // project "P9". Any other origin sends the same value as jobNos, without a project.
        if (typeFrom == 3) {
            paramsNotEmpty.put("jobNo", jobNo);
            paramsNotEmpty.put("realProjectId", realProjectId);
        } else {
            paramsNotEmpty.put("jobNos", jobNo);
        }
        paramsNotEmpty.put("begincheckTime", beginCheckTime);
        paramsNotEmpty.put("endcheckTime", endCheckTime);
        paramsNotEmpty.put("checkType", checkType);

        return paramsNotEmpty.getParams();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_sign_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each filter item rewrites only its own fields and then reloads from the top, so a date
        // choice keeps the current type filter and the reverse. For example, choosing week after
        // type "in" requests this week's check-ins.
        switch (item.getItemId()) {
            case R.id.menu_item_time_nolimit:
                beginCheckTime = null;
                endCheckTime = null;
                refreshFromTop();
                break;
            case R.id.menu_item_time_today:
                beginCheckTime = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd");
                endCheckTime = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd");
                refreshFromTop();
                break;
            case R.id.menu_item_time_week:
                beginCheckTime = MyDateUtil.formatDateSafe(MyDateUtil.startOfWeek(new Date()), "yyyy-MM-dd");
                endCheckTime = MyDateUtil.formatDateSafe(MyDateUtil.endOfWeek(new Date()), "yyyy-MM-dd");
                refreshFromTop();
                break;
            case R.id.menu_item_time_month:
                beginCheckTime = MyDateUtil.monthStartBefore(0);
                endCheckTime = MyDateUtil.monthEndBefore(0);
                refreshFromTop();
                break;
            case R.id.menu_item_type_in:
                checkType = "in";
                refreshFromTop();
                break;
            case R.id.menu_item_type_out:
                checkType = "out";
                refreshFromTop();
                break;
            case R.id.menu_item_type_keep:
                checkType = "keep";
                refreshFromTop();
                break;
            case R.id.menu_item_type_nolimit:
                checkType = "";
                refreshFromTop();
                break;
            default:
                break;
        }
        // Every item id, handled here or not, still goes on to the superclass, so its own menu
        // items keep working.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before deleting. Only the positive button calls deleteRecord; the
     * negative button just lets the dialog close.
     */
    private void showDeleteDialog(final AttendanceDetail record) {
        new AlertDialog.Builder(getActivity())
                .setTitle("删除打卡记录")
                .setMessage("打卡记录删除后将不可恢复,是否确认?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteRecord(record);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }

    /**
     * Posts the record id to the delete endpoint. On success it removes the same record object
     * from the adapter without reloading the list.
     */
    private void deleteRecord(final AttendanceDetail record) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/del.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", record.getId());
        MyUtils.showProgressById(getActivity(), R.string.loadingDelete);
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                LogUtil.logWarn("response=" + response);
                SuccessMessage message = new Gson().fromJson(response, SuccessMessage.class);

                // Only a result of "1", compared without regard to case, counts as deleted. Any
                // other result leaves the row in place and shows no message.
                if (message.getResult().equalsIgnoreCase("1")) {
                    ToastUtil.showToast("删除成功");
                    adapter.remove(record);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                ToastUtil.showToast("删除失败");
            }
        });

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_swipe:
                // The swipe row's tag must hold its adapter position as an Integer, or this cast
                // fails.
                int position = (int) v.getTag();
                showDeleteDialog(adapter.getItem(position));
                break;
            case R.id.iv_photo:
                // The photo view's tag carries the picture string, which is passed to the viewer
                // under the EXTRA_PICTUREA key together with the TYPEA mode.
                String photoa = (String) v.getTag();
                Intent intent = new Intent(this.getActivity(), CompanyForumPictureActivity.class);
                intent.putExtra("com.velvenor.manageproject.ui.EXTRA_PICTUREA", photoa);
                intent.putExtra("com.velvenor.manageproject.ui.TYPE", "com.velvenor.manageproject.ui.TYPEA");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the origin code to an adapter list type: 1 gives 1, 2 and 3 give 2, and any other value
     * gives 1.
     */
    private int getListType(int typeFrom) {
        switch (typeFrom) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 2;
            default:
                return 1;
        }
    }
}
