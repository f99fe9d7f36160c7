/*
 * Stand-in for net.renvonia.common.play.MyAudioRecord of the recorder vendor's player library, which
 * no package registry serves. It records nothing: starting fails, so no capture thread runs.
 */
package net.renvonia.common.play;

public class MyAudioRecord {
    private boolean mCalAmplitude;

    public void setFormat(int encoder, int samplePerSec) {
    }

    public boolean startRecord() {
        return false;
    }

    public void stopRecord() {
    }

    public int readAudioData(byte[] data, int length) {
        return 0;
    }

    public void setCalAmplitude(boolean calAmplitude) {
        mCalAmplitude = calAmplitude;
    }

    public int GetAmplitude() {
        return 0;
    }
}
