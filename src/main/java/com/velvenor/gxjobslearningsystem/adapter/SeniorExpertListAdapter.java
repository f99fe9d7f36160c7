/*
 * Shows expert cards without actions, using the list layout. Each item is cast to SeniorExpert, so
 * the runtime items must be of that type. Binding matches SeniorExpertAdapter for the photo, name,
 * specialty and record line, but hides the bottom-right text and both action buttons on every row,
 * and there is no callback. A single SparseBooleanArray is shared by all rows'
 * MyExpandableTextView through setText with the position.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.SeniorExpert;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.widget.MyExpandableTextView;

import java.util.ArrayList;

public class SeniorExpertListAdapter<T> extends BaseAdapter {
    /**
     * The empty initial list is replaced by the constructor's argument, so the caller's list is
     * used directly.
     */
    private ArrayList<T>         items         = new ArrayList<T>();
    private LayoutInflater       inflater;
    /**
     * One array per adapter, passed with each position to the expandable text view so its record
     * persists across recycling.
     */
    private SparseBooleanArray   checkedStates;

    public SeniorExpertListAdapter(Context context, ArrayList<T> mItems) {
        this.inflater = LayoutInflater.from(context);
        this.items = mItems;
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Id equals position.
        return position;
    }

    static class ViewHolder{
        @BindView(R.id.iv_logo)       ImageView              ivLogo;
        @BindView(R.id.tv_title)      TextView               tvTitle;
        @BindView(R.id.tv_contentLeft)TextView               tvContentLeft;
        @BindView(R.id.tv_content)    TextView               tvContent;
        @BindView(R.id.iv_attent)     TextView               ivAttent;
        @BindView(R.id.iv_ask)        TextView               ivAsk;
        @BindView(R.id.ll_expand)     MyExpandableTextView   llExpand;
        @BindView(R.id.tv_bottomRight)TextView               tvBottomRight;
        @BindView(R.id.tv_bottomLeft) TextView               tvBottomLeft;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds the holder only for new rows; recycled rows take it from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_expert_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Cast fails for items that are not SeniorExpert.
        SeniorExpert s = (SeniorExpert) getItem(position);
        holder.ivLogo.setImageResource(R.drawable.learn_photo);
        holder.tvTitle.setText(s.getExportName());
        holder.tvContentLeft.setText("专业：");
        holder.llExpand.setText(s.getExportKindName(),checkedStates,position);
        // Fixed label followed by the record info, joined through MyStringUtil.concatNonNull.
        holder.tvBottomLeft.setText(MyStringUtil.concatNonNull(new String[]{"专家履历：",s.getRecordInfo()}));
        // Hidden again on every bind, so no row shows the right-hand text or either action button.
        holder.tvBottomRight.setVisibility(View.GONE);
        holder.ivAttent.setVisibility(View.GONE);
        holder.ivAsk.setVisibility(View.GONE);
        return convertView;
    }
}
