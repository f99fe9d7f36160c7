/*
 * ArrayAdapter base for list rows that use the view-holder pattern with ButterKnife. getView
 * inflates the subclass's layout only when no view is recycled, creates its holder once and keeps
 * it as the view's tag. It then passes the item, holder and position to initView on every call.
 * Subclasses supply the layout id, the holder type and the binding logic.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseButterKnifeAdapter<T> extends ArrayAdapter<T> {
    protected LayoutInflater layoutInflater;
    protected List<T> mList = new ArrayList<>();
    protected BaseVolleyActivity context;

    public BaseButterKnifeAdapter(BaseVolleyActivity context, ArrayList<T> list) {
        super(context, 0, list);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
            // Counts mList rather than ArrayAdapter's own count, and throws if the list given was
            // null.
            return mList.size();
    }

    @Override
    public T getItem(int position) {
        if (mList == null) return null;
        // An out-of-range position or a null list yields null rather than an exception.
        if (mList.size() <= position) return null;
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder as its tag, so holder creation and field
        // binding happen once per inflated view.
        if (convertView == null) {
            convertView = layoutInflater.inflate(setLayoutId(), parent, false);
            convertView.setTag(initHolder(convertView));
        }
        T bean = getItem(position);
        BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
        initView(bean, holder, position);

        return convertView;
    }

    protected abstract void initView(T bean, BaseViewHolder holder
        , int position);

    protected abstract int setLayoutId();

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    protected abstract BaseViewHolder initHolder(View convertView);

    /**
     * Non-static inner class, so a holder needs an adapter instance. Its constructor binds the
     * subclass's annotated fields to the given view.
     */
    public abstract class BaseViewHolder {
        protected BaseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
