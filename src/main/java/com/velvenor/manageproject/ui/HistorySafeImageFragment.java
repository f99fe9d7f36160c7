/*
 * Shows one checked item read-only: its attached images and its evaluation text. onCreateView
 * inflates the layout and binds the views with ButterKnife. initData takes the item from
 * mBaseParams. initView then fills the views, disables the text field and hides the add-image
 * view. onDestroyView releases the bindings.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.GetAllDuty;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class HistorySafeImageFragment extends BaseFragment{

    @BindView(R.id.iv_attachImage)
    ImageView ivAttachImage;
    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    /**
     * Kept so that onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_yescamera)
    LinearLayout llYescamera;
    @BindView(R.id.et_ceping)
    EditText mEtCeping;
    private String itemId;
    private GetAllDuty.ItemListBean item;
    private ArrayList<DdProjectSdefpropData> imageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_safeimage, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        itemId = MyStringUtil.valueOrDefault(mBaseParams.getId(), "");
        item = (GetAllDuty.ItemListBean) mBaseParams.getItem();
        // A missing item falls back to an empty list, so renderAttachments always gets a list
        // object.
        if(item != null){
            imageList = item.getImageList();
        }else{
            imageList = new ArrayList<>();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mEtCeping.setEnabled(false);
        MyViewUtil.renderAttachments(mActivity, imageList, llGallery, false);
        ivAttachImage.setVisibility(View.GONE);

        // With no item or no description, the result is "" and the text field is left unchanged.
        String evaluateDesc = MyStringUtil.valueOrDefault(item != null ? item.getEvaluateDesc() : null, "");
        if (!MyStringUtil.isEmpty(evaluateDesc)) {
            mEtCeping.setText(evaluateDesc);
        }
        setTitleCustom("检查项");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }
}
