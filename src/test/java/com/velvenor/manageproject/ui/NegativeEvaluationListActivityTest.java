/*
 * Robolectric tests drive the negative-evaluation list and detail screens against a local stub
 * server that answers the list and save endpoints with canned JSON. setUp starts the server and
 * points the app at it before each test, and tearDown stops it. The main test opens the list
 * through menu 2048, waits for both rows and checks that the list request carries the current
 * year. It then ticks the first row, reads the save request, and clicks the row to check the
 * detail screen. Other tests check that a photo opens full size and that a refused save is
 * reported and unticked.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.rProjectDutyPersonSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2048 lists this year's negative evaluations; a tick is saved; a row shows one. */
@RunWith(RobolectricTestRunner.class)
public class NegativeEvaluationListActivityTest {
    /**
     * Shared prefix of the list and save endpoints; each reply and request lookup appends the
     * endpoint name.
     */
    static final String BASE = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonSub/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The first row has an empty resultStatus, so ticking it should send "T", and its
        // resultField6 "p9" is what the save is expected to send as personId. The second row is
        // already "T".
        server.reply(BASE + "getPagingNegativeList.ht", "{\"result\":1,\"rows\":["
                + "{\"id\":\"n1\",\"mainId\":\"m1\",\"orderNo\":1,\"resultItem\":\"未戴安全帽\",\"resultStatus\":\"\","
                + "\"resultField1\":\"扣5分\",\"resultField5\":\"2020\",\"resultField6\":\"p9\",\"resultOrder\":\"1\"},"
                + "{\"id\":\"n2\",\"mainId\":\"m1\",\"orderNo\":2,\"resultItem\":\"高空抛物\",\"resultStatus\":\"T\"}]}");
        // The default save reply succeeds; the failure test replaces it before launching the
        // screen.
        server.reply(BASE + "saveSingleNegativeInfo.ht", "{\"result\":1}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void menuListsTheEvaluationsSavesATickAndOpensOne() throws Exception {
        Intent intent = RecordSupport.openMenu("2048", "负面评价");
        assertEquals(NegativeEvaluationListActivity.class.getName(), intent.getComponent().getClassName());
        NegativeEvaluationListActivity activity = RecordSupport.launch(NegativeEvaluationListActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Waits until the adapter holds both stubbed rows, so the list request has been recorded
        // before its year field is read.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // configYear must equal the device clock's year formatted with pattern yyyy.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), server.last(BASE + "getPagingNegativeList.ht").field("configYear"));

        // Header views come before the data in the list's adapter, so position
        // getHeaderViewsCount() is the first data row, the n1 item.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        ((CheckBox) row.findViewById(R.id.cb_resultStatus)).setChecked(true);
        // The save request is sent asynchronously, so the test polls the server for it before
        // reading its fields.
        StartSupport.await(() -> server.last(BASE + "saveSingleNegativeInfo.ht") != null);
        StubServer.Request save = server.last(BASE + "saveSingleNegativeInfo.ht");
        assertEquals("n1", save.field("id"));
        assertEquals("T", save.field("resultStatus"));
        assertEquals("p9", save.field("personId"));

        // Clicking the same first data row is expected to start the detail screen for n1.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NegativeEvaluationDetailActivity.class.getName(), next.getComponent().getClassName());
        NegativeEvaluationDetailActivity detail = RecordSupport.launch(NegativeEvaluationDetailActivity.class, next);
        assertEquals("未戴安全帽", ((com.velvenor.manageproject.widget.SingleLineView) detail.findViewById(R.id.slv_resultItem)).getTextContent());
        assertEquals("扣5分", ((com.velvenor.manageproject.widget.SingleLineView) detail.findViewById(R.id.slv_resultField1)).getTextContent());
    }

    @Test
    public void aPhotoOfTheEvaluationOpensFullSize() throws Exception {
        // The item is built directly rather than read through the list; resultField3 holds the
        // photo path the detail screen shows in iv_resultField3.
        rProjectDutyPersonSub item = new rProjectDutyPersonSub();
        item.setResultItem("未戴安全帽");
        item.setResultField3("/upload/n1.jpg");
        Intent intent = new Intent(StartSupport.app(), NegativeEvaluationDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(item));
        NegativeEvaluationDetailActivity detail = RecordSupport.launch(NegativeEvaluationDetailActivity.class, intent);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_resultField3).getVisibility());
        detail.findViewById(R.id.iv_resultField3).performClick();
        assertEquals(PictureDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tick the server refuses to save is told and taken off again. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aTickThatFailsToSaveIsToldAndUndone() throws Exception {
        // Replaces the default successful save reply with result 0 and a message, which the screen
        // is expected to show as a toast.
        server.reply(BASE + "saveSingleNegativeInfo.ht", "{\"result\":0,\"message\":\"保存失败\"}");
        NegativeEvaluationListActivity activity = RecordSupport.launch(NegativeEvaluationListActivity.class,
                RecordSupport.openMenu("2048", "负面评价"));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Waits until a laid-out row shows the first item's text, so box() can find it.
        StartSupport.awaitTicking(() -> LearningTestSupport.findText(list, "未戴安全帽") != null);

        // Taps the box of the laid-out row instead of calling setChecked on a fresh adapter view,
        // so the change goes through the list's own row.
        LearningTestSupport.tap(box(list, "未戴安全帽"));
        assertTrue(StartSupport.await(() -> server.last(BASE + "saveSingleNegativeInfo.ht") != null));
        // The request still carries "T", because the tick is sent before the server's refusal is
        // known.
        assertEquals("T", server.last(BASE + "saveSingleNegativeInfo.ht").field("resultStatus"));
        // After the refusal, the server's message is toasted and the box, looked up again in the
        // list, is no longer ticked.
        assertTrue(StartSupport.awaitTicking(() -> HSupport.toastIs("保存失败") && !box(list, "未戴安全帽").isChecked()));
    }

    /** The check box of the laid-out row that shows this item. */
    private static CheckBox box(ListView list, String item) {
        // Finds the view showing the item's text and takes the box from that view's parent, so the
        // box belongs to the same row. If no view shows the text, findText gives null and the
        // getParent call throws NullPointerException.
        return ((View) LearningTestSupport.findText(list, item).getParent()).findViewById(R.id.cb_resultStatus);
    }
}
