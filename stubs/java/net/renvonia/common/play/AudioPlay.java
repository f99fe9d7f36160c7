/*
 * Stand-in for net.renvonia.common.play.AudioPlay of the recorder vendor's player library, which no
 * package registry serves. It plays no sound: it only remembers the format and the reader.
 */
package net.renvonia.common.play;

public class AudioPlay {
    public interface AudioReader {
        int onReadWavData(byte[] data, int length);
    }

    private AudioReader mReader;
    private int mChannels;
    private int mSamplesPerSec;
    private int mBitsPerSample;
    private int mBlockAlign;

    public void setWavFormat(int channels, int samplesPerSec, int bitsPerSample, int blockAlign) {
        mChannels = channels;
        mSamplesPerSec = samplesPerSec;
        mBitsPerSample = bitsPerSample;
        mBlockAlign = blockAlign;
    }

    public boolean playSound(AudioReader reader) {
        mReader = reader;
        return false;
    }

    public void stopSound() {
        mReader = null;
    }
}
