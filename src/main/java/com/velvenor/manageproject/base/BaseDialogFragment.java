/*
 * Gives each subclass a BaseParams object and its hosting activity before initData runs.
 * newInstance stores the params in the arguments under BaseFragment.EXTRA_PARAMS. onCreate reads
 * them back and falls back to an empty BaseParams, so mBaseParams is non-null from initData
 * onward.
 */
package com.velvenor.manageproject.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.io.Serializable;

public class BaseDialogFragment extends DialogFragment
{
    public BaseParams mBaseParams;
    public BaseVolleyActivity mActivity;
    
    public static DialogFragment newInstance(BaseParams baseParams, DialogFragment fragment)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseFragment.EXTRA_PARAMS, baseParams);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseVolleyActivity, or this cast throws.
        mActivity = (BaseVolleyActivity) getActivity();
        if(getArguments() != null)
        {
            Serializable serializableExtra = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            if(serializableExtra != null && serializableExtra instanceof BaseParams)
            {
                mBaseParams = (BaseParams) serializableExtra;
            }
        }
        
        if(mBaseParams == null)
        {
            mBaseParams = new BaseParams<Object>();
        }
        // This runs after super.onCreate and after both fields are set, so overrides can rely on
        // them.
        initData();
    }
    
    public void initData()
    {
        
    }
}
