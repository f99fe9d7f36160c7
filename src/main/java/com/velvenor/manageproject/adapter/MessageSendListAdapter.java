/*
 * Builds one row per Message for a list of sent messages. Each row shows the receiver name, send
 * time and content, a round avatar made from the first character of the receiver name, and a read
 * marker that is always hidden. getView inflates a row only when there is no view to recycle. It
 * stores the row's child views in a ViewHolder kept as the view's tag, so a recycled row is filled
 * by setter calls alone.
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

/**
 * The layout resource passed to ArrayAdapter is 0 because getView inflates every row itself. The
 * superclass only holds the list and answers getItem.
 */
public class MessageSendListAdapter extends ArrayAdapter<Message> {
    private LayoutInflater inflater;
    private Context context;

    public MessageSendListAdapter(Context context, List<Message> messageList) {
        super(context, 0, messageList);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle. The layout is inflated with
        // attachToRoot false, so parent supplies the layout params without the view being added to
        // it. ViewHolder.create needs the layout root to be a LinearLayout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_message_receive, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Message message = getItem(position);
        // For a null item the row is returned without any field being set, so a recycled row keeps
        // the text it last showed.
        if (message == null) {
            return holder.root;
        }

        String sendPeopleData = message.getReceiverName();
        holder.tvReceiverName.setText(sendPeopleData);
        holder.tvSendTime.setText(message.getSendTime());
        holder.tvContent.setText(message.getContent());
        // INVISIBLE keeps the marker's space in the row, so the other views do not shift the way
        // they would with GONE.
        holder.tvIsRead.setVisibility(View.INVISIBLE);

        // Round avatar showing the first character of the receiver's name
        TextDrawable textDrawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(50)
                .endConfig()
                .buildRound(MyStringUtil.substringSafe(sendPeopleData, 0, 1), context.getResources().getColor(R.color.primary));
        // The drawable is rebuilt on every bind from characters 0 to 1 of the receiver name. For
        // example, a name starting with "W" gives a round tile showing "W" in the primary colour
        // at font size 50.
        holder.ivLogo.setImageDrawable(textDrawable);

        return holder.root;
    }

    /**
     * Keeps direct references to a row's child views, so binding never has to search the layout
     * again.
     */
    private static class ViewHolder {
        public final LinearLayout root;
        public final TextView tvReceiverName;
        public final TextView tvSendTime;
        public final TextView tvContent;
        public final TextView tvIsRead;
        public final ImageView ivLogo;

        private ViewHolder(LinearLayout rootView, TextView tvReceiverName, TextView tvSendTime,
                           TextView tvContent, TextView tvIsRead, ImageView ivLogo) {
            root = rootView;
            this.tvReceiverName = tvReceiverName;
            this.tvSendTime = tvSendTime;
            this.tvContent = tvContent;
            this.tvIsRead = tvIsRead;
            this.ivLogo = ivLogo;
        }

        /**
         * Looks up each child by id inside the given row. findViewById returns null for an id the
         * layout lacks, and that null then fails on first use in getView.
         */
        public static ViewHolder create(LinearLayout rootView) {
            TextView tvReceiverName = (TextView) rootView.findViewById(R.id.tv_lv_receivepeople);
            TextView tvSendTime = (TextView) rootView.findViewById(R.id.tv_lv_sendtime);
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_lv_messagecontent);
            TextView tvIsRead = (TextView) rootView.findViewById(R.id.tv_isRead_messageReceive);
            ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
            return new ViewHolder(rootView, tvReceiverName, tvSendTime, tvContent, tvIsRead, ivLogo);
        }
    }
}
