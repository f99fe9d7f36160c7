/*
 * Robolectric tests that open AgricultureGroomDetailActivity by tapping the first row of the
 * recommendation list, which the stub fills with one recommendation built by
 * AgricultureGroomListActivityTest.groom. With a QR path, the detail shows the recommendation's
 * fields and a visible QR image, and tapping the image opens FullScreenActivity with the image
 * URL. With an empty path, the QR image is hidden.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A recommendation's detail, from a row of the recommendations list. */
@RunWith(RobolectricTestRunner.class)
public class AgricultureGroomDetailActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private AgricultureGroomDetailActivity open(String qrcodepath) {
        // One row whose QR path varies per test; the type and source are checked on the detail
        // screen.
        stub.reply(AgricultureGroomListActivityTest.GROOMS, "{\"result\":1,\"rows\":["
                + AgricultureGroomListActivityTest.groom("种子", "农资平台", qrcodepath) + "]}");
        AgricultureGroomListActivity list = AgricultureGroomListActivityTest.open(stub);
        ListView rows = list.findViewById(android.R.id.list);
        shadowOf(rows).performItemClick(rows.getHeaderViewsCount());
        Intent next = shadowOf(list).getNextStartedActivity();
        // Built from the intent the row click started, so the detail gets the recommendation
        // through the same extras Android would pass.
        return Robolectric.buildActivity(AgricultureGroomDetailActivity.class, next).setup().get();
    }

    @Test
    public void detailShowsTheRecommendationAndItsQrCodeEnlarges() {
        AgricultureGroomDetailActivity activity = open("qr/1.png");
        assertEquals("种子", ((SingleLineViewNew) activity.findViewById(R.id.tv_groomType)).getTextContent());
        assertEquals("农资平台", ((SingleLineViewNew) activity.findViewById(R.id.tv_groomFrom)).getTextContent());
        assertEquals("扫码购买", ((SingleLineViewNew) activity.findViewById(R.id.tv_qrcodename)).getTextContent());
        View qr = activity.findViewById(R.id.iv_qrcodename);
        assertEquals(View.VISIBLE, qr.getVisibility());

        qr.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the URL is checked, since what comes before it depends on the server
        // base address; selcurFile carries the QR path unchanged.
        assertTrue(next.getStringExtra("com.velvenor.joblearningsystem.Fragment.IMAGE_RUL")
                .endsWith("/Util/FileDownUploadController/showImg.ht?selcurFile=qr/1.png"));
    }

    @Test
    public void recommendationWithoutQrCodeHidesIt() {
        // An empty QR path is the case that hides the image with GONE.
        AgricultureGroomDetailActivity activity = open("");
        assertEquals(View.GONE, activity.findViewById(R.id.iv_qrcodename).getVisibility());
    }
}
