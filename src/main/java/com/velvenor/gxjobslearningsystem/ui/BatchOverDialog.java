/*
 * Lets the user generate overtime sheets in bulk from attendance sign-in records over a chosen
 * date range. Tapping confirm runs a fixed chain of three requests. First, fetchSignRecords loads
 * up to 1000 sign records. Next, createOvertimeRecords saves one parent record under batchId. On
 * success, submitOvertimeSheet posts one child sheet per qualifying record, each carrying batchId
 * as its pid. signRows carries the fetched rows from the first step to the second, and
 * pendingCount tracks child requests still awaiting an answer so the dialog closes once they have
 * all answered.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.R2;
import com.velvenor.gxjobslearningsystem.base.Base;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.SignSummaryOriginal;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;

/***
 * 自动生成加班单弹出框
 */
public class BatchOverDialog extends BaseDialogFragment {
    /**
     * Random UUID set in initData; it is sent as the parent record's id and as each child sheet's
     * pid, which is what ties the sheets to one batch.
     */
    private String batchId;
    /**
     * Rows from the last non-empty fetch, read later by the response handler in
     * createOvertimeRecords.
     */
    private ArrayList<SignSummaryOriginal.SignSummaryContent> signRows;
    /**
     * Number of child sheet requests counted by submitOvertimeSheet and not yet answered; when it
     * falls back to zero the dialog shows the completion toast and dismisses itself.
     */
    private int pendingCount;
    /**
     * The start and end fields are read as text on confirm; the two content fields supply the
     * parent record's description and each sheet's reason.
     */
    @BindView(R2.id.slv_startTime)
    SingleLineView slvStartTime;
    @BindView(R2.id.slv_endTime)
    SingleLineView slvEndTime;
    @BindView(R2.id.slv_mainContent)
    SingleLineView slvMainContent;
    @BindView(R2.id.slv_subContent)
    SingleLineView slvSubContent;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;

