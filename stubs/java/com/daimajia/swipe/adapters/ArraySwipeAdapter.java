/*
 * Stand-in for com.daimajia.swipe.adapters.ArraySwipeAdapter of AndroidSwipeLayout (daimajia), which
 * no package registry serves: an ArrayAdapter whose rows hold a swipe layout. The rows here show
 * their content as is; the swipe layout id is asked for as in the library.
 */
package com.daimajia.swipe.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class ArraySwipeAdapter<T> extends ArrayAdapter<T> {

    public ArraySwipeAdapter(Context context, int resource) {
        super(context, resource);
    }

    public ArraySwipeAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    public ArraySwipeAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    /**
     * @return the id of the swipe layout in the row at this position
     */
    public abstract int getSwipeLayoutResourceId(int position);
}
