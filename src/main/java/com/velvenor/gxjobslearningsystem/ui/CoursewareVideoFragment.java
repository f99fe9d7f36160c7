/*
 * Plays one courseware video in a VideoView and, for type 1 courseware, logs the study session
 * when the user leaves. initData reads the file name, courseware id and type from mBaseParams.
 * onCreateView turns the name into a download URL, attaches a media controller and starts playback
 * once the player is prepared. onPause stores the playback position and stops the player, and
 * onResume seeks back to it once. startTime, taken in onCreate, is what saveStudyRecord sends
 * along with the courseware id.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.utils.VolleyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CoursewareVideoFragment extends BaseFragment {

    private String videoUrl;
    /**
     * File path from mBaseParams, filled by initData; when non-empty it becomes the filePath value
     * of the download URL.
     */
    private String name;
    /**
     * Position in milliseconds saved by onPause; -1 means there is no pending seek.
     */
    private int playPosition;
    private MediaController mediaController;
    private String coursewareId;
    /**
     * Only 1 makes saveStudyRecord send a study log; any other value just finishes the activity.
     */
    private int type;
    private String startTime;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.vv_courseware)
    VideoView vvCourseware;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once per fragment instance, so the logged session starts when the fragment is
        // created rather than when playback begins.
        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_coursewarevideo, container, false);
        unbinder = ButterKnife.bind(this, view);

        mediaController = new MediaController(mActivity);
        vvCourseware.setMediaController(mediaController);

        // A timeout of 0 keeps the controller visible until it is hidden explicitly.
        mediaController.show(0);

        vvCourseware.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成时调用
            }
        });
        vvCourseware.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false marks the error as unhandled, leaving VideoView's default error
                // handling in place.
                return false;
            }
        });
        // name is set by initData, which must already have run. videoUrl is only assigned here, so
        // with an empty name it stays unset and the toast below is shown instead of loading a
        // video.
        if(!TextUtils.isEmpty(name)){
            videoUrl = ApiConst.buildUrl("/Util/FileDownUploadController/fileDown1.ht?filePath=" + name + "&play=playIOS");
        }

        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtil.showToastResId(R.string.learn_error_sign_keep_message);
        } else {
            Uri uri = Uri.parse(videoUrl);
            vvCourseware.setVideoURI(uri);
        }

        // The progress bar stays visible until the source is prepared; only then is it hidden and
        // playback started.
        vvCourseware.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                vvCourseware.start();
            }
        });
        vvCourseware.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves touches unconsumed so VideoView still handles them.
                return false;
            }
        });
        setLayoutMode(1);
        return view;
    }

    /**
     * Mode 1 stretches the video view over its RelativeLayout parent. Any other value sizes it to
     * the full display in pixels; for example, a 1080 by 1920 display gives 1080 by 1920 layout
     * params.
     */
    public void setLayoutMode(int mode) {
        if (1 == mode) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            vvCourseware.setLayoutParams(params);
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
            params.addRule(RelativeLayout.ALIGN_TOP);
            vvCourseware.setLayoutParams(params);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // mBaseParams supplies the name, courseware id and type that onCreateView and
        // saveStudyRecord rely on.
        name = MyStringUtil.defaultIfEmpty(mBaseParams.getName(),"");
        coursewareId = MyStringUtil.defaultIfEmpty(mBaseParams.getId(), "");
        int typeTemp = mBaseParams.getType();
        type = MyStringUtil.toIntOrDefault(typeTemp, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Requests playback whenever the fragment becomes visible, in addition to the start in the
        // prepared listener.
        vvCourseware.start();
        vvCourseware.setFocusable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: pausing at 45000 ms stores 45000, and the next resume seeks there and resets
        // the field to -1, so a later resume without a pause does not seek again. The first resume
        // seeks to 0, the field's initial value.
        if (playPosition >= 0) {
            vvCourseware.seekTo(playPosition);
            playPosition = -1;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home saves the log when type is 1 (its reply finishes the activity), else finishes it at
        // once, and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            saveStudyRecord();
            return true;
        } else {
          return   super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shared by the home button and the activity's back handler, so both leave the screen through
     * the same path.
     */
    public void saveStudyRecord() {
        if (type == 1) {
            VolleyUtil.saveStudyLog(mActivity, coursewareId, startTime);
        } else {
            mActivity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is read before stopPlayback, which releases the player.
        playPosition = vvCourseware.getCurrentPosition();
        vvCourseware.stopPlayback();
    }
}
