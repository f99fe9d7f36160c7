/*
 * Shows a live camera stream for one camera record, with optional two-way voice talk, local
 * recording, snapshots and press-and-hold pan, tilt and zoom buttons. Setup asks the server for a
 * talk URL and a preview URL, both keyed by the camera id. Playback begins only once the preview
 * URL has arrived and the TextureView surface exists; both events call startPreview, which returns
 * early until both are present. HikVideoPlayer reports play and talk results through callbacks
 * that switch to the UI thread and update the shared playerStatus field. That status gates
 * recording and capture, and it decides whether playback restarts when the surface comes back or
 * the fragment resumes.
 */
package com.velvenor.manageproject.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.CameraUuid;
import com.velvenor.manageproject.entity.MonitorParams;
import com.velvenor.manageproject.entity.PlayerStatus;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UIUtils;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.lang.ref.WeakReference;

/**
 * Acts as the TextureView surface listener and as the player's callback for both preview and voice
 * talk, so one instance receives every player and surface event for the screen.
 */
public class MonitorDetailNewFragment extends BaseFragment implements TextureView.SurfaceTextureListener, HikVideoPlayerCallback, HikVideoPlayerCallback.VoiceTalkCallback {
    private static final String TAG = "MonitorDetailNewFragment";
    @BindView(R.id.surfaceView)
    TextureView mSurfaceView;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.iv_focal_add)
    ImageButton mIvFocalAdd;
    @BindView(R.id.iv_focal_minus)
    ImageButton mIvFocalMinus;
    @BindView(R.id.iv_location_up)
    ImageButton mIvLocationUp;
    @BindView(R.id.iv_location_down)
    ImageButton mIvLocationDown;
    @BindView(R.id.iv_location_left)
    ImageButton mIvLocationLeft;
    @BindView(R.id.iv_location_Right)
    ImageButton mIvLocationRight;
    @BindView(R.id.slv_control)
    SingleLineViewNew mSlvControl;
    @BindView(R.id.slv_image)
    SingleLineViewNew mSlvImage;
    @BindView(R.id.slv_voice)
    SingleLineViewNew mSlvVoice;
    @BindView(R.id.slv_video)
    SingleLineViewNew mSlvVideo;
    @BindView(R.id.slv_capture)
    SingleLineViewNew mSlvCapture;
    @BindView(R.id.slv_record)
    SingleLineViewNew mSlvRecord;
    @BindView(R.id.fl_surfaceView)
    FrameLayout mFLSurfaceView;
    @BindView(R.id.iv_fullScreen)
    ImageView mIvFullScreen;
    @BindView(R.id.main_standard_Radio)
    RadioButton mMainStandardRadio;
    @BindView(R.id.main_hing_Radio)
    RadioButton mMainHingRadio;
    @BindView(R.id.sub_Radio)
    RadioButton mSubRadio;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.live_capture)
    Button mLiveCapture;
    @BindView(R.id.liveRecordBtn)
    Button mRecordBtn;
    @BindView(R.id.liveAudioBtn)
    Button mLiveAudioBtn;
    @BindView(R.id.iv_capture_fullScreen)
    ImageView mIvCaptureFullScreen;
    @BindView(R.id.iv_focal_add_fullScreen)
    ImageButton mIvFocalAddFullScreen;
    @BindView(R.id.iv_focal_minus_fullScreen)
    ImageButton mIvFocalMinusFullScreen;
    @BindView(R.id.iv_location_up_fullScreen)
    ImageButton mIvLocationUpFullScreen;
    @BindView(R.id.iv_location_down_fullScreen)
    ImageButton mIvLocationDownFullScreen;
    @BindView(R.id.iv_location_left_fullScreen)
    ImageButton mIvLocationLeftFullScreen;
    @BindView(R.id.iv_location_right_fullScreen)
    ImageButton mIvLocationRightFullScreen;
    @BindView(R.id.fl_fullScreenControl)
    FrameLayout mFlFullScreenControl;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_preview_control)
    LinearLayout mLlPreviewControl;
    @BindView(R.id.live_btn_groups_two)
    LinearLayout mLiveBtnGroupsTwo;
    @BindView(R.id.ll_ptz_control)
    LinearLayout mLlPtzControl;
    @BindView(R.id.ll_ptz_control_fullScreen)
    FrameLayout mLlPtzControlFullScreen;
    @BindView(R.id.sv_pannel)
    ScrollView mSvPanel;
    private RNvrIfo nvrInfo;
    /**
     * Receives failure messages from onPlayerStatus; what 2 dismisses the loading dialog, shows
     * the preview-failed toast and sets the image row back to its "off" text.
     */
    private Handler handler;// 预览状态处理
    /**
     * Stays null until the preview URL request succeeds; startPreview does nothing while it is
     * null.
     */
    private String previewUrl;
    private HikVideoPlayer player;
    private static int defaultCode = 1;
    private boolean talking = false;
    /**
     * Moves from IDLE to SUCCESS when the player reports success, from SUCCESS to STOPPING when
     * the surface goes away, and back to IDLE on stop, failure or exception.
     */
    private PlayerStatus playerStatus = PlayerStatus.IDLE;
    /**
     * Filled asynchronously by loadTalkUrl; while it is null or empty, pressing the talk button
     * does nothing.
     */
    private String talkUrl;
    /**
     * Mirrors whether player.startRecord succeeded, so the record button and onDestroy know
     * whether stopRecord is needed.
     */
    private boolean recording;
    private boolean ptzStopped;
    private int maxRetries;

    @Override
    public void initData() {
        super.initData();
        // The player must exist before initView wires listeners and before either URL response
        // arrives, because both call into it.
        player = HikVideoPlayerFactory.provideHikVideoPlayer();
        MonitorParams mMonitorParams;
        // Any other params type, or none, falls back to an empty MonitorParams, so the camera
        // record below always ends up non-null even when no camera was passed in.
        if (mBaseParams instanceof MonitorParams) {
            mMonitorParams = (MonitorParams) mBaseParams;
        } else {
            mMonitorParams = new MonitorParams();
        }

        nvrInfo = mMonitorParams.getNvrInfoItem() != null ? mMonitorParams.getNvrInfoItem() : new RNvrIfo();
        handler = new MyHandler(this);
        maxRetries = 3;

        // Sets RESULT_OK on the host activity up front, so the caller sees success however this
        // screen is left.
        mActivity.setResult(Activity.RESULT_OK);

        // Both requests run asynchronously and can finish in either order; only the preview
        // response triggers playback.
        loadTalkUrl();
        loadPreviewUrl();
        requestAudioPermission();
    }

    private void loadTalkUrl() {
        // Posts the camera id and stores the response's data field as the talk URL. A network
        // error is ignored, which leaves talkUrl null and the talk button inert.
        String url = ApiConst.getAbsoluteUrl("/Util/hikvision/getCameraTalkUrl.ht");
        String params = nvrInfo.getCameraUuid();
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("cameraUuid", params);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
            }

            @Override
            public void onVolleyResponse(String response) {
                // The response is parsed into CameraUuid and only its data string is used, here as
                // the voice talk URL.
                CameraUuid cameraUuid = new Gson().fromJson(response, CameraUuid.class);

                talkUrl = cameraUuid.getData();
            }
        });
    }

    private void loadPreviewUrl() {
        String url;
        // The regional build flavor queries its own preview endpoint; both endpoints take the same
        // cameraUuid parameter and return the URL in the same shape.
        if (MyUtils.isNeimengFlavor()) {
            url = ApiConst.getAbsoluteUrl("/Util/hikvisionhg/getCameraPreViewUrl.ht");
        } else {
            url = ApiConst.getAbsoluteUrl("/Util/hikvision/getCameraPreViewUrl.ht");
        }
        String params = nvrInfo.getCameraUuid();
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("cameraUuid", params);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
            }

            @Override
            public void onVolleyResponse(String response) {
                CameraUuid cameraUuid = new Gson().fromJson(response, CameraUuid.class);
                previewUrl = cameraUuid.getData();
                //加载视频
                startPreview();
            }
        });
    }

    /**
     * Sends one pan, tilt or zoom request for this camera. The action is "0" when a button is
     * pressed and "1" when it is released, and direction is the command name such as "UP" or
     * "ZOOM_IN". The reply and any error are ignored.
     */
    private void sendPtzCommand(final String action, final String direction) {
        String url = ApiConst.getAbsoluteUrl("/Util/hikvision/getCameraControl.ht");
        String params = nvrInfo.getCameraUuid();
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("cameraUuid", params);
        paramsNotEmpty.put("action", action);
        paramsNotEmpty.put("command", direction);
        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public void onVolleyResponse(String response) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_detail_new, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("视频监控");
        // For "HKLawMeter" cameras this hides the playback row as well. The control row and both
        // PTZ panels are set again by the next block for every camera type, so the lasting effect
        // of this block is hiding mSlvRecord.
        if (MyStringUtil.equalsIgnoreCaseTrimmed(nvrInfo.getInformTypeCode(), "HKLawMeter")) {
            mSlvRecord.setVisibility(View.GONE);
            mSlvControl.setVisibility(View.GONE);
            mLlPtzControl.setVisibility(View.GONE);
            mLlPtzControlFullScreen.setVisibility(View.GONE);
        }

        // The control row and PTZ panels appear only for "HKISCRounded" cameras when the current
        // user has monitor control rights; in every other case they are hidden.
        if (MyStringUtil.equalsTrimmed(nvrInfo.getInformTypeCode(), "HKISCRounded") && mCurrentUser.isMonitorControl()) {
            mSlvControl.setVisibility(View.VISIBLE);
            mLlPtzControl.setVisibility(View.VISIBLE);
            mLlPtzControlFullScreen.setVisibility(View.VISIBLE);
        } else {
            mSlvControl.setVisibility(View.GONE);
            mLlPtzControl.setVisibility(View.GONE);
            mLlPtzControlFullScreen.setVisibility(View.GONE);
        }


        // Registering this fragment as the surface listener means onSurfaceTextureAvailable can
        // start playback once the texture is created.
        mSurfaceView.setSurfaceTextureListener(this);
        mIvFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current orientation chooses the target: portrait gives true and enters full
                // screen, and landscape gives false and returns to portrait. The back button below
                // uses the same test, so both act as toggles.
                boolean isFullScreen = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                setFullScreen(isFullScreen);
            }
        });

        mRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleRecording();
            }
        });
        mLiveCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePicture();
            }
        });

        mIvCaptureFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capturePicture();
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isFullScreen = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                setFullScreen(isFullScreen);
            }
        });

        // Each pan, tilt or zoom button gets its own listener that carries the command name. The
        // inline and full-screen sets send identical commands.
        mIvFocalMinus.setOnTouchListener(new MyTouchListener("ZOOM_OUT"));
        mIvFocalAdd.setOnTouchListener(new MyTouchListener("ZOOM_IN"));

        mIvLocationUp.setOnTouchListener(new MyTouchListener("UP"));
        mIvLocationDown.setOnTouchListener(new MyTouchListener("DOWN"));
        mIvLocationLeft.setOnTouchListener(new MyTouchListener("LEFT"));
        mIvLocationRight.setOnTouchListener(new MyTouchListener("RIGHT"));

        mIvFocalMinusFullScreen.setOnTouchListener(new MyTouchListener("ZOOM_OUT"));
        mIvFocalAddFullScreen.setOnTouchListener(new MyTouchListener("ZOOM_IN"));

        mIvLocationUpFullScreen.setOnTouchListener(new MyTouchListener("UP"));
        mIvLocationDownFullScreen.setOnTouchListener(new MyTouchListener("DOWN"));
        mIvLocationLeftFullScreen.setOnTouchListener(new MyTouchListener("LEFT"));
        mIvLocationRightFullScreen.setOnTouchListener(new MyTouchListener("RIGHT"));

        // Starts as "on", but the PTZ panels stay as initView set them until the user picks an
        // option from the dialog.
        mSlvControl.setTextContent("开启");
        mSlvControl.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object item) {
                                handleSelection((BaseSelectObject) item);
                            }

                            private void handleSelection(BaseSelectObject selectObject) {
                                if (selectObject == null) return;
                                mSlvControl.setTextContent(selectObject.getName());
                                // Choosing the item coded "T" (trimmed, any case) shows both PTZ
                                // panels and scrolls the panel so the controls below this row come
                                // into view; any other code hides them.
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selectObject.getCode())) {
                                    mLlPtzControl.setVisibility(View.VISIBLE);
                                    mLlPtzControlFullScreen.setVisibility(View.VISIBLE);
                                    mSvPanel.scrollTo(0, mSlvControl.getBottom());
                                } else {
                                    mLlPtzControl.setVisibility(View.GONE);
                                    mLlPtzControlFullScreen.setVisibility(View.GONE);
                                }
                            }

                        }), 0);
            }
        });
        mSlvVoice.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object item) {
                                handleSelection((BaseSelectObject) item);
                            }

                            private void handleSelection(BaseSelectObject selectObject) {
                                if (selectObject == null) return;
                                // Code "T" turns stream audio on and any other code mutes it; the
                                // preview keeps running either way.
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selectObject.getCode())) {
                                    player.enableSound(true);
                                } else {
                                    player.enableSound(false);
                                }
                            }

                        }), 0);
            }
        });
        mSlvImage.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object item) {
                                handleSelection((BaseSelectObject) item);
                            }

                            private void handleSelection(BaseSelectObject selectObject) {
                                if (selectObject == null) return;
                                // Code "T" restarts the live preview, which still needs the URL
                                // and the surface; any other code stops it.
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selectObject.getCode())) {
                                    startPreview();
                                } else {
                                    stopPreview();
                                }
                            }
                        }), 0);
            }
        });
        mSlvVideo.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the local video list for this camera, passing only its id and name.
                BaseVolleyActivity.newInstance(MonitorDetailNewFragment.this, LocalVideoListActivity.class,
                        new BaseParams().setId(nvrInfo.getId()).setName(nvrInfo.getNvrName()), 0);
            }
        });
        mSlvCapture.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the local picture list for this camera, passing only its id and name.
                BaseVolleyActivity.newInstance(MonitorDetailNewFragment.this, LocalPictureListActivity.class,
                        new BaseParams().setId(nvrInfo.getId()).setName(nvrInfo.getNvrName()), 0);

            }
        });
        mSlvRecord.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback receives the whole camera record as the params item rather than just
                // its id and name.
                BaseParams<RNvrIfo> baseParams = new BaseParams<>();
                baseParams.setItem(nvrInfo);
                BaseVolleyActivity.newInstance(MonitorDetailNewFragment.this, PlayBackNewActivity.class, baseParams, 0);

            }
        });
        mLiveAudioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // talking flips right away when the button is pressed, before the player confirms.
                // A failure later arrives in onTalkStatus, which resets the flag and the button
                // text.
                if (talking) {
                    // 如果正在播放语音，则点击后停止语音
                    mLiveAudioBtn.setText("开启对讲");
                    talking = false;
                    player.stopVoiceTalk();
                } else {
                    // 语音没有播放，点击后开启语音
                    if (MyStringUtil.isEmptyOrNullLiteral(talkUrl)) {
                        return;
                    }
                    mLiveAudioBtn.setText("关闭对讲");
                    talking = true;
                    startVoiceTalk();
                }
            }
        });

        // Covers the case where both the URL and the surface were already in place when the views
        // were set up.
        startPreview();
    }

    /**
     * Starts voice talk on a new thread and routes the synchronous result through onTalkStatus.
     * That method switches to the UI thread, so the button and flag are never touched from this
     * worker. Success passes -1 as the error code; failure passes the player's last error.
     */
    private void startVoiceTalk() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (player.startVoiceTalk(talkUrl, MonitorDetailNewFragment.this)) {
                    onTalkStatus(HikVideoPlayerCallback.Status.SUCCESS, -1);
                } else {
                    onTalkStatus(HikVideoPlayerCallback.Status.FAILED, player.getLastError());
                }
            }
        }).start();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private void toggleRecording() {
        // Recording needs a playing stream, so it only works while playerStatus is SUCCESS;
        // otherwise a toast asks the user to start the preview.
        if (playerStatus != PlayerStatus.SUCCESS) {
            ToastUtil.showToast("请开启预览");
            return;
        }

        if (!recording) {
            String recordingFile = FileUtil.getRecordFilePath();
            // The flag and button text change only when the player accepts the file path; if
            // startRecord fails, nothing on screen changes.
            if (player.startRecord(recordingFile)) {
                recording = true;
                mRecordBtn.setText("关闭录像");
            }
        } else {
            // Stopping always resets the flag and text, whatever the player returns.
            player.stopRecord();
            mRecordBtn.setText("开启录像");
            recording = false;
        }
    }

    protected void capturePicture() {
        // Snapshots likewise need playerStatus SUCCESS. A failed capture shows no message; only
        // success shows a toast.
        if (playerStatus != PlayerStatus.SUCCESS) {
            ToastUtil.showToast("没有视频在播放");
            return;
        }

        String capturePicSavePath = FileUtil.getCaptureFilePath();
        if (player.capturePicture(capturePicSavePath)) {
            ToastUtil.showToast("抓图成功");
        }
    }

    protected void stopPreview() {
        // Sets the image row to "off" and returns the status to IDLE. Because the status is IDLE,
        // a later surface-available event or resume starts the preview again.
        mSlvImage.setTextContent("关闭");
        player.stopPlay();
        playerStatus = PlayerStatus.IDLE;
    }

    protected void startPreview() {
        // A null URL or a missing surface texture means one of the two preconditions has not
        // arrived yet; the later of the two calls this again.
        if (previewUrl == null || mSurfaceView.getSurfaceTexture() == null) {
            return;
        }
        // The texture must be attached before startRealPlay, which then blocks on its own thread.
        // Success arrives through onPlayerStatus, and a false return is reported here as FAILED,
        // which clears the progress dialog through the handler.
        player.setSurfaceTexture(mSurfaceView.getSurfaceTexture());
        UIUtils.showProgressDialog(mActivity, R.string.loading_process_tip);
        new Thread() {
            @Override
            public void run() {
                if (!player.startRealPlay(previewUrl, MonitorDetailNewFragment.this)) {
                    onPlayerStatus(HikVideoPlayerCallback.Status.FAILED, player.getLastError());
                }
            }
        }.start();

    }

    private void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            // Full screen hides the status bar and action bar and forces landscape. The video
            // frame then stops using weight and fills the parent's height, and the overlay
            // controls appear.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mActivity.getSupportActionBar() != null) {
                mActivity.getSupportActionBar().hide();
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // The cast assumes the video frame's parent is a LinearLayout.
            LinearLayout.LayoutParams mLayoutParams = ((LinearLayout.LayoutParams) mFLSurfaceView.getLayoutParams());
            mLayoutParams.weight = 0f;
            mLayoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mFLSurfaceView.setLayoutParams(mLayoutParams);

            mFlFullScreenControl.setVisibility(View.VISIBLE);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (mActivity.getSupportActionBar() != null) {
                mActivity.getSupportActionBar().show();
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams mLayoutParams = ((LinearLayout.LayoutParams) mFLSurfaceView.getLayoutParams());
            // In portrait, a height of 0 with weight 1 makes the video frame take the vertical
            // space left over by its siblings.
            mLayoutParams.weight = 1f;
            mLayoutParams.height = 0;
            mFLSurfaceView.setLayoutParams(mLayoutParams);

            mFlFullScreenControl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTalkStatus(final Status status, final int errorCode) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // SUCCESS needs no change because the button and flag were already set when talk
                // was requested. EXCEPTION and FAILED both reset the button and stop talk, and
                // only FAILED shows a toast.
                switch (status) {
                    case SUCCESS:
                        break;
                    case EXCEPTION:
                        mLiveAudioBtn.setText("开启对讲");
                        talking = false;
                        player.stopVoiceTalk();
                        break;
                    case FAILED:
                        mLiveAudioBtn.setText("开启对讲");
                        talking = false;
                        player.stopVoiceTalk();
                        ToastUtil.showToast("播放失败");
                        break;
                }
            }
        });

    }

    @Override
    public void onPlayerStatus(final Status status, int code) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // SUCCESS closes the loading dialog, keeps the screen awake and marks the stream
                // playing, which enables recording and capture. EXCEPTION and FAILED both stop the
                // player and return to IDLE before signalling the handler.
                switch (status) {
                    case SUCCESS:
                        UIUtils.dismissProgressDialog();
                        mSurfaceView.setKeepScreenOn(true);
                        playerStatus = PlayerStatus.SUCCESS;
                        break;
                    case EXCEPTION:
                        player.stopPlay();
                        playerStatus = PlayerStatus.IDLE;
                        handler.sendEmptyMessage(2);
                        break;
                    case FAILED:
                        player.stopPlay();
                        playerStatus = PlayerStatus.IDLE;
                        handler.sendEmptyMessage(2);
                        break;
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // 播放器在surface text从销毁的状态变为可用的时候，如果没有开始播放视频，则重新开始播放视频
        if (playerStatus == PlayerStatus.STOPPING) {
            startPreview();
        }
        if (playerStatus == PlayerStatus.IDLE) {
            startPreview();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        //SurfaceTexture销毁时停止播放
        if (playerStatus == PlayerStatus.SUCCESS) {
            playerStatus = PlayerStatus.STOPPING;
            player.stopPlay();
        }
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The texture can survive a pause. If it is still available, replaying the
        // surface-available logic restarts the stream that onPause stopped.
        if (mSurfaceView.isAvailable()) {
            onSurfaceTextureAvailable(mSurfaceView.getSurfaceTexture(), mSurfaceView.getWidth(), mSurfaceView.getHeight());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Running the destroyed logic marks a playing stream STOPPING and stops it, so onResume
        // can bring it back.
        if (mSurfaceView.isAvailable()) {
            onSurfaceTextureDestroyed(mSurfaceView.getSurfaceTexture());
        }
    }

    @Override
    public void onDestroy() {
        // Talk and recording are shut down before the final stopPlay, and each flag is cleared so
        // no other path stops them twice.
        if (talking) {
            talking = false;
            player.stopVoiceTalk();
        }
        if (recording) {
            recording = false;
            player.stopRecord();
        }
        player.stopPlay();
        playerStatus = PlayerStatus.IDLE;
        super.onDestroy();
    }

    private void requestAudioPermission() {
        // The audio permission is requested only when it is currently denied, using request code
        // 10. Talk can still be attempted before the user answers.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.RECORD_AUDIO}, 10);
        }
    }

    /**
     * Maps a press to a start command and a release or cancel to a stop command for one fixed
     * direction or zoom name, giving press-and-hold camera movement.
     */
    private class MyTouchListener implements View.OnClickListener, View.OnTouchListener {

        private final String command;

        public MyTouchListener(String command) {
            super();
            this.command = command;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The pressed finger starts continuous movement with action "0" until the
                    // matching release.
                    ptzStopped = false;
                    //云台开始控制
                    sendPtzCommand("0", command);
                    break;
                case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like release, so movement also stops when the gesture is taken
                // away from the button.
                case MotionEvent.ACTION_UP:
                    ptzStopped = true;
                    //云台停止控制
                    sendPtzCommand("1", command);
                    break;
            }
            // Returning false leaves the event to the button's own touch handling, such as its
            // pressed state.
            return false;
        }

        @Override
        public void onClick(View v) {

        }
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        /**
         * Holds the fragment only weakly, so queued messages do not keep it alive; each message is
         * handled only while the fragment can still be reached.
         */
        WeakReference<MonitorDetailNewFragment> fragmentRef;

        MyHandler(MonitorDetailNewFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    case 1:
                        // Case 1 dismisses the loading dialog and marks the image row "on"; case 2
                        // is the preview failure path used by onPlayerStatus.
                        UIUtils.dismissProgressDialog();
                        mSlvImage.setTextContent("开启");
                        break;
                    case 2:
                        UIUtils.dismissProgressDialog();
                        ToastUtil.showToast("预览失败");
                        mSlvImage.setTextContent("关闭");
                        break;
                }
            }
        }
    }
}
