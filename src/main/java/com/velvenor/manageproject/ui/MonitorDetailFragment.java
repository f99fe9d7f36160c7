/*
 * Shows a live camera feed from a video SDK on a surface and lets the user turn it on or off,
 * change stream quality, toggle audio, record, take snapshots, steer and focus the pan/tilt head,
 * pinch-zoom and switch to full screen. initData must run before initView and onStart, because
 * those read the item, nvrInfo and handler fields that it fills. Preview starts in onStart on a
 * worker thread. The SDK callback posts message 1 or 2 to MyHandler, which sets the picture row's
 * label to "开启" (on) or "关闭" (off). Recording and capture read that label before they call the
 * SDK. Every SDK call here uses the same window key, playerId.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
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

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.entity.MonitorParams;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UIUtils;
import com.velvenor.manageproject.widget.CustomSurfaceView;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.lang.ref.WeakReference;

/**
 * 视频监控-兼容海康威视
 */
public class MonitorDetailFragment extends BaseFragment {
    /**
     * Tag passed to logWarnWithTag when a PTZ command succeeds.
     */
    private static final String logTag = "MonitorDetailFragment";
    @BindView(R.id.liveAudioBtn)
    Button mLiveAudioBtn;
    @BindView(R.id.surfaceView)
    CustomSurfaceView mSurfaceView;
    @BindView(R.id.main_hing_Radio)
    RadioButton mMainHingRadio; //主码流(高清)
    @BindView(R.id.main_standard_Radio)
    RadioButton mMainStandardRadio; //主码流(标清)
    @BindView(R.id.sub_Radio)
    RadioButton mSubRadio; //子码流
    @BindView(R.id.liveRecordBtn)
    Button mRecordBtn; //录像
    @BindView(R.id.live_capture)
    Button mLiveCapture; //抓拍
    @BindView(R.id.fl_surfaceView)
    FrameLayout mFLSurfaceView;
    @BindView(R.id.fl_fullScreenControl)
    FrameLayout mFlFullScreenControl;
    @BindView(R.id.iv_capture_fullScreen)
    ImageView mIvCaptureFullScreen;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_ptz_control)
    LinearLayout mLlPtzControl; //云台控制
    @BindView(R.id.ll_ptz_control_fullScreen)
    FrameLayout mLlPtzControlFullScreen; //全屏状态下的云台控制
    @BindView(R.id.slv_control)
    SingleLineViewNew mSlvControl; //控制
    @BindView(R.id.slv_voice)
    SingleLineViewNew mSlvVoice; //声音
    @BindView(R.id.slv_image)
    SingleLineViewNew mSlvImage; //画面
    @BindView(R.id.live_btn_groups_two)
    LinearLayout mLiveBtnGroupsTwo; //其它按钮组
    @BindView(R.id.sv_pannel)
    ScrollView mSvPanel;
    @BindView(R.id.tv_location)
    TextView mTvLocation; //方位
    @BindView(R.id.iv_fullScreen)
    ImageView mIvFullScreen; //全屏切换
    @BindView(R.id.ll_preview_control)
    LinearLayout mLlPreviewControl; //预览控制
    @BindView(R.id.iv_location_up)
    ImageButton mIvLocationUp;
    @BindView(R.id.iv_location_down)
    ImageButton mIvLocationDown;
    @BindView(R.id.iv_location_left)
    ImageButton mIvLocationLeft;
    @BindView(R.id.iv_location_Right)
    ImageButton mIvLocationRight;
    @BindView(R.id.iv_focal_add)
    ImageButton mIvFocalAdd; //焦距加
    @BindView(R.id.iv_focal_minus)
    ImageButton mIvFocalMinus; //焦距减
    @BindView(R.id.slv_video)
    SingleLineViewNew mSlvVideo; //本地录像
    @BindView(R.id.slv_capture)
    SingleLineViewNew mSlvCapture; //本地图片
    @BindView(R.id.slv_record)
    SingleLineViewNew mSlvRecord; //录像回放
    @BindView(R.id.iv_location_up_fullScreen)
    ImageButton mIvLocationUpFullScreen;
    @BindView(R.id.iv_location_down_fullScreen)
    ImageButton mIvLocationDownFullScreen;
    @BindView(R.id.iv_location_left_fullScreen)
    ImageButton mIvLocationLeftFullScreen;
    @BindView(R.id.iv_location_right_fullScreen)
    ImageButton mIvLocationRightFullScreen;
    @BindView(R.id.iv_focal_minus_fullScreen)
    ImageButton mIvFocalMinusFullScreen;
    @BindView(R.id.iv_focal_add_fullScreen)
    ImageButton mIvFocalAddFullScreen;
    /*用于播放显示播放视频窗口标识，每次调用播放视频接口之前使用该字段，并且要做到，一个窗口对应了key有逻辑上的对应。*/
    private static int playerId = 1;
    /**
     * Set by MyTouchListener on press and release, and read in the START success callback. This
     * way a release that comes before START is acknowledged still ends the motion.
     */
    private boolean ptzReleased; //是否已经释放云台控制按钮
    /**
     * Device record from the launch params, or an empty RNvrIfo. Its type code prunes the layout
     * in initView, and its id goes to the status update and to the local media screens.
     */
    private RNvrIfo nvrInfo;
    /**
     * Camera node to play. Its sys code is passed to startLiveOpt and its name labels the local
     * media screens. After initData it is never null, because a missing bean is replaced with an
     * empty one.
     */
    private SubResourceNodeBean item;
    /**
     * Read by startLiveOpt each time a preview starts. updateStreamType maps the three radio
     * buttons to 1, 2 and 3, so a new choice only takes effect after a restart.
     */
    private int streamType; //视频清晰度
    /**
     * Receives message 1 (preview started) and message 2 (preview failed) from startLivePreview.
     */
    private Handler handler; //UI线程处理

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitor_detail, container, false);
        // Binding right after inflation fills every @BindView field before initView touches them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Wires every control. It reads nvrInfo.getInformTypeCode() and mCurrentUser, so nvrInfo must
     * already be set by initData or this call fails on null. The layout is pruned before any
     * listener is attached.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("视频监控");
        // The type code is compared ignoring case and surrounding spaces. For this device type,
        // the playback row, the control row and both PTZ panels (normal and full screen) are
        // hidden.
        if (MyStringUtil.equalsIgnoreCaseTrimmed(nvrInfo.getInformTypeCode(), "HKLawMeter")) {
            mSlvRecord.setVisibility(View.GONE);
            mSlvControl.setVisibility(View.GONE);
            mLlPtzControl.setVisibility(View.GONE);
            mLlPtzControlFullScreen.setVisibility(View.GONE);
        }
        // Hiding the control row as well means the dialog that could show the PTZ panels again
        // cannot be opened.
        if (!mCurrentUser.isMonitorControl()) {
            ToastUtil.showToast("您没有云台控制的权限!");
            mSlvControl.setVisibility(View.GONE);
            mLlPtzControl.setVisibility(View.GONE);
            mLlPtzControlFullScreen.setVisibility(View.GONE);
        }
        // Hides both capture buttons, the record button group and the local video and picture
        // rows.
        if (!mCurrentUser.isPhotoControl()) { //是否具有图像控制的权限
            mLiveBtnGroupsTwo.setVisibility(View.GONE);
            mIvCaptureFullScreen.setVisibility(View.GONE);
            mSlvCapture.setVisibility(View.GONE);
            mSlvVideo.setVisibility(View.GONE);
        }
        // Only destruction does anything. When the surface goes away, the preview is stopped so
        // the SDK no longer draws into it, and the picture row reads "关闭".
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                stopLivePreview();
            }
        });
        mSurfaceView.setOnZoomListener(new CustomSurfaceView.OnZoomListener() {
            @Override
            public void onZoom(CustomRect customRect, CustomRect customRect1) {
                // Pinch zoom on the custom surface is passed on as two rectangles to the SDK zoom
                // for the same window key.
                VMSNetSDK.getInstance().zoomLiveOpt(playerId, true, customRect, customRect1);
            }
        });
        mIvFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is true while the activity requests portrait. So one tap enters
                // full screen from portrait and leaves it from landscape; the back arrow below
                // uses the same toggle.
                setFullScreen(mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        mRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording state is kept in the button tag. A missing or non-Boolean tag counts
                // as not recording, which is the state before the first tap. Only startRecording's
                // success code sets the tag to true.
                boolean isRecording = mRecordBtn.getTag() instanceof Boolean ? (boolean) mRecordBtn.getTag() : false;
                if (isRecording) {
                    stopRecording();
                } else {
                    startRecording();
                }
            }
        });
        // Both capture buttons, inline and full screen, share capturePicture, so they follow the
        // same preview check.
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
                setFullScreen(mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // Each PTZ button gets its own listener with a fixed SDK command code. The inline and
        // full-screen buttons for the same direction or focus share a code, so they behave the
        // same.
        mIvFocalMinus.setOnTouchListener(new MyTouchListener(12));
        mIvFocalAdd.setOnTouchListener(new MyTouchListener(11));
        mIvLocationUp.setOnTouchListener(new MyTouchListener(21));
        mIvLocationDown.setOnTouchListener(new MyTouchListener(22));
        mIvLocationLeft.setOnTouchListener(new MyTouchListener(23));
        mIvLocationRight.setOnTouchListener(new MyTouchListener(24));

        mIvFocalMinusFullScreen.setOnTouchListener(new MyTouchListener(12));
        mIvFocalAddFullScreen.setOnTouchListener(new MyTouchListener(11));
        mIvLocationUpFullScreen.setOnTouchListener(new MyTouchListener(21));
        mIvLocationDownFullScreen.setOnTouchListener(new MyTouchListener(22));
        mIvLocationLeftFullScreen.setOnTouchListener(new MyTouchListener(23));
        mIvLocationRightFullScreen.setOnTouchListener(new MyTouchListener(24));

        // Initial label. The dialog below lets the user show the PTZ panels (code "T") or hide
        // them (any other code).
        mSlvControl.setTextContent("开启");
        mSlvControl.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choices come from RNvrIfo.getListPlayStatus(). A null selection is ignored;
                // otherwise the chosen name becomes the row label.
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object selectedItem) {
                                handleSelection((BaseSelectObject) selectedItem);
                            }

                            public void handleSelection(BaseSelectObject selectedItem) {
                                if (null == selectedItem) {
                                    return;
                                }
                                mSlvControl.setTextContent(selectedItem.getName());
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selectedItem.getCode())) {
                                    mLlPtzControl.setVisibility(View.VISIBLE);
                                    mLlPtzControlFullScreen.setVisibility(View.VISIBLE);
                                    // After showing the panel, the scroll view moves to the bottom
                                    // edge of the control row so the PTZ block below it comes into
                                    // view.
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
                // Same on/off list as above. "T" starts audio and anything else stops it; the
                // audio methods set the row label themselves.
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object selectedItem) {
                                handleSelection((BaseSelectObject) selectedItem);
                            }

                            public void handleSelection(BaseSelectObject selectedItem) {
                                if (null == selectedItem) {
                                    return;
                                }
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selectedItem.getCode())) {
                                    startLiveAudio();
                                } else {
                                    stopLiveAudio();
                                }
                            }
                        }), 0);
            }
        });
        mSlvImage.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the picture. "T" starts the preview, and its label changes only
                // when MyHandler gets the result. Anything else stops the preview and sets the
                // label to "关闭" at once.
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack() {
                            @Override
                            public void select(Object selectedItem) {
                                handleSelection((BaseSelectObject) selectedItem);
                            }

                            public void handleSelection(BaseSelectObject selectedItem) {
                                if (null == selectedItem) {
                                    return;
                                }
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selectedItem.getCode())) {
                                    startLivePreview();
                                } else {
                                    stopLivePreview();
                                }
                            }
                        }), 0);
            }
        });
        mSlvVideo.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both local-media screens get the device id and the camera name as params.
                BaseVolleyActivity.newInstance(MonitorDetailFragment.this, LocalVideoListActivity.class,
                        new BaseParams().setId(nvrInfo.getId()).setName(item.getName()), 0);
            }
        });
        mSlvCapture.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseVolleyActivity.newInstance(MonitorDetailFragment.this, LocalPictureListActivity.class,
                        new BaseParams().setId(nvrInfo.getId()).setName(item.getName()), 0);
            }
        });
        mSlvRecord.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback gets its params from PlayBackActivity.buildParams, which receives both
                // the camera node and the device record.
                BaseVolleyActivity.newInstance(MonitorDetailFragment.this, PlayBackActivity.class,
                        PlayBackActivity.buildParams(item, nvrInfo), 0);
            }
        });

        // A quality change stops and restarts the preview, because startLiveOpt reads streamType
        // only when it is called. The stop sets the row to "关闭" until the restart reports success.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateStreamType(group);
                stopLivePreview();
                startLivePreview();
            }
        });
    }

    /**
     * Fills item, nvrInfo, handler and streamType before the view and preview code use them. It
     * also reports status to the server and marks the host activity's result.
     */
    @Override
    public void initData() {
        super.initData();
        MonitorParams mBaseParams;
        // Params that are missing or of another type fall back to an empty MonitorParams, and then
        // to an empty item and RNvrIfo. Later getters in initView and the listeners therefore work
        // on objects that are not null.
        if (this.mBaseParams instanceof MonitorParams) {
            mBaseParams = (MonitorParams) this.mBaseParams;
        } else {
            mBaseParams = new MonitorParams();
        }
        item = mBaseParams.getItem() != null ? mBaseParams.getItem() : new SubResourceNodeBean();
        nvrInfo = mBaseParams.getNvrInfoItem() != null ? mBaseParams.getNvrInfoItem(): new RNvrIfo();
        handler = new MyHandler(this); //统一在某一线程调用初始化handler，则所有的handlerMessage都在该线程中
        streamType = 1; //默认使用高清码流
        // Sends a monitor-status update for this device id and camera name, with the current
        // user's job number and the flag true.
        new VolleyPost(MonitorDetailFragment.this, mActivity).updateMonitorStatus(nvrInfo.getId(), item.getName(),
                mCurrentUser.getJobNumber(), true);
        // The host activity's result is set to OK as soon as data loads, whatever the later
        // preview outcome.
        mActivity.setResult(Activity.RESULT_OK);
    }

    /**
     * Turns press and release into START and STOP for one fixed PTZ command. Its onClick is empty,
     * and only its touch callback is registered.
     */
    private class MyTouchListener implements View.OnClickListener, View.OnTouchListener {
        private final int command;

        public MyTouchListener(int command) {
            this.command = command;
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent event) {
            // DOWN begins motion. UP and CANCEL both end it, so an interrupted gesture still sends
            // STOP.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ptzReleased = false;
                    startPtzControl(command);
                    break;
                case MotionEvent.ACTION_UP:
                    ptzReleased = true;
                    stopPtzControl(command);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    ptzReleased = true;
                    stopPtzControl(command);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own press handling still
            // runs.
            return false;
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * 开始云台控制
     */
    protected void startPtzControl(final int command) {
        LogUtil.logWarn("control=" + command);
        // Asynchronous call that sends START for this command to the same window key, with the
        // fixed arguments true and 1. On failure the user only gets a toast.
        VMSNetSDK.getInstance().sendPTZCtrlCommand(playerId, true, "START",
                command, 1, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        ToastUtil.showToast("云台控制失败");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LogUtil.logWarnWithTag(logTag, "云台控制成功");
                        // 按钮已松开时立即停止
                        if (ptzReleased) {
                            // If the finger was lifted before this success arrived, the earlier
                            // STOP may have reached the SDK before START. A second STOP is sent so
                            // the motion begun here still ends.
                            stopPtzControl(command);
                        }
                    }
                });
    }

    /**
     * 停止云台控制
     */
    protected void stopPtzControl(int command) {
        LogUtil.logWarn("control=" + command);
        // Same fixed arguments as START, with "STOP". A failure only shows a toast, and
        // ptzReleased keeps the value set by the touch listener.
        VMSNetSDK.getInstance().sendPTZCtrlCommand(playerId, true, "STOP",
                command, 1, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        ToastUtil.showToast("云台控制失败");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        LogUtil.logWarnWithTag(logTag, "云台控制成功");
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The preview restarts each time the fragment starts. handler must already exist, because
        // startLivePreview posts to it.
        startLivePreview();
    }

    /**
     * 开始录像
     */
    private void startRecording() {
        // Preview state is read from the picture row label. "关闭" is set by stopLivePreview and by
        // a failed start, so recording is refused while the label shows off.
        if (MyStringUtil.equalsTrimmed("关闭", mSlvImage.getTextContent())) {
            ToastUtil.showToast("请开启预览");
            return;
        }
        // The file name carries the current milliseconds; at 123 ms it would be Video123.mp4 in
        // the SDK's video folder. The returned code chooses the toast. Only the success code
        // switches the button to its red "stop" look with tag true, and codes not listed do
        // nothing.
        int videoResult = VMSNetSDK.getInstance().startLiveRecordOpt(playerId, FileUtils.getVideoDirPath().getAbsolutePath(),
                "Video" + System.currentTimeMillis() + ".mp4");
        switch (videoResult) {
            case 1005: // SD卡空间不足
                ToastUtil.showToastResource(R.string.sd_card_not_enough);
                break;
            case 1008: // 录像失败
                mRecordBtn.setTag(false);
                ToastUtil.showToastResource(R.string.start_record_fail);
                break;
            case 1009: // 录像成功
                ToastUtil.showToastResource(R.string.start_record_success);
                mRecordBtn.setTag(true);
                mRecordBtn.setText(R.string.stop_record);
                mRecordBtn.setTextColor(mActivity.getResources().getColor(R.color.white));
                mRecordBtn.setBackgroundResource(R.color.red);
                break;
            case 1004: // SD卡不可用
                ToastUtil.showToastResource(R.string.sd_card_fail);
                break;
        }
    }

    /**
     * 停止录像
     */
    private void stopRecording() {
        // Stops without checking any result. It then resets the label, the tag to false and the
        // default colours, so the next tap calls startRecording.
        VMSNetSDK.getInstance().stopLiveRecordOpt(playerId);
        ToastUtil.showToastResource(R.string.stop_record_success);
        mRecordBtn.setText(R.string.start_record);
        mRecordBtn.setTag(false);
        mRecordBtn.setTextColor(mActivity.getResources().getColor(R.color.black));
        mRecordBtn.setBackgroundResource(R.color.btn_default_color);
    }

    /**
     * 抓拍
     */
    protected void capturePicture() {
        // Same preview check as recording: no snapshot is taken while the picture row shows "关闭".
        if (MyStringUtil.equalsTrimmed("关闭", mSlvImage.getTextContent())) {
            ToastUtil.showToast("请开启预览");
            return;
        }
        // Saves Picture plus the current milliseconds as .jpg in the SDK's picture folder. Each
        // known result code shows one toast, and any other code shows none.
        int captureResult = VMSNetSDK.getInstance().captureLiveOpt(playerId, FileUtils.getPictureDirPath().getAbsolutePath(),
                "Picture" + System.currentTimeMillis() + ".jpg");
        switch (captureResult) {
            case 1007: // 抓拍成功
                ToastUtil.showToastResource(R.string.capture_success);
                break;
            case 1006: // 抓拍失败
                ToastUtil.showToastResource(R.string.capture_fail);
                break;
            case 1004: // SD卡不可用
                ToastUtil.showToastResource(R.string.sd_card_fail);
                break;
            case 1005: // SD卡空间不足
                ToastUtil.showToastResource(R.string.sd_card_not_enough);
                break;
        }
    }

    /**
     * 停止视频流预览
     */
    protected void stopLivePreview() {
        // The label changes before the SDK stop, so record and capture refuse from now on. The
        // surface callback and the quality change both reach here.
        mSlvImage.setTextContent("关闭");
        VMSNetSDK.getInstance().stopLiveOpt(playerId);
    }

    /**
     * 开启声音
     */
    boolean startLiveAudio() {
        // The label is set before the SDK call and whatever flag it returns. The dialog callers
        // here ignore the returned flag.
        mSlvVoice.setTextContent("开启");
        return VMSNetSDK.getInstance().startLiveAudioOpt(playerId);
    }

    /**
     * 关闭声音
     */
    boolean stopLiveAudio() {
        // Mirrors startLiveAudio: the label is set to "关闭" first, then the SDK result is returned.
        mSlvVoice.setTextContent("关闭");
        return VMSNetSDK.getInstance().stopLiveAudioOpt(playerId);
    }

    /**
     * 开始视频流预览
     */
    protected void startLivePreview() {
        // With no camera node, the failure message is posted at once and no progress dialog or
        // thread is started.
        if (item == null) {
            handler.sendEmptyMessage(2);
            return;
        }
        // Shown here, and dismissed by MyHandler for either result message.
        UIUtils.showProgressDialog(mActivity, R.string.loading_process_tip);
        new Thread() {
            @Override
            public void run() {
                // The worker thread gets its own Looper and blocks in loop() until a callback
                // calls quit(). After that, loop() returns and the thread ends after one result.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                VMSNetSDK.getInstance().startLiveOpt(playerId, item.getSysCode(), mSurfaceView, streamType,
                        new OnVMSNetSDKBusiness() {
                            @Override
                            public void onFailure() {
                                // Results go back through handler, so the label and dialog are
                                // updated on the thread that created handler in initData, not on
                                // this worker.
                                handler.sendEmptyMessage(2);
                                looper.quit();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handler.sendEmptyMessage(1);
                                looper.quit();
                            }
                        });
                Looper.loop();
            }
        }.start();
    }

    /**
     * 设置视频的清晰度
     */
    private void updateStreamType(RadioGroup group) {
        // An id outside the three buttons, such as -1 when none is checked, leaves streamType as
        // it was. For example, picking sub_Radio sets 3, which the restart in the group listener
        // then passes to startLiveOpt.
        int id = group.getCheckedRadioButtonId();
        switch (id) {
            case R.id.main_hing_Radio:
                streamType = 1;
                break;
            case R.id.main_standard_Radio:
                streamType = 2;
                break;
            case R.id.sub_Radio:
                streamType = 3;
                break;
        }
    }

    /**
     * Holds the fragment weakly and drops messages once the fragment is collected. Message 1 marks
     * the picture row on. Message 2 shows a failure toast and marks it off. Both dismiss the
     * progress dialog, and other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        WeakReference<MonitorDetailFragment> fragmentRef;

        MyHandler(MonitorDetailFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MonitorDetailFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    UIUtils.dismissProgressDialog();
                    mSlvImage.setTextContent("开启");
                    break;
                case 2:
                    UIUtils.dismissProgressDialog();
                    ToastUtil.showToast("预览失败");
                    mSlvImage.setTextContent("关闭");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 切换屏幕
     */
    private void setFullScreen(boolean isFullScreen) {
        // true sets the full-screen window flag, hides the action bar and turns to landscape. It
        // also gives the surface container weight 0 and full height so it fills the screen, and
        // shows the overlay controls. false reverses each step and sets weight 1 with height 0, so
        // the container shares the column by weight again.
        if (isFullScreen) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置当前window为全屏
            if (mActivity.getSupportActionBar() != null) {
                mActivity.getSupportActionBar().hide(); //隐藏ActionBar
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFLSurfaceView.getLayoutParams();
            lp.weight = 0;
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mFLSurfaceView.setLayoutParams(lp);
            mFlFullScreenControl.setVisibility(View.VISIBLE);
        } else {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置当前window为非全屏
            if (mActivity.getSupportActionBar() != null) {
                mActivity.getSupportActionBar().show(); //显示ActionBar
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFLSurfaceView.getLayoutParams();
            lp.weight = 1;
            lp.height = 0;
            mFLSurfaceView.setLayoutParams(lp);
            mFlFullScreenControl.setVisibility(View.GONE);
        }
    }


}
