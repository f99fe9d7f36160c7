/*
 * Renders StageRecord entries as list rows showing the registration date and staff name, the work
 * address, the work text, an attachment gallery and two marker icons. The overridden hooks supply
 * the row layout, create the holder and route per-row binding into bindItem. Each marker icon is
 * shown only when its flag matches "T", and a tap on it is passed with the row's record to the
 * Callback given at construction, so the screen that owns the list decides what a tap does.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class StageRecordAdapter extends BaseButterKnifeAdapter<StageRecord> {
    /**
     * Receives star and flag taps; the listeners call it without a null check, so a null callback
     * throws on the first tap.
     */
    private Callback callback;

    public StageRecordAdapter(BaseVolleyActivity context, ArrayList<StageRecord> list, Callback callback) {
        super(context, list);
        this.callback = callback;
    }

    @Override
    protected void initView(StageRecord baseEntity, BaseViewHolder baseViewHolder, int i) {
        bindItem(baseEntity, baseViewHolder, i);
    }

    @Override
    protected BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The cast works only because initHolder builds this adapter's ViewHolder. For example, a
     * record with regDate "D" and staff name "N" shows "D   N", with three spaces between the two
     * values.
     */
    protected void bindItem(final StageRecord item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvRegInfo.setText(MyStringUtil.concatAll(item.getRegDate(), "   ", item.getRegStaffName()));
        viewHolder.tvAddress.setText(item.getWorkAddress());
        viewHolder.tvContent.setText(item.getWorkInfo());
        MyViewUtil.renderAttachments(context, item.getImageList(), viewHolder.llGallery);
        // Both visibility branches run on every bind, so a reused row never keeps an icon from its
        // previous record; GONE also frees the icon's space.
        viewHolder.mIvStar.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("T", item
                .getIsBrightspot()) ? View.VISIBLE : View.GONE);
        viewHolder.mIvFlag.setVisibility(MyStringUtil.equalsIgnoreCaseTrimmed("T", item
                .getIsBenchmarking()) ? View.VISIBLE : View.GONE);
        // Listeners are set again on each bind and capture the final item, so a reused row reports
        // the record it is currently showing.
        viewHolder.mIvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onStarClick(item);
            }
        });
        viewHolder.mIvFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onFlagClick(item);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_stage_record_item;
    }

    /**
     * Always reports non-empty, whatever the size of the list.
     */
    public boolean isEmpty() {
        return false;
    }

    /**
     * Implemented by the owner of the list; each method gets the record whose icon was tapped.
     */
    public interface Callback {
        void onStarClick(StageRecord item);

        void onFlagClick(StageRecord item);
    }

    /**
     * The fields are filled by the generated ViewBinding class, not in this constructor.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_regInfo)
        TextView tvRegInfo;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_gallery)
        LinearLayout llGallery;
        @BindView(R.id.iv_star)
        ImageView mIvStar;
        @BindView(R.id.iv_flag)
        ImageView mIvFlag;

        ViewHolder(View view) {
            super(view);
        }
    }
}
