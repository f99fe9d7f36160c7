/*
 * Runs the app from its launcher through splash, login and the main menu, with replies served by
 * StubServer from stored files, and saves a PNG of each screen. NATIVE graphics mode makes drawing
 * produce real pixels. The fixed qualifiers give the window a set size, so shoot has a laid-out
 * view to draw. Each step waits for the next started intent and builds that activity from it,
 * because Robolectric does not chain activities by itself.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The start command of the README (left out of the default test run by its name):
 *     mvn -B test -Dtest=StartScreensRun
 * runs the program from its launcher against the stand-in server serving stubs/server/start/,
 * logs in through the login screen and writes a PNG of each screen into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartScreensRun {
    private StubServer server;
    /**
     * A path relative to the working directory. It is created in setUp before any screen is
     * written.
     */
    private final File screens = new File("target/screens");

    @Before
    public void setUp() throws Exception {
        // This server takes its replies from the folder instead of per-test reply calls, so the
        // whole start flow is answered without registering anything here.
        server = StubServer.start(new File("stubs/server/start"));
        StartSupport.pointAt(server);
        screens.mkdirs();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startLogInAndReachTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shoot(splash, "1_splash");
        // nextStarted waits until the splash has started the login screen, which can depend on
        // replies that arrive later.
        Intent toLogin = StartSupport.nextStarted(splash);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        shoot(login, "2_login");
        login.findViewById(R.id.login).performClick();
        // The first login asks for the privacy consent; it is given and the login sent again.
        Dialog consent = StartSupport.await(ShadowDialog::getLatestDialog);
        ((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is always true makes await idle the main looper exactly once, letting
        // the consent click's work run before login is pressed again.
        StartSupport.await(() -> true);
        login.findViewById(R.id.login).performClick();
        // The second login, with consent given, is the one expected to lead to the main menu.
        Intent toMain = StartSupport.nextStarted(login);
        assertEquals(GuideMenuNewActivity.class.getName(), toMain.getComponent().getClassName());

        GuideMenuNewActivity main = Robolectric.buildActivity(GuideMenuNewActivity.class, toMain).setup().get();
        // The main menu counts as ready once the first-elements request has been made and the
        // loading view is gone. Only then is it drawn.
        StartSupport.await(() -> server.last("/platform/mobile/mobileUserInfo/getFirstElements_v180628.ht") != null
                && main.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        shoot(main, "3_main_menu");
        System.out.println("screens written to " + screens.getAbsolutePath());
    }

    /** Writes what the window draws, laid out at a phone's size (480x800, the qualifiers above). */
    private void shoot(Activity activity, String name) throws Exception {
        // One idle pass runs pending layout and posted work, so the drawing shows the current
        // state.
        StartSupport.await(() -> true);
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view. createBitmap throws on a zero width or
        // height, so the view must have been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
