/*
 * Opens the map picker the way a hazard report does, with a title, a district, and a longitude and
 * latitude already set. It then checks what the confirm menu item does. With an address typed and
 * the point kept, confirm returns RESULT_OK with address, longitude and latitude, then finishes.
 * With no address, or after the address box drops the point, confirm refuses by toast and the
 * picker stays open.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map picker, as a hazard report opens it with the known point, returns the address and coordinates. */
@RunWith(RobolectricTestRunner.class)
public class MapSelectionActivityTest {

    /**
     * Shared by both tests, so each starts from the same stored user and params.
     */
    static MapSelectionActivity open() {
        // Called first, so the user is in place before RecordSupport.launch starts the activity.
        StartSupport.storedUser("zhangsan", "123456");
        Intent intent = new Intent(StartSupport.app(), MapSelectionActivity.class);
        // Arguments are title, district, longitude 117.2 and latitude 39.1; the first test expects
        // both numbers back unchanged.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, MapSelectionFragment.createParams("隐患位置", "河西区", "117.2", "39.1"));
        return RecordSupport.launch(MapSelectionActivity.class, intent);
    }

    @Test
    public void confirmReturnsTheAddressAndPoint() throws Exception {
        MapSelectionActivity activity = open();
        ((AutoCompleteTextView) activity.findViewById(R.id.mapSelectionLocation)).setText("友谊路32号");
        // The condition is already true; the call is kept only for what StartSupport.await runs
        // before its first check, ahead of confirm.
        StartSupport.await(() -> true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("友谊路32号", result.getStringExtra("address"));
        assertEquals("117.2", result.getStringExtra("longitude"));
        assertEquals("39.1", result.getStringExtra("latitude"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmNeedsAnAddressAndAPoint() throws Exception {
        MapSelectionActivity activity = open();
        // The address box starts empty, so confirm is refused even though the point came in with
        // the params.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请选择隐患位置", ShadowToast.getTextOfLatestToast());
        // Tapping the address box clears the chosen point.
        activity.findViewById(R.id.mapSelectionLocation).performClick();
        ((AutoCompleteTextView) activity.findViewById(R.id.mapSelectionLocation)).setText("友谊路");
        StartSupport.await(() -> true);
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        // This toast differs from the first: the address is now set, so this refusal is for the
        // point that the tap cleared.
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());
        // Not finishing shows that neither refusal closed the picker.
        assertEquals(false, activity.isFinishing());
    }
}
