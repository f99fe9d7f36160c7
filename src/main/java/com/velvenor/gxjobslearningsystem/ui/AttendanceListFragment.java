/*
 * Shows a paged list of attendance check records for given job numbers, filtered by date range and
 * check type. Initial filters come from AttendanceParams; the options menu changes them and
 * reloads from the first page. getUrl, getparameters and resolveResponse supply the endpoint, the
 * request parameters and the parsing for the base list fragment. Tapping a row's swipe area asks
 * for confirmation, posts a delete, and drops the row locally when the server answers with result
 * 1.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.AttendanceListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.AttendanceDetail;
import com.velvenor.gxjobslearningsystem.entity.AttendanceListOriginal;
import com.velvenor.gxjobslearningsystem.entity.AttendanceParams;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

public class AttendanceListFragment extends BaseListFragment implements AttendanceListAdapter.Callback {
    private AttendanceListAdapter adapter;
    /**
     * Holds 1 or 2. It picks the adapter's display mode through mapTypeFrom, and a value of 2
     * makes isNeedRoleType return false.
     */
    private int typeFrom;
    private AttendanceParams params;
    private String jobNos;
    private String startDate;
    private String endDate;
    private Callbacks callbacks;
    /**
     * Null until a type is chosen from the menu; it becomes "" when the no-limit type is chosen or
     * the filters are reset.
     */
    private String checkType;

    /**
     * Has no methods, but onAttach casts the host to it, so a host that does not implement it
     * fails with ClassCastException.
     */
    public interface Callbacks {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callbacks = (Callbacks) context;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        // Any other params type is replaced by a default AttendanceParams, and the filters are
        // read from that.
        if (mBaseParams instanceof AttendanceParams) {
            params = (AttendanceParams) mBaseParams;
        } else {
            params = new AttendanceParams();
        }
        jobNos = params.getJobNos();
        startDate = params.getStartDate();
        endDate = params.getEndDate();
        typeFrom = params.getTypeFrom();
        setTitleCustom(params.getTitle());
        adapter = new AttendanceListAdapter(getActivity(), new ArrayList<AttendanceDetail>(), this, mapTypeFrom(typeFrom));
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setListAdapter(adapter);
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Dates go out as begincheckTime and endcheckTime. The fields are read at request time, so
        // menu changes apply to the next load.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("jobNos", jobNos);
        params.put("begincheckTime", startDate);
        params.put("endcheckTime", endDate);
        params.put("checkType", checkType);
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        AttendanceListOriginal originalData = new Gson().fromJson(response, AttendanceListOriginal.class);
        // Only page 1 of a paged load clears the adapter; later pages append, so page 2's items
        // follow page 1's.
        if (isPaging() && getCurrentPage() == 1) {
            adapter.clear();
        }
        adapter.addAll(originalData.getList());
        adapter.notifyDataSetChanged();

    }

    @Override
    public String getUrl() {
        return "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht";
    }

    @Override
    public boolean isNeedRoleType() {
        // The pager activity passes 1, so its list returns true here; source 2 returns false.
        return typeFrom != 2;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.learn_menu_sign_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_map) {
            if (typeFrom == 2) {
                return true;
            }
            return true;
        } else if (itemId == R.id.menu_item_time_today) {
            // Today sets both ends to the current day, week uses MyDateUtil's week start and end,
            // and month passes offset 0 for the current month.
            startDate = MyDateUtil.formatDateOrDefault(new Date(), "yyyy-MM-dd");
            endDate = MyDateUtil.formatDateOrDefault(new Date(), "yyyy-MM-dd");
            refreshFromTop();
        } else if (itemId == R.id.menu_item_time_week) {
            startDate = MyDateUtil.formatDateOrDefault(MyDateUtil.getWeekStart(new Date()), "yyyy-MM-dd");
            endDate = MyDateUtil.formatDateOrDefault(MyDateUtil.getWeekEnd(new Date()), "yyyy-MM-dd");
            refreshFromTop();
        } else if (itemId == R.id.menu_item_time_month) {
            startDate = MyDateUtil.formatFirstDayOfMonthAgo(0);
            endDate = MyDateUtil.formatLastDayOfMonthAgo(0);
            refreshFromTop();
        } else if (itemId == R.id.menu_item_time_nolimit) {
            // Null dates mean no date range, while the type no-limit item uses "" instead of null.
            startDate = null;
            endDate = null;
            refreshFromTop();
        } else if (itemId == R.id.menu_item_type_in) {
            checkType = "in";
            refreshFromTop();
        } else if (itemId == R.id.menu_item_type_out) {
            checkType = "out";
            refreshFromTop();
        } else if (itemId == R.id.menu_item_type_keep) {
            checkType = "keep";
            refreshFromTop();
        } else if (itemId == R.id.menu_item_type_nolimit) {
            checkType = "";
            refreshFromTop();
        }
        // Filter items fall through to super after refreshing, so super's return value is what the
        // menu system gets.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the dates and type and reloads; the pager calls it after a sign completes so the new
     * record shows.
     */
    public void resetFilters() {
        startDate = null;
        endDate = null;
        checkType = "";
        refreshFromTop();
    }

    /**
     * Nothing is deleted unless the user confirms; cancel only closes the dialog.
     */
    private void confirmDelete(final AttendanceDetail attendance) {
        new AlertDialog.Builder(getActivity())
                .setTitle("删除打卡记录")
                .setMessage("打卡记录删除后将不可恢复,是否确认?")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAttendance(attendance);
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
     * Posts the record id. Only result "1", in any case, toasts success and removes the row; other
     * results change nothing, and a network error shows a failure toast.
     */
    private void deleteAttendance(final AttendanceDetail attendance) {
        String url = ApiConst.buildUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/del.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", attendance.getId());
        MyUtils.showProgressDialogById(getActivity(), R.string.learn_loadingDelete);
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                LogUtil.logInfo("response=" + response);
                SuccessMessage deleteSuccess = new Gson().fromJson(response, SuccessMessage.class);
                if (deleteSuccess.getResult().equalsIgnoreCase("1")) {
                    ToastUtil.showToast("删除成功");
                    adapter.remove(attendance);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToast("删除失败");
            }
        });
    }

    @Override
    public void onItemClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_swipe) {
            // The swipe view's tag must be the row position as an Integer; a missing tag throws
            // when it is unboxed.
            int index = (Integer) v.getTag();
            final AttendanceDetail attendance = adapter.getItem(index);
            confirmDelete(attendance);
        } else if (id == R.id.iv_photo) {
            final String url = (String) v.getTag();
        }
    }

    //来源类型转换为列表显示模式
    private int mapTypeFrom(int type) {
        // Sources 1 and 2 keep their value; any other source, such as 0, falls back to mode 1.
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        }
        return 1;
    }

}
