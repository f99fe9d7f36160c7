/*
 * Shows a single-level list of items of any type as rows with a title, optional content and a
 * checkbox, allowing one selection. Title and content are read from each item through
 * LocalSearch.getFieldValue, using field names taken from params. The selection is one item in
 * selectedItem: the checkbox listener sets or clears it and calls CallBack.onSelectionChanged.
 * Only the tapped row's checkbox changes at once, and other visible rows show the new selection
 * when they are next bound.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.utils.LocalSearch;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

/**
 * 适用于简单单级树,单选
 */
public class SimpleTreeAdapter<T> extends BaseButterKnifeAdapter<T>{
    private SimpleTreeListParams  params;
    private final CallBack        callBack;
    /**
     * Compared with equals, so two equal items count as the same selection.
     */
    private       T               selectedItem;

    public SimpleTreeAdapter(BaseVolleyActivity activity,ArrayList<T> mItems,
                             SimpleTreeListParams p, CallBack c) {
        super(activity,mItems);
        params = p;
        callBack = c;
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    /**
     * Changes the selection without calling the callback or refreshing rows.
     */
    public void setSelectedItem(T selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_adapter_tree;
    }

    @Override
    protected BaseButterKnifeAdapter<T>.BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(T t, BaseButterKnifeAdapter<T>.BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTitleTree.setText(LocalSearch.getFieldValue(t,params.getTitleField()));
        String content = LocalSearch.getFieldValue(t,params.getContentField());
        viewHolder.tvContentTree.setText(content);
        viewHolder.cbAll.setTag(position);
        // Blank content hides its view, so rows without content show only the title.
        viewHolder.tvContentTree.setVisibility(MyStringUtil.isBlank(content) ? View.GONE : View.VISIBLE);

        // Checked only for the row whose item equals selectedItem; every other row is unchecked.
        viewHolder.cbAll.setChecked(selectedItem != null && selectedItem.equals(t));
    }

    public interface CallBack{
        void onSelectionChanged();
    }

    /**
     * Inner, non-static class, so the listener can reach selectedItem, getItem and callBack.
     */
    protected class ViewHolder extends BaseButterKnifeAdapter<T>.BaseViewHolder{
        @BindView(R.id.iv_logo)       ImageView ivLogo;
        @BindView(R.id.tv_title_tree) TextView tvTitleTree;
        @BindView(R.id.tv_content_tree)TextView tvContentTree;
        @BindView(R.id.cb_all)        CheckBox cbAll;

        /**
         * cbAll is used right after super, so the base holder must have bound the annotated fields
         * by then.
         */
        ViewHolder(View view){
            super(view);
            cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // No tag means the row has not been bound yet, so there is no item to act on.
                    if (buttonView.getTag() == null) {
                        return;
                    }
                    int position = (int) buttonView.getTag();
                    T item = getItem(position);
                    // Checking the row at position 3 makes its item the selection and notifies.
                    // Unchecking changes the selection only when that row's item is the current
                    // one; unchecking any other row leaves it unchanged with no callback.
                    if (isChecked) {
                        selectedItem = item;

                        callBack.onSelectionChanged();
                    }
                    if (!isChecked && selectedItem != null && selectedItem.equals(item)) {
                        selectedItem = null;

                        callBack.onSelectionChanged();
                    }
                }
            });
        }
    }
}
