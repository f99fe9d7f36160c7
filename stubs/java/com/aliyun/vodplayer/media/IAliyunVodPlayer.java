package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by a registry); video playback is an outside service: the player's states and listener types.
 */
public interface IAliyunVodPlayer {
    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, Completed, Error
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String message);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnCircleStartListener {
        void onCircleStart();
    }

    interface OnStoppedListener {
        void onStopped();
    }
}
