/*
 * Shows one attendance photo at full size. newInstance stores the file path in the fragment's
 * arguments, onCreateView inflates the layout and then decodes that path into the ImageView, and
 * the Up action returns to the parent activity.
 */
package com.velvenor.manageproject.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;

public class AttendanceDetailBigPhotoFragment extends BaseFragment{
    private static final String TAG = AttendanceDetailBigPhotoFragment.class.getName();
    public static final String FILE_DIR = "com.velvenor.manageproject.ui.FILE_DIR";

    private ImageView photoView;//用来显示大的打卡照片

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bigphoto_attendance, container, false);
        photoView = (ImageView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_bigPhoto_attendanceDetail);
        loadPhoto();
        return view;
    }

    /**
     * Reads the path back from the arguments set by newInstance, so the fragment should be created
     * through that factory. decodeFile returns null for an unreadable file, which leaves the
     * ImageView empty.
     */
    private void loadPhoto() {
        Bundle args = getArguments();
        String fileDir = args.getString(FILE_DIR);

        LogUtil.logDebugWithTag(TAG, "fileDir^^^^^^^" + fileDir);

        Bitmap bitmap = BitmapFactory.decodeFile(fileDir);

        photoView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigates up only when a parent activity is declared, and still passes the item
                // on to the superclass afterwards.
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Packs the path into a Bundle under FILE_DIR, which loadPhoto later reads.
     */
    public static Fragment newInstance(String fileDir) {
        Bundle args = new Bundle();
        args.putString(FILE_DIR, fileDir);

        AttendanceDetailBigPhotoFragment fragment = new AttendanceDetailBigPhotoFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
