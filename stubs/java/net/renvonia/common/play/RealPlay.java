/*
 * Stand-in for net.renvonia.common.play.RealPlay of the recorder vendor's player library, which no
 * package registry serves: the live picture of a recorder. There is no recorder here, so starting
 * shows nothing and reports failure.
 */
package net.renvonia.common.play;

import android.content.Context;

public class RealPlay {
    private final Context mContext;
    private final VideoDraw mVideoDraw = new VideoDraw();
    private VideoView mVideoView;
    private String mDevIdno;
    private String mDevName;
    private int mChannel;
    private String mChannelName;
    private boolean mViewing;

    public RealPlay(Context context) {
        mContext = context;
    }

    public void setVideoView(VideoView videoView) {
        mVideoView = videoView;
        mVideoDraw.setVideoView(videoView);
    }

    public void setViewInfo(String devIdno, String devName, int channel, String channelName) {
        mDevIdno = devIdno;
        mDevName = devName;
        mChannel = channel;
        mChannelName = channelName;
    }

    public void setVideoBmpExtend(boolean extend) {
        mVideoDraw.setVideoBmpExtend(extend);
    }

    public boolean StartAV(boolean record, boolean sound) {
        mViewing = false;
        return false;
    }

    public boolean StopAV() {
        mViewing = false;
        return true;
    }

    public boolean isViewing() {
        return mViewing;
    }

    public void playSound() {
    }

    public void stopSound() {
    }
}
