/*
 * Shows live video from one recorder and lets the user toggle its sound, its video and two-way
 * talk. initData reads the RNvrIfo from the params and posts a monitor status update. initView
 * then sizes the video view, points NetClient at the recorder and starts video. Each toggle row
 * opens a choice dialog: a "T" code turns its feature on and any other code turns it off.
 * mIsStartVideo and a null mTalkback track what is running, so start and stop can be called
 * repeatedly, and onDestroy stops both before releasing NetClient.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvonia.gviewer.NetClient;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.common.VolleyPost;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import net.renvonia.common.play.RealPlay;
import net.renvonia.common.play.Talkback;
import net.renvonia.common.play.VideoView;

/**
 * 执法记录仪详情
 */

public class LawRecorderDetailFragment extends BaseFragment
{
    @BindView(R.id.imageView1)
    VideoView mVideoImage1;

    @BindView(R.id.slv_voice)
    SingleLineViewNew mSlvVoice;

    @BindView(R.id.slv_image)
    SingleLineViewNew mSlvImage;

    @BindView(R.id.slv_talk)
    SingleLineViewNew mSlvTalk;

    @BindView(R.id.slv_record)
    SingleLineViewNew mSvlRecord;

    /**
     * Falls back to an empty RNvrIfo when the params item has another type, so later getters run
     * on a non-null object.
     */
    private RNvrIfo mRNvrIfo;

    private RealPlay mRealPlay;

    /**
     * True between StartAV and StopAV; both calls are guarded by it, so each runs once per cycle.
     */
    private boolean mIsStartVideo = false;

    /**
     * Non-null only while talkback runs; null means talk is off.
     */
    private Talkback mTalkback;

