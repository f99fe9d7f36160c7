/*
 * Hosts two tabs for one person: a forum post list and a reply list, titled in that order by
 * createTitle. onCreate copies the channel, the entry source, the job number and the name from the
 * launching intent into fields. This happens before super.onCreate, so the values are already in
 * place if the base class builds the tabs during that call. Both tab factories use the job number,
 * and only the post list also gets the channel, source and name.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;

/**
 * 我的主面板，含发帖和回帖两个子面板
 */
public class AgriculturalMyExpertPagerActivity extends BasePagerActivity {
    private CompanyForumType forumType;
    private String fromSource;  //  从什么地方进入的
    private String jobNo;
    private String expertName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {  //接收社群信息之后还要传给子Fragment
        // These extra keys are plain strings, so they must match exactly what the launching code
        // puts. A missing extra comes through as null.
        forumType=(CompanyForumType)getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE");
        fromSource=getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM");
        jobNo=getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO");
        expertName=getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_NAME");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragmentOne() {  //我的发帖
        return AgriculturalForumListFragment.newInstance(forumType,fromSource,jobNo,expertName);
    }

    @Override
    protected Fragment createFragmentTwo() { //我的回帖
        return AgriculturalForumMyReplyListFragment.newInstance(jobNo);
    }

    @Override
    protected int[] createTitle(){
        // Title i belongs to tab i: posts first, replies second.
        int[] array={R.string.learn_sendPost, R.string.learn_replyPost};
        return array;
    }
}
