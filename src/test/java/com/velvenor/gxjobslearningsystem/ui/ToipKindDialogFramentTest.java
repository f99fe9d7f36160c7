/*
 * Tests the topic-kind picker, opened by tapping tv_questtionType on CompanyWeiboPublishActicity.
 * openPicker builds the publish screen with empty BaseParams, taps the field and waits for the
 * kinds request. Each test therefore registers its reply first. The tests cover a normal list,
 * where the chosen name replaces the field's text, an empty list, which toasts learn_empty_data,
 * and an HTTP 500, which must dismiss the loading dialog.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The topic kind picker (ToipKindDialogFrament), opened by the forum publish screen's tv_questtionType. */
@RunWith(RobolectricTestRunner.class)
public class ToipKindDialogFramentTest {
    static final String KINDS = "/ZTree/TreeNodeData/getProjectCodeTree.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idling the main looper lets the tap's posted work show the dialog and send the request
     * before awaitRequest blocks on it.
     */
    private CompanyWeiboPublishActicity openPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboPublishActicity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        CompanyWeiboPublishActicity activity = Robolectric.buildActivity(CompanyWeiboPublishActicity.class, intent)
                .setup().get();
        activity.findViewById(R.id.tv_questtionType).performClick();
        ShadowLooper.idleMainLooper();
        LearningTestSupport.awaitRequest(server, KINDS);
        return activity;
    }

    @Test
    public void theChosenKindIsShownOnTheTopic() {
        server.reply(KINDS, "[{\"id\":\"1\",\"name\":\"安全隐患\",\"extParam\":\"AQ\"},{\"id\":\"2\",\"name\":\"技术交流\",\"extParam\":\"JS\"}]");
        CompanyWeiboPublishActicity activity = openPicker();

        // The kinds request is expected to carry dictFlag=collectType as a form field.
        assertEquals("collectType", server.last(KINDS).field("dictFlag"));
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, list.getListView().getAdapter().getCount());
        // Position 1 is the second reply row, 技术交流. Only the name is checked, not its id or
        // extParam.
        list.getListView().performItemClick(null, 1, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("技术交流", ((TextView) activity.findViewById(R.id.tv_questtionType)).getText().toString());
    }

    @Test
    public void noKindsShowsTheEmptyNotice() {
        // An empty JSON array counts as no data and gives the learn_empty_data toast.
        server.reply(KINDS, "[]");
        openPicker();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.learn_empty_data),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialog() {
        // Status 500 with an object body. The latest dialog is the loading one, and it must be
        // dismissed rather than left showing.
        server.reply(KINDS, 500, "{}");
        openPicker();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
