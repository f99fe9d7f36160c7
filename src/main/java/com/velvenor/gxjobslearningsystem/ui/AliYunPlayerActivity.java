package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;

public class AliYunPlayerActivity extends SingleFragmentActivity
{

    private AliYunPlayerFragment aliYunPlayerFragment;

    /**
     * The title is stored in the code field of the params.
     */
    public static BaseParams buildParams(String id, int type, String title)
    {
        BaseParams baseParams = new BaseParams();
        baseParams.setId(id);
        baseParams.setType(type);
        baseParams.setCode(title);
        return baseParams;
    }


    @Override
    protected Fragment createFragment()
    {
        aliYunPlayerFragment = (AliYunPlayerFragment) BaseFragment.newInstance(mBaseParams, new AliYunPlayerFragment());
        return aliYunPlayerFragment;
    }

    /**
     * Back stops playback in the fragment. A type-1 video saves its study log, whose reply
     * finishes the activity; any other video leaves at once.
     */
    @Override
    public void onBackPressed() {
        aliYunPlayerFragment.stopPlayback();
        if (mBaseParams.getType() != 1) {
            super.onBackPressed();
        }
    }
}
