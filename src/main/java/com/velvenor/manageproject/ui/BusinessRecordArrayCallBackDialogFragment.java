/*
 * A list dialog of BusinessRecordSelectObject items in which each row is labelled with the item's
 * name. newInstance puts the list into the fragment arguments as a Serializable under a fixed key,
 * and onCreate reads it back under that same key before initData hands it to the base class.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.entity.BusinessRecordSelectObject;

import java.util.ArrayList;

public class BusinessRecordArrayCallBackDialogFragment extends BaseArrayCallBackDialogFragment {
    private ArrayList<BusinessRecordSelectObject> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The key must match the one written in newInstance character for character; items is read
        // before super.onCreate runs.
        items = (ArrayList<BusinessRecordSelectObject>) getArguments()
                .getSerializable("com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ArrayList<BusinessRecordSelectObject> initData() {
        return items;
    }

    @Override
    public void bindData(Object object, TextView mTvName, ImageView mIvIcon) {
        bindObject((BusinessRecordSelectObject) object, mTvName, mIvIcon);
    }

    public static BusinessRecordArrayCallBackDialogFragment newInstance(ArrayList<BusinessRecordSelectObject> items) {
        // A null list gives back no fragment at all, so callers have to check for null before
        // showing it.
        if (items == null) return null;
        Bundle args = new Bundle();
        args.putSerializable("com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE", items);
        BusinessRecordArrayCallBackDialogFragment fragment = new BusinessRecordArrayCallBackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void bindObject(BusinessRecordSelectObject object, TextView mTvName,
                           ImageView mIvIcon) {
        // Only the name text is set; the icon view is left as the layout defines it.
        mTvName.setText(object.getName());
    }
}
