/*
 * Shows replies to a message in a list, with each row giving the sender, the reply time and the
 * reply text. getView inflates adapter_reply_list only when no reusable view is offered. It keeps
 * a ViewHolder as the view's tag, so child lookups happen once per row. On every call it refills
 * the three text views from the ReplyList at that position.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.manageproject.entity.ReplyList;
import com.velvenor.manageproject.neimeng.R;

import java.util.List;

public class MessageReplyAdapter extends ArrayAdapter<ReplyList> {
    /**
     * Held so that getView can resolve the replyTime and sendPeople format strings.
     */
    private Context context;
    private LayoutInflater inflater;

    public MessageReplyAdapter(Context context, List<ReplyList> items) {
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // With no row to reuse, a new one is inflated against the parent but left unattached, and
        // its holder is saved as the tag for later reuse.
        if (convertView == null) {
            LinearLayout newView = (LinearLayout) inflater.inflate(R.layout.adapter_reply_list, parent, false);
            viewHolder = ViewHolder.create(newView);
            convertView = newView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ReplyList item = this.getItem(position);
        // The reply time and the sender are passed as format arguments to the replyTime and
        // sendPeople strings. The labels therefore come from resources, and the values fill their
        // placeholders.
        viewHolder.tvReplyTime.setText(context.getString(R.string.replyTime, item.getReplyTime()));
        viewHolder.tvSendPeople.setText(context.getString(R.string.sendPeople, item.getReply()));
        // The content is set without formatting, so it appears exactly as the reply holds it.
        viewHolder.tvContent.setText(item.getContent());

        return viewHolder.rootView;
    }

    private static class ViewHolder {
        public final LinearLayout rootView;
        public final TextView tvSendPeople;
        public final TextView tvReplyTime;
        public final TextView tvContent;

        private ViewHolder(LinearLayout rootView, TextView tvSendPeople, TextView tvReplyTime, TextView tvContent) {
            this.rootView = rootView;
            this.tvSendPeople = tvSendPeople;
            this.tvReplyTime = tvReplyTime;
            this.tvContent = tvContent;
        }

        /**
         * Finds the three text views by their reply-specific ids. It is called once for each newly
         * inflated row.
         */
        public static ViewHolder create(LinearLayout rootView) {
            TextView lvSendPeople = (TextView) rootView.findViewById(R.id.tv_sendPeople_adapterMessageReply);
            TextView lvReplyTime = (TextView) rootView.findViewById(R.id.tv_replyTime_adapterMessageReply);
            TextView lvContent = (TextView) rootView.findViewById(R.id.tv_content_adapterMessageReply);
            return new ViewHolder(rootView, lvSendPeople, lvReplyTime, lvContent);
        }
    }
}
