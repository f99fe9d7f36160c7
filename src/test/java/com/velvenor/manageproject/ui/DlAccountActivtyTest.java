/*
 * Checks the mesh filter of the cable line picker. The grid button opens DlAccountActivty, which
 * groups the meshes by the first letter of their names behind an added entry for all meshes. A
 * picked mesh comes back to the line picker, which reloads its lines with that meshId and shows
 * the mesh name as its title. An empty mesh reply must instead show the that_is_all message. The
 * line picker is reached through the danger report's line field, using the helpers of
 * DangerSelectLineActivityTest.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The line list's grid filter picks a mesh by name and reloads the lines of that mesh. */
@RunWith(RobolectricTestRunner.class)
public class DlAccountActivtyTest {
    static final String MESHES = "/velvenorUI/inspectionManagement/standard/cableManage/rCableLineMain/getMeshMenuForMobile.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The line endpoint answers with no lines; only the meshId that the reload sends is
        // checked.
        server.reply(DangerSelectLineActivityTest.DICT, "{\"result\":1,\"message\":\"\",\"rows\":[]}")
                .reply(DangerSelectLineActivityTest.LINES, "{\"result\":1,\"message\":\"\",\"total\":0,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DangerSelectLineActivity openLines() {
        Intent intent = DangerSelectLineActivityTest.fromReport(DangerSelectLineActivityTest.openReport());
        return RecordSupport.launch(DangerSelectLineActivity.class, intent);
    }

    @Test
    public void aPickedMeshFiltersTheLines() throws Exception {
        // The mesh names begin with the Latin letters B and D, which sets how they are grouped.
        server.reply(MESHES, "{\"result\":1,\"message\":\"\",\"rows\":[{\"meshId\":\"M1\",\"meshName\":\"Beijiao网格\"},"
                + "{\"meshId\":\"M2\",\"meshName\":\"Dongcheng网格\"}]}");
        DangerSelectLineActivity lines = openLines();
        lines.findViewById(R.id.eb_groud).performClick();
        Intent intent = shadowOf(lines).getNextStartedActivity();
        assertEquals(DlAccountActivty.class.getName(), intent.getComponent().getClassName());

        DlAccountActivty meshes = RecordSupport.launch(DlAccountActivty.class, intent);
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(meshes.getWindow().getDecorView());
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        // The groups are B and D, and the added "A.全部" entry comes first.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // Group 2 is D, and its child 0 is the Dongcheng mesh, M2; getFlatListPosition turns the
        // packed position into the flat position that performItemClick expects.
        int child = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(2, 0));
        // ExpandableListView.performItemClick is called directly so that the child click listener
        // runs, as a real tap would make it.
        list.performItemClick(null, child, list.getItemIdAtPosition(child));
        assertEquals(Activity.RESULT_OK, shadowOf(meshes).getResultCode());

        shadowOf(lines).receiveResult(intent, Activity.RESULT_OK, shadowOf(meshes).getResultIntent());
        // The first load sent no meshId, so the wait passes only once the reload triggered by the
        // result has reached the server.
        StartSupport.await(() -> "M2".equals(server.last(DangerSelectLineActivityTest.LINES).field("meshId")));
        assertEquals("M2", server.last(DangerSelectLineActivityTest.LINES).field("meshId"));
        // The line picker's action bar title becomes the picked mesh's name.
        assertEquals("Dongcheng网格", lines.getSupportActionBar().getTitle());
    }

    @Test
    public void noMeshesSaysSo() throws Exception {
        server.reply(MESHES, "{\"result\":1,\"message\":\"\",\"rows\":[]}");
        DangerSelectLineActivity lines = openLines();
        lines.findViewById(R.id.eb_groud).performClick();
        DlAccountActivty meshes = RecordSupport.launch(DlAccountActivty.class, shadowOf(lines).getNextStartedActivity());
        // The expected text is read from the app's resources, so the test does not depend on its
        // wording.
        final String thatIsAll = meshes.getString(R.string.that_is_all);
        // Other toasts (the report screen's own requests) may come in between: look among all.
        StartSupport.await(() -> ShadowToast.showedToast(thatIsAll));
        assertTrue(ShadowToast.showedToast(thatIsAll));
    }
}
