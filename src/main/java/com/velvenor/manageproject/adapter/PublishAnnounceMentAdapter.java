/*
 * Lists announcements. Each row shows the title, plain text of an HTML description, status
 * styling, date and kind. An optional attachment name opens a download dialog when tapped. For
 * items whose status is "new", a more icon opens a popup menu. Its publish, modify and delete
 * entries are forwarded to the Callback with the row's item. initHolder supplies the ViewHolder,
 * and initView delegates each item to bindView.
 */
package com.velvenor.manageproject.adapter;

import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.ExtraDownLoadDialogFragment;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;

public class PublishAnnounceMentAdapter extends BaseButterKnifeAdapter<LatestAnnounceMent.AnnounceMentDetail> {
    /**
     * Receives popup menu choices. The menu listener calls it unchecked, so it must be non-null.
     */
    private Callback callback;


    public PublishAnnounceMentAdapter(BaseVolleyActivity activity, ArrayList<LatestAnnounceMent.AnnounceMentDetail> mData,
                                      Callback callback) {
        super(activity, mData);
        this.callback=callback;
    }

    @Override
    protected void initView(LatestAnnounceMent.AnnounceMentDetail item, BaseViewHolder mHolder, int position) {
        bindView(item, mHolder, position);
    }

    /**
     * Sets every widget state, including both visibility branches, so reused row views show only
     * the current item.
     */
    protected void bindView(final LatestAnnounceMent.AnnounceMentDetail item, BaseViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.tvBrief.setText(item.getNoticeTitle());
        // Html.fromHtml parses the markup and toString keeps only its text. For example,
        // "<b>Due</b> today" becomes "Due today".
        mHolder.tvContentDesc.setText(Html.fromHtml(item.getDocContentDesc()).toString());
        // Styling of the read-status label is decided by MyUtils from the data status.
        MyUtils.applyStatusStyle(context, mHolder.tvIsRead, item.getDataStatus());
        mHolder.tvDate.setText(item.getRegDate());
        mHolder.tvType.setText(item.getDocKindName());
        // The attachment line is hidden when there is no original file name.
        mHolder.tvFileName.setVisibility(MyStringUtil.isEmpty(item.getFileOriginalName()) ? View.GONE : View.VISIBLE);
        mHolder.tvFileName.setText(item.getFileOriginalName());
        mHolder.tvFileName.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is ignored when there is no stored path, even if a file name is
                    // displayed.
                    if (MyStringUtil.isEmpty(item.getFilePath())) {
                        return;
                    }
                    String filePath = item.getFilePath();
                    DialogUtil.showDialogFragment(context, ExtraDownLoadDialogFragment.newInstance("", filePath), "");
                }
            }
        );
        // The more icon is shown only when the status equals "new". Other statuses get no menu
        // entry point.
        if (MyStringUtil.isEqual("new", item.getDataStatus())) {
            mHolder.ivMore.setVisibility(View.VISIBLE);
        } else {
            mHolder.ivMore.setVisibility(View.GONE);
        }
        // The listener is attached in every case, but it can only fire while the icon is visible.
        mHolder.ivMore.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh popup is built and shown on each tap, anchored to the tapped icon.
                    buildPopupMenu(v, item).show();
                }
            }
        );
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Inflates the announcement menu and routes its three known items to the matching Callback
     * method for data.
     */
    private PopupMenu buildPopupMenu(View anchor, final LatestAnnounceMent.AnnounceMentDetail data) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.menu_announce_info);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Handled items return true to consume the click. Any other id falls through to
                // return false.
                switch (item.getItemId()) {
                    case R.id.menu_item_publish:
                        callback.onPublish(data);
                        return true;
                    case R.id.menu_item_alter:
                        callback.onModify(data);
                        return true;
                    case R.id.menu_item_delete:
                        callback.onDelete(data);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        return popupMenu;
    }
    @Override
    protected int setLayoutId() {
        return R.layout.adapter_announce_item;
    }
    /**
     * Implemented by the host to publish, modify or delete the announcement chosen in a row's
     * popup menu.
     */
    public interface Callback {
        void onPublish(LatestAnnounceMent.AnnounceMentDetail data);
        void onModify(LatestAnnounceMent.AnnounceMentDetail data);
        void onDelete(LatestAnnounceMent.AnnounceMentDetail data);
    }
    /**
     * Fields are filled by the generated ViewHolder_ViewBinding, which uses the ids from these
     * annotations.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_type) TextView tvType;
        @BindView(R.id.tv_brief) TextView tvBrief;
        @BindView(R.id.tv_contentDesc) TextView tvContentDesc;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.is_read) TextView tvIsRead;
        @BindView(R.id.tv_fileName) TextView tvFileName;
        @BindView(R.id.iv_more) ImageView ivMore;
        ViewHolder(View view) {
            super(view);
        }
    }
}
