/*
 * Shows received messages in a list. Each row has the sender name, send time, content, an unread
 * marker and a round letter avatar. getView inflates adapter_message_receive only when no reusable
 * view is offered, builds a ViewHolder that looks up the children once, and stores it as the
 * view's tag so later calls reuse it. Every call then refills all five children from the Message
 * at that position, so nothing from an earlier item stays on a reused row.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.List;

public class MessageReceiveListAdapter extends ArrayAdapter<Message> {
    /**
     * Kept so that getView can read the primary colour from resources for the avatar.
     */
    private Context context;
    private LayoutInflater inflater;

    public MessageReceiveListAdapter(Context context, List<Message> items) {
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A null convertView means there is no row to reuse. The new row is inflated with the
        // parent for layout parameters but is not attached to it, because the list attaches the
        // returned view itself.
        if (convertView == null) {
            LinearLayout newView = (LinearLayout) inflater.inflate(R.layout.adapter_message_receive, parent, false);
            viewHolder = ViewHolder.create(newView);
            convertView = newView;
            convertView.setTag(viewHolder);
        } else {
            // A reused row carries its holder as the tag, so the child lookups are not repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Message item = this.getItem(position);

        viewHolder.tvReceivePeople.setText(item.getUserName());
        viewHolder.tvSendTime.setText(item.getSendTime());
        viewHolder.tvMessageContent.setText(item.getContent());
        String ifRead = item.getIfRead();
        // Only an ifRead value of "F", in either letter case, shows the unread marker. Null or any
        // other value hides it with INVISIBLE, which keeps its space in the layout so the row does
        // not shift.
        if (ifRead != null && ifRead.equalsIgnoreCase("F")) {
            viewHolder.tvIsRead.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvIsRead.setVisibility(View.INVISIBLE);
        }

        // The avatar is the first character of the user name drawn on a round, primary-coloured
        // shape at font size 50. For example, a name beginning with A shows A.
        TextDrawable textDrawable = TextDrawable.builder().beginConfig().fontSize(50).endConfig()
                .buildRound(MyStringUtil.substringSafe(item.getUserName(), 0, 1), context.getResources().getColor(R.color.primary));
        viewHolder.ivLogo.setImageDrawable(textDrawable);


        return viewHolder.rootView;
    }

    private static class ViewHolder {
        /**
         * The final fields are set once in create and never reassigned, so a holder always refers
         * to the children of its own row.
         */
        public final LinearLayout rootView;
        public final TextView tvReceivePeople;
        public final TextView tvSendTime;
        public final TextView tvMessageContent;
        public final TextView tvIsRead;
        public final ImageView ivLogo;

        private ViewHolder(LinearLayout rootView, TextView tvReceivePeople, TextView tvSendTime,
                           TextView tvMessageContent, TextView tvIsRead, ImageView ivLogo) {
            this.rootView = rootView;
            this.tvReceivePeople = tvReceivePeople;
            this.tvSendTime = tvSendTime;
            this.tvMessageContent = tvMessageContent;
            this.tvIsRead = tvIsRead;
            this.ivLogo = ivLogo;
        }

        /**
         * Looks up all five children once per inflated row. The casts rely on the layout's views
         * having these exact types.
         */
        public static ViewHolder create(LinearLayout rootView) {
            TextView lvReceivePeople = (TextView) rootView.findViewById(R.id.tv_lv_receivepeople);
            TextView lvSendTime = (TextView) rootView.findViewById(R.id.tv_lv_sendtime);
            TextView lvMessageContent = (TextView) rootView.findViewById(R.id.tv_lv_messagecontent);
            TextView tvIsRead = (TextView) rootView.findViewById(R.id.tv_isRead_messageReceive);
            ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
            return new ViewHolder(rootView, lvReceivePeople, lvSendTime, lvMessageContent, tvIsRead, ivLogo);
        }
    }
}
