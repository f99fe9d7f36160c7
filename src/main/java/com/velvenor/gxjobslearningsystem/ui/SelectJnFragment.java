/*
 * Shows the skills a member may self-test on and starts a self-test for the tapped one. During
 * view setup it first posts for the member's study times and exam eligibility and fills a header
 * with them. It then adds that header to the list and only then calls refreshFromTop to load the
 * skill list, whose reply resolveResponse flattens into bookTypes. A tap on an eligible row runs
 * checkExamCount, and a positive answer leads to createExam, which hands the created test back to
 * the calling activity as its result and finishes it. The examAllowed flag set by the study-time
 * reply gates every tap.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyJnAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CreateZcTestResponse;
import com.velvenor.gxjobslearningsystem.entity.SelectJnResponse;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectJnFragment extends BaseListFragment {
    /**
     * Rebuilt on each successful list reply and always wraps bookTypes.
     */
    private MyJnAdapter adapter;
    /**
     * Flat list of skills across all returned rows, in reply order; the click handler maps list
     * position i to index i - 2.
     */
    private ArrayList<SelectJnResponse.RowsBean.BookTypeBean> bookTypes;
    private View headerView;
    private TextView requiredTotalTimeView;
    private TextView requiredTimeView;
    private TextView recommendTotalTimeView;
    private TextView recommendTimeView;
    private TextView statusTitleView;
    private ImageView statusIconView;
    /**
     * Starts false, so taps before the study-time reply arrives, or after a failed one, only show
     * the not-eligible toast.
     */
    private boolean examAllowed = false;//是否满足考试条件

    @Override
    public String getUrl() {
        return "/ZTree/TreeNodeData/getProfessionalLatitudeForApp.ht";
    }

    @Override
    public void initData() {
        super.initData();
        // Created once here; resolveResponse clears and refills this same list rather than
        // replacing it.
        bookTypes = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Extends the base parameters so the skill list is requested for the current member's
        // code.
        HashMap<String, String> map = super.getparameters();
        map.put("memberCode", mCurrentUser.getMemberCode());
        return map;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mListview.setDividerHeight(ViewUtil.dpToPx(mActivity, 0));
        mListview.setBackgroundColor(Color.parseColor("#F2F2F2"));
        setTitleCustom("选择自测技能");
        // The list is not fetched on its own; loadStudyTime calls refreshFromTop only after the
        // header is ready, so the list stays empty if the study-time request fails or the network
        // is down.
        setAutoRequestData(false);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Checked before the position, so even taps on non-skill rows report that the
                // member is not eligible.
                if (!examAllowed) {
                    Toast.makeText(mActivity, "您当前不满足考试条件", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Positions 0 and 1 are not skill rows, and position i maps to bookTypes.get(i -
                // 2): position 2 is the first skill and position 5 the fourth. This offset has to
                // match the number of rows placed ahead of the adapter's items, headerView among
                // them.
                if (i < 2) {
                    return;
                }
                SelectJnResponse.RowsBean.BookTypeBean bookTypeBean = bookTypes.get(i - 2);

                if (MyStringUtil.isEmptyOrNullText(bookTypeBean.getExtParam())) {
                    //没有子知识，不能考试
                    return;
                }
                // extParam is sent on as the profession code, with the skill's name as
                // professionName.
                checkExamCount(bookTypeBean.getExtParam(), bookTypeBean.getName());
            }
        });


        // Inflated without a parent so it can be added as a list header later, once the study-time
        // reply has filled it.
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.znzc_learn_message, null, false);
        requiredTotalTimeView = (TextView) headerView.findViewById(R.id.tv_bx_yxx);
        requiredTimeView = (TextView) headerView.findViewById(R.id.tv_bx_ygxx);
        recommendTotalTimeView = (TextView) headerView.findViewById(R.id.tv_xx_yxx);
        recommendTimeView = (TextView) headerView.findViewById(R.id.tv_xx_ygxx);
        statusTitleView = (TextView) headerView.findViewById(R.id.tv_status_title);
        statusIconView = (ImageView) headerView.findViewById(R.id.iv_status_icon);
        // Called last, so that the header views the reply writes into are already looked up.
        loadStudyTime();
    }

    /**
     * 请求学习的必修时间和选修时间等信息
     */
    private void loadStudyTime() {
        // Without a network nothing is requested, the header is never added and the list is never
        // loaded.
        if (!MyUtils.isNetworkAvailable(mActivity)) {
            Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }

        // The study times are looked up by the user's job number, member code, key position code
        // and department code.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("jobNo", mCurrentUser.getJobNumber());
        paramsMap.put("memberCode", mCurrentUser.getMemberCode());
        paramsMap.put("posCode", mCurrentUser.getKeypositionCode());
        paramsMap.put("deptCode", mCurrentUser.getDeptCode());

        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getStudyTime.ht");

        mActivity.volleyPost(url, paramsMap, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                Toast.makeText(mActivity, "技能自测请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                if (TextUtils.isEmpty(response)) {
                    Toast.makeText(mActivity, "服务端异常", Toast.LENGTH_SHORT).show();
                    return;
                }

                JSONObject jsonObject = new JSONObject(response);
                String requiredTotalTime;
                // A missing time field falls back to "0时0分", so each header field always shows a
                // value; fields that are present are shown exactly as sent.
                if (jsonObject.has("requiredTotalTime")) {
                    requiredTotalTime = jsonObject.getString("requiredTotalTime");
                } else {
                    requiredTotalTime = "0时0分";
                }
                requiredTotalTimeView.setText(requiredTotalTime);

                String requiredTime;
                if (jsonObject.has("requiredTime")) {
                    requiredTime = jsonObject.getString("requiredTime");
                } else {
                    requiredTime = "0时0分";
                }
                requiredTimeView.setText(requiredTime);

                String recommendTotalTime;
                if (jsonObject.has("recommendTotalTime")) {
                    recommendTotalTime = jsonObject.getString("recommendTotalTime");
                } else {
                    recommendTotalTime = "0时0分";
                }
                recommendTotalTimeView.setText(recommendTotalTime);

                String recommendTime;
                if (jsonObject.has("recommendTime")) {
                    recommendTime = jsonObject.getString("recommendTime");
                } else {
                    recommendTime = "0时0分";
                }
                recommendTimeView.setText(recommendTime);

                boolean flag = false;
                // Only a flag of exactly 1 makes the member eligible; a missing flag or any other
                // number leaves it false and shows the warning state.
                if (jsonObject.has("flag")) {
                    if (jsonObject.getInt("flag") == 1) {//1表示通过
                        flag = true;
                    }
                }
                if (flag) {
                    statusIconView.setImageResource(R.mipmap.learn_ic_through);
                    statusTitleView.setText("您当前满足考试条件,马上考试吧。");
                    statusTitleView.setTextColor(getResources().getColor(R.color.learn_color_20AB99));
                } else {
                    statusIconView.setImageResource(R.mipmap.learn_ic_caveat);
                    statusTitleView.setText("您当前不满足考试条件,请去对应课件学习。");
                    statusTitleView.setTextColor(getResources().getColor(R.color.learn_color_EC386F));
                }

                // Stored before the list loads, so that taps follow the state the header shows.
                examAllowed = flag;
                // Added before refreshFromTop, so the header sits above the skill rows, as the
                // click handler's offset of 2 expects.
                mListview.addHeaderView(headerView);
                refreshFromTop();
            }
        });

    }

    /**
     * 检查该技能的考试次数
     *
     * @param profession
     * @param professionName
     */
    private void checkExamCount(final String profession, final String professionName) {
        if (!MyUtils.isNetworkAvailable(mActivity)) {
            Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }

        final String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getSelExamNum.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("profession", profession);
        paramsNotEmpty.put("professionName", professionName);

        // Shown here, and each reply branch below dismisses it again.
        MyUtils.showLoadingDialog(mActivity);

        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgressDialog();
                Toast.makeText(mActivity, "自测次数 服务端异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                if (TextUtils.isEmpty(response)) {
                    MyUtils.dismissProgressDialog();
                    Toast.makeText(mActivity, "自测次数 response null", Toast.LENGTH_SHORT).show();
                    return;
                }

                JSONObject jsonObject = new JSONObject(response);
                // A result of 1 goes on to create the test, while -1 and 0 get their own toasts.
                // Any other number only closes the dialog, and a reply without a result field is
                // reported as a server error.
                if (jsonObject.has("result")) {
                    if (jsonObject.getInt("result") == 1) {
                        //生成考试
                        createExam(profession, professionName);
                        MyUtils.dismissProgressDialog();
                    } else if (jsonObject.getInt("result") == -1) {
                        MyUtils.dismissProgressDialog();
                        Toast.makeText(mActivity, "当前不可以自测", Toast.LENGTH_SHORT).show();
                    } else if (jsonObject.getInt("result") == 0) {
                        MyUtils.dismissProgressDialog();
                        Toast.makeText(mActivity, "自测次数 result 0", Toast.LENGTH_SHORT).show();
                    } else {
                        MyUtils.dismissProgressDialog();
                    }
                } else {
                    Toast.makeText(mActivity, "服务端异常 result not exist", Toast.LENGTH_SHORT).show();
                    MyUtils.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * 生成考试（技能）
     *
     * @param profession
     * @param professionName
     */
    private void createExam(final String profession, final String professionName) {
        if (!MyUtils.isNetworkAvailable(mActivity)) {
            Toast.makeText(mActivity, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }

        // Creates a test of type profession for the current member from the skill's code and name,
        // with bookId sent as an empty value.
        final String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/initSelfExam.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("jobNo", mCurrentUser.getJobNumber());
        params.put("bookId", "");
        params.put("type", "profession");
        params.put("profession", profession);
        params.put("professionName", professionName);

        MyUtils.showLoadingDialog(mActivity);

        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                MyUtils.dismissProgressDialog();
                Toast.makeText(mActivity, "生成考试失败,服务端异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVolleyResponse(String response) {
                // An empty reply is treated as failure before any parsing.
                if (TextUtils.isEmpty(response)) {
                    MyUtils.dismissProgressDialog();
                    Toast.makeText(mActivity, "生成考试失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // A null from Gson takes the failure branch; malformed JSON instead makes fromJson
                // throw, which is not caught here.
                CreateZcTestResponse createZcTestResponse = new Gson().fromJson(response, CreateZcTestResponse.class);
                if (createZcTestResponse != null) {
                    MyUtils.dismissProgressDialog();
                    Intent returnIntent = new Intent();
                    // The parsed test goes back under "created_zc_test" with RESULT_OK, and
                    // finishing the host activity delivers it to the activity that started it for
                    // a result.
                    returnIntent.putExtra("created_zc_test", createZcTestResponse);
                    mActivity.setResult(Activity.RESULT_OK, returnIntent);
                    mActivity.finish();
                } else {
                    MyUtils.dismissProgressDialog();
                    Toast.makeText(mActivity, "生成考试失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void resolveResponse(String response) {
        // An empty reply leaves bookTypes and the adapter as they were.
        if (TextUtils.isEmpty(response)) {
            Toast.makeText(mActivity, "考试-知识技能列表 服务异常", Toast.LENGTH_SHORT).show();
            return;
        }

        SelectJnResponse selectJnResponse = new Gson().fromJson(response, SelectJnResponse.class);

        // Only the string "1" counts as success; any other value keeps the current list and shows
        // a toast.
        if (selectJnResponse.getResult().equals("1")) {
            //成功
            ArrayList<SelectJnResponse.RowsBean> rows = selectJnResponse.getRows();

            // Cleared first so that a refresh replaces the list instead of appending to it. Rows
            // whose bookType is null or empty add nothing; for example, rows holding 2, 0 and 3
            // skills give 5 entries, the first two from the first row.
            bookTypes.clear();
            for (int index = 0; index < rows.size(); index++) {
                ArrayList<SelectJnResponse.RowsBean.BookTypeBean> bookTypesInDlsjg = rows.get(index).getBookType();
                if (bookTypesInDlsjg != null && bookTypesInDlsjg.size() > 0) {
                    bookTypes.addAll(bookTypesInDlsjg);
                }
            }
            // A new adapter is attached on every successful reply, over the same bookTypes list.
            adapter = new MyJnAdapter(mActivity, bookTypes);
            mListview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(mActivity, "考试知识技能列表 result 0", Toast.LENGTH_SHORT).show();
        }
    }

}
