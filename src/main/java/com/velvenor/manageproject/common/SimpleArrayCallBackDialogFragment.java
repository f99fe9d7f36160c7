/*
 * Dialog fragment that lists selectable objects by name. newInstance stores the list in the
 * argument bundle. onCreate reads it back before calling the base class's onCreate, so initData
 * has the list ready for any base-class code that runs then.
 */
package com.velvenor.manageproject.common;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseSelectObject;

import java.util.ArrayList;

public class SimpleArrayCallBackDialogFragment extends BaseArrayCallBackDialogFragment<BaseSelectObject> {

    private ArrayList<BaseSelectObject> mList;

    public SimpleArrayCallBackDialogFragment() {
    }

    /**
     * Returns null instead of a fragment when the list is null, so callers must check the result.
     */
    public static SimpleArrayCallBackDialogFragment newInstance(ArrayList<BaseSelectObject> list) {
        if (list == null) {
            return null;
        }
        Bundle arg = new Bundle();
        // Must match the key read in onCreate. Because the list lives in the arguments, it is
        // still there when the framework recreates the fragment.
        arg.putSerializable("com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE", list);
        SimpleArrayCallBackDialogFragment fragment = new SimpleArrayCallBackDialogFragment();
        fragment.setArguments(arg);


        return fragment;
    }

    @Override
    protected ArrayList<BaseSelectObject> initData() {
        return mList;
    }

    @Override
    public void bindData(BaseSelectObject baseSelectObject, TextView tv, ImageView imageView) {
        // Only the name is shown; the image view is left as the base layout sets it.
        tv.setText(baseSelectObject.getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mList = (ArrayList<BaseSelectObject>) getArguments()
                .getSerializable("com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE");
        super.onCreate(savedInstanceState);
    }
}
