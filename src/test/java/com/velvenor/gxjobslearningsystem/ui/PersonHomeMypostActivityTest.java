/*
 * Checks the post competency screen, started with an empty intent: it requests the post's
 * competency rows, and its list shows obtained over total points for required and elective items
 * for each book index. The list sits inside a BaseListFragment, so the test finds it through the
 * fragment manager rather than by view id.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** My post competency, opened from the personal centre's ll_person8. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeMypostActivityTest {
    static final String POSTS = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getPostCompetencyApp.ht";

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
    public void showsRequiredAndElectivePointsPerIndex() {
        // The second row carries only requiredTotal, with no index name and no obtained counts, so
        // the rendering of a sparse row is exercised too.
        server.reply(POSTS, "{\"rows\":[{\"bookIndexName\":\"安全生产\",\"requiredObtained\":3,\"requiredTotal\":10,"
                + "\"recommendObtained\":1.5,\"recommendTotal\":5},{\"requiredTotal\":2}]}");
        PersonHomeMypostActivity activity = Robolectric.buildActivity(PersonHomeMypostActivity.class, new Intent())
                .setup().get();
        LearningTestSupport.awaitRequest(server, POSTS);

        // The intent is empty, so the posCode sent must come from app state prepared by
        // LearningTestSupport.start().
        assertEquals("K01", server.last(POSTS).field("posCode"));
        ListView list = null;
        // Keeps the last BaseListFragment found; if none is attached, list stays null when it is
        // handed to listShows.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        assertTrue(LearningTestSupport.listShows(list, "安全生产"));
        // Numbers in the reply are shown with one decimal place: 3 and 10 become "3.0/10.0", and
        // 1.5 and 5 give "1.5/5.0".
        assertTrue(LearningTestSupport.listShows(list, "3.0/10.0"));
        assertTrue(LearningTestSupport.listShows(list, "1.5/5.0"));
        // The placeholder text is expected somewhere in the list, alongside the sparse second row.
        assertTrue(LearningTestSupport.listShows(list, "暂无数据"));
    }
}
