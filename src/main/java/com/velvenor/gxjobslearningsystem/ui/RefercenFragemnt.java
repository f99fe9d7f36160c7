/*
 * Lists the reference materials of one book in pages and lets the user read a tapped item online
 * or download it. initData takes the book id from mBaseParams, and getparameters sends it as
 * mainidBook to getUrl. resolveResponse parses the rows into a shared list behind one adapter.
 * showOptionsDialog sends online reading to a courseware activity chosen by the item's bookForm,
 * and download goes through showDialog, which can reuse a tagged dialog fragment already in the
 * manager.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.adapter.RrefercenAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.Refercen;
import com.velvenor.gxjobslearningsystem.entity.RefercenOriginal;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class RefercenFragemnt extends BaseListFragment {
    private RrefercenAdapter adapter;
    private String bookId;
    /**
     * Holds the rows from all loaded pages. The adapter wraps this same list, so it is refilled in
     * place.
     */
    private ArrayList<Refercen> refercens;
    private AlertDialog dialog;

    @Override
    public void initData() {
        super.initData();
        bookId = mBaseParams.getId();
        refercens = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setIsPaging(true);
        mListview.setDividerHeight(0);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted back by one to index refercens, so position 1 maps
                // to the first row.
                final Refercen refercen = refercens.get(position - 1);
                showOptionsDialog(refercen);
            }
        });
        setTitleCustom("参考资料");
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty mParams = new ParamsNotEmpty();
        mParams.put("mainidBook", bookId);
        return mParams.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        ArrayList<Refercen> list = gson.fromJson(response, RefercenOriginal.class).getRows();
        // Page 1 replaces earlier rows, and later pages append to them.
        if (isPaging() && getCurrentPage() == 1) {
            refercens.clear();
        }
        refercens.addAll(list);
        if (adapter == null) {
            adapter = new RrefercenAdapter(mActivity, refercens);
            mListview.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public void showOptionsDialog(final Refercen refercen) {
        String[] options = {"在线阅读", "下载"};
        // Items get a null listener here, and the real click handling is attached to the dialog's
        // list in onShow. Because that handler replaces any default one, each branch dismisses the
        // dialog itself.
        dialog = new AlertDialog.Builder(mActivity).setItems(options, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // Option 0 reads online with type 2 and the book id, and the target screen
                        // depends on bookForm. doc passes the PDF path, images passes the document
                        // path, and video passes no name. Any other form opens nothing, though the
                        // dialog still closes.
                        if (position == 0) {
                            BaseParams mParameter = new BaseParams();
                            mParameter.setId(bookId);
                            mParameter.setType(2);
                            String bookForm = refercen.getBookForm();
                            if ("doc".equals(bookForm)) {
                                mParameter.setName(refercen.getDocumentPdfPath());
                                BaseVolleyActivity.newInstance(mActivity, CoursewareDocActivity.class, mParameter, 0);
                            } else if ("images".equals(bookForm)) {
                                mParameter.setName(refercen.getDocumentPath());
                                BaseVolleyActivity.newInstance(mActivity, CoursewareImagesActivity.class, mParameter, 0);
                            } else if ("video".equals(bookForm)) {
                                BaseVolleyActivity.newInstance(mActivity, CoursewareVideoActivity.class, mParameter, 0);
                            }
                            dialog.dismiss();
                        } else if (position == 1) {
                            String documentPath = refercen.getDocumentPath();
                            // Download opens ExtraDownLoadDialogFragment for the item's document
                            // path with request code 0 and an empty tag. The empty tag skips the
                            // lookup in showDialog, so a new instance is shown each time.
                            showDialog(ExtraDownLoadDialogFragment.newInstance("", documentPath), 0, "");
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void showDialog(DialogFragment dialogFragment, int requestCode, String tag) {
        if (dialogFragment == null) {
            return;
        }
        // A null tag becomes empty, which later skips the tag lookup.
        if (tag == null) {
            tag = "";
        }
        try {
            FragmentManager fm = mActivity.getSupportFragmentManager();
            // With a non-empty tag, a DialogFragment already registered under that tag is shown in
            // place of the passed one. If that dialog is visible, nothing happens, which prevents
            // duplicates.
            if (!MyStringUtil.isEmptyOrNullText(tag) && fm.findFragmentByTag(tag) instanceof DialogFragment) {
                dialogFragment = (DialogFragment) fm.findFragmentByTag(tag);
            }
            if (dialogFragment.isVisible()) {
                return;
            }
            // Setting this fragment as the target lets the dialog report back under requestCode.
            dialogFragment.setTargetFragment(this, requestCode);
            dialogFragment.show(fm, tag);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookDocument/getListByMainidBook.ht";
    }

}
