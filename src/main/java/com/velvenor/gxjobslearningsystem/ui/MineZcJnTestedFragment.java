/*
 * Lists the user's self-test exam tasks and routes a tapped task to the right exam screen.
 * Auto-request is turned off, and every onResume reloads from the first page. resolveResponse
 * replaces the list on page 1, appends later pages, and toggles the empty view. The testList
 * created in initData is given to the adapter in initView, so initData must run first. A tap on a
 * self-test whose end date check still holds shows a dialog; any other tap fetches exam details
 * and opens the take-exam screen, the finished-exam screen or an error toast.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyJnzcAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.ExamDeatilInfo;
import com.velvenor.gxjobslearningsystem.entity.MyTestList;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class MineZcJnTestedFragment extends BaseListFragment {
	
	private ArrayList<MyTestListBean> testList;
	private MyJnzcAdapter adapter;
	private RelativeLayout emptyView;
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloads from the first page every time the fragment resumes, including the first time,
		// because initView turns automatic requests off.
		refreshFromTop();
	}
	
	@Override
	public String getUrl() {
		return "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getTrTesttaskList.ht";
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("jobNo", mCurrentUser.getJobNumber());
		params.put("memberCode", mCurrentUser.getMemberCode());
		// Asks for the same "seltTest" type that the click handler checks on each task.
		params.put("testType", "seltTest");
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		LogUtil.logInfoTagged("tag", "perpertest="+response);
		Gson gson = new Gson();
		MyTestList myTestList=gson.fromJson(response, MyTestList.class);
		ArrayList<MyTestListBean> records = myTestList.getRows();
		// Page 1 of a paged load replaces the rows, and later pages are appended to them.
		if (isPaging() && getCurrentPage() == 1) {
			testList.clear();
		}
		testList.addAll(records);
		// The empty view is shown or hidden here as well as being registered as the list's empty
		// view.
		if(testList.size()==0){
			emptyView.setVisibility(View.VISIBLE);
		}else{
			emptyView.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void initData() {
		super.initData();
		testList = new ArrayList<MyTestListBean>();
	}
	@Override
	public void initView(View v,Bundle savedInstanceState) {
		super.initView(v, savedInstanceState);
		setTitleCustom(R.string.learn_personhome4);
		setIsPaging(true);
		setAutoRequestData(false);
		adapter = new MyJnzcAdapter(mActivity, testList, mCurrentUser.getJobNumber());
		mListview.setAdapter(adapter);
		
		emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
		mListview.setEmptyView(emptyView);
		emptyView.setVisibility(View.GONE);
		// The cast assumes the list sits in a FrameLayout; it adds a 10dp top margin.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mListview.getLayoutParams();
		params.setMargins(0, ViewUtil.dpToPx(mActivity, 10.0F), 0, 0);
		mListview.setLayoutParams(params);
		mListview.setDividerHeight(0);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(final AdapterView<?> parent,final View view,final int position,final long id) {
				final BaseParams<MyTestListBean> params = new BaseParams<MyTestListBean>();
				// Subtracts the header count so the click position lines up with testList.
				final MyTestListBean b=testList.get(position-mListview.getHeaderViewsCount());
				String currentTime = DateUtil.formatDateTime(new Date());
				// DateUtil.isBefore compares the formatted current time with the task's end date,
				// and its result decides whether the dialog below is shown.
				boolean before = DateUtil.isBefore(currentTime, b.getExamEndDate());
				
				// 自测考试尚未结束时不允许在此查阅
				if(("seltTest".equals(b.getTaskType())) && before){
					AlertDialog dialog = new AlertDialog.Builder(mActivity).setMessage("请您点击主界面（考试）参加考试。本界面用于查阅历史试卷，请您在考试结束后查阅。")
							.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.create();
					dialog.show();
					// Returns without any request, so such a task can only be reached from the
					// main exam entry.
					return;
				}
				String examId = b.getId() ;
				String examStaffId= b.getTrPaperStudent();

				String url=ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetExamDetailInfo.ht");
				HashMap<String, String>ms=new HashMap<String, String>();
				ms.clear();
				ms.put("examId", examId);
				ms.put("examStaffId", examStaffId);
				// The exam detail request uses the task id as examId, the paper-student field as
				// examStaffId, and the user's job number.
				ms.put("jobno", mCurrentUser.getJobNumber());
				mActivity.volleyPost(url, ms, new VolleyResponse() {
					
					@Override
					public void onVolleyError(VolleyError error) {
						// Network failures only show a toast, and the tapped task stays unopened.
						ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
					}
					
					@Override
					public void onVolleyResponse(String response) {
						Gson gson=new Gson();
						ExamDeatilInfo orgininfo = gson.fromJson(response, ExamDeatilInfo.class);
						String hasFinisfed = orgininfo.getHasFinisfed();
						String hasSubmited = orgininfo.getHasSubmited();
						
						Date currentfTime=new Date(System.currentTimeMillis());
						String startTime = orgininfo.getExamInfo().getExamStartDate();
						String endTime = orgininfo.getExamInfo().getExamEndDate();
						
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						// Both dates default to the current time. If the start date fails to
						// parse, ds is taken after currentfTime, so currentfTime.after(ds) is
						// false and the take-exam branch is skipped.
						Date ds = new Date();
						Date de = new Date();
						try {
							ds = simpleDateFormat.parse(startTime);
							de = simpleDateFormat.parse(endTime);
						} catch (ParseException e) {
							ThrowableExtension.printStackTrace(e);
						}
						
						
						// Example: start 09:00, end 11:00, now 10:00, with both flags "F", opens
						// the take-exam screen. If either flag is "T" the finished screen opens.
						// Both "F" outside the window shows the toast.
						if(currentfTime.after(ds)&&currentfTime.before(de)&&MyStringUtil.isEqual("F", hasFinisfed)&& MyStringUtil.isEqual("F", hasSubmited)){
							// The tapped bean travels in BaseParams with request code 0.
							BaseVolleyActivity.newInstance(mActivity, MyTestDeatilActivity.class, params.setItem(b), 0);
						}else if(MyStringUtil.isEqual("T", hasFinisfed)||MyStringUtil.isEqual("T", hasSubmited)){
							BaseVolleyActivity.newInstance(mActivity, MyTestDeatiledActivity.class, params.setItem(b), 0);
						}else{							
							ToastUtil.showToast("当前无法进行考试");
						}
					}
				});
				
			}
		});
	}
}
