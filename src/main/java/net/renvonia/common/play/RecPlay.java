/*
 * Plays a local recording file through the NetClient REC calls, drawing decoded frames into a
 * VideoDraw and handing audio to an AudioPlay. StartPlay first calls StopPlay, creates the
 * VideoDraw on first use, opens and starts the file, and starts the update thread only when the
 * handle is nonzero. The update thread's updateView and the audio reader's onReadWavData both use
 * the handle under lockHandle. onDrawVideo runs whenever the view draws and reports position and
 * end to the listener at most once per second. setVideoView should come before the first
 * StartPlay, because the VideoDraw is bound to mVideoView only when it is created.
 */
package net.renvonia.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.renvonia.gviewer.NetClient;

/**
 * 回放类
 */
public class RecPlay extends UpdateThread implements AudioPlay.AudioReader, VideoView.VViewListener {
	/*
	 * life control function
	 * fRecFile 是回放的本地录像文件。
	 */
	public RecPlay(Context fContext, String fRecFile) {
		mContext = fContext;
		mRecFile = fRecFile;
	}
	
	/**
	 * Guards mPlayHandle, which is shared by the UI calls, the update thread and the audio reader.
	 */
	private Object lockHandle = new Object();
	/**
	 * Zero means nothing is open; every check of playback state tests for nonzero.
	 */
	private long mPlayHandle = 0;			//回放句柄
	/**
	 * Time of the last new frame, used by updateView to force a redraw when frames stop arriving.
	 */
	private long mInvalidateTime = 0;		//上次重画时间

	/**
	 * Time of the last listener report, so onDrawVideo reports at most once per 1000 ms.
	 */
	private long mUpdateTime = 0;	//上次更新时间
	
	private Context mContext = null;		//上下文	
	private VideoView mVideoView = null;	//视图
	private VideoDraw mVideoDraw = null;	//画面管理器
	private AudioPlay mAudioPlay = null;	//声音管理器

    private RecPlayListener mPlayListener = null;
    public interface RecPlayListener{       //录像播放接口函数
        void onUpdatePlay(long time);      //当前时间(单位：秒)
        void onEndPlay();
        void onClick(VideoView videoView, int type);
        void onDbClick(VideoView videoView, int type);
    }

	public void setVideoView(VideoView mVideoView) {
		this.mVideoView = mVideoView;
		this.mVideoView.setVideoListener(this);
	}
	public void setPlayerListener(RecPlayListener listener){
	    mPlayListener = listener;
    }
    /*
	 * 本地录像回放
	 */
	private String mRecFile;
	
	/*
	 * 开始回放
	 */
	public boolean StartPlay(){
		boolean nRet = false;
		
		//关闭已经开启的回放
		StopPlay();
		
		//开启以前必须初始化
		if (mVideoDraw == null) {
			mVideoDraw = new VideoDraw();
			mVideoDraw.setVideoView(mVideoView);
		}
				
		//初始化更新录像时间
		mUpdateTime = System.currentTimeMillis();
		
		//打开本地录像文件并开始回放
		synchronized (lockHandle) {
			mPlayHandle = NetClient.RECOpenFile(mRecFile);
			NetClient.RECPlay(mPlayHandle);
			// Only a nonzero handle counts as success; on failure the update thread is not started
			// and false is returned.
			if (mPlayHandle != 0) {
				mVideoDraw.postInvalidate();
				nRet = true;
			}
		}
		
		//开启线程
		if (nRet) {
			startUpdateThread();
		}
		
		return nRet;
	}

	/*
	 * 停止回放
	 */
	public boolean StopPlay(){
		boolean nRet = false;
		
		synchronized (lockHandle) {
			if (mPlayHandle != 0) {
				NetClient.RECStop(mPlayHandle);
				NetClient.RECCloseFile(mPlayHandle);
				mPlayHandle = 0;
				nRet = true;
				
				// Clearing the buffer before posting a redraw makes the view repaint without the
				// last frame.
				mVideoDraw.resetVideoBuf();
				mVideoDraw.postInvalidate();
				
				//关闭声音
				stopSound();
				
				//关闭线程
				stopUpdateThread();
			}
		}		
		
		return nRet;
	}
	
	/*
	 * 是否正在回放
	 */
	public boolean isViewing(){
		synchronized (lockHandle) {
			return (mPlayHandle != 0);
		}
	}
	
