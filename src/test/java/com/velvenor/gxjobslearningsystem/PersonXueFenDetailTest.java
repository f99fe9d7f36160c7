/*
 * Opens the credit detail screen against the stub server and checks its first-page request and its
 * list. The request must carry the user's job number and page 1. The list fragment must then show
 * the title, study time and credit of each returned book row. A fresh server is started before
 * each test and stopped after it.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.PersonXueFenDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The study credit details opened from the personal centre's credit figure. */
@RunWith(RobolectricTestRunner.class)
public class PersonXueFenDetailTest {
    /**
     * Path of the paged detail request; the screen's first load asks for page 1.
     */
    static final String DETAILS = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getStudyOrExamInfo.ht";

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
    public void listsTheStudiedBooksWithTimeAndCredit() {
        // One row whose time and credit arrive as strings; the list must show all three values as
        // text.
        server.reply(DETAILS, "{\"data\":[{\"BOOK_TITLE\":\"安全规程\",\"studyTime\":\"45\",\"TOTALCREDIT\":\"2.5\"}]}");
        PersonXueFenDetailActivity activity = Robolectric.buildActivity(PersonXueFenDetailActivity.class, new Intent())
                .setup().get();
        LearningTestSupport.awaitRequest(server, DETAILS);

        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(DETAILS).field("jobNo"));
        assertEquals("1", server.last(DETAILS).field("page"));
        ListView list = null;
        // The list view is taken from whichever BaseListFragment the screen added; if there are
        // several, the last one found wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        assertTrue(LearningTestSupport.listShows(list, "安全规程"));
        assertTrue(LearningTestSupport.listShows(list, "45"));
        assertTrue(LearningTestSupport.listShows(list, "2.5"));
    }
}