    @Override
    public void initData()
    {
        super.initData();
        mRNvrIfo = (mBaseParams.getItem() instanceof RNvrIfo) ? (RNvrIfo) mBaseParams.getItem() : new RNvrIfo();
        VolleyPost post = new VolleyPost(this, mActivity);
        // Posted once during setup, before any view exists, with the recorder id and name and the
        // current user's job number.
        post.updateMonitorStatus(mRNvrIfo.getId(), mRNvrIfo.getNvrName(), mCurrentUser.getJobNumber(), true);
        // Setting RESULT_OK here means the caller gets OK on return, even if the user backs out at
        // once.
        mActivity.setResult(Activity.RESULT_OK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_law_recorder, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("执法记录仪");
        // The initial labels match the state after initView: sound and talk start off ("关闭"), and
        // video starts on ("开启") because startVideo runs at the end of initView.
        mSlvVoice.setTextContent("关闭");
        mSlvTalk.setTextContent("关闭");
        mSlvImage.setTextContent("开启");
        mSlvVoice.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack()
                        {
                            @Override
                            public void select(Object o)
                            {
                                onSoundStatusSelected((BaseSelectObject) o);
                            }

                            public void onSoundStatusSelected(BaseSelectObject selected)
                            {
                                // A null choice leaves sound and its label unchanged.
                                if (selected == null)
                                {
                                    return;
                                }
                                // Only a code that equalsIgnoreCaseTrimmed matches to "T" turns
                                // sound on; every other code turns it off.
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selected.getCode()))
                                {
                                    mRealPlay.playSound();
                                    mSlvVoice.setTextContent("开启");
                                } else
                                {
                                    mRealPlay.stopSound();
                                    mSlvVoice.setTextContent("关闭");
                                }
                            }
                        }), 0);
            }
        });
        mSlvImage.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack()
                        {
                            @Override
                            public void select(Object o)
                            {
                                onImageStatusSelected((BaseSelectObject) o);
                            }

                            public void onImageStatusSelected(BaseSelectObject selected)
                            {
                                if (selected == null)
                                {
                                    return;
                                }
                                // Choosing on while video already runs does nothing extra, because
                                // startVideo checks mIsStartVideo; the label is set either way.
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selected.getCode()))
                                {
                                    startVideo();
                                    mSlvImage.setTextContent("开启");
                                } else
                                {
                                    stopVideo();
                                    mSlvImage.setTextContent("关闭");
                                }
                            }
                        }), 0);
            }
        });
        mSlvTalk.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus())
                        .setCallBack(new BaseArrayCallBackDialogFragment.CallBack()
                        {
                            @Override
                            public void select(Object o)
                            {
                                onTalkStatusSelected((BaseSelectObject) o);
                            }

                            public void onTalkStatusSelected(BaseSelectObject selected)
                            {
                                if (selected == null)
                                {
                                    return;
                                }
                                // startTalkback and stopTalkback check mTalkback, so repeating the
                                // same choice does not open a second session.
                                if (MyStringUtil.equalsIgnoreCaseTrimmed("T", selected.getCode()))
                                {
                                    startTalkback();
                                    mSlvTalk.setTextContent("开启");
                                } else
                                {
                                    stopTalkback();
                                    mSlvTalk.setTextContent("关闭");
                                }
                            }
                        }), 0);
            }
        });
        // The record row is hidden. Its listener below still opens RecordListActivity for this
        // recorder's account if the row is shown.
        mSvlRecord.setVisibility(View.GONE);
        mSvlRecord.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                BaseVolleyActivity.newInstance(LawRecorderDetailFragment.this, RecordListActivity.class,
                        RecordListActivity.createParams(mRNvrIfo.getNvrAccount()), 0);
            }
        });
        int w = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // The height is width × 9/16, giving a 16:9 frame; multiplying first keeps integer
        // precision, e.g. a width of 1080 gives 9720 / 16 = 607.
        mVideoImage1.setLayoutParams(new LinearLayout.LayoutParams(w, w * 9 / 16));
        mRealPlay = new RealPlay(mActivity);
        mRealPlay.setVideoView(mVideoImage1);
        // NetClient is initialized and given the recorder's address, account and port 6605 before
        // startVideo runs, matching the UnInitialize call in onDestroy.
        NetClient.Initialize();
        NetClient.SetDirSvr(mRNvrIfo.getNvrIp(), mRNvrIfo.getNvrAccount(), 6605, 0);
        startVideo();
    }

    /**
     * Both stop methods do nothing when their feature is already off, so this works from any
     * state.
     */
    @Override
    public void onDestroy()
    {
        // Video and talkback are stopped before the client is uninitialized.
        stopVideo();
        stopTalkback();
        NetClient.UnInitialize();
        super.onDestroy();
    }

    protected void startVideo()
    {
        if (!mIsStartVideo)
        {
            // The account is passed as both of the first two view arguments, with channel 0 and
            // "CH1".
            mRealPlay.setViewInfo(mRNvrIfo.getNvrAccount(), mRNvrIfo.getNvrAccount(), 0, "CH1");
            mRealPlay.setVideoBmpExtend(false);
            mRealPlay.StartAV(false, true);
            mIsStartVideo = true;
        }
    }

    protected void stopVideo()
    {
        if (mIsStartVideo)
        {
            mRealPlay.StopAV();
            mIsStartVideo = false;
        }
    }

    protected void startTalkback()
    {
        if (mTalkback == null)
        {
            // The directory server is set again before each new talkback, with the same address,
            // account and port as in initView.
            NetClient.SetDirSvr(mRNvrIfo.getNvrIp(), mRNvrIfo.getNvrAccount(), 6605, 0);
            mTalkback = new Talkback();
            mTalkback.startTalkback(mRNvrIfo.getNvrAccount(), 0);
        }
    }

    protected void stopTalkback()
    {
        if (mTalkback != null)
        {
            mTalkback.stopTalkback();
            // Cleared so that the next startTalkback creates a fresh Talkback.
            mTalkback = null;
        }
    }

}
