/*
 * Shows the scoring items of a duty check as rows, each with a 1-based number, the item text, its
 * score over its maximum and a checkbox marking the item as scored. The adapter shares state with
 * the owning fragment. Checking a box calls the fragment's score dialog, and unchecking reports
 * the removed score to the fragment. The attachment icon opens an image screen through the
 * fragment. Item objects are changed in place, so getItems returns the list that holds the edited
 * status and scores.
 */
package com.velvenor.manageproject.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GetAllDuty;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.GetAllWithDutyFragment;
import com.velvenor.manageproject.ui.SafeImageActivity;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class GetAlldutyAdapter extends BaseButterKnifeAdapter<GetAllDuty.ItemListBean> {
    private ArrayList<GetAllDuty.ItemListBean> items;
    private GetAllWithDutyFragment fragment;
    private boolean editable;

    public GetAlldutyAdapter(BaseVolleyActivity activity, ArrayList<GetAllDuty.ItemListBean> items,
                             GetAllWithDutyFragment fragment, boolean editable) {
        super(activity, items);
        this.items = items;
        this.fragment = fragment;
        this.editable = editable;

    }

    /**
     * Reports non-empty even when there are no rows, so the list's empty view is never shown.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_getallduty;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(final GetAllDuty.ItemListBean item, final BaseViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvGaa.setText(item.getResultItem());
        // Missing or unparsable values become 0, and the remark serves as the maximum; for example
        // a score of "8" with a remark of "10" displays as 8/10分.
        int score = MyStringUtil.toInt(item.getResultScore(), 0);
        final int total = MyStringUtil.toInt(item.getRemark(), 0);

        viewHolder.tvEdscore.setText(score + "/" + total + "分");
        // Row numbers start at 1.
        viewHolder.tvPostion.setText((position + 1) + "");
        String status = MyStringUtil.valueOrDefault(item.getResultStatus(), "");
        viewHolder.cbGd.setEnabled(editable);
        // The old listener is removed before setChecked, so restoring the box for a recycled row
        // fires no change for the previous item or for this one.
        viewHolder.cbGd.setOnCheckedChangeListener(null);
        // Any non-empty status, not only "A", shows the box as checked.
        if (!MyStringUtil.isEmpty(status)) {
            viewHolder.cbGd.setChecked(true);
        } else {
            viewHolder.cbGd.setChecked(false);
        }
        viewHolder.cbGd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The fragment gets the maximum and the row, and the status is marked "A"
                    // right afterwards, before any score is entered.
                    fragment.showScoreDialog(total, position);
                    item.setResultStatus("A");
                } else {
                    // Read before the score is zeroed below, so the fragment learns the amount
                    // being removed; for example a stored 8 is passed on and then set to 0.
                    int currentScore = MyStringUtil.toInt(item.getResultScore(), 0);
                    viewHolder.tvEdscore.setText(0 + "/" + total);
                    fragment.updateScore(currentScore, position, false);
                    mList.get(position).setResultScore(0);
                    mList.get(position).setResultStatus("");
                }
            }
        });
        // INVISIBLE keeps the icon's space, so rows line up in both modes.
        if (editable) {
            viewHolder.ivGaattachImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivGaattachImage.setVisibility(View.INVISIBLE);
        }
        viewHolder.ivGaattachImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseParams params = new BaseParams();
                String id = item.getId();
                params.setItem(item);
                params.setId(id);
                // Started from the fragment with request code 100, carrying the item and its id.
                BaseVolleyActivity.newInstance(fragment, SafeImageActivity.class, params, 100);

            }
        });

    }

    public ArrayList<GetAllDuty.ItemListBean> getItems() {
        return items;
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
        @BindView(R.id.tv_postion)
        TextView tvPostion;

        protected ViewHolder(View view) {
            super(view);
        }
    }

}
