/*
 * Draws the current user's exam results as a grouped bar chart. onCreateView binds the BarChart,
 * sets its fixed options and posts the user's job number and member code. Each returned row adds
 * one score bar and one average bar at the same x index, plus an exam title. setupChart then
 * styles the legend and axes, builds the two data sets only if the chart has none, and groups the
 * bars so each exam takes one unit of the x axis, labelled by a formatter that maps whole x values
 * to titles. Nothing is drawn when the response has no rows or the request fails.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.Myperformance;
import com.velvenor.gxjobslearningsystem.entity.MyperformanceList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 条形图
 */
public class MyperformanceFragment extends BaseFragment {

    @BindView(R.id.chart)
    BarChart chart;
    Unbinder unbinder;
    private HashMap<String, String> queryParams;
    /**
     * Parallel lists: entry i of each refers to the same exam row.
     */
    private List<BarEntry> avgEntries; //平均成绩
    private List<BarEntry> scoreEntries;// 从服务器获取的成绩
    private List<String> examTitles;//考试标题
    /**
     * Never assigned here, so both Y axes start at 0.
     */
    private float axisMinimum;
    private Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.learn_fragment_barchar, container, false);
        unbinder = ButterKnife.bind(this, mView);

        // Created once per view; loadPerformance appends to these lists without clearing them.
        scoreEntries = new ArrayList<BarEntry>();
        avgEntries = new ArrayList<BarEntry>();
        typeface = Typeface.MONOSPACE;

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setFitBars(true);
        chart.setScaleEnabled(true);
        chart.animateX(500);
        chart.animateY(500);
        // Vertical labels let long exam titles fit under each group.
        chart.getXAxis().setLabelRotationAngle(90f);
        chart.setBackgroundResource(R.color.learn_mpchartbg);
        chart.fitScreen();


        loadPerformance();
        return mView;
    }

    /*
    * 获取我的成绩
    * */
    private void loadPerformance() {

        final String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/loadExamByOneApp.ht");

        queryParams = new HashMap<>();
        queryParams.put("jobNo", mCurrentUser.getJobNumber());
        queryParams.put("memberCode", mCurrentUser.getMemberCode());

        mActivity.volleyPost(url, queryParams, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
               MyperformanceList mMyperformanceList = new Gson().fromJson(response, MyperformanceList.class);
                // getRows may be null or empty, and the check below then skips the chart.
                ArrayList<Myperformance> myperformanceListRows = mMyperformanceList.getRows();

                //BarEntry 主要用于存放 BarChart 中 x,y 轴坐标的信息
                examTitles = new ArrayList<>();
                if(myperformanceListRows != null && myperformanceListRows.size() > 0){
                    for (int i = 0; i < myperformanceListRows.size(); i++) {
                        int index = i;
                        Myperformance myperformance = myperformanceListRows.get(i);
                        float examScore = myperformance.getExamScore();
                        // getAvgScore is cast to float because BarEntry stores floats.
                        float avgScore = (float) myperformance.getAvgScore();

                        // Both entries use x = i; groupBars later shifts them side by side.
                        BarEntry scoreEntry = new BarEntry(index, examScore);
                        BarEntry avgEntry = new BarEntry(index, avgScore);
                        scoreEntries.add(scoreEntry);
                        avgEntries.add(avgEntry);

                        //获取考试标题
                        String examTitle = myperformance.getExamTitle();
                        examTitles.add(examTitle);
                    }
                    // Reached only when at least one row was added.
                    setupChart();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) { }
        });
    }

    /**
     * 判断数字字符串的小数部分是否为0
     *
     * @param s
     * @return boolean
     **/
    private boolean isWholeNumber(String s) {
        // Returns true only for a string with a dot whose fraction parses to zero. Example: "3.0"
        // gives "0" and true, "2.5" gives 5 and false, and "3" has no dot and gives false. A
        // fraction that is not digits or is too long for an int makes Integer.valueOf throw
        // NumberFormatException.
        if(TextUtils.isEmpty(s)){
            return false;
        }

        if (!s.contains(".")) {
            return false;
        } else {
            // [1]截取小数点后面部分的字符串
            String dian = s.substring(s.indexOf(".") + 1);
            // [2]将小数点后部分的字符转换为数字格式
            int d = Integer.valueOf(dian);
            if (d == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void setupChart() {
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setTypeface(typeface);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setDrawInside(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.setTextSize(10f);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawAxisLine(false);
        // Temporary maximum, replaced below once the group width is known.
        xAxis.setAxisMaximum((float) (scoreEntries.size()));
        xAxis.setDrawLabels(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMinimum((float) (0));

        // One label per exam.
        xAxis.setLabelCount(examTitles.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            //返回空字符串，那么这个index值是不显示的
            @Override
            public String getAxisLabel(float value, AxisBase axis){
                // Labels only position 0 and whole values, so 2.0 maps to examTitles.get(2); other
                // positions, and indices past the end of the list, get an empty label.
                if (value == 0f || isWholeNumber(String.valueOf(value))) {
                    try {
                        return examTitles.get((int) value);
                    } catch (IndexOutOfBoundsException e) {
                        axis.setDrawGridLines(false);
                    }
                }
                return "";
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(typeface);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setAxisMinimum(axisMinimum);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTypeface(typeface);
        rightAxis.setTextColor(ColorTemplate.getHoloBlue());
        rightAxis.setAxisMinimum(axisMinimum);
        rightAxis.setGranularity(0f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);

        // Data is built only the first time; because the sets hold the same entry lists, later
        // calls reuse them.
        if (chart.getData() == null || chart.getData().getDataSetCount() <= 0) {
            // 获取集合的个数
            int sertCount = scoreEntries.size() + avgEntries.size();

            BarDataSet set1 = new BarDataSet(scoreEntries, "我的成绩");
            BarDataSet set2 = new BarDataSet(avgEntries, "平均分");
            set2.setColor(Color.RED);
            BarData data = new BarData(set1, set2);
            data.setBarWidth(0.40f);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(10f);
            chart.setData(data);
        }

        float barWidth = 0.4f;
        float spaceForBar = 0.06f;
        chart.getBarData().setBarWidth(barWidth);
        //根据以上尺寸、间隙的定义，以及数据集的数量，适当的设置间组间宽
        chart.getXAxis().setAxisMaximum(chart.getBarData().getGroupWidth(0.08f, spaceForBar) * examTitles.size());
        // Starting at x = 0, group i then covers x from i to i + 1.
        chart.groupBars(0f, 0.08f, spaceForBar);
        // Redraws to apply the new data and axis settings.
        chart.invalidate();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the chart field bound in onCreateView.
        unbinder.unbind();
    }
}
