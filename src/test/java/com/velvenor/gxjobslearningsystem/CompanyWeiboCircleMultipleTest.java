/*
 * Tests the multi-choice circle picker that the publish form opens. Each test stubs the my-circles
 * reply before open() builds the activity and waits for its request. Choices reach the activity
 * through a checkbox inside an adapter row. Confirming returns the chosen circle in the result
 * intent, or leaves the screen open with a toast when nothing is chosen. A refused list shows an
 * error toast.
 */
package com.velvenor.gxjobslearningsystem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboCircleMultipleActvity;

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

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboCircleMultipleTest {
    private static final String CIRCLES = "/velvenorUI/DigitalTrainPlatform/standard/standrd/circleOa/getMyAddCircle.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** As the publish form's tv_myCircle starts it. */
    private CompanyWeiboCircleMultipleActvity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboCircleMultipleActvity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        CompanyWeiboCircleMultipleActvity activity = Robolectric.buildActivity(CompanyWeiboCircleMultipleActvity.class, intent).setup().get();
        // Waiting here means callers must register the CIRCLES reply before calling open().
        LearningTestSupport.awaitRequest(stub, CIRCLES);
        return activity;
    }

    /**
     * Depth-first search that returns the first CheckBox in the view tree, or null when there is
     * none.
     */
    private static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void checkedCirclesReturnToPublishForm() {
        stub.reply(CIRCLES, "{\"result\":1,\"rows\":[{\"id\":\"c1\",\"circlename\":\"班组圈\"},{\"id\":\"c2\",\"circlename\":\"安全圈\"}]}");
        CompanyWeiboCircleMultipleActvity activity = open();
        // The circle list is requested for the signed-in job number.
        assertEquals(LearningTestSupport.JOB_NUMBER, stub.last(CIRCLES).field("jobno"));
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Adapter positions count header views, so the first circle sits at the header count.
        int first = list.getHeaderViewsCount();
        assertTrue(LearningTestSupport.listShows(list, "班组圈"));
        // The box is checked on a row built by the adapter, not on an on-screen child, and the
        // confirm below still returns c1.
        checkBox(list.getAdapter().getView(first, null, list)).setChecked(true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The chosen circle comes back as a CustomerDialog carrying both the id and the display
        // name.
        CustomerDialog chosen = (CustomerDialog) result.getSerializableExtra("com.velvenor.joblearningsystem.ui.MyCircleMultiListFragment.EXTRA_VALUE");
        assertEquals("c1", chosen.getId());
        assertEquals("班组圈", chosen.getName());
    }

    @Test
    public void noCircleCheckedOrRefusedListKeepsScreen() {
        // result 0 with null rows is a refusal and must show the list-failure toast.
        stub.reply(CIRCLES, "{\"result\":0,\"rows\":null}");
        CompanyWeiboCircleMultipleActvity activity = open();
        assertEquals("获取列表失败", ShadowToast.getTextOfLatestToast());

        stub.reply(CIRCLES, "{\"result\":1,\"rows\":[{\"id\":\"c1\",\"circlename\":\"班组圈\"}]}");
        // A second open in the same test replaces the reply first, so the new activity loads one
        // circle.
        activity = open();
        // Confirming with no box checked shows the choose prompt instead of returning.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(activity.getString(R.string.learn_choosePerson), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
