/*
 * A video player overlay built in code: a back label at the top left, and a bottom bar holding a
 * play/pause label, a seek bar and an elapsed/total time label. The host pushes state in through
 * setMediaInfo, setPlayState, setVideoPosition and setVideoBufferPosition. Clicks and seek drags
 * go back out through three optional listeners. Positions and the AliyunMediaInfo duration share
 * one unit, shown as milliseconds. While the user drags, a seeking flag stops incoming positions
 * from moving the bar under the finger.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import java.util.Locale;

/**
 * 播放器控制条:返回、播放/暂停、进度条和时间
 */
public class ControlView extends RelativeLayout {
    public enum PlayState {
        Playing, NotPlaying
    }

    private final TextView backView;
    private final TextView playStateView;
    private final SeekBar seekBar;
    private final TextView timeView;
    /**
     * Starts as NotPlaying, so the label reads "播放" until setPlayState is called.
     */
    private PlayState playState = PlayState.NotPlaying;
    private AliyunMediaInfo mediaInfo;
    /**
     * Last position passed in, kept so refreshViews can redraw the time label after the media or
     * state changes.
     */
    private int videoPosition;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    private boolean seeking;
    private OnPlayStateClickListener onPlayStateClickListener;
    private OnBackClickListener onBackClickListener;
    private OnSeekListener onSeekListener;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setPadding(24, 24, 24, 24);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        playStateView = new TextView(context);
        playStateView.setTextColor(Color.WHITE);
        playStateView.setPadding(24, 16, 24, 16);
        bar.addView(playStateView);
        seekBar = new SeekBar(context);
        // Width 0 with weight 1 lets the seek bar take all the width the two labels leave.
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        timeView.setPadding(16, 16, 24, 16);
        bar.addView(timeView);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pins the bar to the bottom while the back label stays at the top.
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackClickListener != null) {
                    onBackClickListener.onBackClick();
                }
            }
        });
        playStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayStateClickListener != null) {
                    onPlayStateClickListener.onPlayStateClick();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the time label here; progress set through setVideoPosition has
                // already updated it.
                if (fromUser) {
                    updateTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                if (onSeekListener != null) {
                    onSeekListener.onSeekStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (onSeekListener != null) {
                    // The seek target is reported only when the finger lifts, not during the drag.
                    onSeekListener.onSeekEnd(seekBar.getProgress());
                }
            }
        });
        // Runs after the views exist, so the first layout shows "播放" and "00:00/00:00".
        refreshViews();
    }

    /**
     * 主题色:进度条颜色
     */
    public void setTheme(AliyunVodPlayerView.Theme theme) {
        int color;
        switch (theme) {
            case Green:
                color = 0xFF43A047;
                break;
            case Orange:
                color = 0xFFFB8C00;
                break;
            case Red:
                color = 0xFFE53935;
                break;
            default:
                color = 0xFF1A9BFC;
                break;
        }
        // SRC_IN tints the whole progress drawable with the chosen colour; the default branch
        // covers every other theme.
        seekBar.getProgressDrawable().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public void setMediaInfo(AliyunMediaInfo mediaInfo, String quality) {
        this.mediaInfo = mediaInfo;
        refreshViews();
    }

    public void setPlayState(PlayState playState) {
        this.playState = playState;
        refreshViews();
    }

    public void setVideoPosition(int position) {
        videoPosition = position;
        // During a drag the position is only stored; the bar and label catch up on the first call
        // after the drag ends.
        if (!seeking) {
            seekBar.setProgress(position);
            updateTime(position);
        }
    }

    public void setVideoBufferPosition(int position) {
        seekBar.setSecondaryProgress(position);
    }

    public void onPlayCompleted() {
        playState = PlayState.NotPlaying;
        // Moves the bar and label to the end. During a drag only the label moves, through
        // refreshViews.
        setVideoPosition(seekBar.getMax());
        refreshViews();
    }

    public void refreshViews() {
        playStateView.setText(playState == PlayState.Playing ? "暂停" : "播放");
        // With no media the max is 0, so any progress shows as empty.
        seekBar.setMax(mediaInfo == null ? 0 : mediaInfo.getDuration());
        updateTime(videoPosition);
    }

    private void updateTime(int position) {
        int duration = mediaInfo == null ? 0 : mediaInfo.getDuration();
        timeView.setText(formatTime(position) + "/" + formatTime(duration));
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        // Minutes do not roll over into hours: 125000 gives "02:05" and 3725000 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        onPlayStateClickListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        onBackClickListener = listener;
    }

    public void setOnSeekListener(OnSeekListener listener) {
        onSeekListener = listener;
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnSeekListener {
        /**
         * Receives the seek bar's progress at release, in the same unit as setVideoPosition.
         */
        void onSeekEnd(int position);

        void onSeekStart();
    }
}
