/*
 * Checks the project-kind picker that the project form opens. The tests open the form through
 * NmAddProjectActivityTest.openNew, tap its kind field and build the picker from the started
 * Intent. They then wait for the kind tree from KINDS to fill the list. One test sends the picked
 * leaf back to the form through receiveResult and checks that the form shows its name. The other
 * checks that tapping a parent folds its children instead of returning a result.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DDictionary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The project kind picked from the kind tree that the project form opens. */
@RunWith(RobolectricTestRunner.class)
public class NmAddCheckProjectActivityTest {
    /**
     * The endpoint the picker asks for the kind tree.
     */
    static final String KINDS = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMainId.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        // The form's dictionary requests get empty rows here, so openNew's wait for three of them
        // can finish.
        server.reply(NmAddProjectActivityTest.DICTIONARY, "{\"result\":1,\"rows\":[]}");
        // There are two levels: K1 is a root (pid "0") and K2 is its child with code "0101".
        server.reply(KINDS, "{\"result\":1,\"rows\":["
                + "{\"id\":\"K1\",\"pid\":\"0\",\"recordCode\":\"01\",\"recordText\":\"电力工程\"},"
                + "{\"id\":\"K2\",\"pid\":\"K1\",\"recordCode\":\"0101\",\"recordText\":\"线路检修\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void leafKindIsReturnedToTheProjectForm() throws Exception {
        NmAddProjectActivity form = NmAddProjectActivityTest.openNew(server);
        NmAddProjectActivityTest.field(form, R.id.slv_projectKindName).getTvContent().performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(NmAddCheckProjectActivity.class.getName(), pick.getComponent().getClassName());
        // The picker gets the logged-in user's member code in its params.
        assertEquals("M001", ((BaseParams) pick.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getCode());

        NmAddCheckProjectActivity kinds = Robolectric.buildActivity(NmAddCheckProjectActivity.class, pick).setup().get();
        final ListView list = kinds.findViewById(android.R.id.list);
        // Waiting for headers plus footers plus 2 rows means both kinds are shown, the child
        // listed under its parent.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        assertEquals("M001", server.last(KINDS).field("memberCode"));
        assertEquals("projectKindCode", server.last(KINDS).field("mainId"));

        // Header count + 1 is the second data row, the leaf K2. Tapping it ends the picker with K2
        // as the result.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertEquals(Activity.RESULT_OK, shadowOf(kinds).getResultCode());
        Intent result = shadowOf(kinds).getResultIntent();
        assertEquals("0101", ((DDictionary) result.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getRecordCode());

        // The picker's result is passed back to the form by hand, because Robolectric does not
        // route it between separately built activities.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("线路检修", NmAddProjectActivityTest.field(form, R.id.slv_projectKindName).getTextContent());
    }

    /** A tap on a kind with children folds it once, whatever the number of kinds. */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void parentKindFoldsOnATap() throws Exception {
        // Here one parent has two children, so the fold is checked with more than one child.
        server.reply(KINDS, "{\"result\":1,\"rows\":["
                + "{\"id\":\"K1\",\"pid\":\"0\",\"recordCode\":\"01\",\"recordText\":\"电力工程\"},"
                + "{\"id\":\"K2\",\"pid\":\"K1\",\"recordCode\":\"0101\",\"recordText\":\"线路检修\"},"
                + "{\"id\":\"K3\",\"pid\":\"K1\",\"recordCode\":\"0102\",\"recordText\":\"变电检修\"}]}");
        NmAddProjectActivity form = NmAddProjectActivityTest.openNew(server);
        LearningTestSupport.tap(NmAddProjectActivityTest.field(form, R.id.slv_projectKindName).getTvContent());
        NmAddCheckProjectActivity kinds = Robolectric.buildActivity(NmAddCheckProjectActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        final ListView list = kinds.findViewById(android.R.id.list);
        // All three kinds are listed before the tap.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 3);

        LearningTestSupport.tap(LearningTestSupport.findText(list, "电力工程"));
        // After one tap only the parent row remains, and the activity stays open because tapping a
        // parent returns no result.
        assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount() + 1, list.getAdapter().getCount());
        assertFalse(kinds.isFinishing());
    }
}
