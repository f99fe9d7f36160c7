/*
 * Plays one local video file through the VMSNetSDK singleton onto a SurfaceView, with play/pause,
 * sound and capture controls and a seek bar. SDK callbacks and a one-second Timer post messages to
 * handler, which updates the buttons, the seek bar and the played time. startPlayback starts the
 * video and, on success, the progress timer; a finished status stops the timer and sets
 * playbackStopped, so the next play toggle calls startPlayback again. Captures are saved as jpg
 * files in the SDK picture directory, the same directory LocalPictureListFragment lists.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.File;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LocalVideoDetailFragment extends BaseFragment
		implements SurfaceHolder.Callback, View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener
{
	@BindView(R.id.localplay_surfaceview)
	SurfaceView mSurfaceview;
	@BindView(R.id.localplay_played_time_textview)
	TextView playedTimeView;
	@BindView(R.id.localplay_progress_seekbar)
	SeekBar mProgressSeekBar;
	@BindView(R.id.localplay_total_time_textview)
	TextView totalTimeView;
	@BindView(R.id.localplay_capture_btn)
	CheckBox captureBtn;
	@BindView(R.id.localplay_play_pause_btn)
	CheckBox playPauseBtn;
	@BindView(R.id.localplay_sound_btn)
	CheckBox playSoundBtn;
	/**
	 * Both are null whenever no progress timer is scheduled; stopProgressTimer restores that
	 * state.
	 */
	private Timer progressTimer = null;
	private TimerTask progressTask = null;
	private static final int PLAYSTARTED = 101;
	private static final int PLAYFAILED = 100;
	private static final int PLAYFINISHED = 102;
	private static final int UPDATEPROGRESS = 1007;
	/**
	 * Starts true, so a play toggle before the first PLAYSTARTED calls startPlayback.
	 */
	private boolean playbackStopped = true;
	private File videoFile;

	@Override
	public void initData()
	{
		super.initData();
		videoFile = new File(mBaseParams.getRemark());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_local_video_detail, container, false);
		// Fills the @BindView fields through LocalVideoDetailFragment_ViewBinding; they are null
		// until this runs.
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onClick(View v)
	{
		// Capture the current frame and report the SDK's result code.
		int result = VMSNetSDK.getInstance().localCapture(
				FileUtils.getPictureDirPath().getAbsolutePath(),
				"Picture" + System.currentTimeMillis() + ".jpg");
		// Only these four result codes produce a toast; any other code is ignored.
		switch (result)
		{
			case 1005:
				ToastUtil.showToastResource(R.string.sd_card_fail);
				break;
			case 1006:
				ToastUtil.showToastResource(R.string.sd_card_not_enough);
				break;
			case 1008:
				ToastUtil.showToastResource(R.string.capture_fail);
				break;
			case 1009:
				ToastUtil.showToastResource(R.string.capture_success);
				break;
			default:
				break;
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg)
		{
			// Only PLAYSTARTED marks playback as running, and only PLAYFINISHED sets it back to
			// stopped.
			if(msg.what == PLAYFAILED)
			{
				if(msg.obj instanceof String)
				{
					ToastUtil.showToast((String) msg.obj);
				}
			}else if(msg.what == UPDATEPROGRESS)
			{
				updateProgress();
			}else if(msg.what == PLAYSTARTED)
			{
				playbackStopped = false;
				playPauseBtn.setText("暂停");
				// Sound is switched on at each start and again at finish; its label changes only
				// if the SDK accepts the call.
				if(VMSNetSDK.getInstance().setLocalAudio(true))
				{
					playSoundBtn.setText("关闭声音");
				}
			}else if(msg.what == PLAYFINISHED)
			{
				playbackStopped = true;
				playPauseBtn.setText("播放");
				if(VMSNetSDK.getInstance().setLocalAudio(true))
				{
					playSoundBtn.setText("关闭声音");
				}
			}
		}
	};

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		this.setTitleCustom("视频播放");
		mSurfaceview.getHolder().addCallback(this);
		mProgressSeekBar.setOnSeekBarChangeListener(this);
		captureBtn.setOnClickListener(this);
		playPauseBtn.setOnCheckedChangeListener(this);
		playSoundBtn.setOnCheckedChangeListener(this);
		startPlayback();
	}

	protected void startPlayback()
	{
		// Posted, so playLocalVideo runs later on the UI thread, not inside initView.
		mSurfaceview.post(new Runnable()
		{
			@Override public void run()
			{
				VMSNetSDK.getInstance().playLocalVideo(videoFile.getAbsolutePath(), mSurfaceview,
						new OnVMSNetSDKBusiness()
						{
							@Override
							public void onFailure()
							{
								Message msg = handler.obtainMessage();
								msg.what = PLAYFAILED;
								msg.obj = "播放失败";
								handler.sendMessage(msg);
							}

							@Override
							public void onSuccess(Object result)
							{
								Message msg = handler.obtainMessage();
								msg.what = PLAYSTARTED;
								handler.sendMessage(msg);
								// The timer starts only after a successful start.
								startProgressTimer();
							}

							@Override
							public void onStatusCallback(int status)
							{
								// 256: local playback finished
								if(status == 256)
								{
									Message msg = handler.obtainMessage();
									msg.what = PLAYFINISHED;
									handler.sendMessage(msg);
									stopProgressTimer();
								}
							}
						});
			}
		});
	}

	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if(buttonView.getId() == R.id.localplay_play_pause_btn)
		{
			// When stopped, any toggle restarts playback and leaves the button checked.
			if(playbackStopped)
			{
				if(!isChecked)
				{
					// The listener is removed around setChecked(true), so checking the button
					// again does not call this method back.
					buttonView.setOnCheckedChangeListener(null);
					buttonView.setChecked(true);
					buttonView.setOnCheckedChangeListener(this);
				}
				startPlayback();
				return;
			}

			if(!isChecked)
			{
				// Labels change only when the SDK call returns true, so a failed pause or resume
				// leaves the text as it was.
				if(VMSNetSDK.getInstance().pauseLocalVideo())
				{
					playPauseBtn.setText("播放");
				}
			}else
			{
				if(VMSNetSDK.getInstance().resumeLocalVideo())
				{
					playPauseBtn.setText("暂停");
				}
			}
		}else if(buttonView.getId() == R.id.localplay_sound_btn)
		{
			if(!isChecked)
			{
				if(VMSNetSDK.getInstance().setLocalAudio(false))
				{
					playSoundBtn.setText("开启声音");
				}
			}else
			{
				if(VMSNetSDK.getInstance().setLocalAudio(true))
				{
					playSoundBtn.setText("关闭声音");
				}
			}
		}
	}

	@Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
	}

	@Override public void onStartTrackingTouch(SeekBar seekBar)
	{

	}

	@Override public void onStopTrackingTouch(SeekBar seekBar)
	{
		// Divides the progress by 100, so progress 40 is passed as 0.4.
		VMSNetSDK.getInstance().setLocalCurrentFrame(seekBar.getProgress() / (double) 100);
	}

	private void startProgressTimer()
	{
		// Posted, so the total time is written on the UI thread whatever thread the SDK success
		// callback uses.
		totalTimeView.post(new Runnable()
		{
			@Override public void run()
			{
				totalTimeView.setText(formatTime(VMSNetSDK.getInstance().getLocalTotalTime()));
			}
		});

		// Cancelling first keeps at most one timer running when playback starts repeatedly.
		stopProgressTimer();
		progressTimer = new Timer();
		progressTask = new TimerTask()
		{
			@Override public void run()
			{
				handler.sendEmptyMessage(UPDATEPROGRESS);
			}
		};
		// No initial delay, then one UPDATEPROGRESS message every 1000 ms.
		progressTimer.schedule(progressTask, 0, 1000);
	}

	private void stopProgressTimer()
	{
		if(progressTimer != null)
		{
			progressTimer.cancel();
			progressTimer = null;
		}

		if(progressTask != null)
		{
			progressTask.cancel();
			progressTask = null;
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Stops the SDK video and the timer, so neither keeps driving this fragment after it is
		// destroyed.
		VMSNetSDK.getInstance().stopLocalVideo();
		stopProgressTimer();
	}

	private void updateProgress()
	{
		long playedTime = VMSNetSDK.getInstance().getLocalPlayedTime();
		long totalTime = VMSNetSDK.getInstance().getLocalTotalTime();
		// A played time of -1 leaves the seek bar as it is; otherwise the percentage is played
		// over total, so 30 of 120 gives 25.
		if(playedTime != -1)
		{
			mProgressSeekBar.setProgress((int) ((playedTime / (totalTime * 1.0)) * 100));
		}

		playedTimeView.setText(this.formatTime(VMSNetSDK.getInstance().getLocalPlayedTime()));
	}

	private String formatTime(long time)
	{
		// Treats time as seconds: 3725 gives 01:02:05.
		int hour = (int) (time / 3600);
		int minute = (int) (time % 3600 / 60);
		int second = (int) (time % 60);

		return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
	}

	@Override public void surfaceCreated(SurfaceHolder holder)
	{
		// A new surface is handed to the SDK and playback resumes; surfaceDestroyed clears the
		// holder and pauses.
		VMSNetSDK.getInstance().setLocalVideoHolder(holder);
		VMSNetSDK.getInstance().resumeLocalVideo();
	}

	@Override public void surfaceDestroyed(SurfaceHolder holder)
	{
		VMSNetSDK.getInstance().setLocalVideoHolder(null);
		VMSNetSDK.getInstance().pauseLocalVideo();
	}

	@Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{

	}
}
