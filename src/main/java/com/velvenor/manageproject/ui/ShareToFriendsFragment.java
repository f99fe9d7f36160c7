/*
 * Shows a share screen with a QR code image and a button that sends an invitation text through the
 * system share chooser. onCreate sets up the host activity's action bar and keeps that activity as
 * the context. onCreateView picks the QR image by build flavor, and onClick uses the stored
 * context to build the flavor-specific invitation text before launching the chooser. Up navigation
 * is handled only when the activity declares a parent.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;

public class ShareToFriendsFragment extends Fragment implements View.OnClickListener{
    /**
     * Set in onCreate to the host activity, and read by onClick, so clicks rely on onCreate having
     * run first.
     */
    private Context context;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		// Without this the fragment would not receive onOptionsItemSelected for the home button.
		setHasOptionsMenu(true);
		// The host must be a BaseVolleyActivity, otherwise this cast throws ClassCastException.
		BaseVolleyActivity activity = (BaseVolleyActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null) {
			// The up arrow appears only when the activity has a parent declared, matching the
			// check in onOptionsItemSelected.
			if (NavUtils.getParentActivityName(activity) != null) {
				actionBar.setDisplayHomeAsUpEnabled(true);
			}
			actionBar.setTitle(R.string.share);
		}
        context=getActivity();
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shareto_friends, container, false);

		Button btSetting = (Button) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.bt_shareToFriend_setting);
		btSetting.setOnClickListener(this);
        ImageView ivQrCode=(ImageView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_qrCode);
        // Flavor checks run in order: tj2 first, then neimeng, and every other flavor gets the
        // default QR image.
        if(MyUtils.isTj2Flavor()) {
            ivQrCode.setImageResource(R.drawable.qrcode_tj2);
        }else if(MyUtils.isNeimengFlavor()) {
            ivQrCode.setImageResource(R.drawable.qrcode_neimeng);
        }else {
            ivQrCode.setImageResource(R.drawable.qrcode_manage_project);
        }
		return view;
		}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// With no declared parent the home press does nothing here and is only passed on to
			// the superclass.
			if (NavUtils.getParentActivityName(getActivity()) != null) {
				NavUtils.navigateUpFromSameTask(getActivity());
			}
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onClick(View v) {
        String content;
        String shareSubject;

        // Same flavor order as the QR choice: the welcomeToJoin string is filled with the app
        // name, then a flavor-specific download link is appended.
        if (MyUtils.isTj2Flavor()) {
            content = context.getString(R.string.welcomeToJoin, getString(com.aliyun.aliyunplayer.R.string.app_name)) + "https://fir.im/6edb";
        }else if(MyUtils.isNeimengFlavor()) {
            content = context.getString(R.string.welcomeToJoin, getString(com.aliyun.aliyunplayer.R.string.app_name)) + "http://downloads.example/wneu";
        }else {
            content = context.getString(R.string.welcomeToJoin, getString(com.aliyun.aliyunplayer.R.string.app_name)) + "http://a.app.qq.com/o/simple.jsp?pkgname=com.velvenor.manageproject";
        }
        shareSubject = context.getString(R.string.shareUrl);
        switch(v.getId()){

            case com.velvenor.gxjobslearningsystem.R.id.bt_shareToFriend_setting:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser lets the user pick any app that accepts plain text, and it is titled
                // with the share subject.
                startActivity(Intent.createChooser(intent, shareSubject));
                break;
            default:
                break;
        }
    }



}
