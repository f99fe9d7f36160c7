/*
 * Lists business config records as flat rows with a flag icon. The icon shows whether each record
 * is marked and reports clicks to the owner through Callback. The base adapter gets this row
 * layout through setLayoutId and this holder through initHolder. initView then fills a holder from
 * one record at a time, so every view it touches must be set on every call.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class BusinessRecordMarkedAdapter extends BaseButterKnifeAdapter<sBusinessConfigRecord>{

    /**
     * Hides the flag icon for every row when true. The click listener is still attached to it.
     */
    private boolean hideFlag;
    private Callback callback;

    public interface Callback{
        /**
         * Receives the clicked record and whether it was marked at click time, so the owner can
         * toggle it.
         */
        void onFlagClick(sBusinessConfigRecord record, boolean marked);
    }

    public BusinessRecordMarkedAdapter(BaseVolleyActivity activity, ArrayList<sBusinessConfigRecord> datas,
                                       Callback callback, boolean hideFlag){
        super(activity, datas);
        this.callback = callback;
        this.hideFlag = hideFlag;
    }

    @Override
    protected int setLayoutId(){
        // The layout must contain every id that ViewHolder binds.
        return R.layout.adapter_business_record_marked;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView){
        return new ViewHolder(convertView);
    }

    protected class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_regInfo)
        TextView tvRegInfo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)
        TextView mTvProjectName;
        @BindView(R.id.tv_recordType)
        TextView mTvRecordType;
        @BindView(R.id.ll_gallery)
        LinearLayout llGallery;
        @BindView(R.id.iv_marked)
        ImageView mIvFlag;

        ViewHolder(View convertView){
            super(convertView);
        }
    }

    @Override
    protected void initView(final sBusinessConfigRecord record, BaseViewHolder holder, int position){
        ViewHolder viewHolder = (ViewHolder) holder;
        String titleColor = record.getTitleColor();
        // Only values containing "#" are parsed as colors; anything else, or a malformed value,
        // uses the standard important color.
        if(!MyStringUtil.isEmptyOrNullLiteral(titleColor) && titleColor.contains("#")){
            try {
                viewHolder.tvRegInfo.setTextColor(Color.parseColor(titleColor));
            } catch (IllegalArgumentException e) {
                viewHolder.tvRegInfo.setTextColor(context.getResources().getColor(R.color.standard_important));
            }
        } else {
            viewHolder.tvRegInfo.setTextColor(context.getResources().getColor(R.color.standard_important));
        }
        // Shows the date and the staff name, separated by three spaces.
        viewHolder.tvRegInfo.setText(MyStringUtil.concatAll(record.getRegDate(), "   ", record.getRegStaffName()));
        viewHolder.mTvProjectName.setText(record.getProjectName());
        viewHolder.mTvRecordType.setText(record.getDictFlagName());
        // Only the project name is hidden when empty or the null literal. The record type label
        // stays visible whatever its value.
        viewHolder.mTvProjectName.setVisibility(MyStringUtil.isEmptyOrNullLiteral(record.getProjectName()) ? View.GONE
            : View.VISIBLE);
        viewHolder.tvContent.setText(Html.fromHtml(MyStringUtil.orNoData(record.getMainContent())));
        MyViewUtil.renderAttachments(context, record.getImageList(), viewHolder.llGallery);
        viewHolder.mIvFlag.setVisibility(hideFlag ? View.GONE : View.VISIBLE);
        // Only the trimmed value "T" counts as marked and shows the filled flag. Any other value,
        // including null, shows the add-flag icon.
        viewHolder.mIvFlag.setImageResource(MyStringUtil.equalsTrimmed("T", record.getIsBenchmarking()) ? R.drawable.ic_flag
            : R.drawable.ic_flag_add);
        viewHolder.mIvFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // The marked state is read from the record when the click happens, not when the
                // row is bound, so a record updated since then reports its current state.
                callback.onFlagClick(record, MyStringUtil.equalsTrimmed("T", record.getIsBenchmarking()));
            }
        });
    }

    @Override
    public boolean isEmpty(){
        // Reports non-empty even when the data list has no items.
        return false;
    }

}
