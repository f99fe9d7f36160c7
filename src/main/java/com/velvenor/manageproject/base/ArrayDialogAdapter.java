/*
 * Adapter for a dialog's list rows, each showing a name text and an icon. The caller's list
 * supplies the count and the items, and a subclass fills each row through initializeViews. getView
 * inflates a row only when no recycled view is offered and keeps its ViewHolder as the view's tag,
 * so the views are looked up once per inflated row.
 */
package com.velvenor.manageproject.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public abstract class ArrayDialogAdapter<T> extends BaseAdapter
{
    private LayoutInflater layoutInflater;
    private ArrayList<T> objects = new ArrayList<T>();

    protected ArrayDialogAdapter(ArrayList<T> objects, Context context)
    {
        // The caller's list is kept by reference, so later changes to it appear in getCount and
        // getItem.
        this.objects = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public boolean isEmpty()
    {
        // Reports non-empty even when the list has zero items.
        return false;
    }

    @Override
    public int getCount()
    {
        return objects.size();
    }

    @Override
    public T getItem(int position)
    {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }
    
    public abstract void initializeViews(T object, TextView tvName, ImageView ivIcon);
    
    public static class ViewHolder
    {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        ViewHolder(View view)
        {
        	ButterKnife.bind(this, view);
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        if (convertView == null)
        {
            // With a null parent, the layout_ attributes on the row's root are not applied.
            convertView = layoutInflater.inflate(R.layout.simple_list_item_1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            // A recycled view always carries the holder set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        T item = getItem(position);
        initializeViews(item, holder.tvName, holder.ivIcon);
        return convertView;
    }
}
