package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboTest {
    private static final String LIST = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void menuCellShowsTopicsFromServer() {
        stub.reply(LIST, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽怎么戴\","
                + "\"regStaffName\":\"李四\",\"regDate\":\"2020-01-01 10:00:00\",\"discussCount\":\"3\"}]}");
        // main-menu cell 1 (GuidetableAdapter) starts the forum with a plain intent
        ActivityController<CompanyWeiboActivity> controller = Robolectric.buildActivity(CompanyWeiboActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboActivity.class)).setup();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, LIST);
        assertEquals("APP", request.field("isWeb"));
        ListView list = (ListView) controller.get().findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "安全帽怎么戴"));
    }
}
