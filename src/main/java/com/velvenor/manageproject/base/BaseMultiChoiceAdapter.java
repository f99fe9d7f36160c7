/*
 * Backs a ListView of rows that each carry a check box. Each item's checked state is kept in a map
 * keyed by the item itself, not by row position, so a state stays with its item when rows are
 * recycled. getView inflates a row once and stores the subclass's holder as the row's tag.
 * initView then wires the check box and passes the row to the subclass's init. Toggling a box
 * writes to the map and calls onCheckChanged; select-all and deselect-all write to the same map,
 * and getCheckedItems reads it.
 */
package com.velvenor.manageproject.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMultiChoiceAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected Map<T, Boolean> isCheckMap;
    /**
     * ButterKnife first binds the subclass's annotated fields from the row, then the check box is
     * looked up by the id the subclass supplies; if the row has no view with that id, the field
     * stays null and initView skips all check box handling.
     */
    public abstract class BaseViewHolder{
        CheckBox cbCheckApplyScale;
        protected BaseViewHolder(View view){
            ButterKnife.bind(this,view);
            cbCheckApplyScale = (CheckBox) view.findViewById(setCheckBoxId());
        }
        protected abstract int setCheckBoxId();
    }

    public BaseMultiChoiceAdapter(Context context, ArrayList<T> list,
                                  Map<T, Boolean> checkMap) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mList = list;
        // A null map is replaced by an empty one so toggles and select-all can always put entries;
        // a map passed in is kept by reference, so the caller sees its entries change as rows are
        // checked.
        isCheckMap = checkMap == null ? new HashMap<T, Boolean>() : checkMap;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView ==null){
            convertView = layoutInflater.inflate(getViewRootId(), parent, false);
            // Only fresh rows get a new holder; a recycled convertView reuses the holder already
            // stored in its tag.
            convertView.setTag(initHolder(convertView));
        }
        initView(getItem(position), (BaseViewHolder) convertView.getTag(), position);
        return convertView;
    }

    private void initView(final T item, final BaseViewHolder holder, final int position) {
        if (holder.cbCheckApplyScale != null) {
            holder.cbCheckApplyScale.setFocusable(false); // 使checkBox失去焦点
            // The item is tagged before setChecked, so any listener fired by setChecked reads this
            // row's current item and not the one it showed before.
            holder.cbCheckApplyScale.setTag(item);
            holder.cbCheckApplyScale.setChecked(isCheckedItem(item));
            holder.cbCheckApplyScale
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            final T item = (T) buttonView.getTag();
                            isCheckMap.put(item, isChecked);
                            onCheckChanged(isChecked, holder,item);
                        }
                    });
        }
        init(item, holder,position);
    }
    
    protected void onCheckChanged(boolean isChecked, BaseViewHolder holder, T item){
        
    }
    
    protected abstract int getViewRootId();
    public abstract BaseViewHolder initHolder(View root);
    protected abstract void init(final T item, final BaseViewHolder holder, final int position);

    public boolean isCheckedItem(T item) {
        if (isCheckMap == null) {
            return false;
        } else if (!isCheckMap.containsKey(item)) {
            return false;
        }
        return isCheckMap.get(item);
    }

    public ArrayList<T> getCheckedItems() {
        // The local list shadows the field; every key mapped to true is returned, in the map's
        // iteration order, whether or not it is in the current list.
        ArrayList<T> mList = new ArrayList<T>();
        if (isCheckMap == null) {
            return mList;
        }
        for (Map.Entry<T, Boolean> entry : isCheckMap.entrySet()) {
            if (entry.getValue()) {
                mList.add(entry.getKey());
            }
        }
        return mList;
    }

    public void setlectAll() {
        for (T item : mList) {
            isCheckMap.put(item, true);
        }
        notifyChanged();
    }

    private void notifyChanged() {
        // The list's contents and order are unchanged after the copy, clear and re-add;
        // notifyDataSetChanged then redraws every row from the updated map.
        ArrayList<T> list = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void deSetlectAll() {
        for (T item : mList) {
            isCheckMap.put(item, false);
        }
        notifyChanged();
    }

}
