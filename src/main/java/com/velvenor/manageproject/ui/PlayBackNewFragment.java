/*
 * Runs one camera's playback session. initData resolves the camera from the base params and sets a
 * default range of today. initView fills the start and end fields, wires the buttons and asks the
 * server for a playback URL. The reply starts the player on a worker thread, and its status
 * callback is moved to the UI thread; on success it starts a 400 ms loop that moves the time bar
 * to the player's on-screen time. Time-bar picks seek the same player, and onPause stops a
 * successful session that onResume restarts with the cached URL.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.RecordSegment;
import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseTimeDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.CameraUuid;
import com.velvenor.manageproject.entity.PlayerStatus;
import com.velvenor.manageproject.entity.MonitorParams;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.CalendarUtil;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UIUtils;
import com.velvenor.manageproject.widget.SingleLineViewNew;
import com.velvenor.manageproject.widget.TimeBarView;

import hik.common.isms.hpsclient.AbsTime;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Playback screen for one camera. The user picks a start and end time, the server returns a
 * playback URL for that camera and range, and HikVideoPlayer renders it on the TextureView. Audio
 * also goes through HikVideoPlayer; speed and the SurfaceHolder callbacks go through VMSNetSDK.
 */
public class PlayBackNewFragment extends BaseFragment implements SurfaceHolder.Callback,
        TextureView.SurfaceTextureListener, View.OnClickListener, HikVideoPlayerCallback {
    @BindView(R.id.slv_backStartTime)
    SingleLineViewNew mSlvBackStartTime;
    @BindView(R.id.slv_backEndTime)
    SingleLineViewNew mSlvBackEndTime;
    @BindView(R.id.result_hint_text)
    TextView playHintText;
    private Handler handler;
    /**
     * Filled from the data field of the server reply; startPlayback reads it, and onResume reuses
     * the last value without asking the server again.
     */
    private String playbackUrl;
    private RadioGroup storageTypeGroup;
    private TextureView textureView;
    // 播放控制条
    private CheckBox zoomCheckBox;
    private TimeBarView timeBar;
    private Button pauseButton;
    private Button recordButton;
    private Button audioButton;
    private Timer osdTimer = null;
    private TimerTask osdTask = null;
    /**
     * Every VMSNetSDK call here (window, speed) takes this handle; the HikVideoPlayer calls
     * do not.
     */
    private int playHandle = 1;
    private HikVideoPlayer player;
    /**
     * Set only when pause() or resume() returns true; the speed buttons refuse to act while it is
     * set, and stopPlayback clears it.
     */
    private boolean paused;
    /**
     * True only after startRecord succeeds; it decides whether the record button stops or starts
     * recording.
     */
    private boolean recording;
    /**
     * Follows the last enableSound call; a failed enable leaves it false.
     */
    private boolean audioEnabled;
    /**
     * Set by onPause when it stopped a successful session, so onResume restarts that session once
     * and clears the flag.
     */
    private boolean playingBeforePause;
    // 播放状态
    private PlayerStatus playerStatus = PlayerStatus.IDLE;
    private RNvrIfo cameraInfo;
    // 今天时间
    private Calendar todayStart;
    /**
     * initView copies this and endTime into the two time fields; the pickers and startPlayback
     * work from the field text instead, and the locals of the same names in startPlayback shadow
     * these fields.
     */
    private Calendar startTime;
    private Calendar endTime;
    /**
     * Reschedules itself on every run, so once started it polls every 400 ms until cancelOsdUpdate
     * removes it; a value of -1 or less from getOSDTime leaves the bar where it is.
     */
    private final Runnable osdRunnable = new Runnable() {
        @Override
        public void run() {
            long osdTime = player.getOSDTime();
            if (osdTime > -1) {
                timeBar.setCurrentTime(osdTime);
            }
            scheduleOsdUpdate(); // 400ms后更新进度
        }
    };
    /**
     * Reused by every time-bar pick to turn milliseconds into an AbsTime; the conversion happens
     * on the UI thread before the seek thread starts.
     */
    private Calendar seekCalendar = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.play_back_new, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }



    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("回放");
        mSlvBackStartTime.setTextContent(MyDateUtil.formatDateTime(startTime.getTime()));
        mSlvBackEndTime.setTextContent(MyDateUtil.formatDateTime(endTime.getTime()));
        mSlvBackStartTime.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked start is kept only if it is strictly before the end field and before
                // now; for example, picking exactly the end time shows the first toast and leaves
                // the field unchanged.
                DialogUtil.showDialogFragment(mActivity, BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(mSlvBackStartTime.getTextContent())).setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        // A null date from the dialog leaves the field as it was.
                        if (date == null) {
                            return;
                        }
                        if (!date.before(MyDateUtil.parseDate(mSlvBackEndTime.getTextContent(), "yyyy-MM-dd HH:mm:ss"))) {
                            ToastUtil.showToast("开始时间应早于结束时间!");
                            return;
                        }
                        if (!date.before(new Date())) {
                            ToastUtil.showToast("开始时间不能超过当前时间!");
                            return;
                        }
                        mSlvBackStartTime.setTextContent(MyDateUtil.formatDateTime(date));
                    }
                }), "");
            }


        });
        mSlvBackEndTime.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start picker: the end must be strictly after the start field and
                // before now. Only the field text changes; a new range is fetched only when the
                // start button is pressed.
                DialogUtil.showDialogFragment(mActivity, BaseTimeDialogFragment.newInstance(MyDateUtil.parseDate(mSlvBackEndTime.getTextContent())).setCallBack(new BaseTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        if (date == null) {
                            return;
                        }
                        if (!MyDateUtil.parseDate(mSlvBackStartTime.getTextContent(), "yyyy-MM-dd HH:mm:ss").before(date)) {
                            ToastUtil.showToast("开始时间应早于结束时间!");
                            return;
                        }
                        if (!date.before(new Date())) {
                            ToastUtil.showToast("结束时间不能超过当前时间!");
                            return;
                        }
                        mSlvBackEndTime.setTextContent(MyDateUtil.formatDateTime(date));
                    }

                }), "");
            }
        });
        textureView = (TextureView) view.findViewById(R.id.playbackSurfaceView);
        storageTypeGroup = (RadioGroup) view.findViewById(R.id.rg_storage_type);
        // 开始播放
        view.findViewById(R.id.playBackStart).setOnClickListener(this);
        // 停止播放
        view.findViewById(R.id.playBackStop).setOnClickListener(this);
        // 暂停/恢复 播放
        pauseButton = (Button) view.findViewById(R.id.playBackPause);
        pauseButton.setOnClickListener(this);
        // 设置抓图功能
        view.findViewById(R.id.playBackCapture).setOnClickListener(this);
        // 开启/停止 录像功能
        recordButton = (Button) view.findViewById(R.id.playBackRecord);
        recordButton.setOnClickListener(this);
        // 开启/关闭 音频
        audioButton = (Button) view.findViewById(R.id.playBackRadio);
        audioButton.setOnClickListener(this);
        // 画面窗口是否放大
        zoomCheckBox = (CheckBox) view.findViewById(R.id.zoom);
        zoomCheckBox.setOnClickListener(this);
        // 倍速控制
        for (int id : new int[]{R.id.speed1_btn, R.id.speed2_btn, R.id.speed4_btn, R.id.speed12_btn, R.id.speed14_btn}) {
            view.findViewById(id).setOnClickListener(this);
        }
        // 时间进度条
        timeBar = (TimeBarView) view.findViewById(R.id.progress_seekbar);
        // 时间进度条初始化设置
        initTimeBar();
        // Asks for the URL of the default range; startPlayback follows from the reply.
        requestPlaybackUrl();
    }

    @Override
    public void initData() {
        super.initData();
        player = HikVideoPlayerFactory.provideHikVideoPlayer();
        // Takes the item if it is an RNvrIfo, otherwise the NVR item of MonitorParams when
        // present, otherwise an empty RNvrIfo, so cameraInfo is non-null when requestPlaybackUrl
        // reads its UUID.
        cameraInfo = mBaseParams.getItem() instanceof RNvrIfo ? (RNvrIfo) mBaseParams.getItem()
                : mBaseParams instanceof MonitorParams && ((MonitorParams) mBaseParams).getNvrInfoItem() != null
                ? ((MonitorParams) mBaseParams).getNvrInfoItem() : new RNvrIfo();
        handler = new MyHandler(this);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        // All three calendars start from today's date; the default range covers the whole day,
        // 00:00:00 to 23:59:59.
        todayStart = Calendar.getInstance();
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        todayStart.set(year, month, day, 0, 0, 0);
        startTime.set(year, month, day, 0, 0, 0);
        endTime.set(year, month, day, 23, 59, 59);
        // onPlayerStatus and the error path of the URL request close this dialog.
        showCameraLoading();

    }

    private void showCameraLoading() {
        UIUtils.showProgressDialog(mActivity, R.string.loading_camera_info);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Works on the VMSNetSDK handle, not on the HikVideoPlayer that plays the URL.
        VMSNetSDK.getInstance().resumePlayBackOpt(playHandle);
        VMSNetSDK.getInstance().setVideoWindowOpt(playHandle, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the progress dialog first; onPlayerStatus or the error path of the request
            // closes it.
            case R.id.playBackStart: // 播放功能
                UIUtils.showProgressDialog(mActivity, R.string.loading_process_tip);
                requestPlaybackUrl();
                break;
            case R.id.playBackStop: // 停止播放
                // Only a session in SUCCESS is stopped; in other states just the toast shows.
                UIUtils.showToast(mActivity, R.string.live_stop_success);
                if (playerStatus == PlayerStatus.SUCCESS) {
                    stopPlayback();
                }
                break;
            case R.id.playBackPause: // 暂停/恢复 播放
                if (playerStatus != PlayerStatus.SUCCESS) {
                    ToastUtils.showShort("没有视频在播放");
                }
                // The flag and label flip only when the player call returns true, so a failed
                // pause or resume leaves the button as it was.
                if (paused) {
                    if (player.resume()) {
                        ToastUtils.showShort("恢复播放");
                        paused = false;
                        pauseButton.setText("暂停");
                    }
                } else {
                    if (player.pause()) {
                        ToastUtils.showShort("暂停播放");
                        paused = true;
                        pauseButton.setText("继续");
                    }
                }
                break;
            case R.id.playBackCapture: // 抓图功能
                if (playerStatus != PlayerStatus.SUCCESS) {
                    ToastUtils.showShort("没有视频在播放");
                }
                // Writes the picture to the SDK's picture directory; a false return shows no
                // message.
                if (player.capturePicture(FileUtils.getPictureDirPath().getAbsolutePath())) {
                    ToastUtils.showShort("抓图成功");
                }
                break;
            case R.id.playBackRecord: // 录像功能
                if (playerStatus != PlayerStatus.SUCCESS) {
                    ToastUtils.showShort("没有视频在播放");
                }
                // Stopping always clears the flag and label; starting changes the label before the
                // call but sets the flag only if startRecord returns true.
                if (recording) {
                    player.stopRecord();
                    ToastUtils.showShort("关闭录像");
                    recording = false;
                    recordButton.setText(R.string.start_record);
                } else {
                    recordButton.setText("关闭录像");
                    String outPath = FileUtils.getVideoDirPath().getAbsolutePath();
                    if (player.startRecord(outPath)) {
                        ToastUtils.showShort("开始录像");
                        recording = true;
                    }
                }
                break;
            case R.id.playBackRadio: // 音频
                // Audio is switched on the HikVideoPlayer instance.
                if (audioEnabled) {
                    player.enableSound(false);
                    audioEnabled = false;
                    audioButton.setText("开启音频");
                } else {
                    // A failed enable keeps audioEnabled false and the label unchanged.
                    if (!player.enableSound(true)) {
                        audioEnabled = false;
                        ToastUtil.showToast("开启音频失败");
                    } else {
                        audioEnabled = true;
                        audioButton.setText("关闭音频");

                    }
                }
                break;
            case R.id.zoom:
                boolean checked = zoomCheckBox.isChecked();
                break;
            // 倍速控制
            case R.id.speed1_btn: // 正常速度
                // Speed levels go to VMSNetSDK on playHandle, not to the player; every speed
                // button is refused while paused is set.
                if (!paused) {
                    VMSNetSDK.getInstance().setPlaybackSpeed(playHandle, 0);
                } else {
                    Toast.makeText(mActivity, "非播放状态不能调节倍速！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.speed2_btn: // 2倍速
                if (!paused) {
                    VMSNetSDK.getInstance().setPlaybackSpeed(playHandle, 1);
                } else {
                    Toast.makeText(mActivity, "非播放状态不能调节倍速！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.speed4_btn: // 2^2倍速
                if (!paused) {
                    VMSNetSDK.getInstance().setPlaybackSpeed(playHandle, 2);
                } else {
                    Toast.makeText(mActivity, "非播放状态不能调节倍速！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.speed12_btn: // 1/2倍速
                if (!paused) {
                    VMSNetSDK.getInstance().setPlaybackSpeed(playHandle, -1);
                } else {
                    Toast.makeText(mActivity, "非播放状态不能调节倍速！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.speed14_btn: // 1/2^2倍速
                if (!paused) {
                    VMSNetSDK.getInstance().setPlaybackSpeed(playHandle, -2);
                } else {
                    Toast.makeText(mActivity, "非播放状态不能调节倍速！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void startPlayback() {
        // Reads the range from the two field texts, so the latest picks are used; the same start
        // millis move the time bar before playback starts.
        player.setSurfaceTexture(textureView.getSurfaceTexture());
        long startLong = MyDateUtil.parseDate(mSlvBackStartTime
                .getTextContent(), "yyyy-MM-dd HH:mm:ss").getTime();
        long endLong = MyDateUtil.parseDate(mSlvBackEndTime
                .getTextContent(), "yyyy-MM-dd HH:mm:ss").getTime();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startLong);
        endCalendar.setTimeInMillis(endLong);
        final AbsTime startTime = CalendarUtil.toAbsTime(startCalendar);
        final AbsTime endTime = CalendarUtil.toAbsTime(endCalendar);
        timeBar.setCurrentTime(startLong);
        // The player is started off the UI thread; only a false return is reported here, as FAILED
        // with the player's last error, while other states come through the callback passed as
        // this.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!player.startPlayback(playbackUrl, startTime, endTime, PlayBackNewFragment.this)) {
                    onPlayerStatus(Status.FAILED, player.getLastError());
                }
            }
        }).start();
    }

    @Override
    public void onPlayerStatus(final Status status, int errCode) {
        // Callers include worker threads, such as the playback and seek threads here, so the state
        // change and the dialog dismissal are posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case FAILED:
                        playerStatus = PlayerStatus.FAILED;
                        break;
                    case SUCCESS:
                        playerStatus = PlayerStatus.SUCCESS;
                        // Only SUCCESS starts the OSD loop; the other states leave a running loop
                        // as it is.
                        scheduleOsdUpdate();
                        break;
                    case FINISH:
                        playerStatus = PlayerStatus.FINISH;
                        break;
                    case EXCEPTION:
                        playerStatus = PlayerStatus.EXCEPTION;
                        break;
                }
                // Every status, FAILED included, closes the loading dialog.
                UIUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Posts through the view, which keeps the runnable unrun while the view is detached, so a
     * SUCCESS that arrives after the screen has closed does not fail.
     */
    private void scheduleOsdUpdate() {
        playHintText.postDelayed(osdRunnable, 400);
    }

    private void cancelOsdUpdate() {
        // Removing a runnable that is not pending does nothing, so this can run in any state.
        playHintText.removeCallbacks(osdRunnable);
    }

    /** Stops the running playback and puts the pause and record buttons back to their first state. */
    private void stopPlayback() {
        // The status is reset before stopPlay, and the OSD loop is cancelled so it stops reading
        // the stopped player.
        playerStatus = PlayerStatus.IDLE;
        player.stopPlay();
        cancelOsdUpdate();
        paused = false;
        recording = false;
        pauseButton.setText("暂停");
        recordButton.setText(R.string.start_record);
    }

    @Override
    public void onResume() {
        // Restarts only a session that onPause stopped, reusing the cached playbackUrl and the
        // current field times.
        super.onResume();
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(),
                    textureView.getWidth(), textureView.getHeight());
        }
        if (playingBeforePause) {
            playingBeforePause = false;
            startPlayback();
        }
    }

    @Override
    public void onPause() {
        // A session not in SUCCESS, such as one still starting, is not remembered and will not
        // restart on resume.
        super.onPause();
        if (textureView.isAvailable()) {
            onSurfaceTextureDestroyed(textureView.getSurfaceTexture());
        }
        if (playerStatus == PlayerStatus.SUCCESS) {
            playingBeforePause = true;
            stopPlayback();
        }
    }

    private void requestPlaybackUrl() {
        // Sends the two field texts as shown, together with the camera UUID.
        String url = ApiConst.getAbsoluteUrl("/Util/hikvision/getCameraPlayBackUrl.ht");
        String cameraUuid = cameraInfo.getCameraUuid();
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("beginTime", mSlvBackStartTime.getTextContent());
        paramsNotEmpty.put("endTime", mSlvBackEndTime.getTextContent());
        paramsNotEmpty.put("cameraUuid", cameraUuid);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                // The data field of the JSON reply is taken as the playback URL, and playback
                // starts at once.
                CameraUuid cameraUuid = gson.fromJson(response, CameraUuid.class);
                playbackUrl = cameraUuid.getData();
                startPlayback();
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // A failed request only closes the dialog; playerStatus is unchanged.
                UIUtils.dismissProgressDialog();
            }
        });
    }

    private void initTimeBar() {
        // The bar gets a single segment spanning the field times at the moment this runs.
        RecordSegment segment = new RecordSegment();
        segment.setBeginTime(mSlvBackStartTime.getTextContent());
        segment.setEndTime(mSlvBackEndTime.getTextContent());
        ArrayList<RecordSegment> data = new ArrayList<>();
        data.add(segment);
        timeBar.setRecordSegments(data);
        timeBar.setTimeBarCallback(new TimeBarView.TimePickedCallBack() {
            @Override
            public void onTimePicked(long currentTime) {
                // Each pick converts the picked millis into an AbsTime before the worker thread
                // starts.
                seekCalendar.setTimeInMillis(currentTime);
                final AbsTime absTime = CalendarUtil.toAbsTime(seekCalendar);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Polling stops before the seek so the bar does not jump back to the old
                        // OSD time; if the player reports SUCCESS through this fragment,
                        // onPlayerStatus restarts it.
                        cancelOsdUpdate();
                        if (!player.seekAbsPlayback(absTime, PlayBackNewFragment.this)) {
                            onPlayerStatus(Status.FAILED, player.getLastError());
                        }
                    }
                }).start();
            }

            @Override
            public void onTimeScrolled(long currentTime) {

            }

            @Override
            public void onDragStart() {

            }

            @Override
            public void onDragging(long currentTime) {

            }

            @Override
            public void onDragEnd() {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        /**
         * Held weakly, so the handler does not keep the fragment alive.
         */
        WeakReference<PlayBackNewFragment> fragment;

        MyHandler(PlayBackNewFragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }
    }
}
