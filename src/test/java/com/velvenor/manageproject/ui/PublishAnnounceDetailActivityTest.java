/*
 * Exercises the announcement detail screen in three modes chosen by the type on its params: 2 adds
 * a new announcement, 1 shows an existing one with publish and edit actions, and 3 edits one. The
 * open helper wraps an item and a type in BaseParams and launches the activity through record
 * support. The local server answers the numbering, department-tree, save and status-change
 * endpoints. Add mode fetches a number and departments on start and refuses to save until kind,
 * keywords, title and introduction are filled; it then posts them and finishes with RESULT_OK.
 * View mode publishes only after a confirm dialog, and edit mode saves without asking for a new
 * number.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeListActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One announcement: added from my announcements' button (number, departments, kind, save), viewed and published. */
@RunWith(RobolectricTestRunner.class)
public class PublishAnnounceDetailActivityTest {
    /**
     * Numbering endpoint; the message field of its reply becomes the announcement number.
     */
    static final String NUMBER = "/exampleUI/oaManagement/standard/contractManage/rContractListMain/getContractCodeByRuleFlag.ht";
    /**
     * Department tree; the node marked checked "T" is the one shown and later sent as the
     * receiving department.
     */
    static final String DEPTS = "/ZTree/TreeNodeData/getMemeberGroupTree.ht";
    static final String SAVE = "/exampleUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/saveMobileAnnouncementInfo.ht";
    /**
     * Publishing posts the new status through this endpoint.
     */
    static final String PUBLISH = "/exampleUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/changeDataStatus.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Casts without checking, so the id must belong to a SingleLineViewNew in the layout.
     */
    private static SingleLineViewNew line(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    /**
     * Type selects the mode as the tests use it: 1 view, 2 add, 3 edit.
     */
    private PublishAnnounceDetailActivity open(LatestAnnounceMent.AnnounceMentDetail item, int type) {
        Intent intent = new Intent(StartSupport.app(), PublishAnnounceDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(item).setType(type));
        return RecordSupport.launch(PublishAnnounceDetailActivity.class, intent);
    }

    @Test
    public void aNewAnnouncementGetsItsNumberAndDepartmentsAndIsSaved() throws Exception {
        // Number, department and save replies are registered before launch, because add mode
        // requests the number and departments while starting.
        server.reply(NUMBER, "{\"result\":1,\"message\":\"GG-2020-007\"}");
        server.reply(DEPTS, PartGSupport.ok("{\"id\":\"D01\",\"name\":\"工程部\",\"checked\":\"T\"},{\"id\":\"D02\",\"name\":\"财务部\",\"checked\":\"F\"}"));
        server.reply(SAVE, "{\"result\":1,\"message\":\"保存成功\"}");
        // AnnounceMentDetail is an inner class, so it needs an enclosing LatestAnnounceMent
        // instance.
        LatestAnnounceMent.AnnounceMentDetail item = new LatestAnnounceMent().new AnnounceMentDetail();
        item.setId("A9");
        item.setRegStaffName("张三");
        PublishAnnounceDetailActivity activity = open(item, 2);
        StartSupport.await(() -> "GG-2020-007".equals(line(activity, R.id.tv_announceCode).getTextContent()));
        // The number request asks for rule flag docQYGG.
        assertEquals("docQYGG", server.last(NUMBER).field("codeFlag"));
        StartSupport.await(() -> "工程部".equals(line(activity, R.id.tv_announceDept).getTextContent()));
        // The department tree is requested for this announcement's id.
        assertEquals("A9", server.last(DEPTS).field("mainId"));

        // Saving while kind and text fields are still empty only shows the notComplete toast.
        shadowOf(activity).clickMenuItem(1);
        assertTrue(PartGSupport.toasted(activity.getString(R.string.notComplete)));

        // The kind comes from ZTreeListActivity; returning RESULT_OK with the chosen node under
        // EXTRA_PARAMS sets the kind to K-QYGG-01.
        line(activity, R.id.tv_announceType).getIvLogo().performClick();
        Intent kinds = PartGSupport.started(activity, ZTreeListActivity.class);
        SimpleTreeListParams picked = new SimpleTreeListParams();
        picked.setItem(new ZTreeNode("K-QYGG-01", "通知"));
        shadowOf(activity).receiveResult(kinds, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, picked));
        line(activity, R.id.tv_keyWords).setTextContent("停水");
        line(activity, com.velvenor.gxjobslearningsystem.R.id.tv_announceTitle).setTextContent("停水通知");
        ((MultiLinesViewNew) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_announceIntroduction)).setTextContent("明日停水");
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        // The saved form carries the fetched number, the picked kind, the checked department D01,
        // the introduction under ckEditor and status new.
        assertEquals("GG-2020-007", server.last(SAVE).field("docKnowledgeNo"));
        assertEquals("K-QYGG-01", server.last(SAVE).field("docKindCode"));
        assertEquals("D01", server.last(SAVE).field("receiveDeptCode"));
        assertEquals("明日停水", server.last(SAVE).field("ckEditor"));
        assertEquals("new", server.last(SAVE).field("dataStatus"));
        // After a successful save, the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aDraftIsShownAndPublishedAfterConfirmingAndARefusalStays() throws Exception {
        // A draft (status new) is parsed from the list test's JSON, so both tests share one item
        // shape.
        LatestAnnounceMent.AnnounceMentDetail item = new com.google.gson.Gson().fromJson(
                PublishAnnounceListFragmentTest.announce("A1", "new"), LatestAnnounceMent.AnnounceMentDetail.class);
        // Only a refusal is registered for publishing, so the publish is expected to fail with the
        // server's message.
        server.reply(PUBLISH, "{\"result\":0,\"message\":\"无发布权限\"}");
        PublishAnnounceDetailActivity activity = open(item, 1);
        assertEquals("GG-001", line(activity, R.id.tv_announceCode).getTextContent());
        WebView web = (WebView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.wv_announceDetail);
        // The description HTML is loaded into the WebView together with a base URL, so the loaded
        // data is checked for the text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("明日停水"));

