/*
 * Shows one chat picture at full size. newInstance stores the URL in the arguments, and onCreate
 * reads it back and hides the action bar. onCreateView loads the picture with Glide and decodes it
 * as a GIF when the URL ends in ".gif" in any letter case. Tapping the picture or the home button
 * finishes the host activity.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.RequestManager;

/*
 * 查看聊天图片
 */
public class ChatPictureFragment extends BaseFragment {

    private String imageUrl;
    public static final String EXTRA_PICTURE = "com.velvenor.learningsystem.ui.EXTRA_PICTURE";
    private ImageLoader imageLoader;

    /**
     * The image URL comes from the arguments that newInstance set.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_pictureDetail);
        imageLoader = RequestManager.getImageLoader();
        // getArguments is dereferenced, so the fragment must be created through newInstance.
        imageUrl = getArguments().getString(EXTRA_PICTURE);
        if (mActivity.getSupportActionBar() != null) {
            mActivity.getSupportActionBar().hide();
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.learn_fragment_chat_picture, viewGroup, false);
        ImageView ivPicture = (ImageView) view.findViewById(R.id.iv_chat_picture);
        if (isGifUrl(imageUrl)) {
            Glide.with(getActivity())
                    .load(imageUrl)
                    .asGif()
                    .error(R.drawable.learn_fail_pic)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivPicture);
        } else {
            Glide.with(getActivity())
                    .load(imageUrl)
                    .error(R.drawable.learn_fail_pic)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(ivPicture);
        }
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * Example: "a/b.GIF" puts the last dot at index 3, and the suffix "GIF" matches. No dot gives
     * -1, and a dot at index 0 is also rejected, so both return false. A trailing dot leaves an
     * empty suffix, which also returns false, and url must not be null.
     */
    private static boolean isGifUrl(String url) {
        int fileIndex = url.lastIndexOf('.');
        return fileIndex > 0 && "gif".toUpperCase().equals(url.substring(fileIndex + 1).toUpperCase());
    }

    public static Fragment newInstance(String picture) {
        Bundle args = new Bundle();
        // Stored with putSerializable because String is Serializable, and read back in onCreate
        // with getString under the same key.
        args.putSerializable(EXTRA_PICTURE, picture);
        Fragment fragment = new ChatPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        // Home finishes the activity, and the item still passes on to super.
        return super.onOptionsItemSelected(item);
    }
}
