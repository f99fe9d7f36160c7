/*
 * Shows one picture in a gesture-enabled image view, from a local file or from the server.
 * initData picks the path, and initView checks whether the file exists to choose between local
 * decoding and a Volley ImageLoader download. A tap on the image finishes the hosting activity.
 * newInstance is how PicturePagerFragment creates one page per path.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.GestureImageView;

import java.io.File;

public class PictureFragment extends BaseFragment {

	private String imagePath;
	private ImageLoader imageLoader;

	@Override
	public void initData() {
		super.initData();
		imageLoader = RequestManager.getImageLoader();
		// Stored with putSerializable in newInstance; since the value is a String, getString reads
		// it back.
		imagePath = getArguments().getString(
			com.velvenor.manageproject.ui.PictureFragment.EXTRA_PICTURE);
		String path = mBaseParams.getRemark();
		// The remark from the base params overrides the argument unless
		// MyStringUtil.isEmptyOrNullLiteral rejects it.
		if (!MyStringUtil.isEmptyOrNullLiteral(path)) imagePath = path;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_forum_picture, container, false);
	}

	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		super.initView(rootView, savedInstanceState);
		setTitleCustom(R.string.pictureDetail);
		if (mActivity.getSupportActionBar() != null)
			mActivity.getSupportActionBar().hide();
		GestureImageView gestureImageView = (GestureImageView)
			rootView.findViewById(R.id.iv_forum_picture);
		// A local file path is shown directly, anything else is downloaded
		File file = new File(imagePath);
		// Local files are decoded directly; everything else is treated as part of a download URL.
		if (file.exists())
			showLocalImage(gestureImageView, imagePath);
		else
			loadRemoteImage(gestureImageView, imagePath);
		gestureImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	private void showLocalImage(GestureImageView giv, String pathName) {
		// Returns quietly for a null path; nothing is decoded.
		if (pathName == null) return;
		giv.setImageBitmap(PictureUtil.decodeSampledBitmap(pathName));
	}

	protected void loadRemoteImage(final GestureImageView giv, String urlPart) {
		String url = ApiConst.getDownLoadUrlByGet(urlPart);
		LogUtil.logDebugWithTag("url=", url);
		MyUtils.showProgressMessage(getActivity(),"图片加载中...");
		ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
			@Override
			public void onResponse(ImageLoader.ImageContainer imageContainer, boolean b) {
				// ImageLoader may call this first with no bitmap while the download is still
				// running; the null check keeps the progress message up until the real image
				// arrives.
				if (imageContainer.getBitmap() != null) {
					MyUtils.dismissProgress();
					giv.setImageBitmap(imageContainer.getBitmap());
				}
			}

			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// On failure the progress message is removed and a placeholder drawable replaces
				// the image.
				MyUtils.dismissProgress();
				ToastUtil.showToast("图片加载失败!");
				giv.setImageResource(R.drawable.fail_pic);
			}
		};
		imageLoader.get(url, listener);
	}

	public static final String EXTRA_PICTURE = "com.velvenor.manageproject.ui.EXTRA_PICTURE";

	/**
	 * Builds a fragment whose only argument is the picture path, read back in initData.
	 */
	public static Fragment newInstance(String imgPath) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(EXTRA_PICTURE, imgPath);
		PictureFragment fragment = new PictureFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
