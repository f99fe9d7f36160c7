/*
 * Adapts a list of items of any type to rows of the platform one-line layout, leaving only the
 * text of each row to a subclass. getView reuses a recycled row or inflates one, then hands the
 * item and that row's text1 TextView to initializeViews.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 列表对话框的适配器:每行一个文字,由子类填写(initializeViews)
 */
public abstract class ArrayDialogAdapter<T> extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so changes the caller makes to this list show up once the adapter is told
     * its data changed.
     */
    private ArrayList<T> objects;

    protected ArrayDialogAdapter(ArrayList<T> objects, Context context) {
        this.objects = objects;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract void initializeViews(T object, TextView textView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        initializeViews(getItem(position), (TextView) convertView.findViewById(android.R.id.text1));
        return convertView;
    }
}