    public void initData() {
        super.initData();
        // A fresh id on each initData call, so each dialog instance starts its own batch.
        batchId = UUID.randomUUID().toString();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = mActivity.getLayoutInflater();

        View rootView = inflater.inflate(R.layout.learn_dialog_batch_over, null);
        // Binding has to come before the listener line, because btnConfirm stays null until
        // ButterKnife fills it from rootView.
        ButterKnife.bind(this, rootView);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Confirm only starts the request chain; the dialog stays open until the last
                // sheet request answers.
                fetchSignRecords();
            }
        });
        return builder.setView(rootView).create();
    }

    private void fetchSignRecords() {
        String url = ApiConst.buildUrl("/velvenorUI/hrManagement/standard/attendanceManage/rSignInData/getList.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("curPage", "1");
        paramsNotEmpty.put("pageSize", "1000");
        paramsNotEmpty.put("type", "mobile");
        paramsNotEmpty.put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode());
        paramsNotEmpty.put("arrJobNames", CurrentUser.newInstance(mActivity).getRealName());
        String startTime = slvStartTime.getTextContent();
        String endTime = slvEndTime.getTextContent();
        // Both dates are parsed with the flexible yyyyMMdd pattern and reformatted by
        // formatDateTime, so the server receives MyDateUtil's date-time format rather than the raw
        // field text.
        String start = MyDateUtil.formatDateTime(MyDateUtil.parseDateFlexible(startTime, "yyyyMMdd"));
        String end = MyDateUtil.formatDateTime(MyDateUtil.parseDateFlexible(endTime, "yyyyMMdd"));
        paramsNotEmpty.put("beginrecordDate", start);
        paramsNotEmpty.put("endrecordDate", end);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            public void onVolleyResponse(String response) throws JSONException {
                SignSummaryOriginal signSummaryOriginal = new Gson().fromJson(response, SignSummaryOriginal.class);
                ArrayList<SignSummaryOriginal.SignSummaryContent> signRecord = signSummaryOriginal.getRows();
                // With no rows, or on a network error, the chain stops here and the dialog stays
                // open.
                if (signRecord == null || signRecord.size() == 0) {
                } else {
                    // Stored before the next request so that request's response handler can
                    // iterate the rows.
                    signRows = signRecord;
                    createOvertimeRecords();
                }
            }

            public void onVolleyError(VolleyError error) {
            }
        });
    }

    private void createOvertimeRecords() {
        String url = ApiConst.buildUrl("/platform/mobile/mobileTask/rAttendSaveAndRunDispatch.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("id", batchId);
        // saveOrRun is fixed to save and attendType to overnew; child sheets are posted only after
        // this parent save reports result 1.
        paramsNotEmpty.put("saveOrRun", "save");
        paramsNotEmpty.put("totalDesc", slvMainContent.getTextContent());
        paramsNotEmpty.put("attendType", "overnew");
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            public void onVolleyResponse(String response) throws JSONException {
                Base base = new Gson().fromJson(response, Base.class);
                // Only result 1 together with stored rows goes on to the loop; anything else ends
                // the chain with no message.
                if (base.getResult() != 1) {
                } else if (signRows == null || signRows.size() == 0) {
                } else {
                    for (SignSummaryOriginal.SignSummaryContent signRecord : signRows) {
                        Date DrsignInTime = MyDateUtil.parseDateTime(signRecord.getRsignInTime());
                        Date DrsignOutTime = MyDateUtil.parseDateTime(signRecord.getRsignOutTime());
                        Date DpsignInTime = MyDateUtil.parseDateTime(signRecord.getPsignInTime());
                        Date DpsignOutTime = MyDateUtil.parseDateTime(signRecord.getPsignOutTime());
                        // Case with no Rsign times but both Psign times: the sheet spans the Psign
                        // in time to the Psign out time.
                        if (DrsignInTime == null && DrsignOutTime == null && DpsignInTime != null && DpsignOutTime != null) {
                            String sign_in = signRecord.getPsignInTime();
                            String sign_out = signRecord.getPsignOutTime();

                            double diff = DpsignOutTime.getTime() - DpsignInTime.getTime();
                            // Milliseconds to hours, since 1000*60*60 is 3,600,000. Example: Psign
                            // 18:00 to 21:30 is 12,600,000 ms, which gives 3.5 hours.
                            double diff_hour = diff / (1000 * 60 * 60);
                            // The cut below ends one character after the decimal point, so it
                            // truncates rather than rounds: 2.25 becomes 2.2 and 1.3333 becomes
                            // 1.3.
                            String diffHourDoubleStr = MyStringUtil.toStringOrEmpty(diff_hour);
                            // keep one decimal place
                            String diff_hour_str = MyStringUtil.safeSubstring(diffHourDoubleStr, 0, diffHourDoubleStr.indexOf(".") + 2);
                            submitOvertimeSheet(sign_in, sign_out, diff_hour_str);
                        }

                        // Case with all four times present: only time past the Rsign out time
                        // counts, and only when the Psign out time is strictly more than one hour
                        // later, so exactly one hour yields no sheet.
                        if (DrsignInTime != null && DrsignOutTime != null && DpsignInTime != null && DpsignOutTime != null) {
                            if (DpsignOutTime.after(DrsignOutTime)) {
                                if (DpsignOutTime.getTime() - DrsignOutTime.getTime() > 1000 * 60 * 60) {
                                    // Here the sheet starts at the Rsign out time. Example: Rsign
                                    // out 18:00 and Psign out 20:30 give 2.5 hours. A row matching
                                    // neither case produces no sheet.
                                    String DsignInTime = signRecord.getRsignOutTime();
                                    String D_sign_out = signRecord.getPsignOutTime();
                                    double diff = DpsignOutTime.getTime() - DrsignOutTime.getTime();
                                    double diff_hour = diff / (double) (1000 * 60 * 60);
                                    String diffHourDoubleStr = MyStringUtil.toStringOrEmpty(diff_hour);
                                    String diff_hour_str = MyStringUtil.safeSubstring(diffHourDoubleStr, 0, diffHourDoubleStr.indexOf(".") + 2);
                                    submitOvertimeSheet(DsignInTime, D_sign_out, diff_hour_str);
                                }
                            }

                        }
                    }
                }
            }

            public void onVolleyError(VolleyError error) {
            }
        });
    }

    private void submitOvertimeSheet(String startTime, String endTime, String workHours) {
        // Counted before the blank check and before sending; the response and error handlers each
        // subtract one.
        pendingCount++;
        if (MyStringUtil.isBlank(startTime) || MyStringUtil.isBlank(endTime)) {
            return;
        }
        String url = ApiConst.buildUrl("/velvenorUI/hrManagement/standard/flowManage/rAttendOverTimeApp/saveSubForMobile.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("pid", batchId);
        // Each sheet gets its own new id while sharing the batch pid.
        paramsNotEmpty.put("id", UUID.randomUUID().toString());
        paramsNotEmpty.put("overtimeReason", slvSubContent.getTextContent());
        paramsNotEmpty.put("actSTime", startTime);
        paramsNotEmpty.put("actETime", endTime);
        paramsNotEmpty.put("actWorkNum", workHours);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            public void onVolleyResponse(String s) throws JSONException {
                pendingCount--;
                if (pendingCount == 0) {
                    ToastUtil.showToast("自动生成加班单完成,请到考勤填报中查看");
                    dismiss();
                }
            }

            public void onVolleyError(VolleyError volleyError) {
                // Errors decrement too, so a failed sheet still lets the dialog close, with the
                // same completion toast as a success.
                pendingCount--;
                if (pendingCount == 0) {
                    ToastUtil.showToast("自动生成加班单完成,请到考勤填报中查看");
                    dismiss();
                }
            }
        });
    }
}
