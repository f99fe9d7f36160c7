/*
 * Edits the AnnounceQuery passed in from the announcement list and returns it as the activity
 * result. Each field shows the query's current value; the status and kind pickers answer through
 * onActivityResult, while the date pickers write into the query straight away. Confirm copies the
 * keyword text, puts the query in the result under EXTRA_PARAMS with RESULT_OK and finishes; the
 * home button finishes without a result. The query must be read from mBaseParams in onCreate
 * before initView fills the fields from it.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.BaseYMDTimeDialogFragment;
import com.velvenor.manageproject.base.SimpleTreeListParams;
import com.velvenor.manageproject.base.ZTreeListActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.entity.AnnounceQuery;
import com.velvenor.manageproject.entity.CustomerDialog;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import java.util.Date;

public class PublishAnnounceQueryFragment extends BaseFragment {
    @BindView(R.id.tv_announceDataStatus)
    SingleLineViewNew tvAnnounceDataStatus;
    @BindView(R.id.tv_beginregDate)
    SingleLineViewNew tvBeginregDate;
    @BindView(R.id.tv_endregDate)
    SingleLineViewNew tvEndregDate;
    @BindView(R.id.tv_announceKind)
    SingleLineViewNew tvAnnounceKind;
    @BindView(R.id.et_keyWords)
    SingleLineViewNew etKeyWords;

    /**
     * This is the object taken from the caller's params; it is changed in place and sent back
     * whole on confirm.
     */
    private AnnounceQuery query;
    /**
     * The two request codes only tell the status and kind results apart in onActivityResult.
     */
    private final int dataStatusRequestCode = 1;
    private final int docKindRequestCode = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        setTitleCustom(R.string.query);
        query = (AnnounceQuery) mBaseParams.getItem();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirm, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishing without setResult leaves the caller with a non-OK result, so its filters
            // stay as they were.
            case android.R.id.home:
                getActivity().finish();
                return true;
            case R.id.menu_item_confirm:
                // The keyword field is read only here, while status, dates and kind are written
                // into query as soon as they are picked.
                query.setDocKeyWords(etKeyWords.getTextContent());
                Intent data = new Intent();
                data.putExtra(EXTRA_PARAMS, query);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Each field opens on the query's current value, such as the list screen's default date
        // range.
        tvAnnounceDataStatus.setTextContent(query.getDataStatusName());
        tvBeginregDate.setTextContent(query.getBeginregDate());
        tvEndregDate.setTextContent(query.getEndregDate());
        tvAnnounceKind.setTextContent(query.getDocKindName());
        etKeyWords.setTextContent(query.getDocKeyWords());

        tvAnnounceDataStatus.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen status comes back in onActivityResult under dataStatusRequestCode.
                showDialog(new RequisitionDataStatusDialogFragment(), dataStatusRequestCode);
            }
        });
        tvBeginregDate.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the stored begin date, and the chosen date is saved and
                // shown in the same yyyy-MM-dd form the list screen sends.
                showDialog(BaseYMDTimeDialogFragment.newInstance(MyDateUtil.parseDate(query.getBeginregDate())).setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        query.setBeginregDate(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        tvBeginregDate.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                    }
                }));
            }
        });
        tvEndregDate.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end date follows the same pattern as the begin date: open on the stored
                // value, then save and show it as yyyy-MM-dd.
                showDialog(BaseYMDTimeDialogFragment.newInstance(MyDateUtil.parseDate(query.getEndregDate())).setCallBack(new BaseYMDTimeDialogFragment.CallBack() {
                    @Override
                    public void select(Date date) {
                        query.setEndregDate(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                        tvEndregDate.setTextContent(MyDateUtil.formatDateSafe(date, "yyyy-MM-dd"));
                    }
                }));
            }
        });
        tvAnnounceKind.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tree picker on the document-kind branch named by "-ZSLB-QYGG"; the
                // chosen node comes back under docKindRequestCode.
                BaseVolleyActivity.newInstance(PublishAnnounceQueryFragment.this, ZTreeListActivity.class,
                        ZTreeListActivity.getParamsDocKind(mActivity, "-ZSLB-QYGG"), docKindRequestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The chosen status supplies both the code sent to the server (its id) and the name shown
        // on screen.
        if (requestCode == dataStatusRequestCode) {
            CustomerDialog item = (CustomerDialog) data
                    .getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_DATA_STATUS");
            query.setDataStatusCode(item.getId());
            query.setDataStatusName(item.getName());
            tvAnnounceDataStatus.setTextContent(item.getName());
        }
        if (requestCode == docKindRequestCode) {
            // The tree picker wraps its chosen ZTreeNode in a SimpleTreeListParams; the node's
            // custom attributes become the document-kind code and its name is displayed.
            SimpleTreeListParams oParams = (SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS);
            ZTreeNode customerDialog = (ZTreeNode) oParams.getItem();
            query.setDocKindCode(customerDialog.getCustomAttrs());
            query.setDocKindName(customerDialog.getName());
            tvAnnounceKind.setTextContent(customerDialog.getName());
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_announce_query;
    }
}
