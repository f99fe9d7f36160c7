/*
 * Shows chat messages as rows, each drawn either as the user's own message or as someone else's. A
 * row has two containers, and bindItem compares each message's speaker id with the current user's
 * name, shows the matching container and hides the other. It then fills that container's date,
 * speaker name and content, and the content goes through ImageTextUtil.setImageText with tappable
 * links. The layout and ViewHolder are supplied to BaseButterKnifeAdapter, and initView forwards
 * each message to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ImageTextUtil;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;

import java.util.ArrayList;
import java.util.Date;

public class WebSocketChatListAdapter extends BaseButterKnifeAdapter<ChatMsg.MessageContent> {
    /**
     * The activity passed to the constructor, kept as a Context for CurrentUser lookups and image
     * text rendering.
     */
    private Context context;

    protected class ViewHolder extends BaseViewHolder {

        /**
         * Binds its fields itself with ButterKnife.bind right after the base constructor runs.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_me)
        TextView tvMe;
        @BindView(R.id.tv_myDate)
        TextView tvMyDate;
        @BindView(R.id.tv_myReply)
        TextView tvMyReply;
        @BindView(R.id.rl_myReply)
        RelativeLayout rlMyReply;
        @BindView(R.id.tv_reply_name)
        TextView tvReplyName;
        @BindView(R.id.tv_replyDate)
        TextView tvReplyDate;
        @BindView(R.id.tv_otherReply)
        TextView tvOtherReply;
        @BindView(R.id.rl_otherReply)
        RelativeLayout rlOtherReply;
    }
    @Override
    protected int setLayoutId() {
        return R.layout.item_chat_reply;
    }

    public WebSocketChatListAdapter(BaseVolleyActivity activity, ArrayList<ChatMsg.MessageContent> list) {
        super(activity, list);
        context = activity;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(ChatMsg.MessageContent object, BaseViewHolder viewHolder, int position) {
        bindItem(object, viewHolder, position);
    }

    protected void bindItem(final ChatMsg.MessageContent entity, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The current user is looked up again on every bind.
        CurrentUser currentUser=CurrentUser.newInstance(context);
        // The speaker id must be non-null because equalsIgnoreCase is called on it. Case is
        // ignored, so a speaker id "ABC" matches a user name "abc".
        if (entity.getSpeakerId().equalsIgnoreCase(currentUser.getName())){//自己发的消息
            // Both containers get their visibility set on each bind, so a row bound again never
            // keeps the other layout showing.
            holder.rlOtherReply.setVisibility(View.GONE);
            holder.rlMyReply.setVisibility(View.VISIBLE);
            // Date(long) treats the occurrence time as epoch milliseconds, which is then formatted
            // with the pattern yyyy-MM-dd HH:mm:ss.
            Date date=new Date(entity.getOccureTime());
            holder.tvMyDate.setText(MyDateUtil.formatDateSafe(date,"yyyy-MM-dd HH:mm:ss"));
            holder.tvMe.setText(entity.getSpeakerName());
            // A TextView keeps only one movement method, so the LinkMovementMethod set next is the
            // one left in effect, and it lets links in the content be tapped.
            holder.tvMyReply.setMovementMethod(ScrollingMovementMethod.getInstance());
            holder.tvMyReply.setMovementMethod(LinkMovementMethod.getInstance());
            ImageTextUtil.setImageText(context,holder.tvMyReply,entity.getContent());
        }else{
            // Messages from other speakers follow the same steps, but fill the reply name, reply
            // date and other-reply text views.
            holder.rlOtherReply.setVisibility(View.VISIBLE);
            holder.rlMyReply.setVisibility(View.GONE);
            Date date=new Date(entity.getOccureTime());
            holder.tvReplyDate.setText(MyDateUtil.formatDateSafe(date,"yyyy-MM-dd HH:mm:ss"));
            holder.tvReplyName.setText(entity.getSpeakerName());
            holder.tvOtherReply.setMovementMethod(ScrollingMovementMethod.getInstance());
            holder.tvOtherReply.setMovementMethod(LinkMovementMethod.getInstance());
            ImageTextUtil.setImageText(context,holder.tvOtherReply,entity.getContent());
        }
    }
}
