/*
 * Tests the forum publish form. open() builds the activity with empty params. The kind and circle
 * pickers are bypassed by calling the form fragment's onActivityResult directly with the request
 * codes they answer. A full form sent to one circle must post the topic fields and close with
 * RESULT_OK. An incomplete form must send nothing, and the circle picker stays locked while
 * all-visible is on.
 */
package com.velvenor.gxjobslearningsystem;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseNetworkDialogFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CustomerDialog;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboCircleMultipleActvity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboPublishActicity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboPublishTest {
    /**
     * A single path: the publish form posts to save.ht and these tests check only that request.
     */
    private static final String SAVE = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/save.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** As the forum's "发帖" menu starts it: BaseVolleyActivity.newInstance with empty params. */
    private CompanyWeiboPublishActicity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboPublishActicity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        return Robolectric.buildActivity(CompanyWeiboPublishActicity.class, intent).setup().get();
    }

    /**
     * The form is taken to be the first fragment held by the support fragment manager, and the
     * picker results are fed to it.
     */
    private static Fragment form(CompanyWeiboPublishActicity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void publishToOneCircleSendsTopic() {
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        CompanyWeiboPublishActicity activity = open();
        // the kind picker (ToipKindDialogFrament) answers request 1
        Intent kind = new Intent();
        kind.putExtra(BaseNetworkDialogFragment.EXTRA_VALUE, new CustomerDialog("安全", "K1"));
        // The picked kind's K1 is what is later sent as collectTypeCode.
        form(activity).onActivityResult(1, Activity.RESULT_OK, kind);
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("安全帽");
        ((EditText) activity.findViewById(R.id.et_topicContent)).setText("怎么戴");
        ((CheckBox) activity.findViewById(R.id.cb_all)).setChecked(false);
        ((CheckBox) activity.findViewById(R.id.cb_myCircle)).setChecked(true);
        // With all-visible cleared and my-circle checked, tapping tv_myCircle must open the
        // multiple circle picker.
        activity.findViewById(R.id.tv_myCircle).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyWeiboCircleMultipleActvity.class.getName(), next.getComponent().getClassName());
        Intent circle = new Intent();
        circle.putExtra("com.velvenor.joblearningsystem.ui.MyCircleMultiListFragment.EXTRA_VALUE", new CustomerDialog("班组圈", "c1"));
        // Request code 3 carries the circle choice; the form then shows the circle's name in
        // tv_myCircle.
        form(activity).onActivityResult(3, Activity.RESULT_OK, circle);
        assertEquals("班组圈", ((TextView) activity.findViewById(R.id.tv_myCircle)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals("安全帽", request.field("topicTitle"));
        assertEquals("怎么戴", request.field("topicContents"));
        assertEquals("K1", request.field("collectTypeCode"));
        // A single chosen circle is sent by id in limitPersonalName, and limitPersonal is not sent
        // at all.
        assertEquals("c1", request.field("limitPersonalName"));
        assertNull(request.field("limitPersonal"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void incompleteFormAndLockedPickersSendNothing() {
        CompanyWeiboPublishActicity activity = open();
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("安全帽");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        // A title alone is not a complete form: the incomplete-form toast shows and nothing is
        // sent.
        assertEquals(activity.getString(R.string.learn_notComplete), ShadowToast.getTextOfLatestToast());
        // visible to all: the circle picker stays closed
        activity.findViewById(R.id.tv_myCircle).performClick();
        // The circle picker refuses with this toast while all-visible is checked, and starts no
        // activity.
        assertEquals("不可选,已经选择全部可见", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(stub.last(SAVE));
    }
}
