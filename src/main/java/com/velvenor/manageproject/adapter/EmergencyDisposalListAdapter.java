/*
 * Shows EmergencyDisposalEntity records as rows of adapter_dangetlist, the same layout the hazard
 * list uses. initView writes the description, find time and finder name, and sets one of two
 * status labels from ifHandle. It then passes the record's document list to
 * MyViewUtil.renderAttachments to fill the gallery container. setList lets the owner swap in a
 * different backing list.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.EmergencyDisposalEntity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EmergencyDisposalListAdapter extends BaseButterKnifeAdapter<EmergencyDisposalEntity> {
    public EmergencyDisposalListAdapter(BaseVolleyActivity context, ArrayList<EmergencyDisposalEntity> data) {
        super(context, data);
    }

    @Override
    public int getItemViewType(int position) {

        // Delegates unchanged, so each row keeps whatever view type the base class assigns.
        return super.getItemViewType(position);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_dangetlist;
    }

    @Override
    protected BaseButterKnifeAdapter<EmergencyDisposalEntity>.BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseButterKnifeAdapter<EmergencyDisposalEntity>.BaseViewHolder {
        @BindView(R.id.list_danger_name)
        TextView mListDangerName;
        @BindView(R.id.list_danger_time_and_name)
        TextView mListDangerTimeAndName;
        @BindView(R.id.danger_list_item)
        LinearLayout mDangerListItem;
        @BindView(R.id.peopleName)
        TextView mTvPeopleName;
        @BindView(R.id.tv_dangerStatus)
        TextView mTvDangerStatus;
        @BindView(R.id.ll_gallery)
        LinearLayout mLlGallery;

        protected ViewHolder(View convertView) {
            super(convertView);
        }
    }

    @Override
    protected void initView(EmergencyDisposalEntity t, BaseButterKnifeAdapter<EmergencyDisposalEntity>.BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null or empty description or find time becomes an empty string. The finder name below
        // is passed as it is.
        viewHolder.mListDangerName.setText(!TextUtils.isEmpty(t.getDescription()) ? t.getDescription() : "");
        viewHolder.mListDangerTimeAndName.setText(!TextUtils.isEmpty(t.getFindTime()) ? t.getFindTime() : "");
        viewHolder.mTvPeopleName.setText(t.getFinderName());

        // Only exactly "T" counts as handled. Null, empty or any other value, such as "t", shows
        // the unhandled label.
        if (!TextUtils.isEmpty(t.getIfHandle()) && t.getIfHandle().equals("T")) {
            viewHolder.mTvDangerStatus.setText("已治理");
        } else {
            viewHolder.mTvDangerStatus.setText("未治理");
        }
        // Called on each bind with the row's own gallery container, so a reused row is filled from
        // the current record's document list.
        MyViewUtil.renderAttachments(context, t.getDocList(), viewHolder.mLlGallery, false);
    }

    /**
     * Assigns the inherited mList. This method does not call notifyDataSetChanged itself, so the
     * new data appears only after a later notify or redraw.
     */
    public void setList(List<EmergencyDisposalEntity> mList) {
        this.mList = mList;
    }
}
