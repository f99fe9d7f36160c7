/*
 * A base list adapter that inflates a row layout chosen by the subclass, keeps a view holder in
 * each row's tag, and tracks each item's checkbox state in a map keyed by the item itself. getView
 * inflates or reuses a row, then initView binds the holder's checkbox to the stored state before
 * handing the row to the subclass's init. Ticking a box writes to the map and then calls the
 * onCheckChanged hook, while select-all and deselect-all write every list item into the map and
 * redraw. Because items are the keys, a selection follows the item's equality and hash, not its
 * row position.
 */
package com.velvenor.gxjobslearningsystem.base;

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

/**
 * Adapter的基类，需要复写的功能添加，默认能进行多选
 *
 * @param <T> 对象类型
 */
public abstract class BaseMultiChoiceAdapter<T> extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list reference, so later changes the caller
     * makes to that list appear at the next notify.
     */
    protected List<T> mList = new ArrayList<>();
    protected Context context;
    protected LayoutInflater layoutInflater;
    /**
     * 当前checkBox的选中状态的集合
     */
    protected Map<T, Boolean> isCheckMap;

    /**
     * A map passed in is used directly, so whoever holds it sees the selections written here; null
     * falls back to an empty HashMap.
     */
    public BaseMultiChoiceAdapter(Context context, ArrayList<T> list, Map<T, Boolean> map) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mList = list;

        isCheckMap = map;
        if (isCheckMap == null) {
            isCheckMap = new HashMap<>();
        }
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
        // The id is just the position, so it is not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated against the parent for its layout params but not attached,
            // because the ListView adds the row itself; the holder goes into the tag so recycled
            // rows skip the view lookups.
            convertView = layoutInflater.inflate(getViewRootId(), parent, false);
            convertView.setTag(initHolder(convertView));
        }
        // This runs for fresh and recycled rows alike, so every bound value is overwritten each
        // time.
        initView(getItem(position), (BaseViewHolder) convertView.getTag(), position);
        return convertView;
    }

    private void initView(final T item, final BaseViewHolder holder, int i) {
        if (holder.cbCheckApplyScale != null) {
            // A focusable checkbox inside a row would take the touch, and the ListView's own item
            // click would not fire.
            holder.cbCheckApplyScale.setFocusable(false);
            // The tag is set before setChecked because the listener from the row's previous
            // binding is still attached at that moment; if it fires, it reads this tag and stores
            // the new item's own current state instead of changing the previous item.
            holder.cbCheckApplyScale.setTag(item);
            holder.cbCheckApplyScale.setChecked(isCheckedItem(item));
            holder.cbCheckApplyScale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    T checkT = (T) buttonView.getTag();
                    isCheckMap.put(checkT, isChecked);
                    onCheckChanged(isChecked, holder, checkT);
                }
            });
        }

        init(item, holder, i);
    }

    /**
     * Hook for subclasses, empty by default; by the time it runs the map already holds the new
     * state.
     */
    protected void onCheckChanged(boolean isChecked, BaseViewHolder holder, T checkT) {

    }

    /**
     * 初始化item内容
     *
     * @param item   当前的item
     * @param holder 行的ViewHolder
     * @param i      第i行
     */
    protected abstract void init(T item, BaseViewHolder holder, int i);

    /**
     * 设置每行的layoutId
     *
     * @return R.layout.xxx
     */
    protected abstract int getViewRootId();

    /**
     * The returned holder becomes the row's tag and is cast to BaseViewHolder in getView.
     */
    public abstract BaseViewHolder initHolder(View view);

    /**
     * 以ViewHolder的形式存储item的基本配置
     */
    protected abstract class BaseViewHolder {
        /**
         * Stays null when the layout has no view with the given id, and initView then skips all
         * checkbox binding.
         */
        CheckBox cbCheckApplyScale;

        protected BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
            // setCheckBoxId runs inside this base constructor, before the subclass's field
            // initializers, so it should return a constant rather than a field.
            cbCheckApplyScale = (CheckBox) view.findViewById(setCheckBoxId());
        }

        //设置checkBoxId
        protected abstract int setCheckBoxId();
    }

    /**
     * 判断某个item是否被选中
     */
    public boolean isCheckedItem(T t) {
        if (isCheckMap == null) {
            return false;
        }
        // An item that was never touched counts as unchecked.
        if (!isCheckMap.containsKey(t)) {
            return false;
        }
        return isCheckMap.get(t);
    }

    /**
     * 获取所有选中的item
     */
    public ArrayList<T> getCheckedItems() {
        ArrayList<T> checkedItemList = new ArrayList<>();
        if (isCheckMap == null) {
            return checkedItemList;
        }
        // The result follows the map's iteration order, which for the default HashMap is not list
        // order, and it includes any mapped item set true even if it is no longer in mList.
        for (Map.Entry<T, Boolean> entry : isCheckMap.entrySet()) {
            if (entry.getValue()) {
                checkedItemList.add(entry.getKey());
            }
        }

        return checkedItemList;
    }

    /**
     * 全选
     */
    public void setlectAll() {
        // Only items currently in mList are marked; other keys already in the map keep their
        // state.
        for (T t : mList) {
            isCheckMap.put(t, true);
        }
        notifyChanged();

    }

    private void notifyChanged() {
        // mList is refilled in place with the same elements in the same order, then
        // notifyDataSetChanged makes getView rebind every visible checkbox from the map.
        ArrayList listTemp = new ArrayList(mList);
        mList.clear();
        mList.addAll(listTemp);
        notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void deSetlectAll() {
        for (T t : mList) {
            // Items are stored as false rather than removed, so getCheckedItems skips them.
            isCheckMap.put(t, false);
        }

        notifyChanged();

    }

}
