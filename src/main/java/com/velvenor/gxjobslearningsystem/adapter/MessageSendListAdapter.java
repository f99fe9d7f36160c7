/*
 * Shows sent messages as list rows, recycling each row through a ViewHolder kept in the row's tag.
 * Each row shows the receiver name, send time and content, and hides the read-status text. It also
 * draws a round text avatar from the first character of the receiver's name in the green word
 * colour. Row layout, holder lookup and binding follow the same inflate-once-then-reuse pattern as
 * the other list adapters here.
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
 * 已发送消息列表适配器
 */
public class MessageSendListAdapter extends ArrayAdapter<Message> {
    /**
     * Used only to read the avatar colour from resources.
     */
    private Context context;
    private LayoutInflater inflater;

    public MessageSendListAdapter(Context context, List<Message> list) {
        super(context, 0, list);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_message_receive, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Message message = getItem(position);

        // A null item returns the row without binding. On a recycled row that leaves the previous
        // message's texts and avatar in place.
        if (message == null) {
            return holder.rootLayout;
        }
        String receiverName = message.getReceiverName();
        holder.tvReceiverName.setText(receiverName);
        holder.tvSendTime.setText(message.getSendTime());
        holder.tvContent.setText(message.getContent());
        // INVISIBLE hides the read marker but keeps its space in the layout, so sent and received
        // rows keep the same alignment.
        holder.tvIsRead.setVisibility(View.INVISIBLE);

        // 用接收人名字的首字生成头像
        TextDrawable drawable = TextDrawable.builder().beginConfig().fontSize(50).endConfig()
                .buildRound(MyStringUtil.safeSubstring(receiverName, 0, 1), context.getResources().getColor(R.color.learn_green_word));
        // The avatar drawable is rebuilt on every bind, so a recycled row never keeps the previous
        // receiver's letter.
        holder.ivLogo.setImageDrawable(drawable);
        return holder.rootLayout;
    }

    private static class ViewHolder {
        private final LinearLayout rootLayout;
        private final TextView tvReceiverName;
        private final TextView tvSendTime;
        private final TextView tvContent;
        private final TextView tvIsRead;
        private final ImageView ivLogo;

        private ViewHolder(LinearLayout rootLayout, TextView tvReceiverName, TextView tvSendTime, TextView tvContent, TextView tvIsRead, ImageView ivLogo) {
            this.rootLayout = rootLayout;
            this.tvReceiverName = tvReceiverName;
            this.tvSendTime = tvSendTime;
            this.tvContent = tvContent;
            this.tvIsRead = tvIsRead;
            this.ivLogo = ivLogo;
        }

        /**
         * Finds the five row views by id once per inflated row. The passed view becomes
         * rootLayout.
         */
        public static ViewHolder create(LinearLayout view) {
            TextView tvReceiverName = (TextView) view.findViewById(R.id.tv_lv_receivepeople);
            TextView tvSendTime = (TextView) view.findViewById(R.id.tv_lv_sendtime);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_lv_messagecontent);
            TextView tvIsRead = (TextView) view.findViewById(R.id.tv_isRead_messageReceive);
            ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            return new ViewHolder(view, tvReceiverName, tvSendTime, tvContent, tvIsRead, ivLogo);
        }
    }
}
