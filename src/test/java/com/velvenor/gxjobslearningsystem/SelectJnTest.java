/*
 * Exercises the skill self-test creation screen. openAndTapSkill() stubs the study-time check,
 * opens the screen, waits for the skill tree and taps the first skill row below the list headers.
 * What follows depends on the flag in the study-time reply and on the count reply. The screen
 * either creates the test through initSelfExam and finishes with it as its result, or shows a
 * toast and sends nothing more. The skill tree reply is registered in setUp because every test
 * loads it.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.CreateZcTestResponse;
import com.velvenor.gxjobslearningsystem.ui.SelectJnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** Creating a skill self-test from the self-test tab's add button. */
@RunWith(RobolectricTestRunner.class)
public class SelectJnTest {
    /**
     * Base path shared by the study-time, count and creation requests.
     */
    static final String EM = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/";
    /**
     * One skill row: its name is what the list shows and what the creation request sends, and its
     * extParam is what the count check sends as profession.
     */
    static final String SKILLS = "/ZTree/TreeNodeData/getProfessionalLatitudeForApp.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        server.reply(SKILLS, "{\"result\":\"1\",\"rows\":[{\"bookType\":[{\"name\":\"低压电工\",\"extParam\":\"dy\"}]}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The flag is spliced into the JSON unquoted, so "1" and "0" arrive as numbers.
     */
    private SelectJnActivity openAndTapSkill(String flag) {
        server.reply(EM + "getStudyTime.ht", "{\"requiredTotalTime\":\"10时0分\",\"requiredTime\":\"9时0分\",\"flag\":" + flag + "}");
        SelectJnActivity activity = Robolectric.buildActivity(SelectJnActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, SKILLS);
        ListView list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        // The required total time must appear in the list before any skill is tapped.
        assertTrue(LearningTestSupport.listShows(list, "10时0分"));
        // Adapter positions include the header views, so getHeaderViewsCount() is the position of
        // the first skill row.
        int position = list.getHeaderViewsCount();
        assertTrue(LearningTestSupport.findText(list.getAdapter().getView(position, null, list), "低压电工") != null);
        // The click passes a freshly built row view, that position and id 0.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        return activity;
    }

    @Test
    public void createsTheSelfTestOfTheChosenSkillAndReturnsIt() {
        // A count result of 1 lets creation go ahead; the creation reply carries the exam id x1
        // that must come back in the result.
        server.reply(EM + "getSelExamNum.ht", "{\"result\":1}");
        server.reply(EM + "initSelfExam.ht", "{\"examId\":\"x1\",\"examTitle\":\"低压电工自测\",\"quesNum\":20}");
        SelectJnActivity activity = openAndTapSkill("1");
        LearningTestSupport.awaitRequest(server, EM + "initSelfExam.ht");

        // The count check is sent with the skill's extParam dy, while creation uses type
        // profession and the skill's display name.
        assertEquals("dy", server.last(EM + "getSelExamNum.ht").field("profession"));
        StubServer.Request create = server.last(EM + "initSelfExam.ht");
        assertEquals("profession", create.field("type"));
        assertEquals("低压电工", create.field("professionName"));
        assertEquals(LearningTestSupport.JOB_NUMBER, create.field("jobNo"));
        // Success finishes the screen with RESULT_OK and the created test as the parcelable extra
        // created_zc_test.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CreateZcTestResponse created = shadowOf(activity).getResultIntent().getParcelableExtra("created_zc_test");
        assertEquals("x1", created.getExamId());
    }

    @Test
    public void aUserWhoMissesTheStudyTimeCannotStartASelfTest() {
        // With flag 0 the screen must toast and send no count request; settle() is used because
        // there is no request to wait for.
        openAndTapSkill("0");
        LearningTestSupport.settle();

        assertEquals("您当前不满足考试条件", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(EM + "getSelExamNum.ht"));
    }

    @Test
    public void noSelfTestIsCreatedWhenTheCountIsUsedUp() {
        // A count result of -1 must toast, skip creation and leave the screen open.
        server.reply(EM + "getSelExamNum.ht", "{\"result\":-1}");
        SelectJnActivity activity = openAndTapSkill("1");
        LearningTestSupport.awaitRequest(server, EM + "getSelExamNum.ht");

        assertEquals("当前不可以自测", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(EM + "initSelfExam.ht"));
        assertTrue(!activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void aTapOnTheStudyTimeHeaderStartsNoSelfTest() {
        server.reply(EM + "getStudyTime.ht", "{\"requiredTotalTime\":\"10时0分\",\"requiredTime\":\"9时0分\",\"flag\":1}");
        SelectJnActivity activity = Robolectric.buildActivity(SelectJnActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, SKILLS);
        LearningTestSupport.settle();

        // Tapping the total-time text must neither send a count request nor finish the screen.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "10时0分"));
        LearningTestSupport.settle();

        assertNull(server.last(EM + "getSelExamNum.ht"));
        assertTrue(!activity.isFinishing());
    }
}
