package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job G31: a staff member's login records, the fourth tab of their work info (a G30 person). */
@RunWith(RobolectricTestRunner.class)
public class PersonWorkInfoActivityTest {
    static final String LOGINS = "/velvenorUI/orgAndAuthority/standard/BaseManage/sysLoginLog/getList.ht";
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

    @Test
    public void theLoginTabListsTheRecordsOfThatPerson() throws Exception {
        server.reply(LOGINS, PartGSupport.ok("{\"staffName\":\"王五\",\"loginTime\":\"2020-05-01 08:00\"}"));
        ZTreeNode person = new ZTreeNode("0005", "王五");
        person.setExtParam3("王五");
        Intent intent = new Intent(StartSupport.app(), PersonWorkInfoActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(person));
        PersonWorkInfoActivity activity = RecordSupport.launch(PersonWorkInfoActivity.class, intent);
        assertEquals("王五", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)).getText().toString());
        ViewPager pager = ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView());
        pager.setCurrentItem(3);
        PersonCountListFragment logins = PartGSupport.fragment(activity, PersonCountListFragment.class);
        ListView list = logins.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("0005", server.last(LOGINS).field("jobNo"));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("王五     2020-05-01 08:00打开了应用"));
    }
}
