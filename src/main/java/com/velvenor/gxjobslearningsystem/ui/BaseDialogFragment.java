/*
 * Dialog fragment base that carries a BaseParams under the same key BaseFragment uses and gives
 * subclasses an initData hook.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;

import java.io.Serializable;

public class BaseDialogFragment extends DialogFragment {
    public BaseVolleyActivity mActivity;
    public BaseParams mBaseParams;

    /**
     * Stores the params as the fragment's arguments, replacing any earlier arguments, and returns
     * the same fragment.
     */
    public static DialogFragment newInstance(BaseParams baseParams, DialogFragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable(BaseFragment.EXTRA_PARAMS, baseParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseVolleyActivity) getActivity();
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            if (serializable != null && serializable instanceof BaseParams) {
                mBaseParams = (BaseParams) serializable;
            }
        }
        // A missing or wrong-typed argument still leaves a non-null default BaseParams, and
        // initData runs only after this, inside onCreate.
        if (mBaseParams == null) {
            mBaseParams = new BaseParams();
        }
        initData();
    }

    public void initData() {

    }


}
