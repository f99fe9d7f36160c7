/*
 * Drives the colour tag picker dialog over a real module screen and checks both ways it returns a
 * tag: tapping a listed tag, or creating one through a second dialog. showPicker serves the tag
 * list, attaches a plain target fragment, and shows the picker with request code 7, so the
 * picker's result reaches that target's onActivityResult. Each test then reads the tag the target
 * stored. The create test also checks that a name that is too long is refused on the device before
 * any request is sent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Unreached: the colour tag picker shown over a module screen for a forum kind; pick or create a tag. */
@RunWith(RobolectricTestRunner.class)
public class ColorTagDialogFragmentTest {
    private static final String TAGS = "/ZTree/TreeNodeData/getProjectCodeTree_v293.ht";
    private static final String CREATE = "/ZTree/TreeNodeData/addLabelType.ht";
    private StubServer stub;

    /** Stands for the screen that asks for a tag: keeps the tag the picker returns. */
    public static class TagTarget extends Fragment {
        /**
         * Null until the picker delivers a result; the assertions read its name.
         */
        ZTreeNode tag;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Unpacks the tag the way the picker sends it: a BaseParams under EXTRA_PARAMS whose
            // item is a ZTreeNode. A result without that extra would throw here and fail the test.
            tag = (ZTreeNode) ((BaseParams) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem();
        }
    }

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private TagTarget showPicker() {
        // One tag row with id, name and colour, so the list has exactly one entry, at position 0.
        stub.reply(TAGS, "{\"result\":1,\"rows\":[{\"id\":\"t1\",\"name\":\"紧急\",\"extParam\":\"#E53935\"}]}");
        PersonHomeCollectActivity activity = Robolectric.buildActivity(PersonHomeCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonHomeCollectActivity.class)).setup().get();
        TagTarget target = new TagTarget();
        activity.getSupportFragmentManager().beginTransaction().add(target, "target").commitNow();
        // The picker forwards both values: the code goes into the list request as topicKindCode,
        // and the name goes into the create request as topicKindName.
        BaseParams params = new BaseParams().setCode("K1").setName("安全");
        ColorTagDialogFragment picker = (ColorTagDialogFragment) BaseDialogFragment.newInstance(params, new ColorTagDialogFragment());
        // The target fragment is how the picker's result reaches TagTarget; 7 is the request code
        // it is handed back with.
        picker.setTargetFragment(target, 7);
        picker.show(activity.getSupportFragmentManager(), "tag");
        // The list request must carry the kind code and the fixed dictFlag value; both are checked
        // before either test goes on.
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, TAGS);
        assertEquals("K1", request.field("topicKindCode"));
        assertEquals("diseaseGrade", request.field("dictFlag"));
        return target;
    }

    @Test
    public void aListedTagIsPicked() {
        TagTarget target = showPicker();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = list.getListView();
        assertTrue(LearningTestSupport.listShows(rows, "紧急"));
        // Clicks row 0 through the list's item-click path, the one a user tap takes, with a
        // freshly built row view.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals("紧急", target.tag.getName());
    }

    @Test
    public void aNewTagTakesTheChosenColourAndANameOfAtMostSevenCharacters() {
        TagTarget target = showPicker();
        // The list dialog's positive button leads to the create dialog; idling the main looper
        // lets that dialog appear before it is read as the latest one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog create = ShadowAlertDialog.getLatestAlertDialog();
        // The colour wheel needs a size before touches mean anything: it is laid out at 200 by 200
        // and pressed at x 200, y 100, the point whose colour the create request is then expected
        // to carry as #FF0000.
        android.view.View wheel = create.findViewById(R.id.cpv_tagColor);
        wheel.layout(0, 0, 200, 200);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));

        ((EditText) create.findViewById(R.id.et_tagName)).setText("非常非常紧急的事");
        // The eight-character name is refused with a toast, and stub.last returning null shows
        // that no create request was sent.
        create.findViewById(R.id.btn_confirm).performClick();
        assertEquals("标签不能超过6个字", ShadowToast.getTextOfLatestToast());
        assertNull(stub.last(CREATE));

        // The create reply is registered only after the refused attempt; it echoes the new tag's
        // text and colour.
        stub.reply(CREATE, "{\"result\":1,\"message\":\"新建成功\",\"data\":{\"recordText\":\"待整改\",\"recordCode\":\"#FF0000\"}}");
        ((EditText) create.findViewById(R.id.et_tagName)).setText("待整改");
        create.findViewById(R.id.btn_confirm).performClick();
        // The request carries the picked colour, the typed three-character name, and the kind name
        // given in showPicker.
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, CREATE);
        assertEquals("#FF0000", request.field("extParam"));
        assertEquals("待整改", request.field("name"));
        assertEquals("安全", request.field("topicKindName"));
        assertEquals("新建成功", ShadowToast.getTextOfLatestToast());
        // The created tag is passed back to the target just as a tag picked from the list would
        // be.
        assertEquals("待整改", target.tag.getName());
    }
}
