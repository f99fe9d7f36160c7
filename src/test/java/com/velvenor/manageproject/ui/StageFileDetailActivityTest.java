/*
 * Exercises the stage property detail screen in its new and existing modes. The item and the
 * BaseParams type select the mode: type 2 starts a new property that is saved from options menu
 * item 1, and type 1 opens an existing one that menu item 2 deletes. Saves and deletes go to the
 * stub server, and a successful reply finishes the activity while a refusal keeps it open. Server
 * setup and teardown are per test.
 */
package com.velvenor.manageproject.ui;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A stage property (the progress screen's file tab): a new text property saved; an existing one deleted. */
@RunWith(RobolectricTestRunner.class)
public class StageFileDetailActivityTest {
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/save.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each property has id F1 and stage ST1; only the edit kind varies, which decides how the
     * screen shows the value.
     */
    static DdProjectSdefpropData property(String kind) {
        DdProjectSdefpropData property = new DdProjectSdefpropData();
        property.setId("F1");
        property.setStageId("ST1");
        property.setStageName("基础施工");
        property.setSdefpropEditKind(kind);
        property.setRegStaffName("张三");
        return property;
    }

    @Test
    public void savesANewPropertyOnceNamed() throws Exception {
        server.reply(SAVE, "{\"result\":\"1\"}");
        StageFileDetailActivity activity = RecordSupport.launch(StageFileDetailActivity.class,
                HSupport.intent(StageFileDetailActivity.class, new BaseParams().setItem(property("01")).setType(2).setFrom(1)));
        // Kind 01 is shown with the label asserted here.
        assertEquals("文字", ((SingleLineView) activity.findViewById(R.id.tv_propertyType)).getTextContent());
        shadowOf(activity).clickMenuItem(1);
        // Saving without a name and value only shows the notComplete hint; the null check shows no
        // request was sent.
        assertTrue(HSupport.toastIs(activity.getString(R.string.notComplete)));
        assertNull(server.last(SAVE));

        ((SingleLineView) activity.findViewById(R.id.et_propertyName)).setTextContent("监理单位");
        ((SingleLineView) activity.findViewById(R.id.et_propertyValue)).setTextContent("示例监理公司");
        shadowOf(activity).clickMenuItem(1);
        // A successful save finishes the screen, so waiting for finishing means the request has
        // completed.
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(SAVE);
        assertEquals("F1", save.field("id"));
        assertEquals("ST1", save.field("stageId"));
        assertEquals("监理单位", save.field("sdefpropName"));
        assertEquals("01", save.field("sdefpropEditKind"));
        // The edit kind from the item is sent unchanged next to the entered name and value.
        assertEquals("示例监理公司", save.field("sdefpropValue"));
    }

    @Test
    public void deletesAnExistingPropertyAndARefusalKeepsIt() throws Exception {
        // result "0" is a refusal, so the delete request is sent but the screen stays open.
        server.reply(DELETE, "{\"result\":\"0\"}");
        StageFileDetailActivity activity = RecordSupport.launch(StageFileDetailActivity.class,
                HSupport.intent(StageFileDetailActivity.class, new BaseParams().setItem(property("03")).setType(1).setFrom(1)));
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> HSupport.toastIs(activity.getString(R.string.failure_operation)));
        assertEquals("F1", server.last(DELETE).field("id"));
        // The refusal shows the failure toast and leaves the screen open.
        assertTrue(!activity.isFinishing());

        // Replacing the reply lets the same screen retry the delete and succeed.
        server.reply(DELETE, "{\"result\":\"1\"}");
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> activity.isFinishing());
        assertTrue(activity.isFinishing());
    }
}
