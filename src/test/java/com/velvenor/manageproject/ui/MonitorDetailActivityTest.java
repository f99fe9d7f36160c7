package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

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

/**
 * Job F34: the live view of a VMS camera, as the init dialog opens it with the camera's node; its
 * rows lead to the local pictures (F12) and recordings (F13). The camera platform is a stand-in
 * that plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorDetailActivityTest {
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

    static RNvrIfo camera(String type) {
        RNvrIfo camera = new RNvrIfo();
        camera.setId("c2");
        camera.setNvrName("摄像头c2");
        camera.setInformTypeCode(type);
        camera.setNvrIp("127.0.0.1");
        return camera;
    }

    static MonitorDetailActivity open() {
        SubResourceNodeBean node = new SubResourceNodeBean();
        node.setName("大门");
        node.setSysCode("uuidc2");
        node.setNodeType(3);
        Intent intent = new Intent(StartSupport.app(), MonitorDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, MonitorDetailActivity.buildParams(node, camera("HKVMS")));
        return RecordSupport.launch(MonitorDetailActivity.class, intent);
    }

    static void tapRow(MonitorDetailActivity activity, int id) {
        ((SingleLineViewNew) activity.findViewById(id)).getViewContent().performClick();
    }

    @Test
    public void liveViewLeadsToTheLocalPicturesAndRecordings() throws Exception {
        CurrentUser.newInstance(StartSupport.app()).setPhotoControl(true);
        CurrentUser.newInstance(StartSupport.app()).setMonitorControl(true);
        MonitorDetailActivity activity = open();
        // The stand-in plays nothing: the preview row falls back to off.
        StartSupport.await(() -> "关闭".equals(((SingleLineViewNew) activity.findViewById(R.id.slv_image)).getTextContent()));
        assertEquals("关闭", ((SingleLineViewNew) activity.findViewById(R.id.slv_image)).getTextContent());

        tapRow(activity, R.id.slv_capture);
        Intent pictures = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPictureListActivity.class.getName(), pictures.getComponent().getClassName());
        BaseParams params = (BaseParams) pictures.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("c2", params.getId());
        assertEquals("大门", params.getName());
        tapRow(activity, R.id.slv_video);
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoListActivity.class.getName(), videos.getComponent().getClassName());
    }

    @Test
    public void withoutPermissionsTheControlsAndLocalFilesAreHidden() throws Exception {
        MonitorDetailActivity activity = open();
        assertTrue(ShadowToast.showedToast("您没有云台控制的权限!"));
        assertEquals(View.GONE, activity.findViewById(R.id.slv_control).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.slv_capture).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.slv_video).getVisibility());
    }
}
