/*
 * Renders reply entries as rows in an Android list view. getView inflates the row layout only when
 * no recycled row is passed in, caches the row's three text views in a ViewHolder stored as the
 * row's tag, and then fills them from the ReplyList at that position. Reply time and sender are
 * placed into formatted string resources, and content is shown as is.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.ReplyList;

import java.util.List;

/**
 * 消息回复适配器
 */
public class MessageReplyAdapter extends ArrayAdapter<ReplyList> {
    private LayoutInflater inflater;
    /**
     * Kept so getView can load the formatted reply-time and sender strings.
     */
    private Context context;

    public MessageReplyAdapter(Context context, List<ReplyList> list) {
        super(context, 0, list);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse. A non-null one already carries the
        // holder set as its tag when it was first inflated. The cast in create requires the
        // layout's root to be a LinearLayout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_reply_list, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReplyList replyList = getItem(position);
        // getString with an argument puts the value into the resource's format pattern, so the
        // label text comes from resources and the value from the item.
        holder.tvReplyTime.setText(context.getString(R.string.learn_replyTime, replyList.getReplyTime()));
        holder.tvSendPeople.setText(context.getString(R.string.learn_sendPeople, replyList.getReply()));
        holder.tvContent.setText(replyList.getContent());
        // rootLayout is the same view as convertView, so the view returned is the one that carries
        // the holder tag.
        return holder.rootLayout;
    }

    private static class ViewHolder {
        private final LinearLayout rootLayout;
        private final TextView tvSendPeople;
        private final TextView tvReplyTime;
        private final TextView tvContent;

        private ViewHolder(LinearLayout rootLayout, TextView tvSendPeople, TextView tvReplyTime, TextView tvContent) {
            this.rootLayout = rootLayout;
            this.tvSendPeople = tvSendPeople;
            this.tvReplyTime = tvReplyTime;
            this.tvContent = tvContent;
        }

        /**
         * Looks up each text view by id once, so recycled rows skip findViewById.
         */
        public static ViewHolder create(LinearLayout view) {
            TextView tvSendPeople = (TextView) view.findViewById(R.id.tv_sendPeople_adapterMessageReply);
            TextView tvReplyTime = (TextView) view.findViewById(R.id.tv_replyTime_adapterMessageReply);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content_adapterMessageReply);
            return new ViewHolder(view, tvSendPeople, tvReplyTime, tvContent);
        }
    }
}
