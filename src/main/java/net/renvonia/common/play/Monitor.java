/*
 * Plays a network audio monitor stream. startMonitor opens and starts a NetClient monitor handle,
 * reads its wave format into AudioPlay and starts playback with itself as the reader, so AudioPlay
 * pulls data from that handle through onReadWavData. stopMonitor stops playback before it stops
 * and closes the handle. sendStopMsg posts to a Handler, so onStop runs on the thread whose Looper
 * that Handler was built on, the one that created this Monitor.
 */
package net.renvonia.common.play;

import android.os.Handler;
import android.os.Message;

import com.renvonia.gviewer.NetClient;

public class Monitor implements AudioPlay.AudioReader {
    public interface MonitorListener{

        public void onStop();
    }
    public static final int MSG_Monitor_STOP = 1;

    private MonitorListener mMonitorListener = null;
    //监听
    private long mMonitorHandle = 0;
    private Object mLockAudioPlay = new Object();
    private AudioPlay mAudioPlay = new AudioPlay();

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case MSG_Monitor_STOP:
                    if(mMonitorListener != null)
                        mMonitorListener.onStop();
                    break;
            }
        }
    };

    public void setMonitorListener(MonitorListener listener){
        this.mMonitorListener = listener;
    }

    public void sendStopMsg(){
        Message msg = Message.obtain();
        msg.what = MSG_Monitor_STOP;
        mHandler.sendMessage(msg);
    }

    public boolean startMonitor(String ip, int port){
        if(mMonitorHandle == 0){
            mMonitorHandle = NetClient.MTOpenMonitor(ip, port, 0);
            NetClient.MTStartMonitor(mMonitorHandle);
            if(mMonitorHandle != 0){
                playSound();
            }
        }

        // Returns false whichever branch runs; isMonitor tells whether a handle is open.
        return false;
    }

    public boolean stopMonitor(){
        if(mMonitorHandle != 0){
            // Playback goes first because onReadWavData reads through the handle that is closed
            // and zeroed below.
            stopSound();
            NetClient.MTStopMonitor(mMonitorHandle);

            NetClient.MTCloseMonitor(mMonitorHandle);
            mMonitorHandle = 0;
            return true;
        }
        return false;
    }
    protected boolean getWavFormat(){
        int[] wav = new int[4];
        boolean bRet = false;

        // A result of zero means success; the four values fill setWavFormat in order, and on
        // failure initSound skips playback.
        if(NetClient.MTGetWavFormat(mMonitorHandle, wav) == 0){
            mAudioPlay.setWavFormat(wav[0], wav[1], wav[2], wav[3]);
            bRet = true;
        }

        return bRet;
    }

    public void playSound(){
        if(mMonitorHandle != 0){
            synchronized (mLockAudioPlay) {
                initSound();
            }
        }
    }
    public void stopSound(){
        if(mAudioPlay != null){
            mAudioPlay.stopSound();
        }
    }

    public void initSound(){
        if(getWavFormat()){
            mAudioPlay.playSound(this);
        }
    }

    @Override
    public int onReadWavData(byte[] wavData, int maxWavDataLen) {
        return NetClient.MTGetWavData(mMonitorHandle, wavData, maxWavDataLen);
    }

    public boolean isMonitor(){
        return (mMonitorHandle != 0);
    }

}
