package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;

public class CoursewareVideoActivity extends SingleFragmentActivity {
    private CoursewareVideoFragment videoFragment;
    @Override
    protected Fragment createFragment() {
        // Keeps a reference to the fragment so back presses can reach it.
        videoFragment = (CoursewareVideoFragment) CoursewareVideoFragment.newInstance(mBaseParams, new CoursewareVideoFragment());
        return videoFragment;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_fragmenttwo);
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called: back saves the record, and the fragment finishes the
        // activity (after the log's reply for type 1).
        videoFragment.saveStudyRecord();
    }
}
