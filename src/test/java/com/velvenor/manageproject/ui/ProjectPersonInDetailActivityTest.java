/*
 * Checks the single entry-person screen in both of its modes. Built with createIdParams for batch
 * B1 and type 2, it starts empty. A first save only warns that the form is incomplete. Name, id
 * card and phone are then typed, sex is picked in a list dialog, the work type arrives as a tree
 * picker result, and the save sends them under the batch. Built with createParams from an existing
 * record, it shows the data and deletes the record after confirmation.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeListActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.neimeng.R;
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

/** One entry person: added from an entry batch (manual add), viewed and deleted from its row. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonInDetailActivityTest {
    static final String SAVE = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appSave.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appDel.ht";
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

    private static SingleLineViewNew line(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    @Test
    public void aPersonIsAddedWithSexAndWorkType() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        Intent intent = new Intent(StartSupport.app(), ProjectPersonInDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectPersonInDetailActivity.createIdParams("B1", 2));
        ProjectPersonInDetailActivity activity = RecordSupport.launch(ProjectPersonInDetailActivity.class, intent);
        // Nothing is filled in yet, so menu item 2 only shows the notComplete toast.
        shadowOf(activity).clickMenuItem(2);
        assertTrue(PartGSupport.toasted(activity.getString(R.string.notComplete)));

        line(activity, R.id.slv_personName).setTextContent("王五");
        line(activity, R.id.slv_idCard).setTextContent("150102199001011234");
        line(activity, R.id.slv_personPhone).setTextContent("13800000000");
        line(activity, R.id.slv_sex).getIvLogo().performClick();
        // Choice 0 is displayed as 男 and sent as sex 1; in the second test a stored sex of 0 is
        // displayed as 女.
        PartGSupport.pick(PartGSupport.dialog(activity, SimpleArrayCallBackDialogFragment.class), 0);
        assertEquals("男", line(activity, R.id.slv_sex).getTextContent());
        line(activity, R.id.slv_workTypeName).getIvLogo().performClick();
        Intent tree = PartGSupport.started(activity, ZTreeListActivity.class);
        SimpleTreeListParams picked = new SimpleTreeListParams();
        picked.setItem(new ZTreeNode("T01", "钢筋工"));
        // The tree picker's result is simulated: the chosen ZTreeNode supplies the code T01 sent
        // as workType and the name 钢筋工 shown on the line.
        shadowOf(activity).receiveResult(tree, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, picked));
        assertEquals("钢筋工", line(activity, R.id.slv_workTypeName).getTextContent());

        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> activity.isFinishing());
        // The batch id given to createIdParams is sent as mainId.
        assertEquals("B1", server.last(SAVE).field("mainId"));
        assertEquals("王五", server.last(SAVE).field("personName"));
        assertEquals("1", server.last(SAVE).field("sex"));
        assertEquals("T01", server.last(SAVE).field("workType"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default true makes this check fail if the boolean extra is absent; the screen must
        // return it set to false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(BaseFragment.EXTRA_PARAMS, true));
    }

    @Test
    public void aPersonIsShownReadOnlyAndDeleted() throws Exception {
        server.reply(DELETE, "{\"result\":1,\"message\":\"\"}");
        // Parsed with Gson so the entity is filled as from a server reply. Its single certificate
        // entry is why the screen fetches upload/id1.jpg.
        RuserInoutSub person = new com.google.gson.Gson().fromJson("{\"id\":\"U1\",\"mainId\":\"B1\",\"personName\":\"王五\","
                + "\"sex\":\"0\",\"personPhone\":\"13800000000\",\"certificateList\":[{\"id\":\"D1\",\"sdefpropPath\":\"upload/id1.jpg\"}]}",
                RuserInoutSub.class);
        Intent intent = new Intent(StartSupport.app(), ProjectPersonInDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectPersonInDetailActivity.createParams(person, 1, "T", 0));
        ProjectPersonInDetailActivity activity = RecordSupport.launch(ProjectPersonInDetailActivity.class, intent);
        assertEquals("王五", line(activity, R.id.slv_personName).getTextContent());
        assertEquals("女", line(activity, R.id.slv_sex).getTextContent());
        assertEquals("upload/id1.jpg", PartGSupport.askedFile(server));

        shadowOf(activity).clickMenuItem(4);
        // Delete asks for confirmation first; only the positive button sends the record id U1 and
        // closes the screen.
        PartGSupport.press(PartGSupport.dialog(activity, BaseConfirmDialogFragment.class), DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("U1", server.last(DELETE).field("id"));
    }
}
