/*
 * Tests the person picker on the unit tree, using the two-node tree served by
 * PersonTreeActivityTest. With from 2, persons are checked and a menu item hands back their fields
 * as strings. With from 0, a single tap on a person returns the tree node, and a tap on a unit is
 * refused with a toast. Every test stubs the tree reply before launching, because the picker asks
 * for the tree as it opens.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking persons from the own unit tree, one (from 0, the danger list) or several (from 2, the danger report). */
@RunWith(RobolectricTestRunner.class)
public class PersonSelectPagerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The tree reply has to be stubbed before launch, because the first fragment asks for it
        // while starting.
        server.reply(PersonTreeActivityTest.TREE, PersonTreeActivityTest.tree());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits for the two tree rows (unit 工程部 and person 王五), so every test starts with the list
     * filled.
     */
    private PersonSelectPagerActivity open(int from) throws Exception {
        Intent intent = new Intent(StartSupport.app(), PersonSelectPagerActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, PersonSelectPagerActivity.buildParams(from, "", ""));
        PersonSelectPagerActivity activity = RecordSupport.launch(PersonSelectPagerActivity.class, intent);
        ListView list = PartGSupport.fragment(activity, PersonSelectTreeFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        return activity;
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void checkedPersonsAreHandedBackAsLists() throws Exception {
        PersonSelectPagerActivity activity = open(2);
        ListView list = PartGSupport.fragment(activity, PersonSelectTreeFragment.class).mListview;
        StartSupport.await(() -> LearningTestSupport.findText(list, "王五") != null);
        // The checkbox sits in the same row as the name text, so it is found through the name
        // view's parent.
        CheckBox check = (CheckBox) ((View) LearningTestSupport.findText(list, "王五").getParent()).findViewById(R.id.cb_check);
        LearningTestSupport.tap(check);
        assertTrue(StartSupport.awaitTicking(check::isChecked));

        // Menu item 3 confirms the choice. The expected values trace back to tree(): 0005 is the
        // person's customAttrs, 工程部 and D01 are the parent unit's name and code, and ORG1 is
        // extParam4.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("王五", result.getStringExtra(PersonSelectPagerActivity.extraNames));
        assertEquals("0005", result.getStringExtra(PersonSelectPagerActivity.extraJobNos));
        assertEquals("工程部", result.getStringExtra(PersonSelectPagerActivity.extraDeptNames));
        assertEquals("D01", result.getStringExtra(PersonSelectPagerActivity.extraDeptCode));
        assertEquals("ORG1", result.getStringExtra(PersonSelectPagerActivity.extraManageOrgCode));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void onePersonIsPickedByTappingAndAUnitIsRefused() throws Exception {
        PersonSelectPagerActivity activity = open(0);
        ListView list = PartGSupport.fragment(activity, PersonSelectTreeFragment.class).mListview;
        StartSupport.await(() -> LearningTestSupport.findText(list, "工程部") != null);
        // A unit row is not a person, so tapping it only shows a toast and leaves the picker open.
        LearningTestSupport.tap(LearningTestSupport.findText(list, "工程部"));
        assertTrue(StartSupport.awaitTicking(() -> PartGSupport.toasted("请点击具体人员!")));
        LearningTestSupport.tap(LearningTestSupport.findText(list, "王五"));
        StartSupport.awaitTicking(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // In single-pick mode the result carries the whole ZTreeNode under EXTRA_PARAMS, and its
        // customAttrs holds the job number.
        assertEquals("0005", ((ZTreeNode) shadowOf(activity).getResultIntent()
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getCustomAttrs());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void confirmingWithNobodyCheckedKeepsThePicker() throws Exception {
        PersonSelectPagerActivity activity = open(2);
        // Confirming with nothing checked must not finish, so no result intent is set at all.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(StartSupport.awaitTicking(() -> PartGSupport.toasted("请选择人员")));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
