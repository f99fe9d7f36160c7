/*
 * Base ArrayAdapter in which subclasses supply the row layout id, create a ButterKnife-bound
 * holder for a new row and fill that holder for a position. getView inflates only when no recycled
 * view is given, stores the holder as its tag and passes that tag to initView on every call. The
 * constructor's list backs both the ArrayAdapter and mList.
 */
package com.velvenor.manageproject.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseButterKnifeAdapter<T> extends ArrayAdapter<T>
{
    protected List<T> mList = new ArrayList<T>();
    protected BaseVolleyActivity context;
    protected LayoutInflater layoutInflater;

    public BaseButterKnifeAdapter(BaseVolleyActivity context, ArrayList<T> list)
    {
        // The resource id is 0 because getView does its own inflation and never uses the
        // ArrayAdapter's.
        super(context, 0, list);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public T getItem(int position)
    {
        // A position at or past the end yields null instead of throwing, so initView can receive a
        // null item.
        if (mList == null) return null;
        if (mList.size() <= position) return null;
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    protected abstract BaseButterKnifeAdapter<T>.BaseViewHolder initHolder(View view);

    protected abstract void initView(T object, BaseButterKnifeAdapter<T>.BaseViewHolder baseViewHolder, int position);

    protected abstract int setLayoutId();

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Passing the parent with false takes layout params from it without attaching the row.
            convertView = layoutInflater.inflate(setLayoutId(), parent, false);
            convertView.setTag(initHolder(convertView));
        }
        initView(getItem(position), (BaseViewHolder) convertView.getTag(), position);
        return convertView;
    }

    /**
     * Holders are inner classes, so each one needs an adapter instance to be created.
     */
    public abstract class BaseViewHolder
    {
        protected BaseViewHolder(View view)
        {
        	ButterKnife.bind(this, view);
        }
    }

}
