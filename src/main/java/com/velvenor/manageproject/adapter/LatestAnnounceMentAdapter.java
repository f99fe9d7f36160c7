/*
 * Renders LatestAnnounceMent.AnnounceMentDetail items as announcement rows and lets the user open
 * an attached file. The base adapter inflates adapter_announce_item and builds a ViewHolder whose
 * constructor hides the more icon. It then calls initView for each item, which forwards to
 * bindAnnounce. That method fills the texts and sets the unread marker. It also attaches a click
 * handler that passes the file path to ExtraDownLoadDialogFragment through DialogUtil.
 */
package com.velvenor.manageproject.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.ExtraDownLoadDialogFragment;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class LatestAnnounceMentAdapter extends BaseButterKnifeAdapter {
    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected void initView(Object obj, BaseViewHolder baseViewHolder, int i) {
        bindAnnounce((LatestAnnounceMent.AnnounceMentDetail) obj, baseViewHolder, i);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected int setLayoutId() {
        return R.layout.adapter_announce_item;
    }

    public LatestAnnounceMentAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList arrayList) {
        super(baseVolleyActivity, arrayList);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Each call rewrites every view and replaces the click listener, so the handler always
     * captures the item just bound.
     */
    protected void bindAnnounce(final LatestAnnounceMent.AnnounceMentDetail announceMentDetail, BaseViewHolder baseViewHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        TextView textView = viewHolder.isRead;
        boolean unread = false;
        // Only an isRead of F, in either case, counts as unread; null, T or any other value hides
        // the marker.
        if (announceMentDetail.getIsRead() != null && "F".equalsIgnoreCase(announceMentDetail.getIsRead())) {
            unread = true;
        }
        // A hidden marker takes no space in the row.
        textView.setVisibility(unread ? View.VISIBLE : View.GONE);
        viewHolder.tvBrief.setText(announceMentDetail.getTitle());
        viewHolder.tvDate.setText(announceMentDetail.getPublishDate());
        viewHolder.tvType.setText(announceMentDetail.getDocKindName());
        // A null description becomes an empty string before Html.fromHtml turns its markup into
        // styled text.
        viewHolder.tvContentDesc.setText(Html.fromHtml(announceMentDetail.getDocContentDesc() == null ? "" : announceMentDetail.getDocContentDesc()));
        // The file name shows only when MyStringUtil.isEmptyOrNullLiteral returns false for the
        // original name; otherwise GONE removes it from the layout.
        viewHolder.tvFileName.setVisibility(MyStringUtil.isEmptyOrNullLiteral(announceMentDetail.getFileOriginalName()) ? View.GONE : View.VISIBLE);
        viewHolder.tvFileName.setText(announceMentDetail.getFileOriginalName());
        viewHolder.tvFileName.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Without a file path the click does nothing, even when the name is visible.
                if (MyStringUtil.isEmptyOrNullLiteral(announceMentDetail.getFilePath())) {
                    return;
                }
                String filePath = announceMentDetail.getFilePath();
                // The dialog gets an empty first argument and the path, and it is shown under an
                // empty tag.
                DialogUtil.showDialogFragment(LatestAnnounceMentAdapter.this.context, ExtraDownLoadDialogFragment.newInstance("", filePath), "");
            }
        });
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    public boolean isEmpty() {
        // Reports items as present even when the list has none.
        return false;
    }

    protected class ViewHolder extends BaseButterKnifeAdapter.BaseViewHolder {
        @BindView(R.id.is_read)
        TextView isRead;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_brief)
        TextView tvBrief;
        @BindView(R.id.tv_contentDesc)
        TextView tvContentDesc;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_fileName)
        TextView tvFileName;
        @BindView(R.id.tv_type)
        TextView tvType;

        ViewHolder(View view) {
            super(view);
            // This runs once per holder and needs ivMore to be bound by the time super returns.
            // Every announcement row then keeps the more icon hidden.
            this.ivMore.setVisibility(View.GONE);
        }
    }
}
