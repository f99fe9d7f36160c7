/*
 * Lists ZTreeNode items as a name beside a round colour swatch taken from the node's extParam.
 * bindItem writes the name and builds the swatch only when extParam holds a "#" colour string.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class ColorTagAdapter extends BaseButterKnifeAdapter<ZTreeNode>
{
    @Override
    protected void initView(ZTreeNode item, BaseViewHolder holder, int position)
    {
        bindItem(item, holder, position);
    }

    public ColorTagAdapter(BaseVolleyActivity context, ArrayList<ZTreeNode> data)
    {
        super(context, data);
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.learn_adapter_color;
    }

    @Override
    protected BaseViewHolder initHolder(View view)
    {
        return new ViewHolder(view);
    }

    protected void bindItem(ZTreeNode item, BaseViewHolder holder, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(item.getName());

        // Starting from null means a node without a colour clears the ImageView, so no row keeps a
        // swatch from an earlier binding.
        Drawable drawable = null;
        if (MyStringUtil.containsSubstring(item.getExtParam(), "#"))
        {
            // Builds a round drawable with no text, filled with the parsed colour; "#4CAF50" gives
            // a green dot. A value that contains "#" but is not a colour makes Color.parseColor
            // throw IllegalArgumentException.
            drawable = TextDrawable.builder().buildRound("", Color.parseColor(item.getExtParam()));
        }
        viewHolder.ivColor.setImageDrawable(drawable);
    }

    protected class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.iv_color) ImageView ivColor;
        @BindView(R.id.tv_name) TextView  tvName;

        ViewHolder(View view)
        {
            super(view);
        }
    }
}
