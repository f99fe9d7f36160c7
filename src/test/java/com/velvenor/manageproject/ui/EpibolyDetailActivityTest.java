/*
 * Opens the worker detail screen for a worker parsed from EpobolyRersonActivityTest's worker JSON.
 * It checks the personal fields, the exam scores, and the insurance list that several info
 * requests fill in. The same four-entry reply answers every info request, so the scores and the
 * insurance list both read from it. The test then taps the photo and checks that the large-photo
 * screen receives the thumbnail's download URL as its id.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.Epiboly;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A row of the worker directory shows the worker's ID, exam scores, insurance, health and contacts. */
@RunWith(RobolectricTestRunner.class)
public class EpibolyDetailActivityTest {
    static final String INFO = "/velvenorUI/hrManagement/standard/baseManage/rEmployApplicationDocSub/getAppUserInfoList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // Sets the worker endpoints up the way EpobolyRersonActivityTest uses them.
        EpobolyRersonActivityTest.pointWorkersAt(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static EpibolyDetailActivity open() {
        // W01 is the staffCode that every info request must carry.
        Epiboly worker = new Gson().fromJson(EpobolyRersonActivityTest.worker("赵六", "W01"), Epiboly.class);
        return RecordSupport.launch(EpibolyDetailActivity.class, new Intent(StartSupport.app(), EpibolyDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(worker)));
    }

    @Test
    public void theWorkersRecordsAreShownAndThePhotoOpensLarge() throws Exception {
        // The info endpoint answers with a bare JSON array, not wrapped in result and rows.
        server.reply(INFO, "[{\"name\":\"95\",\"code\":\"安规考试\"},{\"name\":\"88\",\"code\":\"消防考试\"},"
                + "{\"name\":\"90\",\"code\":\"急救考试\"},{\"name\":\"80\",\"code\":\"登高考试\"}]");
        EpibolyDetailActivity activity = open();
        // The four info requests and their views finish separately, so the wait covers the request
        // count, the fourth score and the filled insurance list together.
        StartSupport.await(() -> server.requests(INFO).size() == 4
                && "80".equals(((TextView) activity.findViewById(R.id.tv_score_four)).getText().toString())
                && ((ListView) activity.findViewById(R.id.ml_Insurance)).getAdapter() != null
                && ((ListView) activity.findViewById(R.id.ml_Insurance)).getAdapter().getCount() == 4);
        assertEquals("赵六", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The ID number is shown masked, keeping only its first three and last four characters.
        assertEquals("150***********1234", ((TextView) activity.findViewById(R.id.tv_idCode)).getText().toString());
        assertEquals("安规考试", ((TextView) activity.findViewById(R.id.tv_SafetyExamination_one)).getText().toString());
        assertEquals("80", ((TextView) activity.findViewById(R.id.tv_score_four)).getText().toString());
        Set<String> kinds = new HashSet<>();
        for (StubServer.Request request : server.requests(INFO)) {
            assertEquals("W01", request.field("staffCode"));
            kinds.add(request.field("qualificationCode"));
        }
        // Each of the four requests asks for a different qualificationCode, one of them Insurance.
        assertEquals(4, kinds.size());
        assertTrue(kinds.contains("Insurance"));
        assertEquals(4, ((ListView) activity.findViewById(R.id.ml_Insurance)).getAdapter().getCount());

        activity.findViewById(R.id.iv_picture).performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpibolyBigPhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The id is the thumbnail URL, built from the stub server's address;
        // EpibolyBigPhotoActivityTest checks that the large-photo screen drops "_small" from it.
        assertEquals(server.url() + "/Util/FileDownUploadController/fileDown.ht?get=get&selcurFile=upload/photo/W01_small.jpg",
                ((BaseParams) photo.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getId());
    }
}
