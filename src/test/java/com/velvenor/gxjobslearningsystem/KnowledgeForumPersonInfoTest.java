/*
 * Drives the forum topic detail screen against the stub server and follows it to the answerer's
 * profile. The stub serves one answer. The detail screen is built with a topic extra. The first
 * answer row is clicked, and the second item of the dialog that opens is chosen. The profile
 * activity is then built from the intent the detail screen started, and the test checks its text
 * fields and the avatar download request. Each test gets a freshly started stub and a logged-in
 * user from LearningTestSupport, and the stub is stopped afterwards.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboDetailActicity;
import com.velvenor.gxjobslearningsystem.ui.KnowledgeForumPersonInfoActicity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeForumPersonInfoTest {
    /**
     * The detail screen fetches its answers from this path once it is created.
     */
    private static final String ANSWERS = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/getList.ht";
    /**
     * The profile screen requests the answerer's picture here and passes the file in the
     * selcurFile field.
     */
    private static final String AVATAR = "/Util/FileDownUploadController/fileDown.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // A new stub per test keeps the replies and recorded requests of one test out of the next.
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void answerMenuShowsAnswerersProfile() {
        // The answer's regStaffName, mobile, deptName and picture fields are what the profile
        // screen must later show or request.
        stub.reply(ANSWERS, "{\"data\":[{\"id\":\"a1\",\"discussContents\":\"先调头围\",\"regStaffId\":\"J0003\","
                + "\"regStaffName\":\"王五\",\"regDate\":\"2020-01-02 10:00:00\",\"mobile\":\"13900000000\","
                + "\"deptName\":\"质检部\",\"email\":\"ww@example.com\",\"picture\":\"upload/ww.png\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboDetailActicity.class);
        // The topic goes in as a CompanyForumTopic.actualObject parsed by Gson, with an empty
        // imageList, under the extra key the detail screen reads.
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE",
                new com.google.gson.Gson().fromJson("{\"id\":\"t1\",\"topicTitle\":\"安全帽\",\"topicContents\":\"怎么戴\","
                        + "\"regDate\":\"2020-01-01 10:00:00\",\"imageList\":[]}", CompanyForumTopic.actualObject.class));
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM", "type");
        CompanyWeiboDetailActicity detail = Robolectric.buildActivity(CompanyWeiboDetailActicity.class, intent).setup().get();
        // The list is only filled once the answers reply has been delivered, so the click below
        // waits for it.
        LearningTestSupport.awaitRequest(stub, ANSWERS);
        ListView list = (ListView) detail.findViewById(android.R.id.list);
        // Rows after the header views are answers, so the first answer's position is the header
        // count, e.g. one header gives position 1.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        // Settling lets the click's dialog fragment be added before the fragment manager is
        // searched.
        LearningTestSupport.settle();
        // the answer menu: 回答 / 查看资料
        DialogFragment menu = null;
        // The loop keeps the last DialogFragment found; if none was added, menu stays null and the
        // next step fails with a NullPointerException.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                menu = (DialogFragment) fragment;
            }
        }
        // Item index 1 is the second menu entry, the one that opens the profile.
        shadowOf((android.app.AlertDialog) menu.getDialog()).clickOnItem(1);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(KnowledgeForumPersonInfoActicity.class.getName(), next.getComponent().getClassName());

        // The profile is built from the very intent the detail started, so it sees exactly the
        // extras passed on.
        KnowledgeForumPersonInfoActicity info = Robolectric.buildActivity(KnowledgeForumPersonInfoActicity.class, next).setup().get();
        assertEquals("王五", ((TextView) info.findViewById(R.id.tv_name_forumPersonInfo)).getText().toString());
        assertEquals("13900000000", ((TextView) info.findViewById(R.id.tv_mobile_forumPersonInfo)).getText().toString());
        assertEquals("质检部", ((TextView) info.findViewById(R.id.tv_department_forumPersonInfo)).getText().toString());
        // The extra must carry the answer object itself, not the topic.
        assertEquals(CompanyForumAnswer.actualObject.class, next.getSerializableExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE").getClass());
        // The file named in the reply's picture field must appear in the avatar request's
        // selcurFile field.
        assertTrue(LearningTestSupport.awaitRequest(stub, AVATAR).field("selcurFile").contains("ww.png"));
    }
}
