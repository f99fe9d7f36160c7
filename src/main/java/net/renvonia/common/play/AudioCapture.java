/*
 * Records audio through MyAudioRecord and pushes it to one listener from a background thread.
 * startCapture and stopCapture keep a count, so recording stops only when that count returns to
 * zero. startRecord creates the recorder and starts the thread, and stopRecord ends the thread
 * before it releases the recorder. The thread and stopRecord both take lockRecord around the
 * recorder, so a read never overlaps the recorder being stopped and cleared.
 */
package net.renvonia.common.play;

import android.media.MediaRecorder;

public class AudioCapture {

    public interface AudioCaptureListener{
        /**
         * @param data 音频数据
         * @param length 音频数据长度
         */
        public int onCaptureData(byte[] data,int length);
    }

    /**
     * Every 10 ms it reads up to 1024 bytes into one reused buffer and, if any came back, passes
     * them to the listener outside the lock; the listener must copy the data before it returns,
     * because the next read overwrites the buffer.
     */
    class AudioRecordThread extends Thread{
        private boolean isExit = false;

        public void setExit(boolean isExit){
            this.isExit = isExit;
        }

        @Override
        public void run() {
            byte[] data = new byte[1024];

            while(!isExit){
                try {
                    Thread.sleep(10);
                    int len = 0;
                    synchronized (lockRecord){
                        if(mAudioRecord != null){
                            len = mAudioRecord.readAudioData(data, 1024);
                        }
                    }
                    //发送数据
                    if(len > 0 && mCaptureListener != null){
                        mCaptureListener.onCaptureData(data, len);
                    }
                } catch (InterruptedException e) {
                    // An interrupt from stopRecordThread lands here during the sleep; the loop
                    // then sees isExit set and ends.
                    e.printStackTrace();
                }
            }
            isExit = true;
        }
    }

    private Object lockRecord = new Object();
    private AudioRecordThread mRecordThread = null;
    private MyAudioRecord mAudioRecord = null;
    private AudioCaptureListener mCaptureListener = null;
    private int mSamplePerSec = 0;
    private long mRefCount = 0;
    
    public AudioCapture(int nSamplePerSec){
        this.mSamplePerSec = nSamplePerSec;
    }
    
    public synchronized void SetCaptureListener(AudioCaptureListener listener){
        this.mCaptureListener = listener;
    }

    public synchronized boolean startCapture(){
        // Each start adds one even if recording is already on, and in that case startRecord does
        // nothing and returns false.
        mRefCount++;
        return startRecord();
    }

    public synchronized boolean stopCapture(){
        mRefCount--;
        if(mRefCount == 0)
            stopRecord();
        return true;
    }
    
    public void setCalAmplitude(boolean isCalAmplitude){
        if(mAudioRecord != null){
            mAudioRecord.setCalAmplitude(isCalAmplitude);
        }
    }

    public synchronized int GetAmplitude(){
        int amplitude = 0;
        if(mAudioRecord != null){
            amplitude = mAudioRecord.GetAmplitude();
        }
        return amplitude;
    }

    public synchronized boolean startRecord(){
        boolean bRet = false;

        if (mAudioRecord == null) {
            mAudioRecord = new MyAudioRecord();
            mAudioRecord.setFormat(MediaRecorder.AudioEncoder.AMR_NB, mSamplePerSec);
            bRet = mAudioRecord.startRecord();

            if(bRet){
                startRecordThread();
            } else {
                // A recorder that failed to start is still stopped and dropped, so the next call
                // retries with a fresh one.
                mAudioRecord.stopRecord();
                mAudioRecord = null;
            }
        }

        return bRet;
    }

    public synchronized void stopRecord(){
        if (mAudioRecord != null) {
            stopRecordThread();

            synchronized (lockRecord){
                mAudioRecord.stopRecord();
                mAudioRecord = null;
            }
        }
    }

    private void startRecordThread(){
        if(mRecordThread == null){
            mRecordThread = new AudioRecordThread();
            mRecordThread.start();
        }
    }

    private void stopRecordThread(){
        if(mRecordThread != null){
            AudioRecordThread t = mRecordThread;
            this.mRecordThread.setExit(true);
            mRecordThread = null;
            t.interrupt();
        }
    }
}
