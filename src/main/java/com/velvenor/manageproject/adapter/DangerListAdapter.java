/*
 * Shows DangerList hazard records as list rows. The base adapter inflates adapter_dangetlist for
 * each row through setLayoutId and wraps it with initHolder. It then calls initView to copy one
 * record's fields into the holder's views. The holder's fields are filled by the matching
 * ViewHolder_ViewBinding class.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class DangerListAdapter extends BaseButterKnifeAdapter<DangerList> {
    public DangerListAdapter(BaseVolleyActivity context, ArrayList<DangerList> data) {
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
    protected BaseButterKnifeAdapter<DangerList>.BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Holds the row views named by the BindView ids. DangerListAdapter$ViewHolder_ViewBinding
     * looks up the same ids.
     */
    class ViewHolder extends BaseButterKnifeAdapter<DangerList>.BaseViewHolder {
        @BindView(R.id.list_danger_name)
        TextView mListDangerName;
        @BindView(R.id.list_danger_type)
        TextView mListDangerType;
        @BindView(R.id.list_danger_location)
        TextView mListDangerLocation;
        @BindView(R.id.list_danger_time_and_name)
        TextView mListDangerTimeAndName;
        @BindView(R.id.danger_list_item)
        LinearLayout mDangerListItem;
        @BindView(R.id.peopleName)
        TextView mTvPeopleName;
        @BindView(R.id.tv_dangerStatus)
        TextView mTvDangerStatus;
        @BindView(R.id.ifDealedText)
        TextView ifDealedText;

        protected ViewHolder(View convertView) {
            super(convertView);
        }
    }

    @Override
    protected void initView(DangerList t, BaseButterKnifeAdapter<DangerList>.BaseViewHolder holder, int position) {
        // The cast holds because initHolder only ever creates this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // The colon string acts as a format that takes two arguments: the dangerName label and the
        // title. A null or empty title is passed as an empty string.
        viewHolder.mListDangerName.setText(String.format(getContext()
                .getResources().getString(R.string.colon),
                getContext().getResources().getString(R.string.dangerName), (!TextUtils.isEmpty(t.getHdTitle()) ? t.getHdTitle() : "")));

        // The category name is shown only when the description is non-empty, and the station name
        // only when the place is non-empty. Otherwise the field is set to an empty string.
        viewHolder.mListDangerType.setText(!TextUtils.isEmpty(t.getHdDesc()) ? t.getHidCagetoryName() : "");
        viewHolder.mListDangerLocation.setText(!TextUtils.isEmpty(t.getHdPlace()) ? t.getHidStationName() : "");

        viewHolder.mListDangerTimeAndName.setText(!TextUtils.isEmpty(t.getFindTime()) ? t.getFindTime() : "");

        // Set directly, with no empty check, unlike the fields above.
        viewHolder.mTvPeopleName.setText(t.getRegStaffName());
        // A switch on a null status string throws NullPointerException. Each known status code
        // selects a fixed label. An unrecognised code falls to default, which sets nothing, so a
        // reused row keeps the label from the record it showed before.
        switch (t.getDataStatus()) {
            case "new":
                viewHolder.mTvDangerStatus.setText("草稿");
                break;
            case "submit":
                viewHolder.mTvDangerStatus.setText("审核中");
                break;
            case "newback":
                viewHolder.mTvDangerStatus.setText("退回修改");
                break;

            case "publish":
                viewHolder.mTvDangerStatus.setText("待治理");
                break;

            case "now":
                viewHolder.mTvDangerStatus.setText("治理中");
                break;
            case "T":
                viewHolder.mTvDangerStatus.setText("已治理");
                break;
            default:
                break;
        }
    }
}
