/*
 * Plays one Aliyun VOD video full screen, with a ControlView laid over a SurfaceView. initData
 * builds the STS source and the progress handler; initView shows a loading dialog, hooks the
 * surface, creates the player, starts network watching and adds the control view. Once the surface
 * exists the player is prepared, preparation starts playback through togglePlayPause, and the
 * first frame closes the dialog and starts a 100 ms progress loop. The isSeeking flag is set by
 * the seek bar and cleared when a seek completes, and it stops that loop from moving the bar
 * mid-seek.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.NetWatchdog;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.VolleyUtil;
import com.velvenor.gxjobslearningsystem.widget.ControlView;

import java.util.Date;

public class AliYunPlayerFragment extends BaseFragment {
    public static final String logTag = AliYunPlayerFragment.class.getSimpleName();

    @BindView(R.id.rl_videoContainer)
    RelativeLayout mRlVideoContainer;
    @BindView(R.id.sv_player)
    SurfaceView mSurfaceView;
    /**
     * Created in setupPlayer and released in onDestroyView; the public playback methods return
     * early while it is null.
     */
    private AliyunVodPlayer player;
    /**
     * Holds the video id plus the access key id, secret and security token. It is built once in
     * initData and handed to prepareAsync each time the surface is created.
     */
    private AliyunVidSts vidSts;
    private ControlView controlView;
    /**
     * Handler that drives the progress loop; onDestroyView drops its pending messages.
     */
    private ProgressUpdateTimer progressTimer;
    /**
     * True from the end of a drag until the player reports the seek complete; while it is true the
     * progress loop leaves the bar alone.
     */
    private boolean isSeeking;
    /**
     * Only type 1 saves a study log, together with code and date, when playback is stopped.
     */
    private int type;
    private String code;
    /**
     * The day the fragment was created, as yyyy-MM-dd. It is set once in onCreate, so a log saved
     * after midnight still carries the start day.
     */
    private String date;
    private NetWatchdog netWatchdog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_aliyun_player, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        vidSts = createVidSts();
        progressTimer = new ProgressUpdateTimer();
        type = mBaseParams.getType();
        code = mBaseParams.getCode();

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Full screen and a hidden action bar give the video the whole window.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mActivity.getSupportActionBar() != null) {
            mActivity.getSupportActionBar().hide();
        }
        // The loading dialog stays up until the first frame is drawn or the player reports an
        // error.
        MyUtils.showProgressDialogById(mActivity, R.string.learn_loading);
        // The surface callback is registered before setupPlayer creates the player, and
        // initControlView runs last, so controlView is set by the end of this call.
        initSurface();
        setupPlayer();
        startNetWatchdog();
        initControlView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        date = DateUtil.formatWith(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
    }

    /**
     * The watchdog and the pending progress messages are stopped before the player is released, so
     * neither calls into it afterwards.
     */
    @Override
    public void onDestroyView() {
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        if (progressTimer != null) {
            progressTimer.removeMessages(0);
        }
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    private void initSurface() {
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Each new surface re-attaches the display and prepares the same vidSts again; the
                // null check skips this if the surface appears before setupPlayer has run.
                if (player != null) {
                    player.setDisplay(holder);
                    player.prepareAsync(vidSts);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (player != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LogUtil.logInfoTagged(logTag, "surface destroyed");
            }
        });
    }

    /**
     * Creates the player and wires its callbacks. Prepared leads to media info and play, the first
     * frame ends loading, completion updates the control view, and seek completion clears the
     * seeking state.
     */
    private void setupPlayer() {
        player = new AliyunVodPlayer(mActivity);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sdcard/Download/";
        // Caching is turned off by the first argument; the directory, 3600 (60 * 60) and 300 are
        // passed along with it.
        player.setPlayingCache(false, sdDir, 60 * 60, 300);
        player.setCirclePlay(false);
        player.setOnCircleStartListener(null);
        // togglePlayPause sees the Prepared state here, so this starts playback without a user
        // tap.
        player.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtil.logInfoTagged(logTag, "视频资源准备好了！");
                updateMediaInfo();
                togglePlayPause();
            }
        });
        player.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                MyUtils.dismissProgressDialog();
                startProgressUpdates();
            }
        });
        // Errors only log the two codes and the message and close the loading dialog; the control
        // view is left unchanged.
        player.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                LogUtil.logInfoTagged(logTag, "i=" + i + ",i1=" + i1 + "s=" + s);
                MyUtils.dismissProgressDialog();
            }
        });
        player.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                controlView.onPlayCompleted();
            }
        });
        // Clearing isSeeking here lets the next progress tick move the bar again.
        player.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                MyUtils.dismissProgressDialog();
                isSeeking = false;
            }
        });
        player.setOnStoppedListner(null);
        player.enableNativeLog();//开启native log打印
    }

    /**
     * Stops playback if it is running and, for type 1, saves the study log; it returns true so the
     * item counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (player != null && player.isPlaying()) {
                player.stop();
            }
            if (type == 1){
                VolleyUtil.saveStudyLog(mActivity, code, date);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same stop-and-log steps as the home button, for callers outside the fragment.
     */
    public void stopPlayback() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (type == 1){
            VolleyUtil.saveStudyLog(mActivity, code, date);
        }
    }

    /**
     * The title is blanked and the duration is scaled by 1000 before the control view gets it, so
     * a reported 90 becomes 90000. It is called again after a replay.
     */
    protected void updateMediaInfo() {
        AliyunMediaInfo mediaInfo = player.getMediaInfo();

        //更新视频主标题
        mediaInfo.setTitle("");
        mediaInfo.setDuration(mediaInfo.getDuration() * 1000);
        controlView.setMediaInfo(mediaInfo, player.getCurrentQuality());
    }

    /**
     * The vid comes from the fragment's params; the access key id, secret and security token come
     * from the current user.
     */
    private AliyunVidSts createVidSts() {
        String vid = mBaseParams.getId();
        String ak_id = mCurrentUser.getALiYunAccessKeyId();
        String ak_secret = mCurrentUser.getALiYunAccessKeySecret();
        String securityToken = mCurrentUser.getALiYunSecurityToken();
        AliyunVidSts aliyunVidSts = new AliyunVidSts();
        aliyunVidSts.setVid(vid);
        aliyunVidSts.setAcId(ak_id);
        aliyunVidSts.setAkSceret(ak_secret);
        aliyunVidSts.setSecurityToken(securityToken);
        return aliyunVidSts;
    }

    /**
     * Pauses while playing when Wi-Fi turns into 4G, and pauses when the network drops. Moving
     * from 4G back to Wi-Fi does not resume, so the user must press play.
     */
    private void startNetWatchdog() {
        netWatchdog = new NetWatchdog(mActivity);
        netWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                if (player != null && player.isPlaying()) {
                    player.pause();
                    LogUtil.logInfo("网络切换到 4G 已暂停播放");
                }
            }

            @Override
            public void on4GToWifi() {
            }

            @Override
            public void onNetDisconnected() {
                player.pause();
                LogUtil.logInfoTagged(logTag, "网络断开，已暂停播放");
            }
        });
        netWatchdog.startWatch();
    }


    /**
     * The play button routes to togglePlayPause, back goes to the activity's back handling, and
     * the end of a drag drives seekTo.
     */
    private void initControlView() {
        controlView = new ControlView(getContext());
        controlView.setTheme(AliyunVodPlayerView.Theme.Blue);
        // -1, -1 are MATCH_PARENT for both sizes, so the control view covers the whole container
        // above the surface.
        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(-1, -1);
        mRlVideoContainer.addView(controlView, layoutParams);
        controlView.setOnPlayStateClickListener(new ControlView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                togglePlayPause();
            }
        });
        controlView.setOnBackClickListener(new ControlView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                mActivity.onBackPressed();
            }
        });
        controlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekEnd(int pos) {
                controlView.setVideoPosition(pos);
                // After completion the bar still moves, but no seek is made, no loading dialog
                // appears and isSeeking stays false.
                if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Completed) {
                    return;
                }
                // The dialog and isSeeking are set before seekTo; onSeekComplete undoes both.
                MyUtils.showProgressDialogById(mActivity, R.string.learn_loading);
                isSeeking = true;
                seekTo(pos);
            }

            @Override
            public void onSeekStart() {

            }
        });

    }

    /**
     * Started pauses, Paused or Prepared starts, and Completed replays; any other state leaves
     * playback as it is.
     */
    private void togglePlayPause() {
        IAliyunVodPlayer.PlayerState status = player.getPlayerState();
        if (status == IAliyunVodPlayer.PlayerState.Started) {
            pausePlayback();
        } else if (status == IAliyunVodPlayer.PlayerState.Paused || status == IAliyunVodPlayer.PlayerState.Prepared) {
            startPlayback();
        } else if (status == IAliyunVodPlayer.PlayerState.Completed) {
            replayVideo();
        }
    }

    /**
     * Refreshes the media info so the control view gets the scaled duration again, then shows the
     * playing state.
     */
    private void replayVideo() {
        player.replay();
        updateMediaInfo();
        controlView.setPlayState(ControlView.PlayState.Playing);
    }

    /**
     * The control view shows not-playing even when the player is null or idle; the player itself
     * is paused only if it is started or playing.
     */
    public void pausePlayback() {
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (player == null) {
            return;
        }

        if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started || player.isPlaying()) {
            player.pause();
        }
    }

    public void startPlayback() {
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.Playing);
            controlView.refreshViews();
        }
        if (player == null) {
            return;
        }
        IAliyunVodPlayer.PlayerState status = player.getPlayerState();
        // start() is called from Paused or Prepared, or while already playing; in other states
        // only the control view changes.
        if (status == IAliyunVodPlayer.PlayerState.Paused || status == IAliyunVodPlayer.PlayerState.Prepared || player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Removing any pending message 0 first keeps at most one tick queued, so calling this twice
     * does not double the refresh rate.
     */
    private void startProgressUpdates() {
        if (progressTimer != null) {
            progressTimer.removeMessages(0);
            progressTimer.sendEmptyMessageDelayed(0, 100);
        }
    }

    //每100ms刷新一次播放进度，拖动进度时不刷新
    @SuppressLint({"HandlerLeak"})
    private class ProgressUpdateTimer extends Handler {

        // Every tick reschedules the next one, so the loop keeps running until onDestroyView
        // removes message 0.
        @Override
        public void handleMessage(Message msg) {
            if (!isSeeking) {
                controlView.setVideoBufferPosition(player.getBufferingPosition());
                controlView.setVideoPosition((int) player.getCurrentPosition());
            }
            startProgressUpdates();
            super.handleMessage(msg);
        }
    }

    /**
     * start() follows the seek, so seeking a paused video resumes it, and the control view shows
     * playing.
     */
    public void seekTo(int pos) {
        if (player == null) {
            return;
        }
        player.seekTo(pos);
        player.start();
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.Playing);
        }
    }
}
