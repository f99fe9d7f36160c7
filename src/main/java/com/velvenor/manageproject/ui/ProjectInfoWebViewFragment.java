/*
 * Shows a web page about the current project with two menu actions. One shares the page URL as
 * plain text through the system chooser. The other downloads a QR-code image of the project's
 * share link into the app's file directory and opens it. The QR flow shows a loading indicator,
 * and both the success and failure callbacks dismiss it.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.SimpleWebViewFragment;
import com.velvenor.manageproject.common.DefaultAsyncHttpClient;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;

import org.apache.http.Header;

public class ProjectInfoWebViewFragment extends SimpleWebViewFragment
{

	@Override
	@SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("工程概况及施工状态");
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		// Ids 2 and 3 are matched in onOptionsItemSelected; super.onCreateOptionsMenu is not
		// called here.
		MenuItem shareLinkMenu = MenuUtil.addMenuItem(menu, 2, R.string.share);
		shareLinkMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		MenuItem qrCodeMenu = MenuUtil.addMenuItem(menu, 3, R.string.shareQRCode);
		qrCodeMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == 2)
		{
			// Shares the URL held in mParams as plain text.
			shareLink(mParams.getUrl());
			return true;
		}
		if (item.getItemId() == 3)
		{
			saveQRCode();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void saveQRCode()
	{
		MyUtils.showLoading((Activity) mActivity);
		// The file name is built from the project name, so project "A" gives QRCODEA.png in
		// FileUtil.getFileDir().
		File file = new File(FileUtil.getFileDir(),
				"QRCODE" + CurrentProject.getInstance().getProject().getProjectName() + ".png");
		RequestParams params = new RequestParams();
		params.put("id", CurrentProject.getInstance()
				.getProject().getId());
		// FileAsyncHttpResponseHandler writes the response body into the target file and hands
		// that file to the callbacks.
		DefaultAsyncHttpClient.post("/platform/system/JWTAuthCenter/getProjectShareLinkQRCode.ht", params, new FileAsyncHttpResponseHandler(file)
		{
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file)
			{
				MyUtils.dismissProgress();
				ToastUtil.show("生成二维码失败!");
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, File file)
			{
				MyUtils.dismissProgress();
				ToastUtil.show("生成二维码成功!");
				// Opens the downloaded image with FileUtil once it is written.
				FileUtil.openFile(file, mActivity);
			}
		});
	}

	private void shareLink(String url)
	{
		String text = mActivity.getString(R.string.shareUrl);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, text);
		intent.putExtra(Intent.EXTRA_TEXT, url);
		// Adds FLAG_ACTIVITY_NEW_TASK to the share intent before it is wrapped in the chooser.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(Intent.createChooser(intent, text));
	}
}
