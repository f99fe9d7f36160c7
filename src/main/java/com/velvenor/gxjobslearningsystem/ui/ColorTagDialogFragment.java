/*
 * Lets the user pick a coloured tag or create a new one, and returns it to the target fragment.
 * onCreateDialog builds a progress dialog, which it returns, a create form and a tag list dialog,
 * then starts loadTagList. When the list request answers, the progress dialog closes and the list
 * dialog opens over the fetched rows. Picking a row, or a create request that succeeds, hands the
 * tag to returnSelectedTag. tagAdapter must already exist when onCreateDialog runs, because the
 * list dialog captures it.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.ColorTagAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.DDictionary;
import com.velvenor.gxjobslearningsystem.entity.DDictionaryDetailOriginal;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNodeListOriginal;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.CustomTextView;
import com.skydoves.colorpickerview.ColorPickerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/*
 * 选择标签
 */
public class ColorTagDialogFragment extends BaseDialogFragment {

    @BindView(R.id.cpv_tagColor)
    ColorPickerView cpvTagColor;
    @BindView(R.id.et_tagName)
    EditText etTagName;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ctv_selectColor)
    CustomTextView ctvSelectColor;

    /**
     * progressDialog is the dialog this fragment returns. createTagDialog holds the form for a new
     * tag, and tagListDialog shows the fetched tags.
     */
    private AlertDialog progressDialog, createTagDialog, tagListDialog;
    /**
     * The adapter holds this same list, so loadTagList refills it in place.
     */
    private ArrayList<ZTreeNode> tags;
    private ColorTagAdapter tagAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass dialog is discarded, and progressDialog is returned instead.
        super.onCreateDialog(savedInstanceState);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(mActivity.getLayoutInflater().inflate(R.layout.learn_dialog_progress, null));
        progressDialog = dialogBuilder.create();

        View view = mActivity.getLayoutInflater().inflate(R.layout.learn_dialog_label_update, null);
        ButterKnife.bind(this, view);
        cpvTagColor.setColorListener(new ColorPickerView.ColorListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                // Keeps the preview swatch in step with the colour picked on the palette.
                ctvSelectColor.setSolidColor(selectedColor);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewTag();
            }
        });
        createTagDialog = new AlertDialog.Builder(mActivity).setView(view).create();

        // A row tap closes the list and returns that tag. The positive button closes the list and
        // opens the create form.
        tagListDialog = new AlertDialog.Builder(mActivity).setTitle("标签").setAdapter(tagAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ZTreeNode node = tagAdapter.getItem(which);
                returnSelectedTag(node);
            }
        }).setPositiveButton(R.string.learn_createNewTag, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createTagDialog.show();
            }
        }).create();

        loadTagList();
        // The progress dialog shows first, while the tag list request is running.
        return progressDialog;
    }

    private void returnSelectedTag(ZTreeNode tag) {
        // With no target fragment the choice is dropped, and the create form stays open.
        if (getTargetFragment() == null) return;
        int targetRequestCode = getTargetRequestCode();
        Intent intent = new Intent();
        BaseParams params = new BaseParams();
        params.setItem(tag);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        // The target's onActivityResult is called directly with RESULT_OK, and the tag is carried
        // in a BaseParams under EXTRA_PARAMS.
        getTargetFragment().onActivityResult(targetRequestCode, Activity.RESULT_OK, intent);

        // This closes the create form after a new tag is returned, and does nothing after a plain
        // list pick.
        if (createTagDialog != null && createTagDialog.isShowing()) {
            createTagDialog.dismiss();
        }
    }

    private void submitNewTag() {
        int color = cpvTagColor.getColor();
        String tagName = MyStringUtil.getTrimmedText(etTagName);
        // Checks run in order and stop at the first failure. A colour of 0 is treated as nothing
        // picked, then a blank name is rejected, then names longer than seven characters are
        // rejected.
        if (color == 0) {
            ToastUtil.showToast("请点击调色盘选择标签颜色");
            return;
        } else if (MyStringUtil.isBlank(tagName)) {
            ToastUtil.showToast("请输入标签名称");
            return;
        } else if (tagName.length() > 7) {
            ToastUtil.showToast("标签不能超过6个字");
            return;
        }
        String url = ApiConst.buildUrl("/ZTree/TreeNodeData/addLabelType.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Masking drops alpha and %06X zero-pads, so 0xFF3366CC gives "#3366CC" and 0xFF0000FF
        // gives "#0000FF".
        params.put("extParam", String.format("#%06X", 0xFFFFFF & color));
        params.put("name", tagName);
        params.put("topicKindCode", mBaseParams.getCode());
        params.put("topicKindName", mBaseParams.getName());
        params.put("isCommon", String.valueOf(0));
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                ToastUtil.showToast(MyStringUtil.concatNonNull(getString(R.string.learn_createNewTag),
                        getString(R.string.learn_failure)));
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                DDictionaryDetailOriginal original = new Gson().fromJson(response, DDictionaryDetailOriginal.class);
                ToastUtil.showToast(original.getMessage());
                // The server message is shown in every case, but a tag is built only when result
                // is 1. It uses recordText as its name and recordCode as extParam, the same fields
                // a listed tag uses.
                if (original.getResult() == 1) {
                    DDictionary dDictionary = original.getData();
                    ZTreeNode tag = new ZTreeNode();
                    tag.setName(dDictionary.getRecordText());
                    tag.setExtParam(dDictionary.getRecordCode());
                    returnSelectedTag(tag);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        tags = new ArrayList<>();
        // The list and adapter are created here, ahead of onCreateDialog, which builds the list
        // dialog on this adapter.
        tagAdapter = new ColorTagAdapter(mActivity, tags);
    }

    private void loadTagList() {
        String url = ApiConst.buildUrl(getTagUrl());
        HashMap<String, String> params = buildTagParams();

        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                // On error only the progress dialog closes, and the tag list is never shown.
                progressDialog.dismiss();
            }

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                progressDialog.dismiss();
                // The list dialog opens first, and notifyDataSetChanged then updates its rows in
                // place.
                tagListDialog.show();
                ZTreeNodeListOriginal original = new Gson().fromJson(response, ZTreeNodeListOriginal.class);
                ArrayList<ZTreeNode> list = original.getRows();
                tags.clear();
                tags.addAll(list);
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends the dictionary flag and client type along with the topic kind code and name from
     * mBaseParams.
     */
    public HashMap<String, String> buildTagParams() {
        return new ParamsNotEmpty().put("dictFlag", "diseaseGrade")
                .put("type", "mobile")
                .put("topicKindCode", mBaseParams.getCode())
                .put("topicKindName", mBaseParams.getName())
                .getParams();
    }

    /**
     * Path of the tag list endpoint, which loadTagList expands with ApiConst.buildUrl.
     */
    public String getTagUrl() {
        return "/ZTree/TreeNodeData/getProjectCodeTree_v293.ht";
    }
}
