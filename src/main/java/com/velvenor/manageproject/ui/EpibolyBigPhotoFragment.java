/*
 * Displays one image, loaded with Glide from a URL taken from the passed params' id. initData
 * stores the id in photoId, and onCreateView inflates the layout and calls loadPhoto, which reads
 * that field, so the image appears only if initData has set it before the view is created.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

/**
 * Shows the full-size version of a photo.
 */
public class EpibolyBigPhotoFragment extends BaseFragment {
    private ImageView photoView;
    private String photoId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bigphoto_attendance, container, false);
        photoView= (ImageView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_bigPhoto_attendanceDetail);
        loadPhoto();
        return view;
    }

    private void loadPhoto() {
        // When MyStringUtil.isEmptyOrNullLiteral reports the id unusable, no request is made and
        // the ImageView stays empty.
        if (!MyStringUtil.isEmptyOrNullLiteral(photoId)) {
            // Drop the thumbnail suffix to load the full-size image
            String url = photoId.replace("_small", "");
            Glide.with(mActivity).load(url).into(photoView);
        }
    }

    @Override
    public void initData() {
        super.initData();
        photoId=mBaseParams.getId();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Navigates up only when the activity declares a parent; either way the event still
            // goes to the superclass.
            if (NavUtils.getParentActivityName(getActivity())!= null) {
                NavUtils.navigateUpFromSameTask(getActivity());
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
