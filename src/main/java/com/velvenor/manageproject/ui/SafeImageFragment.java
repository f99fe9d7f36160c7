/*
 * Edits one check item: it shows the item's attached images in a gallery, lets the user upload
 * more and edit the item's evaluation text. The item and main id arrive in the base params; images
 * is the item's image list, or a new empty list when no item is given. returnResult puts the main
 * id, the text and the item with its images into the activity result. It is called from the home
 * and add menu items and from the host activity's back key.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

public class SafeImageFragment extends BaseFragment{

    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;
    private ArrayList<DdProjectSdefpropData> images;

    @BindView(R.id.iv_attachImage)
    ImageView ivAttachImage;
    @BindView(R.id.ll_yescamera)
    LinearLayout llYescamera;
    @BindView(R.id.et_ceping)
    EditText mEtCeping;
    private String mainId;
    private GetAllDuty.ItemListBean item;
    Unbinder unbinder;

    public SafeImageFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here, so unbinder must be released in onDestroyView.
        View view =inflater.inflate(R.layout.fragment_safeimage, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void initData() {
        super.initData();

        // An empty id becomes "", so the upload dialog and the result never get null.
        mainId= MyStringUtil.defaultIfEmpty(mBaseParams.getId(),"");
        item = (GetAllDuty.ItemListBean) mBaseParams.getItem();
        // Without an item a fresh empty list is used, so the gallery and the upload dialog still
        // have a list to work with.
        if(item != null) images = item.getImageList();
        else images=new ArrayList<>();

    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        MyViewUtil.renderAttachments(mActivity, images, llGallery, true);

        ivAttachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no item, every tap passes a new empty list to the upload dialog.
                if(item==null){
                    images = new ArrayList<>();
                }
                MyViewUtil.showUploadDialog(mActivity, mainId, "project.r_project_duty_person_sub", images, llGallery, true, true);

            }
        });

        // A null item and an empty description both give "".
        String message = item != null ? MyStringUtil.defaultIfEmpty(item.getEvaluateDesc(), "") : "";

        // The text is prefilled only when MyStringUtil.isEmptyOrNullLiteral rejects the
        // description.
        if(!MyStringUtil.isEmptyOrNullLiteral(message)){
            mEtCeping.setText(message);
        }
        setTitleCustom("检查项");

    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_commiteditext, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home and add both set the result before finishing, and returning true consumes the
            // event.
            case android.R.id.home:
                //点击了 home 键，也就是左上角的向上
                returnResult();
                getActivity().finish();
                return true;
            case R.id.menu_item_add:
                returnResult();
                mActivity.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The item is updated only when present, so without one the "image" extra is null while the id
     * and text are still sent.
     */
    public void returnResult() {

        String editText=mEtCeping.getText().toString();
        Intent i=new Intent();
        i.putExtra("maindid",mainId);
        i.putExtra("edit",editText);
        if(item != null) item.setImageList(images);
        i.putExtra("image",item);

        mActivity.setResult(Activity.RESULT_OK,i);
    }


    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the base class has torn down the view.
        unbinder.unbind();
    }
}
