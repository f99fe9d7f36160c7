/*
 * Fills list rows from CompanyForumMyAnswer.MyAnswerDetail items, each showing the item's
 * discussContents and regDate. getView inflates a row once and caches its two TextViews in a
 * ViewHolder stored as the view's tag. Later calls reuse both.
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
import com.velvenor.gxjobslearningsystem.entity.CompanyForumMyAnswer;

import java.util.List;

/**
 * 我的回答的信息列表数据Adapter
 */
public class CompanyFroumMyAnswerAdapter extends ArrayAdapter<CompanyForumMyAnswer
        .MyAnswerDetail>
{
    private LayoutInflater inflater;

    public CompanyFroumMyAnswerAdapter(Context context, List<CompanyForumMyAnswer.MyAnswerDetail>
            data)
    {
        // Resource id 0 is never used, because getView inflates its own layout.
        super(context, 0, data);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.learn_adapter_ompanyforum_myanswer_list,
                    parent, false);
            // The cast requires the row layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        CompanyForumMyAnswer.MyAnswerDetail mAnswerDetail = getItem(position);

        // Following the wiring in create, tv_myPublish_type gets the contents and
        // tv_myPublish_title gets the date.
        holder.typeText.setText(mAnswerDetail.getDiscussContents());
        holder.titleText.setText(mAnswerDetail.getRegDate());

        // root is the same view as convertView, so this returns the recycled or newly inflated
        // row.
        return holder.root;
    }

    //内部类：我的回答列表项的子控件
    private static class ViewHolder
    {
        public final LinearLayout root;
        public final TextView     titleText;
        public final TextView     typeText;

        private ViewHolder(LinearLayout root, TextView typeText, TextView titleText)
        {
            this.root = root;
            this.typeText = typeText;
            this.titleText = titleText;
        }

        public static ViewHolder create(LinearLayout root)
        {
            TextView typeText = (TextView) root.findViewById(R.id.tv_myPublish_type);
            TextView titleText = (TextView) root.findViewById(R.id.tv_myPublish_title);

            return new ViewHolder(root, typeText, titleText);
        }
    }
}