        // Menu item 4 publishes only after the confirm dialog's positive button is pressed; the
        // request asks for newDataStatus checkPass.
        shadowOf(activity).clickMenuItem(4);
        PartGSupport.press(PartGSupport.dialog(activity, BaseConfirmDialogFragment.class), DialogInterface.BUTTON_POSITIVE);
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("无发布权限")));
        assertEquals("checkPass", server.last(PUBLISH).field("newDataStatus"));
        // A refused publish leaves the screen open.
        assertFalse(activity.isFinishing());

        // Menu item 3 reopens this activity in edit mode (type 3); when that returns RESULT_OK,
        // this screen also finishes with RESULT_OK.
        shadowOf(activity).clickMenuItem(3);
        Intent alter = PartGSupport.started(activity, PublishAnnounceDetailActivity.class);
        assertEquals(3, ((BaseParams) alter.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());
        shadowOf(activity).receiveResult(alter, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEditedAnnouncementKeepsItsRegistration() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"保存成功\"}");
        // Appends fields by replacing the JSON's closing brace, which works because announce()
        // produces exactly one "}". The item then already has registration staff, kind, keywords,
        // department and order number.
        LatestAnnounceMent.AnnounceMentDetail item = new com.google.gson.Gson().fromJson(
                PublishAnnounceListFragmentTest.announce("A1", "new").replace("}", ",\"regStaffId\":\"0001\",\"docKindCode\":\"K1\","
                        + "\"docKeyWords\":\"停水\",\"receiveDeptCode\":\"D01\",\"orderNo\":\"7\"}"),
                LatestAnnounceMent.AnnounceMentDetail.class);
        PublishAnnounceDetailActivity activity = open(item, 3);
        assertEquals("GG-001", line(activity, R.id.tv_announceCode).getTextContent());
        line(activity, com.velvenor.gxjobslearningsystem.R.id.tv_announceTitle).setTextContent("停水通知（更正）");
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("A1", server.last(SAVE).field("id"));
        assertEquals("停水通知（更正）", server.last(SAVE).field("noticeTitle"));
        // Edit mode keeps the registration staff id and order number it was opened with.
        assertEquals("0001", server.last(SAVE).field("regStaffId"));
        assertEquals("7", server.last(SAVE).field("orderNo"));
        // Edit mode never requests a number, because the item already has one.
        assertTrue(server.requests(NUMBER).isEmpty());
    }
}
