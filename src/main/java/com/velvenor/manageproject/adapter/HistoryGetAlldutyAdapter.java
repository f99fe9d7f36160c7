/*
 * Lists the items of one duty check record. Each row shows a numbered item text, its score out of
 * a full score, and a read-only check mark that is set when the item has a result status. Each row
 * also has an image button that opens HistorySafeImageActivity for that item, started through the
 * fragment passed in. initView passes every row to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GetAllDuty;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.HistoryGetAllDutyFragment;
import com.velvenor.manageproject.ui.HistorySafeImageActivity;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class HistoryGetAlldutyAdapter extends BaseButterKnifeAdapter<GetAllDuty.ItemListBean> {
    private ArrayList<GetAllDuty.ItemListBean> items;
    /**
     * The fragment through which the image screen is launched.
     */
    private HistoryGetAllDutyFragment fragment;

    @Override
    protected void initView(GetAllDuty.ItemListBean item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindItem(item, holder, position);

    }

    public HistoryGetAlldutyAdapter(BaseVolleyActivity context, ArrayList<GetAllDuty.ItemListBean> data, HistoryGetAllDutyFragment fragment) {
        super(context, data);
        this.items = data;
        this.fragment = fragment;

    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_getallduty;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    class ViewHolder extends BaseButterKnifeAdapter<GetAllDuty.ItemListBean>.BaseViewHolder {
        @BindView(R.id.tv_gaa)
        TextView tvGaa;
        @BindView(R.id.cb_gd)
        CheckBox cbGd;
        @BindView(R.id.iv_gaattachImage)
        ImageView ivGaattachImage;
        @BindView(R.id.tv_edscore)
        TextView tvEdscore;

        protected ViewHolder(View convertView) {
            super(convertView);
        }
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(GetAllDuty.ItemListBean item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Numbering is 1-based, so position 0 with item text "A" reads "1.A".
        holder.tvGaa.setText((position + 1) + "." + item.getResultItem());

        // The score comes from resultScore and the full score from remark, each with 0 as the
        // default; "8" and "10" give "8/10分".
        int score = MyStringUtil.toInt(item.getResultScore(), 0);
        int fullScore = MyStringUtil.toInt(item.getRemark(), 0);
        holder.tvEdscore.setText(score + "/" + fullScore + "分");
        String resultStatus = item.getResultStatus();
        resultStatus = MyStringUtil.valueOrDefault(resultStatus, "");

        // The box is display-only. Clearing its listener before setChecked keeps a listener left
        // on a recycled row from firing for this item.
        holder.cbGd.setEnabled(false);
        holder.cbGd.setOnCheckedChangeListener(null);
        // Any non-empty status checks the box; a null status was turned into "" above, so it
        // leaves the box unchecked.
        if (!MyStringUtil.isEmpty(resultStatus)) {
            holder.cbGd.setChecked(true);
        } else {
            holder.cbGd.setChecked(false);

        }
        holder.ivGaattachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the whole item and its id, with request code 0.
                BaseParams<GetAllDuty.ItemListBean> params = new BaseParams<>();
                String id = item.getId();
                params.setItem(item);
                params.setId(id);
                BaseVolleyActivity.newInstance(fragment, HistorySafeImageActivity.class, params, 0);
            }
        });
    }

    /**
     * Always reports non-empty, so an attached list never shows its empty view.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

}
