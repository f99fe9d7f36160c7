/*
 * Shows a list of BaseSelectObject items through BaseArrayCallBackDialogFragment. newInstance
 * stores the list in the arguments, onCreate reads it back into mList and initData hands it to the
 * base class, while bindData fills each row's text and icon.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.PictureUtil;

import java.util.ArrayList;

public class SimpleArrayCallBackDialogFragment extends BaseArrayCallBackDialogFragment<BaseSelectObject> {
    private ArrayList<BaseSelectObject> mList;

    /**
     * Returns null rather than a fragment when the list is null, so callers must check the result.
     */
    public static SimpleArrayCallBackDialogFragment newInstance(ArrayList<BaseSelectObject> list) {
        if (list == null) {
            return null;
        }
        Bundle args = new Bundle();
        args.putSerializable("com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE", list);
        SimpleArrayCallBackDialogFragment fragment = new SimpleArrayCallBackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayList<BaseSelectObject> initData() {
        return mList;
    }

    @Override
    public void bindData(BaseSelectObject item, TextView textView, ImageView imageView) {
        textView.setText(item.getName());
        String icon = item.getIcon();
        // A null icon hides the image, a blank or whitespace-only string such as "  " shows the
        // default drawable, and anything else is loaded by PictureUtil.
        if (icon == null) {
            imageView.setVisibility(View.GONE);
        } else if (icon.trim().equals("")) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_menu_default);
        } else {
            imageView.setVisibility(View.VISIBLE);
            PictureUtil.loadImage(icon, imageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so mList is already set if the base class calls initData
        // during its own onCreate.
        mList = (ArrayList<BaseSelectObject>) getArguments().getSerializable("com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE");
        super.onCreate(savedInstanceState);
    }

}
