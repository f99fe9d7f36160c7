/*
 * Tests the my-circles list and adding a circle from its menu. setUp stubs one circle, open()
 * builds the activity and waits for the list request, and addCircle fills in the add dialog and
 * confirms it. A successful add must trigger a second list request. A refused add shows a generic
 * failure toast and triggers no reload.
 */
package com.velvenor.gxjobslearningsystem;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboMyCircleListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My circles (unreached: started as Android starts its activity). */
@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboMyCircleListTest {
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    private static final String CIRCLES = STD + "/circleOa/getMyAddCircle.ht";
    private static final String ADD = STD + "/circleOa/addCircle.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // Every test starts with the same one-circle list; tests that add circles stub ADD
        // themselves.
        stub.reply(CIRCLES, "{\"result\":1,\"rows\":[{\"id\":\"c1\",\"circlename\":\"班组圈\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private CompanyWeiboMyCircleListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboMyCircleListActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        CompanyWeiboMyCircleListActivity activity = Robolectric.buildActivity(CompanyWeiboMyCircleListActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(stub, CIRCLES);
        return activity;
    }

    /**
     * The menu item must open the dialog; the latest shown dialog is taken to be it, so it must be
     * the one holding et_name.
     */
    private static void addCircle(CompanyWeiboMyCircleListActivity activity, String name) {
        shadowOf(activity).clickMenuItem(R.id.menu_item_add);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myCirclesAreListedAndANewOneReloadsThem() {
        CompanyWeiboMyCircleListActivity activity = open();
        assertEquals(LearningTestSupport.JOB_NUMBER, stub.last(CIRCLES).field("jobno"));
        assertTrue(LearningTestSupport.listShows((ListView) activity.findViewById(android.R.id.list), "班组圈"));

        stub.reply(ADD, "{\"result\":\"1\",\"message\":\"\"}");
        addCircle(activity, "安全圈");
        assertEquals("安全圈", LearningTestSupport.awaitRequest(stub, ADD).field("cirName"));
        // Success is checked by counting list requests: the first from open() plus one reload
        // makes 2.
        LearningTestSupport.idleUntil(() -> stub.requests(CIRCLES).size() == 2);
    }

    @Test
    public void refusedNewCircleIsReported() {
        CompanyWeiboMyCircleListActivity activity = open();
        // The server's own message is not expected in the toast; the refusal shows the generic
        // failure string.
        stub.reply(ADD, "{\"result\":\"0\",\"message\":\"重名\"}");
        addCircle(activity, "班组圈");
        LearningTestSupport.awaitRequest(stub, ADD);
        assertEquals(activity.getString(R.string.learn_failure_operation), ShadowToast.getTextOfLatestToast());
        // Still one list request: a refused add does not reload.
        assertEquals(1, stub.requests(CIRCLES).size());
    }
}
