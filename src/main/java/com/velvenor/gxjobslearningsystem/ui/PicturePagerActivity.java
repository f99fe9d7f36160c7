/*
 * Full-screen host for PicturePagerFragment that passes on the picture list and start index from
 * its launch intent. The index defaults to 0 when the intent has none.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvenor.gxjobslearningsystem.R;

public class PicturePagerActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal and the fullscreen flags come before super.onCreate, because Android
        // rejects requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Hides the app bar only when the inflated layout contains one.
        View view = findViewById(R.id.appbar);
        if (view != null) {
            view.setVisibility(View.GONE);
        }

    }

    @Override
    protected Fragment createFragment() {
        return PicturePagerFragment.newInstance(getIntent().getStringArrayListExtra(PicturePagerFragment.picsExtraKey),
                getIntent().getIntExtra(PicturePagerFragment.positionExtraKey, 0));
    }
}
