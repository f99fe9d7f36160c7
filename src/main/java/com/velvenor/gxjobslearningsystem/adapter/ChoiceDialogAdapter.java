/*
 * Shows one numbered badge per Integer index, coloured by that index's entry in a state map the
 * caller supplies. initView passes each row to bindItem, which writes the number and picks one of
 * two oval backgrounds.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ChoiceDialogAdapter extends BaseButterKnifeAdapter<Integer>
{
    /**
     * Held by reference, so changes the caller makes to the map show up the next time a row is
     * bound.
     */
    private HashMap<Integer, String> choiceStates;

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(Integer item, BaseViewHolder viewHolder, int position)
    {
        bindItem(item, viewHolder, position);
    }

    public ChoiceDialogAdapter(BaseVolleyActivity context, ArrayList<Integer> data,
                               HashMap<Integer, String> choiceStates)
    {
        super(context, data);
        this.choiceStates = choiceStates;
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.learn_item_choicedialog;
    }

    @Override
    protected BaseViewHolder initHolder(View view)
    {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(Integer item, BaseViewHolder viewHolder, int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Indexes are 0-based but shown 1-based: item 0 is labelled "1".
        holder.tvChoicedialog.setText(String.valueOf(item + 1));
        // Only the state "1" gets learn_oval_shape; any other value gets learn_ovalred_shape. Both
        // branches set a background, so a row never keeps one from an earlier binding.
        if (MyStringUtil.isEqual(choiceStates.get(item), "1"))
        {
            holder.tvChoicedialog.setBackgroundResource(R.drawable.learn_oval_shape);
        } else
        {
            holder.tvChoicedialog.setBackgroundResource(R.drawable.learn_ovalred_shape);
        }
    }

    class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.tv_choicedialog) TextView tvChoicedialog;

        protected ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
