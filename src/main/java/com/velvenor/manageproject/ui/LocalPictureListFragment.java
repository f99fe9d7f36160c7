/*
 * Lists the jpg pictures in the local picture directory, tags each with the upload status the
 * server reports for it, and lets the user view, delete or upload them. A list request built from
 * getUrl and getparameters is answered in resolveResponse, which rebuilds pictureList from disk
 * and copies dataStatus from server rows matched by file name. Deleting takes two steps: onDelete
 * remembers the file and shows a confirm dialog with request code 2, and onActivityResult deletes
 * it on RESULT_OK. Uploading goes through FileUploadDialgFragment and then uploadPicture, which
 * saves a record and requests the list again.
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
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;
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

/**
 * Acts as the adapter's Callback, so the row buttons land in onDelete, onCheck and onUpload.
 */
public class LocalPictureListFragment extends BaseListFragment
		implements LocalPictureListAdapter.Callback{
	/**
	 * Read from mBaseParams in initData; deviceId filters the list request, and both ids are sent
	 * with each saved upload.
	 */
	private String deviceId;
	private String deviceName;
	/**
	 * Stays null until the first resolveResponse that finds at least one local picture, which
	 * creates it over pictureList.
	 */
	private LocalPictureListAdapter adapter;
	/**
	 * Shared with the adapter, so it is cleared and refilled in place, never replaced.
	 */
	private ArrayList<RProjectPicSub> pictureList;
	/**
	 * Set by onDelete and read when the confirm dialog returns; a later onDelete overwrites it.
	 */
	private File pendingFile;

	@Override
	public void initData()
	{
		super.initData();
		deviceId = mBaseParams.getId();
		deviceName = mBaseParams.getName();
		pictureList = new ArrayList<>();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("抓拍管理");
		// adapter may still be null here; resolveResponse sets the list adapter once it creates
		// one.
		setListAdapter(adapter);
		showViewByType(1);
	}

	@Override
	public void onDelete(File file)
	{
		if(file == null)
		{
			return;
		}
		pendingFile = file;
		BaseConfirmDialogFragment dialogFragment = BaseConfirmDialogFragment
				.newInstance("是否删除文件?  \n " + file.getName());
		// Request code 2 is the one onActivityResult checks before deleting pendingFile.
		showDialog(dialogFragment, 2);
	}

	@Override
	public void onCheck(File file)
	{
		// Request code 0 is not acted on in onActivityResult.
		BaseVolleyActivity.newInstance(this, PictureDetailActivity.class,
				PictureDetailActivity.createParams(file.getAbsolutePath()), 0);
	}

	@Override
	public void onUpload(File file)
	{
		FileUploadDialgFragment dialogFragment = FileUploadDialgFragment
				.newInstance(file.getAbsolutePath(), deviceId, "project.r_project_pic_sub", true);
		showDialog(dialogFragment.setCallBack(new FileUploadDialgFragment.CallBack(){
			@Override
			public void onUploaded(String filePath)
			{
				// An empty or null-literal path means nothing was uploaded, so there is no toast
				// and no record is saved.
				if(MyStringUtil.isEmptyOrNullLiteral(filePath))
				{
					return;
				}
				ToastUtil.showToastResource(R.string.fileUploadSuccess);
				uploadPicture(filePath, "image");
			}
		}), 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled confirm dialog returns no RESULT_OK, so the file is kept.
		if(resultCode != Activity.RESULT_OK)
		{
			return;
		}
		if(requestCode == 2)
		{
			deleteFile(pendingFile);
		}
	}

	private void deleteFile(File file)
	{
		if(file == null)
		{
			return;
		}
		// Only a successful delete calls the inherited volleyPost to request the list again; the
		// toast joins the delete string with success or failure either way.
		boolean deleteSuccess = FileUtil.delete(file);
		if(deleteSuccess)
		{
			volleyPost();
		}
		ToastUtil.showToast(MyStringUtil.getResourceStrings(new int[]{R.string.delete,
				deleteSuccess ? R.string.success : R.string.failure}));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		// Header rows have no picture behind them, and positions are offset by the header count:
		// with one header, position 3 reads pictureList index 2.
		if(position < l.getHeaderViewsCount())
		{
			return;
		}
		BaseVolleyActivity.newInstance(this, PictureDetailActivity.class,
				PictureDetailActivity.createParams(pictureList.get(position - l.getHeaderViewsCount()).getMobileLocalPath()),
				0);
	}

	private ArrayList<RProjectPicSub> loadLocalPictures()
	{
		String pictureDirPath = FileUtils.getPictureDirPath().getAbsolutePath();
		File[] files = FileUtil.listFiles(pictureDirPath);
		// A null listing is handled as an empty directory.
		if(files == null)
		{
			files = new File[0];
		}
		ArrayList<RProjectPicSub> arrayList = new ArrayList<>();
		if(files.length > 0)
		{
			for(File f : files)
			{
				String absolutePath = f.getAbsolutePath();
				// Matches any path whose text contains jpg anywhere, directory part included; the
				// new record carries only the local path.
				if(MyStringUtil.containsText(absolutePath, "jpg"))
				{
					RProjectPicSub subTable = new RProjectPicSub();
					subTable.setMobileLocalPath(absolutePath);
					arrayList.add(subTable);
				}
			}
		}
		return arrayList;
	}

	@Override
	public String getUrl()
	{
		return "/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/getList.ht";
	}

	@Override
	public HashMap<String, String> getparameters()
	{
		ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
		paramsNotEmpty.put("deviceId", deviceId);
		return paramsNotEmpty.getParams();
	}

	@Override
	public void resolveResponse(String response)
	{
		Gson gson = new Gson();
		BaseOriginal<RProjectPicSub> original = gson.fromJson(response, new TypeToken<BaseOriginal<RProjectPicSub>>(){}.getType());
		ArrayList<RProjectPicSub> resultList = original.getRows();
		// Local files, not server rows, decide which items are shown; a server row with no
		// matching local file is dropped.
		ArrayList<RProjectPicSub> localPictures = loadLocalPictures();
		// With no local files this empties pictureList, refreshes any adapter and returns.
		if(localPictures == null || localPictures.size() == 0)
		{
			pictureList.clear();
			if(adapter != null)
			{
				adapter.notifyDataSetChanged();
			}
			return;
		}
		// Match server records to local pictures by file name and copy their upload status.
		HashMap<String, RProjectPicSub> map = new HashMap<>();
		for(RProjectPicSub p:localPictures)
		{
			// Keys are bare file names, so two local paths with the same name leave only the later
			// one in the map, though both stay in localPictures.
			map.put(FileUtil.getFileName(p.getMobileLocalPath()), p);
		}
		for(RProjectPicSub p:resultList)
		{
			String docName = p.getDocName();
			// Example: local a.jpg and b.jpg plus a server row named a.jpg give a.jpg that row's
			// dataStatus, while b.jpg keeps its default.
			if(map.containsKey(docName))
			{
				map.get(docName).setDataStatus(p.getDataStatus());
			}
		}
		pictureList.clear();
		pictureList.addAll(localPictures);
		if(adapter == null)
		{
			// Created on the first non-empty response and reused afterwards.
			adapter = new LocalPictureListAdapter(mActivity, pictureList, this);
			setListAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}

	private void uploadPicture(String filePath, String fileType)
	{
		if(MyStringUtil.isEmptyOrNullLiteral(filePath))
		{
			return;
		}
		// The project comes from the CurrentProject singleton, and shotDate is the time of this
		// call.
		String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/appSave.ht");
		ParamsNotEmpty param = new ParamsNotEmpty();
		param.put("deviceId", deviceId);
		param.put("deviceName", deviceName);
		param.put("docName", FileUtil.getFileName(filePath));
		param.put("docPath", filePath);
		param.put("docType", fileType);
		param.put("wisdomZGTZD", mCurrentUser.getWisdomZGTZD());
		param.put("projectId", CurrentProject.getInstance().getProject().getId());
		param.put("shotDate", MyDateUtil.formatDateTime(new Date()));
		mActivity.volleyPost(url, param.getParams(), new VolleyResponse(){

			@Override
			public void onVolleyResponse(String s)
			{
				// Requests the list again before parsing, whatever the response holds.
				LocalPictureListFragment.this.volleyPost();
				Gson gson = new Gson();
				BaseOriginal<BusinessRecordDetailParams> original = gson.fromJson(s, new TypeToken<BaseOriginal<BusinessRecordDetailParams>>(){}.getType());
				// Only when the user's flag equals T, ignoring case and surrounding spaces, does
				// the returned data open BusinessRecordDetailActivity with its id, type name and
				// type code.
				if(MyStringUtil.equalsIgnoreCaseTrimmed("T", mCurrentUser.getWisdomZGTZD()))
				{
					BusinessRecordDetailParams params = original.getData();
					BusinessRecordDetailActivity.newInstance(LocalPictureListFragment.this,
							BusinessRecordDetailActivity.class, BusinessRecordDetailActivity.createParams(params.getId(), null,
									params.getTypeName(), params.getTypeCode(),
									3, false), 0);
				}
			}

			@Override
			public void onVolleyError(VolleyError error) { }
		});
	}
}
