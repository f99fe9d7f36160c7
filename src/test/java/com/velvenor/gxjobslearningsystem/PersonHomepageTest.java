package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.ui.MyStudyActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeTestActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomepageActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonXueFenDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** K10: the personal centre of main-menu cell 3 and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomepageTest {
    static final String STATS = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/countStudyInfoApp.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private PersonHomepageActivity open() {
        PersonHomepageActivity activity = Robolectric.buildActivity(PersonHomepageActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, STATS);
        return activity;
    }

    private static String text(PersonHomepageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String opened(PersonHomepageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper ran once.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUsersStudyFiguresAndOpensItsEntries() {
        server.reply(STATS, "{\"data\":{\"creditInfo\":{\"TOTALCREDIT\":12.5},\"examInfo\":{\"TOTALSCORE\":88},"
                + "\"studyInfo\":{\"STUDYTIME\":30}}}");
        PersonHomepageActivity activity = open();

        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(STATS).field("jobNo"));
        assertEquals("K01", server.last(STATS).field("posCode"));
        assertEquals(LearningTestSupport.REAL_NAME, text(activity, R.id.name_hoempage));
        assertEquals("安全部", text(activity, R.id.posthomepage));
        assertEquals("12.5", text(activity, R.id.tv_xf));
        assertEquals("88.0", text(activity, R.id.tv_cj));
        assertEquals("30", text(activity, R.id.tv_xs_fz));
        assertEquals(PersonHomeTestActivity.class.getName(), opened(activity, R.id.rl_ks_cj));
        assertEquals(PersonXueFenDetailActivity.class.getName(), opened(activity, R.id.rl_lj_xs));
        assertEquals(MyStudyActivity.class.getName(), opened(activity, R.id.ll_person9));
    }

    @Test
    public void aFailedReplyKeepsTheFiguresEmpty() {
        server.reply(STATS, 500, "");
        PersonHomepageActivity activity = open();

        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(LearningTestSupport.REAL_NAME, text(activity, R.id.name_hoempage));
    }
}
