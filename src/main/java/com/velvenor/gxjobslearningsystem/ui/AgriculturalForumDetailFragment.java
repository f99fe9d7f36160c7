/*
 * Shows a forum topic's detail by reusing CompanyWeiboDetailFragment and changing only two hooks:
 * where collecting is posted and which activity opens to reply to an answer. The factory takes the
 * arguments the parent builds and moves them onto an instance of this subclass.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;

/**
 * 农科论坛主题详情: the company forum's topic detail, except that collecting goes to the
 * agricultural collect services and an answer is replied to through KnowledgeFroumTopicReplyActivity.
 */
public class AgriculturalForumDetailFragment extends CompanyWeiboDetailFragment {

    /** Takes the same arguments as CompanyWeiboDetailFragment.createFragment. */
    public static Fragment newInstance(CompanyForumTopic.actualObject topic, String fromSource) {
        // createFragment builds a parent instance only to get its argument bundle; this subclass
        // instance takes those arguments, so the parent reads the same topic and source.
        Fragment fragment = new AgriculturalForumDetailFragment();
        fragment.setArguments(createFragment(topic, fromSource).getArguments());
        return fragment;
    }

    @Override
    protected String collectPath() {
        return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myCollect/";
    }

    @Override
    protected Class<?> answerReplyActivity() {
        return KnowledgeFroumTopicReplyActivity.class;
    }
}
