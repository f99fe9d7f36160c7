/*
 * Tests the company registration screen reached from the login screen, against a stub server.
 * setUp points the app at the server, builds LoginActivity, clicks tv_register and launches the
 * intent it started, so each test begins with a fresh form. fill enters every field and answers
 * the region picker with a district. The tests then press the submit button, whose id is
 * btn_resetPassword, and check the fields of the register request, or that an incomplete or bad
 * form sends none.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.entity.SysDistrict;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.ImageLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a company, entered from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterDetailActivityTest {
    private static final String REGISTER = "/platform/mobile/mobileUserInfo/registerEnterprise.ht";
    private StubServer server;
    private RegisterDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The registration screen is built from the exact intent the login screen started, so it
        // gets whatever extras that screen adds.
        activity = Robolectric.buildActivity(RegisterDetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicking the region line's content starts the district picker; the test edits the params
     * that picker received and returns them as its result, as a completed pick would.
     */
    private void fill(String companySimple) {
        ((ImageLineView) activity.findViewById(R.id.et_phone)).setTextContent("13800000000");
        ((EditText) activity.findViewById(R.id.et_testCode)).setText("4321");
        ((ImageLineView) activity.findViewById(R.id.ilv_memberType)).setTextContent("施工单位");
        ((ImageLineView) activity.findViewById(R.id.ilv_company)).setTextContent("示例建设公司");
        ((ImageLineView) activity.findViewById(R.id.ilv_companySimple)).setTextContent(companySimple);
        ((ImageLineView) activity.findViewById(R.id.et_linkName)).setTextContent("张三");
        ((ImageLineView) activity.findViewById(R.id.ilv_region)).getTvContent().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressTreeListActivity.class.getName(), picker.getComponent().getClassName());
        SimpleTreeListParams params = (SimpleTreeListParams) picker.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // District code 150100 and the full name set next are expected in the request as
        // districtCode and districtName.
        params.setItem(new SysDistrict("呼和浩特市", "150100"));
        params.setFullName("内蒙古呼和浩特市");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, params));
    }

    @Test
    public void companyRegistrationSendsTheFormAndReportsTheReply() throws Exception {
        server.reply(REGISTER, "{\"result\":1,\"message\":\"注册成功\"}");
        fill("SLJS");
        activity.findViewById(R.id.btn_resetPassword).performClick();
        // Waits for the screen to set its result, which happens after the server's reply arrives.
        StartSupport.await(() -> shadowOf(activity).getResultIntent() != null);

        StubServer.Request request = server.last(REGISTER);
        assertEquals("13800000000", request.field("phoneNumber"));
        assertEquals("4321", request.field("randomCode"));
        assertEquals("示例建设公司", request.field("memberName"));
        assertEquals("SLJS", request.field("memberNameAbb"));
        assertEquals("150100", request.field("districtCode"));
        assertEquals("内蒙古呼和浩特市", request.field("districtName"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A dialog is expected to be shown after the successful registration.
        StartSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theMemberTypeEnteredIsSentAsTheDealerValue() throws Exception {
        server.reply(REGISTER, "{\"result\":1,\"message\":\"注册成功\"}");
        fill("SLJS");
        LearningTestSupport.tap(activity.findViewById(R.id.btn_resetPassword));
        StartSupport.await(() -> server.last(REGISTER) != null);

        // The member type's text, 施工单位, is sent unchanged as isDealer.
        assertEquals("施工单位", server.last(REGISTER).field("isDealer"));
    }

    @Test
    public void incompleteFormOrBadAbbreviationIsRefusedWithoutARequest() throws Exception {
        // With nothing entered, the press toasts notComplete.
        activity.findViewById(R.id.btn_resetPassword).performClick();
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A complete form with abbreviation "AB1" is still refused with a toast; the toast's text
        // is not checked.
        fill("AB1");
        activity.findViewById(R.id.btn_resetPassword).performClick();
        assertTrue(ShadowToast.getLatestToast() != null);

        // Neither refused press reaches the server.
        assertNull(server.last(REGISTER));
    }
}
