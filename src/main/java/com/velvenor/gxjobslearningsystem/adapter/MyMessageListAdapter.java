/*
 * Lists entries from a list that the caller supplies in a plain AdapterView adapter. getView
 * inflates learn_adapter_locale_work_query_count only for a new row and keeps a ButterKnife-bound
 * ViewHolder in the row's tag, then fills it from the item at that position. Each row's status
 * text is clickable and passes the clicked view to the Callback; the view's position tag tells the
 * caller which row was tapped.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.MyFriend;

import java.util.ArrayList;

public class MyMessageListAdapter<T> extends BaseAdapter {

    /**
     * The constructor replaces this initial list with the caller's own list, so the adapter reads
     * the caller's list directly, and edits to it appear after notifyDataSetChanged.
     */
    private ArrayList<T> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private Callback callback;

    /**
     * Receives the tapped status view, whose tag holds the row position as an Integer.
     */
    public interface Callback {
        void onItemClick(View v);
    }

    public MyMessageListAdapter(Context context, ArrayList<T> items, Callback callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a slot in the list, not a particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and bound; a recycled row already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_locale_work_query_count, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // The adapter is generic, but every item must be a MyFriend or this cast throws
        // ClassCastException.
        MyFriend model = (MyFriend) getItem(position);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.ivLogo.setImageResource(R.drawable.learn_ic_feedback);
        holder.tvTitle.setText(model.getMyNumber());
        holder.tvDataStatus.setVisibility(View.VISIBLE);
        holder.tvContent.setText(model.getMyName());
        holder.tvBottomLeft.setText(model.getRegDate());
        holder.tvBottomRight.setVisibility(View.GONE);
        holder.tvDataStatus.setText(R.string.learn_agreed);
        holder.tvDataStatus.setTextColor(context.getResources().getColor(R.color.learn_red));
        holder.tvDataStatus.setTextSize(15);
        // Setting the position on every bind keeps the tag right after a view is recycled for
        // another row. A new listener is attached each time and replaces the old one.
        holder.tvDataStatus.setTag(position);
        holder.tvDataStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callback is used without a null check, so a click throws if the adapter was
                // built with a null Callback.
                callback.onItemClick(v);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_bottomLeft)
        TextView tvBottomLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_bottomRight)
        TextView tvBottomRight;
        @BindView(R.id.tv_contentRight)
        TextView tvDataStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
