package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by a registry); video playback is an outside service. This plain player plays nothing: preparing reports "prepared", starting
 * reports the first frame once, and the position stays 0. Only the members the app calls.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AliyunMediaInfo mediaInfo = new AliyunMediaInfo();
    private PlayerState state = PlayerState.Idle;
    private boolean firstFrameShown;
    private OnPreparedListener onPreparedListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    public AliyunVodPlayer(Context context) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void surfaceChanged() {
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setCirclePlay(boolean circlePlay) {
    }

    public void enableNativeLog() {
    }

    public void setOnCircleStartListener(OnCircleStartListener listener) {
    }

    public void setOnStoppedListner(OnStoppedListener listener) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * Error and completion listeners are stored but never called here, so no failure and no end of
     * playback is ever reported, unlike the SDK's player.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void prepareAsync(AliyunVidSts vidSts) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = PlayerState.Prepared;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        state = PlayerState.Started;
        if (!firstFrameShown) {
            firstFrameShown = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onFirstFrameStartListener != null) {
                        onFirstFrameStartListener.onFirstFrameStart();
                    }
                }
            });
        }
    }

    public void pause() {
        state = PlayerState.Paused;
    }

    public void stop() {
        state = PlayerState.Stopped;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public void replay() {
        state = PlayerState.Started;
    }

    /**
     * The position is ignored: the seek-complete callback is posted at once and getCurrentPosition
     * stays 0.
     */
    public void seekTo(int position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public AliyunMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Always empty here, where the SDK gives the definition being played.
     */
    public String getCurrentQuality() {
        return "";
    }

    public int getBufferingPosition() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }
}
