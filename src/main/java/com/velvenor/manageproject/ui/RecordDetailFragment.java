/*
 * Plays back a recording from the bytes passed in RecordDetailParams, with a selector to start or
 * stop playback. initView sizes the video view, attaches it to a Playback player and starts
 * playback at once. The selector and onDestroy go through startPlayback and stopPlayback. These
 * share the playing flag, so StartVod and StopVod are called only on a real state change.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.entity.RecordDetailParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import net.renvonia.common.play.Playback;
import net.renvonia.common.play.VideoView;

public class RecordDetailFragment extends BaseFragment
{

    /**
     * True between a StartVod and the matching StopVod; it prevents a double start or a double
     * stop.
     */
    private boolean  playing = false;
    @BindView(R.id.imageView1)
    VideoView    mImageView1;

    @BindView(R.id.slv_play)
    SingleLineViewNew mSlvPlay;
    private Playback     player;
    private RecordDetailParams  params;

    @Override
    public void initData()
    {
        super.initData();
        // Missing or wrong-typed params fall back to an empty RecordDetailParams with a null file
        // and a zero length and channel.
        params = mBaseParams instanceof RecordDetailParams ? (RecordDetailParams) mBaseParams : new RecordDetailParams(null,0,0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.fragment_record_detail, container, false);
        // Binds the annotated fields to this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("回放");
        //初始化视频
        int screenWidth = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // Height keeps a 16:9 ratio using integer math; for example, a 1080-pixel-wide screen
        // gives 1080 * 9 / 16 = 607 pixels.
        mImageView1.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth * 9 / 16));
        player = new Playback(mActivity);
        player.setVideoView(mImageView1);
        // Playback starts as soon as the view is set up, which matches the initial label set
        // below.
        startPlayback();
        mSlvPlay.setTextContent("开启");
        mSlvPlay.setOnClickContentListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog(SimpleArrayCallBackDialogFragment.newInstance(RNvrIfo.getListPlayStatus()).setCallBack(new BaseArrayCallBackDialogFragment.CallBack()
                {
                    @Override
                    public void select(Object selectedObject)
                    {
                        handleSelect((BaseSelectObject) selectedObject);
                    }

                    public void handleSelect(BaseSelectObject object)
                    {
                        if (object == null)
                        {
                            return;
                        }
                        // Code "T", compared trimmed and case-insensitively, starts playback; any
                        // other code stops it.
                        if (MyStringUtil.equalsIgnoreCaseTrimmed("T", object.getCode()))
                        {
                            startPlayback(); //开始播放
                            mSlvPlay.setTextContent("开启");
                        }
                        else
                        {
                            stopPlayback(); //停止播放
                            mSlvPlay.setTextContent("关闭");
                        }
                    }
                }), 0);
            }
        });
    }

    protected void startPlayback()
    {
        if (!this.playing) {
            this.player.StartVod(this.params.getFile(), params.getNLength(), params.getNChannel());
            this.playing = true;
        }
    }

    protected void stopPlayback()
    {
        if ( this.playing) {
            this.player.StopVod();
            this.playing = false;
        }
    }

    @Override
    public void onDestroy()
    {
        // Stops the player before the base teardown; this has no effect if playback is already
        // stopped.
        stopPlayback();
        super.onDestroy();
    }
}
