/*
 * Hosts a single BookReviewFragment, passing the activity's mBaseParams through newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/***
 * 书籍评价Fragment 的Activity
 */

public class BookReviewActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BookReviewFragment.newInstance(mBaseParams, new BookReviewFragment());
    }
}
