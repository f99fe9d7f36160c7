/*
 * Shows the live progress of the current project. The page has a list of StageRecord rows, a
 * header with the overall completion rate and the finished, running and future stages, and a
 * footer listing the main materials. initView adds the header and footer to the list. initData
 * sends two extra POST requests, for the rate and for the materials, each keyed by the current
 * project's id and answered by an anonymous VolleyResponse that writes into the header or footer
 * views. resolveResponse parses the stage list, fills the header stage texts and refills the
 * shared stageRecords list. An EventBus subscription reloads the list whenever a
 * ProjectStageNewListFragment.MyEvent is posted.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseProgressOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.ProjectRate;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectNowProgressListFragment extends BaseListFragment {
    /**
     * Created on the first successful list response and reused afterwards, so the list adapter is
     * set only once.
     */
    private ProjectNowProgressAdapter adapter;
    private TextView matrialCount;
    private ProgressBar pbProgesss;
    private TextView stageName;
    /**
     * The same list object is handed to the adapter. It is refilled in place, so
     * notifyDataSetChanged shows the new rows.
     */
    private ArrayList<StageRecord> stageRecords;
    private TextView tvFinishWork;
    private TextView tvNowWork;
    private TextView tvWillWork;

    @Override
    public void initData() {
        super.initData();
        loadDataRate();
        loadDataCount();
    }

    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        this.mListview.setDividerHeight(0);
        // Header and footer are added here, before resolveResponse first sets an adapter. On older
        // Android releases, ListView accepts header and footer views only before setAdapter.
        addHeader(bundle);
        addFooter(bundle);
    }

    private void addHeader(Bundle bundle) {
        // The rate callback writes stageName and pbProgesss without a null check, so addHeader
        // must have run before that response arrives.
        View inflate = getLayoutInflater(bundle).inflate(R.layout.header_progress_rate, null, false);
        this.stageName = (TextView) inflate.findViewById(R.id.tv_stageName);
        this.pbProgesss = (ProgressBar) inflate.findViewById(R.id.pb_progesss);
        this.tvFinishWork = (TextView) inflate.findViewById(R.id.tv_finishWork);
        this.tvNowWork = (TextView) inflate.findViewById(R.id.tv_nowWork);
        this.tvWillWork = (TextView) inflate.findViewById(R.id.tv_willWork);
        this.mListview.addHeaderView(inflate);
    }

    private void addFooter(Bundle bundle) {
        View inflate = getLayoutInflater(bundle).inflate(R.layout.fragment_progress_material_count, null, false);
        // Only the materials callback writes to this view.
        this.matrialCount = (TextView) inflate.findViewById(R.id.tv_material_count);
        this.mListview.addFooterView(inflate);
    }

    private void loadDataRate() {
        VolleyResponse rateResponse = new VolleyResponse() {
            // Errors are ignored, and the header keeps its inflated text.
            @Override
            public void onVolleyError(VolleyError volleyError) {
            }

            @Override
            public void onVolleyResponse(String str) {
                BaseOriginal baseOriginal = (BaseOriginal) new Gson().fromJson(str, new TypeToken<BaseOriginal<ProjectRate>>() {
                }.getType());
                // Only a result of 1 counts as success. Any other result, or a null parse from an
                // empty body, leaves the header untouched.
                if (baseOriginal != null && 1 == baseOriginal.getResult()) {
                    ProjectNowProgressListFragment.this.stageName.setText(MyStringUtil.concatAll("整体进度:  ", ((ProjectRate) baseOriginal.getData()).getRATERESULT(), "%"));
                    // The rate string is parsed as a whole number for the bar. For example, "45"
                    // sets the progress to 45, while "45.5" makes Integer.valueOf throw
                    // NumberFormatException.
                    ProjectNowProgressListFragment.this.pbProgesss.setProgress(Integer.valueOf(((ProjectRate) baseOriginal.getData()).getRATERESULT()).intValue());
                }
            }
        };
        String absoluteUrl = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getFinisheRate.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        // The project id comes from the CurrentProject singleton, which must already hold a
        // project when this request is built.
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
        this.mActivity.volleyPost(absoluteUrl, paramsNotEmpty.getParams(), rateResponse);
    }

    private void loadDataCount() {
        VolleyResponse countResponse = new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError volleyError) {
            }

            @Override
            public void onVolleyResponse(String str) {
                BaseOriginal baseOriginal = (BaseOriginal) new Gson().fromJson(str, new TypeToken<BaseOriginal<RMaterialAheadList>>() {
                }.getType());
                // On failure a toast is shown and the footer text stays as inflated.
                if (baseOriginal == null || 1 != baseOriginal.getResult()) {
                    ToastUtil.showToast("获取主材失败!");
                    return;
                }
                String formatMaterialAheadList = ProjectNowProgressListFragment.this.formatMaterialAheadList(baseOriginal.getRows());
                // A null or empty result from formatMaterialAheadList shows the placeholder text
                // instead.
                if (MyStringUtil.isEmptyOrNullLiteral(formatMaterialAheadList)) {
                    ProjectNowProgressListFragment.this.matrialCount.setText("--实际未到场--");
                } else {
                    ProjectNowProgressListFragment.this.matrialCount.setText(formatMaterialAheadList);
                }
            }
        };
        String absoluteUrl = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rMaterialAheadList/getByProjectId.ht");
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
        this.mActivity.volleyPost(absoluteUrl, paramsNotEmpty.getParams(), countResponse);
    }

    // One line per material with required and delivered amounts
    private String formatMaterialAheadList(ArrayList<RMaterialAheadList> arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<RMaterialAheadList> it = arrayList.iterator();
        while (it.hasNext()) {
            RMaterialAheadList next = it.next();
            // Each line joins the name, the required amount and unit, and the delivered amount and
            // unit. Appending "" turns the amounts into strings.
            sb.append(MyStringUtil.concatAll(next.getMaterialName(), "    需求量 ", next.getMnumber() + "", next.getMunit(), "    已到货", next.getRealnumber() + "", next.getMunit()));
            sb.append("\n");
        }
        // Drops the trailing newline, so the text ends on the last material rather than on a blank
        // line.
        return MyStringUtil.substringSafe(sb.toString(), 0, sb.length() - 1);
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Parameters for the stage list request at getUrl, limited to the current project.
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectId", CurrentProject.getInstance().getProject().getId());
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String str) {
        BaseProgressOriginal baseProgressOriginal = (BaseProgressOriginal) new Gson().fromJson(str, new TypeToken<BaseProgressOriginal<StageRecord>>() {
        }.getType());
        // A null parse, or any result other than 1, shows a toast and leaves the current rows on
        // screen.
        if (baseProgressOriginal == null || 1 != baseProgressOriginal.getResult()) {
            ToastUtil.showToast("获取实时进度失败!");
            return;
        }
        ArrayList rows = baseProgressOriginal.getRows();
        BaseProgressOriginal.StageData stageData = baseProgressOriginal.getStageData();
        // Stage data is optional, and when it is absent the header keeps its earlier texts. Each
        // header view is null-checked, so a response that arrives before addHeader does not fail.
        if (stageData != null) {
            String finishedStage = stageData.getFinishedStage();
            String futureStage = stageData.getFutureStage();
            String runingStage = stageData.getRuningStage();
            TextView textView = this.tvFinishWork;
            if (textView != null) {
                textView.setText(MyStringUtil.concatAll("已完成：", finishedStage));
            }
            TextView textView2 = this.tvNowWork;
            if (textView2 != null) {
                textView2.setText(MyStringUtil.concatAll("正在进行：", runingStage));
            }
            TextView textView3 = this.tvWillWork;
            if (textView3 != null) {
                // The future stages are shown without a prefix, unlike the other two.
                textView3.setText(futureStage);
            }
        }
        if (this.stageRecords == null) {
            this.stageRecords = new ArrayList<>();
        }
        // Clearing and refilling in place keeps the adapter bound to the same list. rows must be
        // non-null here, or addAll throws.
        this.stageRecords.clear();
        this.stageRecords.addAll(rows);
        // The first success creates and sets the adapter; later responses only notify it that the
        // list changed.
        if (this.adapter == null) {
            this.adapter = new ProjectNowProgressAdapter(this.mActivity, this.stageRecords);
            setListAdapter(this.adapter);
            return;
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Any ProjectStageNewListFragment.MyEvent reloads the list from the top. The reload drives the
     * list's views, so it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStop(ProjectStageNewListFragment.MyEvent myEvent) {
        refreshFromTop();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration lasts from onCreate to onDestroy. EventBus rejects register for a class
        // without @Subscribe methods, and getStop provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetListNow.ht";
    }

    @Override
    protected String setEmptyText() {
        return "--项目暂未开展,无实时进度--";
    }
}
