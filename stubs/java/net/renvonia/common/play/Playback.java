/*
 * Stand-in for net.renvonia.common.play.Playback of the recorder vendor's player library, which no
 * package registry serves: playing a recording stored on a recorder. There is no recorder here, so
 * starting shows nothing and reports failure.
 */
package net.renvonia.common.play;

import android.content.Context;

public class Playback {
    private final Context mContext;
    private final VideoDraw mVideoDraw = new VideoDraw();

    public Playback(Context context) {
        mContext = context;
    }

    public void setVideoView(VideoView videoView) {
        mVideoDraw.setVideoView(videoView);
    }

    public boolean StartVod(byte[] file, int length, int channel) {
        return false;
    }

    public boolean StopVod() {
        return true;
    }
}
