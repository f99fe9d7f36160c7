/*
 * Checks that the training-classes screen asks for classes by the user's job number. It also
 * checks that each class's title, place and date span are listed. The reply is queued before
 * launch, and the test waits for the request before reading the hosted list.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeTrainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** My training classes, opened from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeTrainTest {
    static final String CLASSES = "/velvenorUI/DigitalTrainPlatform/standard/trainingTeaching/trClassList/getMyTrClassList.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsMyTrainingClasses() {
        server.reply(CLASSES, "{\"rows\":[{\"classTitle\":\"新员工培训\",\"trainAddress\":\"三号会议室\","
                + "\"classStartDate\":\"2020-03-01\",\"classEndDate\":\"2020-03-05\"}]}");
        PersonHomeTrainActivity activity = Robolectric.buildActivity(PersonHomeTrainActivity.class, new Intent())
                .setup().get();
        LearningTestSupport.awaitRequest(server, CLASSES);

        // The job number sent must match the one the shared test support provides.
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(CLASSES).field("jobNo"));
        ListView list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        assertTrue(LearningTestSupport.listShows(list, "新员工培训"));
        assertTrue(LearningTestSupport.listShows(list, "三号会议室"));
        // The start and end dates are joined into one string with the start first, rather than
        // shown as two fields.
        assertTrue(LearningTestSupport.listShows(list, "2020-03-01至2020-03-05"));
    }
}
