/*
 * Hosts one AttendanceDetailBigPhotoFragment, forwarding the photo path that the launching intent
 * carries under the fragment's FILE_DIR key.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class AttendanceDetailBigPhotoActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        //取出打卡照片的路径
        String fileDir = getIntent().getStringExtra(AttendanceDetailBigPhotoFragment.FILE_DIR);
        return AttendanceDetailBigPhotoFragment.newInstance(fileDir);
    }
}
