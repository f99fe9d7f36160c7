/*
 * Lists the video files found in the local video directory, tags each with the data status of the
 * server record that has the same file name, and lets the user open, delete or upload each one.
 * initData reads the device id and name from the fragment params. The base list request sends
 * deviceId to getUrl, and resolveResponse merges the server rows into the local scan. Deleting
 * goes through a confirmation dialog with request code 2, and pendingDeleteFile carries the chosen
 * file until onActivityResult. A finished upload is saved through saveVideoRecord, which then
 * calls volleyPost() to request the list again.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.manageproject.adapter.LocalPictureListAdapter;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.RProjectPicSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class LocalVideoListFragment extends BaseListFragment implements
		LocalPictureListAdapter.Callback {
	/**
	 * Stays null until resolveResponse gets a non-empty local scan, which creates it once over
	 * videoList and keeps it.
	 */
	private LocalPictureListAdapter       adapter;
	/**
	 * This is the same list instance that the adapter holds, so it is cleared and refilled in
	 * place rather than replaced. onListItemClick indexes into it.
	 */
	private ArrayList<RProjectPicSub>     videoList;
	private String                        deviceName;
	/**
	 * Remembers the file chosen in onDelete until the confirmation result arrives. It is not
	 * cleared afterwards.
	 */
	private File                          pendingDeleteFile;
	private String                        deviceId;

	@Override
	public void initData() {
		super.initData();
		// deviceId filters the server list and is also written into every saved video record.
		deviceId=mBaseParams.getId();
		deviceName=mBaseParams.getName();
		videoList =new ArrayList<>();
	}

	/**
	 * Never returns null: a null directory listing becomes an empty array, which gives an empty
	 * list. A file is kept when its absolute path contains "mp4" anywhere, for example "/v/a.mp4".
	 */
	private ArrayList<RProjectPicSub> loadLocalVideos() {

		File[] fileList= FileUtil.listFiles(FileUtils.getVideoDirPath().getAbsolutePath());
		if(fileList==null){
			fileList=new File[0];
		}
		ArrayList<RProjectPicSub> list=new ArrayList<>();
		if(fileList.length>0){
			for(File file:fileList){
				String fileName=file.getAbsolutePath();
				if(MyStringUtil.containsText(file.getAbsolutePath(),"mp4")){
					RProjectPicSub rProjectPicSub=new RProjectPicSub();
					rProjectPicSub.setMobileLocalPath(fileName);
					list.add(rProjectPicSub);
				}
			}
			return list;
		}else{
			return list;
		}
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		setTitleCustom("录像管理");
		setListAdapter(adapter);
		showViewByType(1);
	}
	@Override
	public void onDelete(File file) {
		if(file==null){
			return;
		}
		pendingDeleteFile=file;
		// Request code 2 links this dialog to the branch in onActivityResult that deletes
		// pendingDeleteFile.
		showDialog(BaseConfirmDialogFragment.newInstance("是否删除文件?  \n "+file.getName()),2
		);
	}

	@Override
	public void onCheck(File imageFile) {
		String filePath=imageFile.getAbsolutePath();
		BaseVolleyActivity.newInstance(this,LocalVideoDetailActivity.class,
				LocalVideoDetailActivity.createParams(filePath),0);
	}

	@Override
	public void onUpload(File imageFile) {
		// The callback gets a string back from the upload dialog. Only a string that passes
		// isEmptyOrNullLiteral's check leads to a toast and a saved record of type "video".
		showDialog(FileUploadDialgFragment.newInstance(imageFile.getAbsolutePath(), deviceId, "project.r_project_pic_sub",false)
				.setCallBack(new FileUploadDialgFragment.CallBack() {
			@Override
			public void onUploaded(String s) {
				if(MyStringUtil.isEmptyOrNullLiteral(s)){
					return;
				}
				ToastUtil.showToastResource(R.string.fileUploadSuccess);
				saveVideoRecord(s,"video");
			}
		}), 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed result returns here and leaves the file on disk.
		if(resultCode!=Activity.RESULT_OK){
			return;
		}
		if(requestCode== 2){
			deleteFile(pendingDeleteFile);
		}
	}

	private void deleteFile(File imageFile) {
		if(imageFile==null){
			return;
		}
		// The list is requested again only when deletion succeeded, but a toast is shown either
		// way. It is built from two resource strings, delete plus success or failure.
		boolean result= FileUtil.deleteFile(imageFile);
		if(result){
			volleyPost();
		}
		ToastUtil.showToast(MyStringUtil.getResourceStrings(new int[]{R.string.delete,result? R.string.success :R
						.string.failure}));

	}

	@Override
	public void onListItemClick(ListView listView, View v, int position, long id) {
		super.onListItemClick(listView, v, position, id);
		// Clicks on header rows are ignored. Real rows are shifted by the header count: with one
		// header, position 1 maps to videoList index 0.
		if(position<listView.getHeaderViewsCount()){
			return;
		}
		String filePath=videoList.get(position-listView.getHeaderViewsCount()).getMobileLocalPath();
		BaseVolleyActivity.newInstance(this,LocalVideoDetailActivity.class,
				LocalVideoDetailActivity.createParams(filePath),0);

	}


	@Override
	public String getUrl() {
		return "/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/getList.ht";
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("deviceId",deviceId);
		return params.getParams();
	}

	/**
	 * Only local files are listed; server rows with no local file of the same name are dropped.
	 * When no local files exist, videoList is emptied and it returns before matching server rows.
	 */
	@Override
	public void resolveResponse(String response) {
		Gson gson = new Gson();
		java.lang.reflect.Type jsonType = new TypeToken<BaseOriginal<RProjectPicSub>>() {
		}.getType();
		BaseOriginal<RProjectPicSub> baseOriginal = gson.fromJson(response, jsonType);
		ArrayList<RProjectPicSub> picInfoList = baseOriginal.getRows();

		ArrayList<RProjectPicSub> loadedList=loadLocalVideos();
		if(loadedList==null||loadedList.size()==0){
			videoList.clear();
			if(adapter!=null){
				adapter.notifyDataSetChanged();
			}
			return;
		}
		// Keys are the file names of the local paths. If two local files share a name, the later
		// one replaces the earlier in the map, and only that entry receives the server status.
		HashMap<String,RProjectPicSub> map=new HashMap<>();
		for(RProjectPicSub rProjectPicSub:loadedList){
			map.put(FileUtil.getFileName(rProjectPicSub.getMobileLocalPath()),rProjectPicSub);
		}
		// A server row passes its dataStatus only when its docName equals a local file name. Local
		// files with no matching row keep whatever status the new entity starts with.
		for(RProjectPicSub rProjectPicSub:picInfoList){
			String videoName = rProjectPicSub.getDocName();
			if(map.containsKey(videoName)){
				map.get(videoName).setDataStatus(rProjectPicSub.getDataStatus());
			}
		}
		videoList.clear();
		videoList.addAll(loadedList);
		// The adapter is created on the first non-empty response and bound to videoList. Later
		// responses only notify it.
		if(adapter==null) {
			adapter = new LocalPictureListAdapter(mActivity, videoList, this);
			setListAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}
	/**
	 * docName is taken from the uploaded path, projectId comes from CurrentProject, and shotDate
	 * is the current time at saving. On success the list is requested again; an error is ignored.
	 */
	private void saveVideoRecord(String filePath, String videoType) {
		if(MyStringUtil.isEmptyOrNullLiteral(filePath)){
			return;
		}
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/appSave.ht");
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("deviceId",deviceId);
		params.put("deviceName",deviceName);
		params.put("docName", FileUtil.getFileName(filePath));
		params.put("docPath",filePath);
		params.put("docType",videoType);
		params.put("projectId", CurrentProject.getInstance().getProject().getId());
		params.put("shotDate", MyDateUtil.formatDateTime(new Date()));
		mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
			@Override
			public void onVolleyResponse(String response) {
				volleyPost();
			}

			@Override
			public void onVolleyError(VolleyError error) {

			}
		});
	}

}
