package com.daimajia.swipe.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Stand-in for the swipe library's ArraySwipeAdapter (com.daimajia.swipe, not served by a
 * registry): an ArrayAdapter whose rows name their swipe layout; rows here do not swipe open.
 */
public abstract class ArraySwipeAdapter<T> extends ArrayAdapter<T> {

    public ArraySwipeAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public abstract int getSwipeLayoutResourceId(int position);
}