	//功能 ： 更新画面
	@Override
	protected void updateView(){
		boolean isUpdate = false;
		
		synchronized (lockHandle) {
			if (mPlayHandle != 0) {
				int nRet = 0;
				int[] nResolution = {0, 0};
				// A zero return means the pixel buffer now holds a frame. A nonzero return that
				// reports a size resizes the buffer for the next pass; for example, 1280 and 720
				// lead to initVideoBuf(1280, 720).
				nRet = NetClient.RECGetPlayImage(mPlayHandle, 
						mVideoDraw.getVideoRgbLength(), 
						mVideoDraw.getVideoPixel(), 
						nResolution, 
						mVideoDraw.getVideoRgbFormat());
				
				if (nRet == 0) {
					mVideoDraw.setVideoBmpValid(true);						
					mVideoDraw.postInvalidate();
					isUpdate = true;
				}
				else {
					if (nResolution[0] > 0 && nResolution[1] > 0) {
						mVideoDraw.initVideoBuf(nResolution[0], nResolution[1]);
					}
				}
				
				//重新刷新画面，防止画面固定，重新显示为黑色
				if (isUpdate) {
					mInvalidateTime = System.currentTimeMillis();
				}
				else {
					// With no new frame, a redraw is still posted every second; a frame at t=0 and
					// a check at t=1200 repost and set the time to 1200.
					if (System.currentTimeMillis() - mInvalidateTime > 1000) {
						mVideoDraw.postInvalidate();
						mInvalidateTime = System.currentTimeMillis();
					}
				}
			}
		}
	}
	
	
	/*
	 * 是否正在声音
	 */
	public boolean isSounding(){
		return (mPlayHandle != 0 && mAudioPlay != null);
	}
	
	/*
	 * 播放声音
	 */
	public void playSound(){
		if (mPlayHandle != 0 && mAudioPlay == null)
		{
			// At most one AudioPlay exists; stopSound sets it back to null so a later call can
			// recreate it.
			mAudioPlay = new AudioPlay();
			mAudioPlay.playSound(this);
		}
	}
	
	/*
	 * 停止声音
	 */
	public void stopSound(){		
		if (mAudioPlay != null)
		{
            mAudioPlay.stopSound();
            mAudioPlay = null;
		}
	}

	/*
	 * 跳转回放时间(单位：秒)
	 */
	public void setPlayTime(int fPlayTime) {
		// Seconds become milliseconds, so 90 is sent as 90000.
		int nTime = fPlayTime * 1000;
		NetClient.RECSetPlayTime(mPlayHandle, nTime);
	}

	//暂停
	public void pause(boolean fPause){
		NetClient.RECPause(mPlayHandle, fPause?1:0);
	}

	//保存图片
	public boolean savePngFile(String fFileName){
		boolean nRet = false;
	
		if (NetClient.RECCaptureBMP(mPlayHandle, fFileName) == 0) {
			nRet = true;
		}
		
		return nRet;
	}

    /*
  	 * 声音管理器从此处读取录像中的声音数据进行播放。
  	 */
	@Override
	public int onReadWavData(byte[] fData, int fLength) {
		synchronized (lockHandle) {
			// The lock keeps StopPlay from closing the handle while audio data is being read into
			// fData.
			int nResolution = NetClient.RECGetWavData(mPlayHandle, fData, fLength);
			return nResolution;
		}
	}

	/*
	 * VideoView 获得数据后在该函数中显示
	 */
	@Override
	public void onDrawVideo(Canvas fCanvas, int fWidth, int fHeight, Paint fPaint) {
		if (mVideoDraw != null) {
			mVideoDraw.onDrawVideo(fCanvas, fWidth, fHeight, fPaint);
		}

		//录像更新
        if ((System.currentTimeMillis() - mUpdateTime) >= 1000){
            if (mPlayListener != null){
                // The play time is in milliseconds and is cut to whole seconds, so 65400 is
                // reported as 65.
                long nTime = NetClient.RECGetPlayTime(mPlayHandle);
                mPlayListener.onUpdatePlay(nTime / 1000);    //当前播放的时间

                // This is checked on every one-second report, so onEndPlay may be called again on
                // later checks.
                if(NetClient.RECIsPlayEnd(mPlayHandle) == 0){     //是否结束
                    mPlayListener.onEndPlay();
                }
            }

            mUpdateTime = System.currentTimeMillis();
        }

	}

    /*
	 * 下列为鼠标事件回调函数
	 */
	@Override
	public void onMoveUp(VideoView fVideoView, int fType) {

	}
	@Override
	public void onMoveDown(VideoView fVideoView, int fType) {
		
	}
	@Override
	public void onMoveLeft(VideoView fVideoView, int fType) {

	}
	@Override
	public void onMoveRight(VideoView fVideoView, int fType) {

	}
	@Override
	public void onMoveStop(VideoView fVideoView, int fType) {

	}
	@Override
	public void onClick(VideoView fVideoView, int fType) {
	    // Clicks and double clicks are passed to the listener; the move callbacks above do
	    // nothing.
	    if(mPlayListener != null) {
	        mPlayListener.onClick(fVideoView, fType);
        }
	}
	@Override
	public void onDbClick(VideoView fVideoView, int fType) {
	    if (mPlayListener != null) {
	        mPlayListener.onDbClick(fVideoView, fType);
        }
	}
}
