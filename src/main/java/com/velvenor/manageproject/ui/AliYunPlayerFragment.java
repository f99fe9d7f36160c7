/*
 * Plays one cloud-hosted video full screen from a vid and STS credentials, with a ControlView
 * overlay for play/pause, seeking and back. initData builds the source descriptor and progress
 * handler; initView then hides the action bar, shows loading and wires surface, player, network
 * watchdog and controls in that order. The player is prepared only once the surface exists,
 * preparation starts playback through togglePlayPause, and the first rendered frame starts a 100
 * ms progress loop. The isSeeking flag is shared by the seek handler, the seek-complete listener
 * and that loop so positions are not overwritten mid-seek.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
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
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.widget.ControlView;

public class AliYunPlayerFragment extends BaseFragment {
    public static final String TAG = "AliYunPlayerFragment";

    @BindView(R.id.rl_videoContainer)
    RelativeLayout mRlVideoContainer;

    @BindView(R.id.sv_player)
    SurfaceView mSurfaceView;

    private AliyunVodPlayer player;
    private ControlView controlView;
    private ProgressUpdateTimer progressTimer;
    private NetWatchdog watchdog;
    private AliyunVidSts vidSts;
    /**
     * True from the end of a user seek until the player reports seek completion; while set, the
     * progress loop leaves the control view's positions alone.
     */
    private boolean isSeeking;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aliyun_player, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        vidSts = buildVidSts();
        progressTimer = new ProgressUpdateTimer();
    }

    @Override
    public void initView(View convertView, Bundle savedInstanceState) {
        super.initView(convertView, savedInstanceState);
        // The fullscreen flag and hidden action bar apply to the whole host activity, not only to
        // this fragment.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mActivity.getSupportActionBar() != null) {
            mActivity.getSupportActionBar().hide();
        }
        // The loading indicator stays up until the first frame or an error dismisses it.
        MyUtils.showLoading(mActivity);
        // The surface callback is registered before the player exists and null-checks it;
        // preparation waits for surfaceCreated so the player has a display when it starts.
        setupSurface();
        initPlayer();
        initNetWatchdog();
        initControlView();
    }

    private void setupSurface() {
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                    // Preparation is started here, not in initPlayer, and is issued again for each
                    // new surface.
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
                LogUtil.logWarnWithTag(TAG, "surface destroyed");
            }
        });
    }

    private void initPlayer() {
        player = new AliyunVodPlayer(mActivity);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sdcard/Download/";
        // The first argument false turns the playing cache off; the directory, 3600 and 300L are
        // passed as they stand.
        player.setPlayingCache(false, sdDir, 60 * 60, 300L);
        player.setCirclePlay(false);
        player.setOnCircleStartListener(null);
        player.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtil.logWarnWithTag(TAG, "视频资源准备好了！");
                // Media info is pushed to the control view before toggling; with the player in the
                // Prepared state, togglePlayPause takes the startPlayback branch.
                refreshMediaInfo();
                togglePlayPause();
            }
        });
        player.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                MyUtils.dismissProgress();
                scheduleProgressUpdate();
            }
        });
        //出错监听
        player.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                LogUtil.logWarnWithTag(TAG, "i=" + i + ",i1=" + i1 + "s=" + s);
                MyUtils.dismissProgress();
            }
        });
        player.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                controlView.onPlayCompleted();
            }
        });

        player.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                MyUtils.dismissProgress();
                isSeeking = false;
            }
        });
        player.setOnStoppedListner(null);
        player.enableNativeLog();
    }

    /**
     * Edits the player's media info in place: the title is blanked and the duration multiplied by
     * 1000 before the control view gets it, so a duration of 90 is shown as 90000.
     */
    protected void refreshMediaInfo() {
        AliyunMediaInfo mediaInfo = player.getMediaInfo();
        mediaInfo.setTitle("");
        mediaInfo.setDuration(mediaInfo.getDuration() * 1000);
        controlView.setMediaInfo(mediaInfo, player.getCurrentQuality());
    }

    //阿里云视频信息 vid
    private AliyunVidSts buildVidSts() {
        // The vid comes from the fragment's params and the access key id, secret and security
        // token from the current user; all four go into the descriptor later passed to
        // prepareAsync.
        String vid = mBaseParams.getId();
        String accessKeyId = mCurrentUser.getALiYunAccessKeyId();
        String accessKeyScrect = mCurrentUser.getALiYunAccessKeySecret();
        String token = mCurrentUser.getALiYunSecurityToken();
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(vid);
        vidSts.setAcId(accessKeyId);
        vidSts.setAkSceret(accessKeyScrect);
        vidSts.setSecurityToken(token);
        return vidSts;
    }

    private void initNetWatchdog() {
        watchdog = new NetWatchdog(mActivity);
        watchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                // Only running playback is paused when Wi-Fi gives way to 4G, and on4GToWifi does
                // not resume it.
                if (player != null && player.isPlaying()) {
                    player.pause();
                    LogUtil.logWarn("网络切换到 4G 已暂停播放");
                }

            }

            @Override
            public void onNetDisconnected() {
                player.pause();
                LogUtil.logWarnWithTag(TAG, "网络断开，已暂停播放");
            }

            @Override
            public void on4GToWifi() {

            }
        });
        watchdog.startWatch();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A playing video is stopped, not paused, here; the progress loop keeps ticking until
        // onDestroy.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Removing message 0 ends the self-rescheduling progress loop before the player it reads
        // is released.
        if (progressTimer != null) {
            progressTimer.removeMessages(0);
        }
        if (watchdog != null) {
            watchdog.stopWatch();
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * The control view is laid over the whole video container, and its listeners route play/pause,
     * back and seek gestures to togglePlayPause, finishing the activity and seekTo.
     */
    private void initControlView() {
        controlView = new ControlView(getContext());
        controlView.setTheme(AliyunVodPlayerView.Theme.Blue);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mRlVideoContainer.addView(controlView, params);
        controlView.setOnPlayStateClickListener(new ControlView.OnPlayStateClickListener() {

            @Override
            public void onPlayStateClick() {
                togglePlayPause();
            }
        });

        controlView.setOnBackClickListener(new ControlView.OnBackClickListener() {

            @Override
            public void onBackClick() {
                mActivity.finish();
            }
        });
        controlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekEnd(int progress) {
                // The new position is shown at once; if playback has completed the seek is dropped
                // here, so no loading indicator or isSeeking flag is left waiting for a
                // seek-complete callback.
                controlView.setVideoPosition(progress);
                if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Completed) {
                    return;
                }
                MyUtils.showLoading(mActivity);
                isSeeking = true;
                seekTo(progress);
            }

            @Override
            public void onSeekStart() {

            }
        });
    }

    /**
     * Started pauses, Paused or Prepared starts, Completed replays; any other state leaves
     * playback as it is.
     */
    private void togglePlayPause() {
        IAliyunVodPlayer.PlayerState state = player.getPlayerState();
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            pausePlayback();
        } else if (state == IAliyunVodPlayer.PlayerState.Paused
                || state == IAliyunVodPlayer.PlayerState.Prepared) {
            startPlayback();
        } else if (state == IAliyunVodPlayer.PlayerState.Completed) {
            replay();
        }
    }

    private void replay() {
        player.replay();
        refreshMediaInfo();
        controlView.setPlayState(ControlView.PlayState.Playing);
    }

    /**
     * The control view is set to not-playing first, so the UI changes even when the player is null
     * or not running and no pause is issued.
     */
    public void pausePlayback() {
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (player == null) {
            return;
        }
        if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started
                || player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * The control view shows Playing before the state check, but start is only issued when the
     * player is Paused, Prepared or already playing.
     */
    public void startPlayback() {
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.Playing);
            controlView.refreshViews();
        }
        if (player == null) {
            return;
        }
        IAliyunVodPlayer.PlayerState state = player.getPlayerState();
        if (state == IAliyunVodPlayer.PlayerState.Paused
                || state == IAliyunVodPlayer.PlayerState.Prepared
                || player.isPlaying()) {
            player.start();
        }
    }

    /**
     * Removing before sending keeps at most one tick queued, even though both the first-frame
     * listener and every tick call this.
     */
    private void scheduleProgressUpdate() {
        if (progressTimer != null) {
            progressTimer.removeMessages(0);
            progressTimer.sendEmptyMessageDelayed(0, 100);
        }
    }

    public void seekTo(int position) {
        if (player == null) {
            return;
        }
        player.seekTo(position);
        // Starting right after the seek makes a paused video resume from the new position.
        player.start();
        if (controlView != null) {
            controlView.setPlayState(ControlView.PlayState.Playing);
        }
    }

    /**
     * Each tick pushes buffered and current position to the controls unless a seek is in progress,
     * then queues the next tick through scheduleProgressUpdate.
     */
    @SuppressLint("HandlerLeak")
    private class ProgressUpdateTimer extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (!isSeeking) {
                controlView.setVideoBufferPosition(player.getBufferingPosition());
                controlView.setVideoPosition((int) player.getCurrentPosition());

            }
            scheduleProgressUpdate();
            super.handleMessage(msg);
        }
    }
}
