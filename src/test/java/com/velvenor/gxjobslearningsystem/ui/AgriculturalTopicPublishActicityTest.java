/*
 * Robolectric tests that open AgriculturalTopicPublishActicity from the publish menu item of the
 * agricultural list, fill in the form and check the save and upload requests. openList and open
 * are static and take the stub, so the expert list tests can reach the same screens. Each form
 * needs a kind from the dialog filled by the kinds endpoint, a title and content; the "01" kind
 * also needs a phone number. A successful save finishes with RESULT_OK. A chosen picture is then
 * uploaded under the new topic's id, and a failed upload still finishes, while a cleared picture
 * is never uploaded.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An agricultural topic published from the menu of the agricultural topic list. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalTopicPublishActicityTest {
    static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    static final String TOPICS = STD + "/erpOenterpriseforumMain/getList.ht";
    /**
     * A bare JSON array: row 0 carries extParam "02" and row 1 carries "01", and the chosen
     * extParam is sent as collectTypeCode.
     */
    static final String KINDS = "/ZTree/TreeNodeData/getProjectCodeTree.ht";
    static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    static final String SAVE = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/save.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // The list screen requests its topics while opening; an empty page lets it finish loading.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
        stub.reply(KINDS, "[{\"name\":\"求助\",\"extParam\":\"02\"},{\"name\":\"信息采集\",\"extParam\":\"01\"}]");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The agricultural topic list of one kind, as Android starts it. */
    static AgriculturalForumListActivity openList(StubServer stub) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgriculturalForumListActivity.class);
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE",
                new Gson().fromJson("{\"name\":\"病虫害\",\"customAttrs\":\"BCH\"}", CompanyForumType.class));
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", "type");
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", LearningTestSupport.JOB_NUMBER);
        AgriculturalForumListActivity list = Robolectric.buildActivity(AgriculturalForumListActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(stub, TOPICS);
        return list;
    }

    private AgriculturalTopicPublishActicity open() {
        return open(stub);
    }

    /** The publish form, from the list's publish menu item. */
    static AgriculturalTopicPublishActicity open(StubServer stub) {
        AgriculturalForumListActivity list = openList(stub);
        shadowOf(list).clickMenuItem(R.id.menu_item_publish);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AgriculturalTopicPublishActicity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AgriculturalTopicPublishActicity.class, next).setup().get();
    }

    /**
     * The kinds dialog gets its items only after the kinds reply arrives, so it polls until the
     * latest dialog has a list view with an adapter; clicking earlier would find no row to click.
     */
    static void chooseKind(AgriculturalTopicPublishActicity activity, int row) {
        activity.findViewById(R.id.tv_questtionType).performClick();
        LearningTestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
    }

    @Test
    public void topicOfTheListsKindIsPublished() {
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        AgriculturalTopicPublishActicity activity = open();
        chooseKind(activity, 0);
        assertEquals("求助", ((TextView) activity.findViewById(R.id.tv_questtionType)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("玉米叶片发黄");
        ((EditText) activity.findViewById(R.id.et_topicContent)).setText("大面积发黄，求诊断");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);

        StubServer.Request save = LearningTestSupport.awaitRequest(stub, SAVE);
        // topicKindCode comes from the list's kind, while collectTypeCode "02" comes from kind row
        // 0 chosen above.
        assertEquals("BCH", save.field("topicKindCode"));
        assertEquals("玉米叶片发黄", save.field("topicTitle"));
        assertEquals("02", save.field("collectTypeCode"));
        assertEquals(LearningTestSupport.REAL_NAME, save.field("fullname"));
        assertEquals("F", save.field("ifDisPlay"));
        // The save reply is handled asynchronously, so finishing is polled before the result code
        // is read.
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void incompleteOrRefusedTopicStaysOnTheForm() {
        // No kind and no content are given yet, so the form refuses with the incomplete toast and
        // sends nothing.
        AgriculturalTopicPublishActicity activity = open();
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("玉米叶片发黄");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        assertEquals(activity.getString(R.string.learn_notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(stub.last(SAVE));

        // Information gathering ("01") also needs a phone number.
        chooseKind(activity, 1);
        ((EditText) activity.findViewById(R.id.et_topicContent)).setText("大面积发黄");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        assertEquals(activity.getString(R.string.learn_notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(stub.last(SAVE));

        // Result "0" is a refusal: the failure toast shows and the form stays open.
        stub.reply(SAVE, "{\"result\":\"0\",\"message\":\"\"}");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals(activity.getString(R.string.learn_failure_operation), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chosenPictureIsUploadedToTheNewTopic() throws Exception {
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        stub.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"upload/topic/a.jpg\"}");
        AgriculturalTopicPublishActicity activity = openWithPictureA();

        submit(activity);
        // The id sent with the save is the one the upload must carry as curid, which ties the
        // picture to the new topic; the upload is awaited after the save.
        String topicId = LearningTestSupport.awaitRequest(stub, SAVE).field("id");
        StubServer.Request sent = LearningTestSupport.awaitRequest(stub, UPLOAD);
        assertEquals(topicId, sent.field("curid"));
        // topicPicA names the slot of picture A.
        assertEquals("topicPicA", sent.field("fieldName"));
        assertEquals("imsifwj.wj_erp_o_enterpriseforum_main", sent.field("curtabName"));
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedPictureUploadStillClosesTheSavedTopic() throws Exception {
        // No upload reply is registered here, so the upload gets no successful answer; the topic
        // is already saved, so the form still finishes with RESULT_OK.
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        AgriculturalTopicPublishActicity activity = openWithPictureA();
        submit(activity);
        LearningTestSupport.awaitRequest(stub, UPLOAD);
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void aClearedPictureIsNotUploaded() throws Exception {
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        stub.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"upload/topic/a.jpg\"}");
        AgriculturalTopicPublishActicity activity = openWithPictureA();
        // Tapping the filled picture A slot brings up a dialog, and confirming it clears the
        // picture.
        LearningTestSupport.tap(activity.findViewById(R.id.iv_pictureA_forumPublish));
        LearningTestSupport.tap(LearningTestSupport.findText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(),
                activity.getString(R.string.learn_confirm)));

        submit(activity);
        LearningTestSupport.awaitRequest(stub, SAVE);
        LearningTestSupport.idleUntil(activity::isFinishing);
        // Checked after finishing, so a late upload would already have reached the stub.
        assertNull(stub.last(UPLOAD));
    }

    /** The publish form with picture A picked, as the upload dialog hands it back once one is picked. */
    private AgriculturalTopicPublishActicity openWithPictureA() throws Exception {
        AgriculturalTopicPublishActicity activity = open(stub);
        chooseKind(activity, 0);
        activity.findViewById(R.id.iv_pictureA_forumPublish).performClick();
        ShadowLooper.idleMainLooper();
        ExtraUpLoadDialogFragment upload = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExtraUpLoadDialogFragment) {
                upload = (ExtraUpLoadDialogFragment) fragment;
            }
        }
        File picture = new File(activity.getCacheDir(), "a.jpg");
        OutputStream out = new FileOutputStream(picture);
        // A real 20 by 20 JPEG is written, so the picked file is a decodable image.
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        upload.getTargetFragment().onActivityResult(upload.getTargetRequestCode(), Activity.RESULT_OK, new Intent()
                .putExtra(ExtraUpLoadDialogFragment.EXTRA_RESULT, picture.getPath())
                .putExtra(ExtraUpLoadDialogFragment.EXTRA_ABSOLUTEPATH, picture.getPath())
                .putExtra(ExtraUpLoadDialogFragment.EXTRA_POSITION, 1));
        // Picture B becoming visible shows that slot A took the picture and the next slot was
        // revealed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_pictureB_forumPublish).getVisibility());
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Fills only title and content; the kind was already chosen in openWithPictureA.
     */
    private static void submit(AgriculturalTopicPublishActicity activity) {
        ((EditText) activity.findViewById(R.id.et_topicName)).setText("玉米叶片发黄");
        ((EditText) activity.findViewById(R.id.et_topicContent)).setText("见图");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
    }
}
