/*
 * Shows the detail of one announcement. It first shows the copy passed in mBaseParams, then
 * fetches the full content from the server and shows that instead. Each time it shows a detail, it
 * logs an access when the item's read flag is "F" and sets the activity result from the server's
 * answer. Unless the screen is opened with from equal to 1, a menu item opens a dialog where the
 * user writes a read receipt and attaches files. The receipt text is posted under receiptId, the
 * same key the attachments are uploaded under.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.SimpleReturnResponse;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.MyViewUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.UUID;

public class LatestAnnounceMentDetailFragment extends BaseFragment {
    private LatestAnnounceMent.AnnounceMentDetail announceDetail;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.wv_detail_latestAnnouncement)
    WebView wvDetail;
    @BindView(R.id.tv_file_latestAnnouncement)
    TextView tvFile;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.velvenor.gxjobslearningsystem.R.id.cv_file)
    CardView cvFile;
    /**
     * A value of 1 selects the check-detail title and leaves out the receipt menu item.
     */
    private int from;
    /**
     * Either the receipt id already on the detail or a new random UUID; it keys both the
     * attachment uploads and the receipt post.
     */
    private String receiptId;
    private int receiptMenuItemId = 2;
    private ListView fileListView;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_latestannounce_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Anything other than an AnnounceMentDetail is replaced by an empty detail, so
        // announceDetail is never null after this.
        announceDetail = mBaseParams.getItem() instanceof LatestAnnounceMent.AnnounceMentDetail ? (LatestAnnounceMent.AnnounceMentDetail) mBaseParams.getItem() : new LatestAnnounceMent().new AnnounceMentDetail();
        from = mBaseParams.getFrom();
        // An empty or missing receipt id gets a fresh UUID, so each opening of an announcement
        // without one uses a new key.
        receiptId = MyStringUtil.isEmpty(announceDetail.getReceiptId()) ? UUID.randomUUID().toString() : announceDetail.getReceiptId();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(from == 1 ? R.string.checkDetail : R.string.announceDetail);
        // The passed-in copy is shown at once; loadDetail then replaces it if the server returns
        // data.
        bindDetail(announceDetail);
        loadDetail();
        tvFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(ExtraDownLoadDialogFragment.newInstance("", announceDetail.getFilePath()), 0);
            }
        });
    }

    /**
     * A null detail is ignored. Otherwise the detail becomes the current announceDetail, so the
     * file click, the receipt dialog and markAsRead all use the newest copy.
     */
    private void bindDetail(LatestAnnounceMent.AnnounceMentDetail detail) {
        if (detail == null) {
            return;
        }
        this.announceDetail = detail;
        String fileName = this.announceDetail.getFileOriginalName();
        tvTitle.setText(this.announceDetail.getTitle());
        // The file card is hidden only when there is no file name at all. A literal "(null)" keeps
        // the card visible but shows a blank name.
        cvFile.setVisibility(MyStringUtil.isEmpty(fileName) ? View.GONE : View.VISIBLE);
        tvFile.setText(MyStringUtil.isEqual("(null)", fileName) ? "" : fileName);
        tvDate.setText(this.announceDetail.getPublishDate());
        tvName.setText(getString(R.string.publisherHolder, this.announceDetail.getRegStaffName()));
        String html = MyUtils.resizeHtmlImages(this.announceDetail.getDocContentDesc());
        // Loading with the main API URL as base lets relative links and image paths in the HTML
        // resolve against the server.
        wvDetail.loadDataWithBaseURL(ApiConst.getUrlMain(), html, "text/html", "utf-8", null);
        // Runs on every bind, including the rebind after loadDetail, which copies over the earlier
        // isRead value.
        markAsRead();
    }

    private void markAsRead() {
        // Only the exact value "F" goes on to log the access; any other value, including null,
        // returns.
        if (!MyStringUtil.isEqual("F", announceDetail.getIsRead())) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeAccesslog/insertAccessLog.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", announceDetail.getId());
        params.put("type", "mobile");
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                SuccessMessage message = new Gson().fromJson(response, SuccessMessage.class);
                // The result is RESULT_OK only when the server answers "1"; a network error leaves
                // the activity result unchanged.
                mActivity.setResult(MyStringUtil.isEqual("1", message.getResult()) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });

    }

    private void loadDetail() {
        // With no id there is nothing to fetch, and the screen keeps the detail bound from
        // mBaseParams.
        if (MyStringUtil.isEmpty(announceDetail.getId())) {
            return;
        }
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeContent_v290.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", announceDetail.getId());
        params.put("ifGetReadReceipt", "T");

        mActivity.volleyPost(url, params, new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                // A TypeToken keeps the generic type of BaseOriginal, so Gson can build the
                // AnnounceMentDetail inside data.
                Type type = new TypeToken<BaseOriginal<LatestAnnounceMent.AnnounceMentDetail>>() {
                }.getType();
                BaseOriginal<LatestAnnounceMent.AnnounceMentDetail> result = new Gson().fromJson(response, type);
                LatestAnnounceMent.AnnounceMentDetail detail = result.getData();
                // If the reply has no data, the detail already shown is kept.
                if (detail == null) {
                    return;
                }
                // Copies the read flag, title, publish date and receipt list from the current
                // detail over the fetched one, so these values stay the same across the rebind.
                detail.setIsRead(announceDetail.getIsRead());
                detail.setTitle(announceDetail.getTitle());
                detail.setPublishDate(announceDetail.getPublishDate());
                detail.setReceiptList(announceDetail.getReceiptList());
                bindDetail(detail);

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the receipt item only for screens not opened with from equal to 1; its id matches
        // the check in onOptionsItemSelected.
        if (from != 1) {
            MenuUtil.addMenuItem(menu, receiptMenuItemId, R.string.receipt).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (receiptMenuItemId == item.getItemId()) {
            showReceiptDialog();
        }
        // Passes the event to the parent even after handling the receipt item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the read-receipt dialog. It is filled with the existing receipt text and the detail's
     * receipt attachments. The image view opens an upload dialog keyed by receiptId, and the
     * positive button posts the text.
     */
    private void showReceiptDialog() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_receipt, null);
        final EditText et = (EditText) view.findViewById(R.id.et_receiptContent);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_attachImage);
        // Kept in a field so the upload dialog opened below can be given the same list view.
        fileListView = (ListView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.lv_file);
        et.setText(announceDetail.getReadReceipt());
        MyViewUtil.bindAttachmentList(mActivity, announceDetail.getReceiptList(), fileListView, true);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyViewUtil.showFileUploadDialog(mActivity, receiptId, "imsoa.r_doc_knowledge_accesslog", announceDetail.getReceiptList(), fileListView);
            }
        });
        new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.receipt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = MyStringUtil.getTrimmedText(et);
                        // Blank or whitespace-only text sends nothing; the dialog still closes, as
                        // AlertDialog buttons dismiss it.
                        if (MyStringUtil.isEmpty(content)) {
                            return;
                        }
                        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeAccesslog/writeReadReceipt.ht");
                        ParamsNotEmpty params = new ParamsNotEmpty();
                        // Sends the same receiptId that the attachments were uploaded under, which
                        // links the text to those files.
                        params.put("receiptId", receiptId);
                        params.put("mainId", announceDetail.getId());
                        params.put("readReceipt", content);
                        mActivity.volleyPost(url, params.getParams(), new SimpleReturnResponse(mActivity));
                    }
                })
                .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }
}
