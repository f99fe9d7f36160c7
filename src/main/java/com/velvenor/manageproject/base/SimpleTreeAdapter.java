/*
 * Adapter for one level of a tree picker. Each row shows a title, a content line that is hidden
 * when blank, and a checkbox. The title and content field names come from the params and are read
 * from each item through LocalSearch.getFieldValue. The checked item is stored once in the
 * adapter, not in the rows, so at most one item counts as selected. A checkbox change updates that
 * item and calls the callback, and the callback redraws the visible rows so each checkbox is reset
 * from the stored selection.
 */
package com.velvenor.manageproject.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocalSearch;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class SimpleTreeAdapter<T> extends BaseButterKnifeAdapter<T> {
    private final CallBack mCallBack;
    private SimpleTreeListParams mParams;
    /**
     * The single selected item, or null when nothing is checked. It is compared with equals, so
     * any rows holding equal items all show as checked.
     */
    private T mCheckedItem;

    public SimpleTreeAdapter(BaseVolleyActivity activity, ArrayList<T> list, SimpleTreeListParams params, CallBack callBack) {
        super(activity, list);
        mParams = params;
        mCallBack = callBack;
    }

    public T getCheckedItem() {
        return mCheckedItem;
    }

    public void setCheckedItem(T checkedItem) {
        mCheckedItem = checkedItem;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(T item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTitleTree.setText(LocalSearch.getFieldValue(item, mParams.getTitleField()));
        String content = LocalSearch.getFieldValue(item, mParams.getContentField());
        holder.tvContentTree.setText(content);
        holder.tvContentTree.setVisibility(MyStringUtil.isBlank(content) ? View.GONE : View.VISIBLE);
        // Rows are recycled, so the position tag tells the shared checkbox listener which item
        // this row shows right now.
        holder.cbAll.setTag(position);
        // The checked state comes from the adapter's selection on every bind, so a recycled row
        // never keeps the check of the item it showed before.
        holder.cbAll.setChecked(mCheckedItem != null && mCheckedItem.equals(item));
    }

    /**
     * The host implements this to redraw the visible rows after the selection changes.
     */
    public interface CallBack {
        void refresh();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_tree;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title_tree)
        TextView tvTitleTree;
        @BindView(R.id.tv_content_tree)
        TextView tvContentTree;
        @BindView(R.id.cb_all)
        CheckBox cbAll;

        ViewHolder(View view) {
            super(view);
            cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ignores events that arrive before the row has been bound and tagged with a
                    // position.
                    if (buttonView.getTag() == null) return;
                    int position = (int) buttonView.getTag();
                    T item = getItem(position);
                    // Checking a row replaces the selection. For example, if item 2 is selected
                    // and item 5 is checked, the selection becomes item 5 and the refresh redraws
                    // row 2 unchecked.
                    if (isChecked) {
                        mCheckedItem = item;
                        mCallBack.refresh();
                    }
                    // Unchecking clears the selection only when this row holds it. When the
                    // refresh unchecks the old row, this test sees a different item and keeps the
                    // new selection.
                    if (!isChecked && mCheckedItem != null && mCheckedItem.equals(item)) {
                        mCheckedItem = null;
                        mCallBack.refresh();
                    }
                }
            });
        }
    }
}
