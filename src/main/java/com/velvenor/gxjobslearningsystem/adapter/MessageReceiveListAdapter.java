/*
 * ArrayAdapter for a list of received messages. Each row is built from
 * learn_adapter_message_receive and shows the sender name, send time, content, an unread marker
 * and a round one-letter avatar. getView reuses the recycled row when one is passed in and keeps
 * its ViewHolder in the view's tag, so the child lookups run only once per inflated row.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.Message;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.List;

/**
 * 接收消息列表适配器
 */
public class MessageReceiveListAdapter extends ArrayAdapter<Message> {
    private LayoutInflater inflater;
    private Context context;

    public MessageReceiveListAdapter(Context context, List<Message> messages) {
        // getView is overridden and inflates its own layout, so the row resource given to
        // ArrayAdapter is 0.
        super(context, 0, messages);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_message_receive, parent, false);
            // The cast requires the layout's root to be a LinearLayout. create resolves the five
            // child views once, and the holder is then kept as the row's tag.
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Message message = getItem(position);
        holder.receivePeople.setText(message.getUserName());
        holder.sendTime.setText(message.getSendTime());//发送日期
        holder.content.setText(message.getContent());
        String isRead = message.getIfRead();
        // An ifRead value of 'F', in either case, shows the unread marker. Null or any other value
        // hides it with INVISIBLE, which keeps its space in the row.
        if (isRead != null && isRead.equalsIgnoreCase("F")) {
            holder.isRead.setVisibility(View.VISIBLE);
        } else {
            holder.isRead.setVisibility(View.INVISIBLE);
        }

        // The avatar letter is the first character of the user name, taken through
        // MyStringUtil.safeSubstring and drawn as a round TextDrawable in learn_green_word with
        // font size 50. A new drawable is built on every bind.
        TextDrawable drawable = TextDrawable.builder().beginConfig().fontSize(50).endConfig().buildRound(MyStringUtil.safeSubstring(message.getUserName(), 0, 1), context.getResources().getColor(R.color.learn_green_word));
        holder.avatar.setImageDrawable(drawable);
        // holder.root is the same view as convertView, whether it was just inflated or recycled.
        return holder.root;
    }

    private static class ViewHolder {
        private final LinearLayout root;
        private final TextView receivePeople;
        private final TextView sendTime;
        private final TextView content;
        private final TextView isRead;
        private final ImageView avatar;

        private ViewHolder(LinearLayout root, TextView receivePeople, TextView sendTime, TextView content, TextView isRead, ImageView avatar) {
            this.root = root;
            this.receivePeople = receivePeople;
            this.sendTime = sendTime;
            this.content = content;
            this.isRead = isRead;
            this.avatar = avatar;
        }

        public static ViewHolder create(LinearLayout root) {
            TextView receivePeople = (TextView) root.findViewById(R.id.tv_lv_receivepeople);
            TextView sendTime = (TextView) root.findViewById(R.id.tv_lv_sendtime);
            TextView content = (TextView) root.findViewById(R.id.tv_lv_messagecontent);
            TextView isRead = (TextView) root.findViewById(R.id.tv_isRead_messageReceive);
            ImageView avatar = (ImageView) root.findViewById(R.id.iv_logo);
            return new ViewHolder(root, receivePeople, sendTime, content, isRead, avatar);
        }
    }
}
