/*
 * Assigns the fragment's two TextView fields from the inflated view by id, and unbind clears them.
 * A missing view, or one of the wrong type, makes the lookup fail during construction. unbind may
 * run only once, and a second call throws.
 */
package com.velvenor.manageproject.enterprise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class EPAnnouncementFragment_ViewBinding implements Unbinder {
	private EPAnnouncementFragment target;

	public EPAnnouncementFragment_ViewBinding(EPAnnouncementFragment target, View source) {
		this.target = target;

		target.btLatestAnnounce = Utils.findRequiredViewAsType(source, R.id.bt_latestAnnounce, "field 'btLatestAnnounce'", TextView.class);
		target.btPublishAnnounce = Utils.findRequiredViewAsType(source, R.id.bt_publishAnnounce, "field 'btPublishAnnounce'", TextView.class);
	}

	@Override
	public void unbind() {
		EPAnnouncementFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before the fields makes a repeated unbind hit the null check above.
		this.target = null;

		target.btLatestAnnounce = null;
		target.btPublishAnnounce = null;
	}
}
