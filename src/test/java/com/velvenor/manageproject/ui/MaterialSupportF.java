/*
 * Finds a ListView by the class of its adapter when one window holds several lists, such as the
 * pages of a pager. lists walks the view tree and listWith filters what it finds, unwrapping
 * adapters that ListView wraps when headers or footers are present.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/** Finding a list by its adapter's class where a pager holds several lists (part F tests). */
final class MaterialSupportF {
    private MaterialSupportF() {
    }

    /**
     * Depth-first walk in child order, so outer lists come before lists nested in them; a
     * ListView's own children are visited too.
     */
    static void lists(View view, List<ListView> found) {
        if (view instanceof ListView) found.add((ListView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) lists(group.getChildAt(i), found);
        }
    }

    /** The list whose adapter is of the given class, or null. */
    static ListView listWith(View root, Class<?> adapterClass) {
        List<ListView> found = new ArrayList<>();
        lists(root, found);
        for (ListView list : found) {
            ListAdapter adapter = list.getAdapter();
            // With header or footer views the list holds a wrapper, so the adapter inside it is
            // checked instead.
            if (adapter instanceof WrapperListAdapter) adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
            // The first list in tree order whose adapter matches wins; lists without an adapter
            // are skipped, and null comes back when none matches.
            if (adapter != null && adapterClass.isInstance(adapter)) return list;
        }
        return null;
    }
}
