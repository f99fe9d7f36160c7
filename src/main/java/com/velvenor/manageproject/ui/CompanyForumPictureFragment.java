/*
 * Loads one of up to four pictures into a zoomable image view. newInstance stores the four picture
 * identifiers and a type string in the arguments under the same keys the activity reads. onCreate
 * reads them back and hides the action bar. onCreateView then uses the type to choose one
 * identifier, turns it into a download URL and hands it to the shared Volley ImageLoader, which
 * fills the view once the image arrives.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.widget.GestureImageView;

public class CompanyForumPictureFragment extends BaseFragment {
    private ImageLoader imageLoader;
    /**
     * The four picture fields hold identifiers from the arguments, and any of them may be null or
     * empty; type decides which single one is displayed.
     */
    private String pictureA;
    private String pictureB;
    private String pictureC;
    private String pictureD;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.pictureDetail);
        // The loader comes from RequestManager, so its cache is shared with other screens that use
        // the same loader.
        imageLoader = RequestManager.getImageLoader();
        pictureA = getArguments().getString("com.velvenor.manageproject.ui.EXTRA_PICTUREA");
        pictureB = getArguments().getString("com.velvenor.manageproject.ui.EXTRA_PICTUREB");
        pictureC = getArguments().getString("com.velvenor.manageproject.ui.EXTRA_PICTUREC");
        pictureD = getArguments().getString("com.velvenor.manageproject.ui.EXTRA_PICTURED");
        LogUtil.logWarn("mPictureA\\\\"+pictureA);
        LogUtil.logWarn("mPictureB\\\\"+pictureB);
        LogUtil.logWarn("mPictureC\\\\"+pictureC);
        LogUtil.logWarn("mPictureD\\\\"+pictureD);
        type = getArguments().getString("com.velvenor.manageproject.ui.TYPE");
        // The action bar is hidden whenever the host has one, so this screen shows only the
        // picture.
        if (mActivity.getSupportActionBar() != null) {
            mActivity.getSupportActionBar().hide();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_forum_picture, parent, false);
        GestureImageView imageView = (GestureImageView) v.findViewById(R.id.iv_forum_picture);
        // The type must equal one of the four TYPE strings exactly. A null or unmatched type, or
        // an empty identifier for the chosen slot, leaves the image view without a picture and
        // starts no request.
        if ("com.velvenor.manageproject.ui.TYPEA".equals(type)) {
            if (!TextUtils.isEmpty(pictureA)) {
                String requestUrl = ApiConst.getDownLoadUrlByGet(pictureA);
                // Passing 0 for both resource ids means no placeholder and no error image are set,
                // so the view stays blank while loading or if the load fails.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener
                        (imageView, 0, 0);
                imageLoader.get(requestUrl, listener);
            }
        } else if ("com.velvenor.manageproject.ui.TYPEB".equals(type)) {
            if (!TextUtils.isEmpty(pictureB)) {
                String requestUrl = ApiConst.getDownLoadUrlByGet(pictureB);
                ImageLoader.ImageListener listener = ImageLoader.getImageListener
                        (imageView, 0, 0);
                imageLoader.get(requestUrl, listener);
            }
        } else if ("com.velvenor.manageproject.ui.TYPEC".equals(type)) {
            if (!TextUtils.isEmpty(pictureC)) {
                String requestUrl = ApiConst.getDownLoadUrlByGet(pictureC);
                ImageLoader.ImageListener listener = ImageLoader.getImageListener
                        (imageView, 0, 0);
                imageLoader.get(requestUrl, listener);
            }
        } else if ("com.velvenor.manageproject.ui.TYPED".equals(type)) {
            if (!TextUtils.isEmpty(pictureD)) {
                String requestUrl = ApiConst.getDownLoadUrlByGet(pictureD);
                ImageLoader.ImageListener listener = ImageLoader.getImageListener
                        (imageView, 0, 0);
                imageLoader.get(requestUrl, listener);
            }
        }
        return v;
    }

    /**
     * The keys must stay identical to those read in onCreate. Strings go in through
     * putSerializable, and onCreate reads them back with getString as the same String values.
     */
    public static Fragment newInstance(String pictureA, String pictureB, String pictureC, String pictureD, String type) {
        Bundle args = new Bundle();
        args.putSerializable("com.velvenor.manageproject.ui.EXTRA_PICTUREA", pictureA);
        args.putSerializable("com.velvenor.manageproject.ui.EXTRA_PICTUREB", pictureB);
        args.putSerializable("com.velvenor.manageproject.ui.EXTRA_PICTUREC", pictureC);
        args.putSerializable("com.velvenor.manageproject.ui.EXTRA_PICTURED", pictureD);
        args.putSerializable("com.velvenor.manageproject.ui.TYPE", type);
        CompanyForumPictureFragment fragment = new CompanyForumPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation runs only when the activity declares a parent. Either way, control
                // falls through to the superclass, whose result is returned.
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                    break;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
