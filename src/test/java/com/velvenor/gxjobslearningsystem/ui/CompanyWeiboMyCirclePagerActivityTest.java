/*
 * Checks the screen for one circle, reached the way a user reaches it: the my-circles list is
 * opened, its first row is tapped, and the activity that tap started is built from the captured
 * intent. open() then moves the pager to its second page before the tests look at the members
 * list. The tests cover listing members, adding a person picked on a search screen, and quitting,
 * where the screen closes only after the server reports success. The replies for the circles and
 * members paths are set in setUp and shared by every test.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseConfirmDialogFragment;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A circle's members (list, add, quit), opened from a row of my circles. */
@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboMyCirclePagerActivityTest {
    /**
     * Common prefix shared by the four circle paths below.
     */
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    private static final String CIRCLES = STD + "/circleOa/getMyAddCircle.ht";
    private static final String MEMBERS = STD + "/circleExtOa/getCircleList.ht";
    private static final String ADD = STD + "/circleExtOa/addToCircle.ht";
    private static final String QUIT = STD + "/circleExtOa/quitCircle.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // One circle with id c1; open() taps this row, so c1 is the circle whose members and
        // actions the tests check.
        stub.reply(CIRCLES, "{\"result\":1,\"rows\":[{\"id\":\"c1\",\"circlename\":\"班组圈\"}]}");
        stub.reply(MEMBERS, "{\"result\":1,\"rows\":[{\"jobno\":\"J0002\",\"accountname\":\"李四\",\"accountnumber\":\"lisi\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The circle's screen as a row of my circles opens it. */
    private CompanyWeiboMyCirclePagerActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboMyCircleListActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        CompanyWeiboMyCircleListActivity circles = Robolectric.buildActivity(CompanyWeiboMyCircleListActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(stub, CIRCLES);
        ListView list = circles.findViewById(android.R.id.list);
        // Clicking at the header count reaches the first data row, whatever headers the list adds.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        // The tap only records the start; the test checks the target class and then builds that
        // activity itself from the same intent, extras included.
        Intent next = shadowOf(circles).getNextStartedActivity();
        assertEquals(CompanyWeiboMyCirclePagerActivity.class.getName(), next.getComponent().getClassName());
        CompanyWeiboMyCirclePagerActivity activity = Robolectric.buildActivity(CompanyWeiboMyCirclePagerActivity.class, next).setup().get();
        // The members request has to reach the stub before the pager is moved and the list is
        // read.
        LearningTestSupport.awaitRequest(stub, MEMBERS);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        return activity;
    }

    /**
     * Finds the members list fragment among those the activity holds, or returns null if none is
     * attached.
     */
    private static CompanyWeiboMyCircleMembersListFragment members(CompanyWeiboMyCirclePagerActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CompanyWeiboMyCircleMembersListFragment) {
                return (CompanyWeiboMyCircleMembersListFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Quitting asks for confirmation first; the wait idles until a confirm dialog fragment has its
     * dialog, then presses that dialog's positive button, and returns true only after the click.
     */
    private static void quit(CompanyWeiboMyCirclePagerActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.menu_item_out);
        LearningTestSupport.idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseConfirmDialogFragment && ((BaseConfirmDialogFragment) fragment).getDialog() != null) {
                    ((AlertDialog) ((BaseConfirmDialogFragment) fragment).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void membersOfTheCircleAreListedAndAPickedPersonIsAdded() {
        CompanyWeiboMyCirclePagerActivity activity = open();
        // The members request is made for the tapped circle, and the action bar shows that
        // circle's name.
        assertEquals("c1", stub.last(MEMBERS).field("mainid"));
        assertEquals("班组圈", activity.getSupportActionBar().getTitle().toString());
        assertTrue(LearningTestSupport.listShows(members(activity).getListView(), "李四"));

        // The add reply gives result as the string "1"; the success toast checked below shows that
        // this form counts as success.
        stub.reply(ADD, "{\"result\":\"1\",\"message\":\"添加成功\"}");
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchPersonMultipleActicity.class.getName(), pick.getComponent().getClassName());
        // Delivers the search screen's result directly, with the job number under the extra key
        // the circle screen reads.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB", "J0003"));
        StubServer.Request add = LearningTestSupport.awaitRequest(stub, ADD);
        assertEquals("J0003", add.field("jobNo"));
        assertEquals("c1", add.field("mainId"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // After a successful add, the member list is requested again, which makes two members
        // requests in all.
        LearningTestSupport.idleUntil(() -> stub.requests(MEMBERS).size() == 2);
    }

    @Test
    public void quittingClosesTheCircleOnlyWhenTheServerAgrees() {
        CompanyWeiboMyCirclePagerActivity activity = open();
        // First quit: the server answers result "0", so a failure toast shows and the screen stays
        // open.
        stub.reply(QUIT, "{\"result\":\"0\",\"message\":\"\"}");
        quit(activity);
        assertEquals("c1", LearningTestSupport.awaitRequest(stub, QUIT).field("id"));
        assertEquals(activity.getString(R.string.learn_failure_operation), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Second quit: with result "1" the screen finishes and sets RESULT_OK for whatever started
        // it.
        stub.reply(QUIT, "{\"result\":\"1\",\"message\":\"\"}");
        quit(activity);
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
