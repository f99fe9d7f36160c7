/*
 * Shows a list of expert cards with a fixed photo, name, specialty text, record line, and two
 * action buttons. getView casts each item to SeniorExpert, so the runtime items must be
 * SeniorExpert or binding fails with a ClassCastException. One SparseBooleanArray for the whole
 * adapter is handed, together with the row position, to each row's MyExpandableTextView. Taps on
 * the two buttons are forwarded to the Callback with an action code and the row position.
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

public class SeniorExpertAdapter<T> extends BaseAdapter {
    /**
     * Held by reference; getCount reads its size live, so changes by the caller need
     * notifyDataSetChanged to show.
     */
    private ArrayList<T>         items;
    private LayoutInflater       inflater;
    /**
     * Created once per adapter and passed with each row's position to
     * MyExpandableTextView.setText, so whatever it records outlives row recycling.
     */
    private SparseBooleanArray   checkedStates;
    private SeniorExpertAdapter.Callback callback;

    public SeniorExpertAdapter(Context context, ArrayList<T> items, SeniorExpertAdapter.Callback callback) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.checkedStates = new SparseBooleanArray();
        this.callback = callback;
    }

    /**
     * which is 0 for the ivAttent button and 1 for the ivAsk button, as getView wires them.
     */
    public interface Callback {
        /**
         * @param which 0点赞 1提问
         */
        void onItemAction(int which, int pos);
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
        // The item id is simply the position.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)       ImageView ivLogo;
        @BindView(R.id.tv_title)      TextView tvTitle;
        @BindView(R.id.tv_contentLeft)TextView tvContentLeft;
        @BindView(R.id.ll_expand)     MyExpandableTextView llExpand;
        @BindView(R.id.tv_bottomLeft) TextView tvBottomLeft;
        @BindView(R.id.iv_attent)     TextView ivAttent;
        @BindView(R.id.iv_ask)        TextView ivAsk;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds the holder only for a new row; recycled rows reuse the holder stored
        // in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_expert_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SeniorExpert s = (SeniorExpert) getItem(position);
        // Always the same local placeholder image, whatever the item.
        holder.ivLogo.setImageResource(R.drawable.learn_photo);
        holder.tvTitle.setText(s.getExportName());
        holder.tvContentLeft.setText("专业：");
        // The label is fixed text, and the specialty name goes into the expandable view along with
        // the shared state array and position.
        holder.llExpand.setText(s.getExportKindName(),checkedStates,position);
        // Prefixes the record info with a fixed label, joined through MyStringUtil.concatNonNull.
        holder.tvBottomLeft.setText(MyStringUtil.concatNonNull(new String[]{"专家履历：",s.getRecordInfo()}));
        // A remark of "T" in any case selects the highlighted icon; anything else, including null,
        // selects the default. Both branches set a background so a recycled row never keeps the
        // previous item's icon.
        if (s.getRemark() != null && "T".equalsIgnoreCase(s.getRemark())) {
            holder.ivAttent.setBackgroundResource(R.drawable.learn_dianzan_xuanzhong_icon);
        }else {
            holder.ivAttent.setBackgroundResource(R.drawable.learn_dianzan_moren_icon);
        }
        // Listeners are recreated on each bind and capture the final position, so a recycled row
        // reports the position it currently shows.
        holder.ivAttent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemAction(0,position);
            }
        });
        holder.ivAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemAction(1,position);
            }
        });
        return convertView;
    }
}
