/*
 * Tests the duty check screen, both opened from the project detail's check button and opened
 * directly with a duty row's id. The stub server answers the items request with two check items,
 * and the regStaffId in that reply decides whether the screen can be edited. openFromProject walks
 * the real path through Tj2ProjectInfoActivity so the project id travels in the request. The tests
 * cover the score summary, the fields sent by save, the not-complete toast that blocks save, and
 * the read-only state for another user's check.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 'check' button of the project detail opens today's duty check items; ticking, grading and saving them. */
@RunWith(RobolectricTestRunner.class)
public class GetAllWithDutyActivityTest {
    /**
     * The items request and the save request below are matched by these paths on the stub server.
     */
    static final String ITEMS = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/getAllWithDutySub.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/saveInfo.ht";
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
     * The reply holds two items: i1 scored 8 of 10 with status "A", and i2 scored 0 of 5 with an
     * empty status. The expected summary "8/10分" matches i1 alone, not the totals 8/15. An empty
     * regStaffId leaves the screen editable, while "99999" makes it read-only.
     */
    static String items(String regStaffId) {
        return "{\"result\":1,\"message\":\"\",\"data\":{\"regStaffId\":\"" + regStaffId + "\",\"mainId\":\"m1\","
                + "\"mainDate\":\"2020-06-01\",\"evaStatus\":\"\",\"itemList\":["
                + "{\"id\":\"i1\",\"resultItem\":\"安全帽佩戴\",\"remark\":10,\"resultScore\":8,\"resultStatus\":\"A\"},"
                + "{\"id\":\"i2\",\"resultItem\":\"现场围挡\",\"remark\":5,\"resultScore\":0,\"resultStatus\":\"\"}]}}";
    }

    /** The duty check screen as the project detail's 'check' button opens it. */
    GetAllWithDutyActivity openFromProject() {
        // The project id "20001" is what the items request must carry as projectId.
        RProjectListMain project = new RProjectListMain();
        project.setId("20001");
        project.setProjectName("示例工程");
        BaseParams params = new BaseParams();
        params.setItem(project);
        Intent intent = new Intent(StartSupport.app(), Tj2ProjectInfoActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        // The check button starts the duty screen. The test reads the intent it started and
        // launches GetAllWithDutyActivity with that same intent, so it gets exactly the params the
        // detail screen built.
        Tj2ProjectInfoActivity info = RecordSupport.launch(Tj2ProjectInfoActivity.class, intent);
        info.findViewById(R.id.tv_check).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(GetAllWithDutyActivity.class.getName(), next.getComponent().getClassName());
        return RecordSupport.launch(GetAllWithDutyActivity.class, next);
    }

    @Test
    public void checkButtonShowsTheItemsAndSavesTheGrade() throws Exception {
        server.reply(ITEMS, items(""));
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        GetAllWithDutyActivity activity = openFromProject();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Waits until both items are shown as rows, which means the reply has been parsed and the
        // summary filled.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("20001", server.last(ITEMS).field("projectId"));
        TextView score = (TextView) activity.findViewById(R.id.tv_fg_screen);
        assertEquals("8/10分", score.getText().toString());

        ((RadioButton) activity.findViewById(R.id.rb_fggood)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_fg)).setText("整体良好");
        activity.findViewById(R.id.tv_fg_bc).performClick();
        StartSupport.await(() -> server.last(SAVE) != null);
        StubServer.Request save = server.last(SAVE);
        assertEquals("良", save.field("evaStatus"));
        // The id sent on save is the reply's mainId "m1", not the project id. The score is the
        // summary's 8, and "inserted" includes the first item's name.
        assertEquals("m1", save.field("id"));
        assertEquals("8", save.field("resultScore"));
        assertEquals("整体良好", save.field("resultDescEvalu"));
        assertTrue(save.field("inserted").contains("安全帽佩戴"));
    }

    @Test
    public void aDutyRowOpensItsOwnCheck() throws Exception {
        server.reply(ITEMS, items(""));
        // As a row of the duty people list opens it: that row's id in the params.
        Intent intent = new Intent(StartSupport.app(), GetAllWithDutyActivity.class);
        // A duty row passes only its own id, which the screen sends as mainId instead of
        // projectId.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setId("m7"));
        RecordSupport.launch(GetAllWithDutyActivity.class, intent);
        StartSupport.await(() -> server.last(ITEMS) != null);
        assertEquals("m7", server.last(ITEMS).field("mainId"));
    }

    @Test
    public void saveNeedsAGradeAndADescription() throws Exception {
        server.reply(ITEMS, items(""));
        GetAllWithDutyActivity activity = openFromProject();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Saving with neither a grade nor a description shows the notComplete toast and sends no
        // save request.
        activity.findViewById(R.id.tv_fg_bc).performClick();
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(SAVE));
    }

    @Test
    public void anotherUsersCheckIsReadOnly() throws Exception {
        // A non-empty regStaffId ("99999") leaves the grade buttons and the description field
        // disabled.
        server.reply(ITEMS, items("99999"));
        GetAllWithDutyActivity activity = openFromProject();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertFalse(activity.findViewById(R.id.rb_fgop).isEnabled());
        assertFalse(activity.findViewById(R.id.et_fg).isEnabled());
    }
}
