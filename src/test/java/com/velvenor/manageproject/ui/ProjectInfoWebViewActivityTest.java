/*
 * Tests the project share page reached through menu 2045. openMenu asks ConfigUtil to open that
 * menu from a settings screen host. The host first requests the share link and starts the share
 * page only when one comes back, so the helper returns the next started intent, or null. The main
 * test launches that intent, checks the web view loaded the link, shares it through a chooser and
 * asks for the QR code image.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.webkit.WebView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.utils.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project share page (menu 2045 asks the server for the link): share it, save its QR code. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoWebViewActivityTest {
    /**
     * The share link and QR image endpoints; both requests carry the project id.
     */
    static final String LINK = "/platform/system/JWTAuthCenter/getProjectShareLink.ht";
    static final String QR = "/platform/system/JWTAuthCenter/getProjectShareLinkQRCode.ht";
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

    private Intent openMenu(BaseVolleyActivity host) throws Exception {
        GuideMenu menu = new GuideMenu("1", "2045");
        menu.setResName("项目分享");
        menu.setResId("32045");
        ConfigUtil.openMenu(host, menu);
        StartSupport.await(() -> server.last(LINK) != null);
        // Extra idle time lets the posted reply handling run before the started activity is read;
        // reading it too early would return null.
        PartGSupport.idleFor(500);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theLinkIsShownSharedAndItsQrCodeSaved() throws Exception {
        // The link is returned in the message field and built on the stub server's own URL, so the
        // page load stays local.
        server.reply(LINK, "{\"result\":1,\"message\":\"" + server.url() + "/share/20001.html\"}");
        server.reply(QR, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // A fully set-up SettingActivity serves as the BaseVolleyActivity host that opens the
        // menu.
        BaseVolleyActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = openMenu(host);
        assertEquals("20001", server.last(LINK).field("id"));
        ProjectInfoWebViewActivity activity = RecordSupport.launch(ProjectInfoWebViewActivity.class, intent);
        WebView web = (WebView) PartGSupport.fragment(activity, ProjectInfoWebViewFragment.class).getView()
                .findViewById(com.velvenor.manageproject.neimeng.R.id.wv_map);
        assertEquals(server.url() + "/share/20001.html", shadowOf(web).getLastLoadedUrl());

        // Menu item 2 shares the page. The chooser wraps an ACTION_SEND intent whose text is the
        // link.
        shadowOf(activity).clickMenuItem(2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(server.url() + "/share/20001.html", send.getStringExtra(Intent.EXTRA_TEXT));

        // Menu item 3 requests the QR image for the project and toasts success once it is saved.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("生成二维码成功!")));
        assertEquals("20001", server.last(QR).field("id"));
    }

    @Test
    public void anEmptyLinkOpensNothing() throws Exception {
        // An empty message means there is no link, so nothing is started and openMenu returns
        // null.
        server.reply(LINK, "{\"result\":1,\"message\":\"\"}");
        BaseVolleyActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertNull(openMenu(host));
    }
}
