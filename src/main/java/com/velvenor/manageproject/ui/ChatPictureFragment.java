/*
 * Shows one chat picture full-screen. onCreate reads the URL that newInstance put in the arguments
 * and hides the action bar. onCreateView then loads that URL with Glide into a single ImageView,
 * as an animated GIF when the path ends in ".gif" in any letter case. Tapping the picture or the
 * home button finishes the hosting activity.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;

public class ChatPictureFragment extends BaseFragment{
	public static final String EXTRA_PICTURE="com.velvenor.manageproject.ui.EXTRA_PICTURE";

	private String imageUrl;
	private ImageLoader imageLoader;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setTitleCustom(R.string.pictureDetail);
		imageLoader=RequestManager.getImageLoader();
		// newInstance stores the URL with putSerializable, but the value is still a String, so
		// getString returns it.
		imageUrl=getArguments().getString(EXTRA_PICTURE);
		if(mActivity.getSupportActionBar()!=null){
			mActivity.getSupportActionBar().hide();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View v=inflater.inflate(R.layout.fragment_chat_picture,container,false);
		ImageView imageView=(ImageView) v.findViewById(R.id.iv_chat_picture);
        // Both branches use fail_pic as the placeholder while loading and DiskCacheStrategy.SOURCE
        // to cache the downloaded original, and differ only in asGif.
        if(isGifFile(imageUrl)) {
            Glide.with(getActivity()).load(imageUrl).asGif().placeholder(R.drawable.fail_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        }else {
        Glide.with(getActivity()).load(imageUrl).placeholder(R.drawable.fail_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }
		imageView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				getActivity().finish();
			}
		});
		return v;
	}
    private static boolean isGifFile(String path){
        // The extension is whatever follows the last dot. For example, "pics/a.GIF" gives "GIF",
        // which matches after upper-casing. A path with no dot, or whose only dot is its first
        // character (i == 0), counts as not GIF.
        int i = path.lastIndexOf('.');
        if (i > 0){
            String ext = path.substring(i + 1);
            return "gif".toUpperCase().equals(ext.toUpperCase());
        }
        return false;
    }
	public static Fragment newInstance(String url){
		Bundle args=new Bundle();
		args.putSerializable(EXTRA_PICTURE,url);
		ChatPictureFragment fragment=new ChatPictureFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){
			case android.R.id.home:
				getActivity().finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
