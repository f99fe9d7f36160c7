/*
 * Renders a list of objects as table rows, filling each column by reading one field of the row
 * object through reflection. The constructor takes a LinkedHashMap from header title to field
 * name. It passes the titles to the hosting activity's header through setTitle, and setField
 * resolves the field names to Field objects once, against the class of the sample object. getView
 * then reuses or inflates a row, and bindData reads those fields from each item. Rows alternate
 * two background colours, and Double values are formatted with MyStringUtil.formatMoney.
 */
package com.velvenor.manageproject.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class BaseTableListAdapter<T> extends ArrayAdapter<T> {
    private LayoutInflater mInflater;
    private Context mContext;
    private final T mObj;
    private Field[] colomns;

    /**
     * Map order sets column order. For example, {"名称"->"name", "金额"->"amount"} fills column 1 from
     * the field name and column 2 from amount. obj is used only for its class. If the map is null
     * or empty, or obj is null, colomns stays null and rows get only their background colour.
     */
    public BaseTableListAdapter(Context context, List<T> datas, LinkedHashMap<String, String> dictionary, T obj) {
        super(context, 0, datas);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mObj = obj;
        if (dictionary != null && dictionary.size() != 0) {
            List<String> title = new ArrayList<>();
            List<String> nameField = new ArrayList<>();
            Set<String> keys = dictionary.keySet();
            for (String key : keys) {
                title.add(key);
                nameField.add(dictionary.get(key));
            }
            setTitle(title.toArray(new String[dictionary.size()]));
            setField(nameField.toArray(new String[dictionary.size()]));
        }
    }

    /**
     * The holder is stored as the row's tag, so a recycled row reuses its ten TextViews without
     * looking them up again.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        /*在getView方法中，首先使用“convertView”判断View是否被获取过，如果未获取过，那么，新建一个View；
        *否则直接复用已经存在的“convertView”
        * */
        ViewHolder viewHolder;
        if (rowView == null) {
            LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.adapter_table, parent, false);
            viewHolder = ViewHolder.create(layout);
            rowView = layout;
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        T t = getItem(position);
        bindData(position, viewHolder, t);
        return viewHolder.rootView;
    }

    /**
     * @param position   下标
     * @param viewHolder 控件
     * @param t          调用方法的集合对象
     */
    public void bindData(int position, ViewHolder viewHolder, T t) {
        try {
            // Even positions are white and odd ones use the split colour: row 0 is white, row 1
            // split, row 2 white.
            if (position % 2 == 0) {
                viewHolder.rootView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            } else {
                viewHolder.rootView.setBackgroundColor(getContext().getResources().getColor(R.color.standard_bg_split));
            }

            if (colomns == null || colomns.length == 0) {
                return;
            } else {
                // The holder has ten text views, so this loop assumes at most ten columns. Only
                // the first colomns.length views are made visible; the rest keep the visibility
                // set in the layout.
                for (int i = 0; i < colomns.length; i++) {
                    viewHolder.mColumnTvs[i].setVisibility(View.VISIBLE);
                    // An entry that setField could not resolve is null here; the exception this
                    // raises is caught below, and the rest of that row is left as it was.
                    Object str = colomns[i].get(t);
                    if (str != null) {
                        // Only Double values are formatted as money; any other type shows its
                        // toString(), so an Integer 5 shows as "5".
                        if (str instanceof Double) {
                            str = MyStringUtil.formatMoney((Double) str);
                        }
                        viewHolder.mColumnTvs[i].setText(str.toString());
                    } else {
                        viewHolder.mColumnTvs[i].setText("");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Titles reach the header only when the context is one of the two table activities; with any
     * other context this call has no visible effect.
     */
    public void setTitle(String[] title) {
        if (title == null || title.length == 0) {
            return;
        }

        if (mContext instanceof TableHeaderActivity) {
            TableHeaderActivity tableHeaderActivity = (TableHeaderActivity) mContext;
            tableHeaderActivity.setHeaderTitle(title);
        }

        if (mContext instanceof TableHeaderPagerActivity) {
            TableHeaderPagerActivity tableHeaderPagerActivity = (TableHeaderPagerActivity) mContext;
            tableHeaderPagerActivity.setHeaderTitle(title);
        }
    }

    public void setField(String[] nameField) {
        if (nameField == null || nameField.length == 0) {
            return;
        }
        if (mObj == null) {
            return;
        }
        // The array is allocated before any lookup. A name that is not found stops the loop at
        // that point, leaving that entry and all later entries null. getDeclaredField sees only
        // fields declared on obj's own class, not inherited ones.
        colomns = new Field[nameField.length];
        Field field;
        try {
            for (int i = 0; i < nameField.length; i++) {
                field = mObj.getClass().getDeclaredField(nameField[i]);
                // Makes private fields readable by Field.get in bindData.
                field.setAccessible(true);
                colomns[i] = field;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logException("getFieldError", e);
        }
    }

    /**
     * Has a fixed set of ten column views taken from R.layout.adapter_table, in column order.
     */
    public static class ViewHolder {
        public final LinearLayout rootView;
        public final TextView[] mColumnTvs;

        private ViewHolder(LinearLayout rootView, TextView[] mColumnTvs) {
            this.rootView = rootView;
            this.mColumnTvs = mColumnTvs;
        }

        public static ViewHolder create(LinearLayout rootView) {
            TextView one = (TextView) rootView.findViewById(R.id.tv_table_colomn_1);
            TextView two = (TextView) rootView.findViewById(R.id.tv_table_colomn_2);
            TextView three = (TextView) rootView.findViewById(R.id.tv_table_colomn_3);
            TextView four = (TextView) rootView.findViewById(R.id.tv_table_colomn_4);
            TextView five = (TextView) rootView.findViewById(R.id.tv_table_colomn_5);
            TextView six = (TextView) rootView.findViewById(R.id.tv_table_colomn_6);
            TextView seven = (TextView) rootView.findViewById(R.id.tv_table_colomn_7);
            TextView eight = (TextView) rootView.findViewById(R.id.tv_table_colomn_8);
            TextView nine = (TextView) rootView.findViewById(R.id.tv_table_colomn_9);
            TextView ten = (TextView) rootView.findViewById(R.id.tv_table_colomn_10);
            TextView[] mColumnTvs = new TextView[10];
            mColumnTvs[0] = one;
            mColumnTvs[1] = two;
            mColumnTvs[2] = three;
            mColumnTvs[3] = four;
            mColumnTvs[4] = five;
            mColumnTvs[5] = six;
            mColumnTvs[6] = seven;
            mColumnTvs[7] = eight;
            mColumnTvs[8] = nine;
            mColumnTvs[9] = ten;
            return new ViewHolder(rootView, mColumnTvs);
        }
    }
}
