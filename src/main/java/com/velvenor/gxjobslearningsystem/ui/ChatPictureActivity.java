/*
 * Full-screen host for ChatPictureFragment. onCreate drops the title and status bar and hides any
 * app bar, and createFragment hands the intent's picture extra to the fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velvenor.gxjobslearningsystem.R;

/*
 * 查看聊天图片
 */
public class ChatPictureActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before the content view is set, so both window
        // changes come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
        super.onCreate(savedInstanceState);
        // The app bar is hidden only if the layout has one.
        View view = findViewById(R.id.appbar);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected Fragment createFragment() {
        String picture = getIntent().getStringExtra(ChatPictureFragment.EXTRA_PICTURE);
        return ChatPictureFragment.newInstance(picture);
    }

}
