/*
 * Robolectric tests of the form that adds a governance record to a danger. The form is opened with
 * a danger as its item, and its fields are filled in. Saving posts mainId, details, finished flag,
 * level and remarks, and the form finishes with RESULT_OK. Shared helpers scroll the submit button
 * into view and tap it like a user, and the alter form's tests reuse them. An empty details field
 * or a refusing reply keeps the form open.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add button of the governance records (type 2) opens the form that saves a governance record. */
@RunWith(RobolectricTestRunner.class)
public class DangerGovernNewActivityTest {
    /**
     * Save path shared with DangerGovernAlterActivityTest, where it is read through this
     * package-private constant.
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // Default dictionary rows for the level spinner; single tests register other rows before
        // opening the form.
        server.reply(DangerSupport.DICT, DangerSupport.rows());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The form as the add button of the governance list opens it (the danger as item). */
    static DangerGovernNewActivity open() {
        // The danger with id 702 becomes the form's item, and its id is sent as mainId.
        DangerList danger = new Gson().fromJson(DangerSupport.danger("702", "围栏倒塌", "publish"), DangerList.class);
        Intent intent = new Intent(StartSupport.app(), DangerGovernNewActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(danger));
        return RecordSupport.launch(DangerGovernNewActivity.class, intent);
    }

    @Test
    public void aFinishedGovernanceIsSaved() throws Exception {
        server.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        DangerGovernNewActivity form = open();
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("已加固围栏");
        ((RadioButton) form.findViewById(R.id.isGovernRbTrue)).setChecked(true);
        form.findViewById(R.id.sureDangerBtn).performClick();
        StartSupport.await(() -> form.isFinishing());

        StubServer.Request save = server.last(SAVE);
        assertEquals("702", save.field("mainId"));
        assertEquals("已加固围栏", save.field("workInfo"));
        // The finished radio button maps to T; not finished maps to F in the alter test.
        assertEquals("T", save.field("ifFinished"));
        assertEquals("0001", save.field("workStaffId"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theLevelChosenInTheSpinnerIsSaved() throws Exception {
        // Replaces the default dictionary rows with two levels, L1 and L2, before the form loads
        // them.
        server.reply(DangerSupport.DICT, DangerSupport.rows("{\"recordText\":\"一般隐患\",\"recordCode\":\"L1\"}",
                "{\"recordText\":\"重大隐患\",\"recordCode\":\"L2\"}"));
        server.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        DangerGovernNewActivity form = open();
        Spinner level = form.findViewById(R.id.spinnerDangerType);
        // The spinner is filled asynchronously, so the test waits for both levels.
        StartSupport.await(() -> level.getAdapter().getCount() == 2);
        // The first level is preselected, so choosing index 1 really changes the selection.
        assertEquals(0, level.getSelectedItemPosition());
        level.setSelection(1);
        // Waits for the layout that the new selection requested, so the spinner settles before the
        // form is submitted.
        StartSupport.await(() -> !level.isLayoutRequested());
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("已加固围栏");
        submit(form, "提交");
        // Selecting index 1 sends both the code L2 and the name of the second row.
        assertEquals("L2", server.last(SAVE).field("hdKindCode"));
        assertEquals("重大隐患", server.last(SAVE).field("hdKindName"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theRemarksEnteredAreSaved() throws Exception {
        server.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        submitWithRemarks(open(), "提交", "下周复查");
        assertEquals("下周复查", server.last(SAVE).field("remark"));
    }

    /** Types details and remarks into the form, then submits it. */
    static void submitWithRemarks(Activity form, String button, String remarks) throws Exception {
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("已加固围栏");
        ((MultiLinesViewNew) form.findViewById(R.id.editRemarks)).setTextContent(remarks);
        // Both fields are filled in before the tap, because the form refuses empty details.
        submit(form, button);
    }

    /**
     * The button sits below the screen in the form's scroll view: scrolls it in as a user does, taps
     * it and waits for the form to close.
     */
    static void submit(Activity form, String button) throws Exception {
        // The button is found by its exact label; with no match, findText returns null and the
        // next line fails.
        TextView submit = LearningTestSupport.findText(form.getWindow().getDecorView(), button);
        // Passing true scrolls at once, without animation, so the button lies inside the window
        // before tap checks its position.
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        // Waits until the scroll's layout has run, so the button's location in the window is
        // current.
        StartSupport.await(() -> !submit.isLayoutRequested());
        LearningTestSupport.tap(submit);
        // The form finishes only after the save reply arrives.
        StartSupport.await(() -> form.isFinishing());
    }

    @Test
    public void noDetailsOrARefusalSavesNothing() throws Exception {
        // A refusal with result 0 and a message, registered before the form is opened.
        server.reply(SAVE, "{\"result\":\"0\",\"message\":\"隐患已关闭\"}");
        DangerGovernNewActivity form = open();
        form.findViewById(R.id.sureDangerBtn).performClick();
        // Empty details are refused locally before any request is made.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SAVE).isEmpty());

        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("已加固围栏");
        form.findViewById(R.id.sureDangerBtn).performClick();
        // The refusal arrives asynchronously, so the test waits for its message to be shown as a
        // toast.
        StartSupport.await(() -> "隐患已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("隐患已关闭", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the form open, so the user can try again.
        assertTrue(!form.isFinishing());
    }
}
