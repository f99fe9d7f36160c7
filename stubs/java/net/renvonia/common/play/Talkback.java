/*
 * Stand-in for net.renvonia.common.play.Talkback of the recorder vendor's player library, which no
 * package registry serves: talking to a recorder. There is no recorder here, so starting fails.
 */
package net.renvonia.common.play;

public class Talkback {
    private boolean mTalking;

    public boolean startTalkback(String devIdno, int channel) {
        mTalking = false;
        return false;
    }

    public void stopTalkback() {
        mTalking = false;
    }

    public boolean isTalkback() {
        return mTalking;
    }
}
