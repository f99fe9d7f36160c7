/*
 * Checks the project map activity opened from menu 2044. It shows the current project's site
 * photos in a gallery; a photo opens a picture pager or is deleted through DELETE. A new photo is
 * uploaded first and then saved as a locale record. An edited address is saved to ADDRESS and
 * written back into CurrentProject's project. Projects without coordinates get warning toasts and
 * can't navigate, and on a phone layout a tap on the map places a marker.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The project map (menu 2044): site photos, saving the address. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSceneDetailActivityTest {
    /**
     * Endpoints for listing, saving and deleting the project's site photos, and for updating the
     * project address.
     */
    static final String LOCALES = "/velvenorUI/projectManagement/standard/project/rProjectLocale/appGetList.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/rProjectLocale/appSave.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/project/rProjectLocale/appDel.ht";
    static final String ADDRESS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/updateAddress.ht";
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
    public void photosOpenAndDeleteAndTheAddressIsSaved() throws Exception {
        // The project is given an address and coordinates before launch. settSelfinfo5 is what the
        // address save later sends as latitude.
        RProjectListMain project = CurrentProject.getInstance().getProject();
        project.setProjectAddress("新华大街1号");
        project.settSelfinfo5("40.84");
        project.settSelfinfo4("111.75");
        // One photo row, with its stored image path.
        server.reply(LOCALES, PartGSupport.ok("{\"id\":\"L1\",\"imagePath\":\"upload/site1.jpg\"}"));
        server.reply(ADDRESS, "{\"result\":1,\"message\":\"保存成功\"}");
        ProjectSceneDetailActivity activity = RecordSupport.launch(ProjectSceneDetailActivity.class,
                RecordSupport.openMenu("2044", "项目地图"));
        ViewGroup gallery = (ViewGroup) activity.findViewById(R.id.ll_gallery);
        // The gallery gains one child for each photo once the reply is handled.
        StartSupport.await(() -> gallery.getChildCount() == 1);
        // Photos are requested by the current project's id.
        assertEquals("20001", server.last(LOCALES).field("projectId"));
        // The image itself is then fetched from the server by that path.
        assertEquals("upload/site1.jpg", PartGSupport.askedFile(server));
        assertEquals("项目地址：新华大街1号", ((TextView) activity.findViewById(R.id.tv_project_location)).getText().toString());

        // Touching the image opens the pager with this photo's path as the first picture.
        gallery.getChildAt(0).findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_item).performClick();
        Intent pager = PartGSupport.started(activity, PicturePagerActivity.class);
        ArrayList<String> pics = pager.getStringArrayListExtra(PicturePagerFragment.EXTRA_PICS);
        assertEquals("upload/site1.jpg", pics.get(0));

        // Deleting sends the photo's id and removes its child from the gallery.
        gallery.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        StartSupport.await(() -> server.last(DELETE) != null);
        assertEquals("L1", server.last(DELETE).field("id"));
        assertEquals(0, gallery.getChildCount());

        ((TextView) activity.findViewById(R.id.tv_newLocation)).setText("中山路8号");
        // Saving sends the typed address along with the latitude the project already had.
        // CurrentProject's project then holds the new address, and the location label follows it.
        activity.findViewById(R.id.btn_saveName).performClick();
        StartSupport.await(() -> CurrentProject.getInstance().getProject().getProjectAddress().equals("中山路8号"));
        assertEquals("中山路8号", server.last(ADDRESS).field("projectAddress"));
        assertEquals("40.84", server.last(ADDRESS).field("latitude"));
        assertEquals("项目地址：中山路8号", ((TextView) activity.findViewById(R.id.tv_project_location)).getText().toString());
    }

    @Test
    public void anAddedSitePhotoIsUploadedShownAndSaved() throws Exception {
        // The upload reply's message carries the stored path, which becomes the imagePath of the
        // locale save.
        server.reply(FileUploadDialgFragmentTest.UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/site2.png\"}");
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectSceneDetailActivity activity = RecordSupport.launch(ProjectSceneDetailActivity.class,
                RecordSupport.openMenu("2044", "项目地图"));
        ViewGroup gallery = (ViewGroup) activity.findViewById(R.id.ll_gallery);
        activity.findViewById(R.id.iv_scenePic).performClick();
        ExtraUpLoadDialogFragment picker = PartGSupport.dialog(activity, ExtraUpLoadDialogFragment.class);
        // Real PNG bytes are written so the picked file is a decodable image.
        java.io.File photo = new java.io.File(activity.getFilesDir(), "site2.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            out.write(PictureDetailActivityTest.png());
        }
        // Hands the picker the file as the result of a picking activity. The upload dialog that
        // follows is then confirmed.
        picker.onActivityResult(4, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        PartGSupport.press(PartGSupport.dialog(activity, FileUploadDialgFragment.class), android.content.DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> server.last(SAVE) != null);
        // The upload is tagged with the locale table name in curtabName.
        assertEquals("project.r_project_locale", server.last(FileUploadDialgFragmentTest.UPLOAD).field("curtabName"));
        assertEquals("/userFile/app/site2.png", server.last(SAVE).field("imagePath"));
        // The saved name is the local file's name, while the path comes from the server.
        assertEquals("site2.png", server.last(SAVE).field("imageName"));
        assertEquals("20001", server.last(SAVE).field("projectId"));
        // The saved photo appears in the gallery without the list being reloaded.
        assertEquals(1, gallery.getChildCount());
    }

    @Test
    public void aProjectWithoutPlaceAsksForOneAndCannotNavigate() throws Exception {
        // No address or coordinates are set here, so opening, navigating and saving each give a
        // warning toast instead of acting.
        ProjectSceneDetailActivity activity = RecordSupport.launch(ProjectSceneDetailActivity.class,
                RecordSupport.openMenu("2044", "项目地图"));
        assertTrue(PartGSupport.toasted("该项目暂未定位,请上传工程位置！"));
        activity.findViewById(R.id.btn_navigation).performClick();
        assertTrue(PartGSupport.toasted("非有效地址无法导航,请在地图中搜索!"));
        activity.findViewById(R.id.btn_saveName).performClick();
        assertTrue(PartGSupport.toasted("请重新获取位置"));
    }

    /**
     * A project without a place: a touch on the map puts the picked-place marker there, and the address search, which
     * finds nothing here (no AMap server), leaves the address field as it was.
     */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aTouchOnTheMapOfAProjectWithoutPlaceMarksThePlace() throws Exception {
        // Runs under the phone qualifiers, so the map view is laid out and can take the tap.
        ProjectSceneDetailActivity activity = RecordSupport.launch(ProjectSceneDetailActivity.class,
                RecordSupport.openMenu("2044", "项目地图"));
        MapView map = (MapView) activity.findViewById(R.id.mv_map);
        LearningTestSupport.tap(map);
        // One marker appears where the map was touched.
        assertTrue(StartSupport.awaitTicking(() -> map.getMap().getMapScreenMarkers().size() == 1));
        // After another 200 ms the marker count is still one, and the address field stays empty
        // because the search returned nothing.
        PartGSupport.idleFor(200);
        assertEquals(1, map.getMap().getMapScreenMarkers().size());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_newLocation)).getText().toString());
    }
}
