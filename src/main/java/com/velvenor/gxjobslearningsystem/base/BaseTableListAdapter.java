/*
 * Shows beans as table rows with up to ten text columns. The constructor splits an ordered
 * title-to-field-name map into two parallel arrays. setTitle passes the titles to the hosting
 * activity's header, and setField looks up each field name by reflection on the sample bean's
 * class. getView reuses rows through a ViewHolder, and bindData reads each looked-up field from
 * the row's bean, formatting Double values as money.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.ui.TableHeaderActivity;
import com.velvenor.gxjobslearningsystem.ui.TableHeaderPagerActivity;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 用于在表格中显示复杂数据的适配器，
 */
public class BaseTableListAdapter<T> extends ArrayAdapter<T> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Reflected fields in column order, filled by setField; stays null when no map or no sample
     * bean was given, and then rows get only their background colour.
     */
    private Field[] colomns;
    /**
     * Sample instance used only for its runtime class when fields are looked up by name.
     */
    private final T mObj;

    /**
     * @param context
     * @param lists
     * @param tableTitleFields 数据类型使用了LinkedHashMap，主要为了保证数据的有序性，
     *                         键为标题内容，值为字段名
     * @param bean
     */
    public BaseTableListAdapter(Context context, List<T> lists, LinkedHashMap<String, String> tableTitleFields, T bean) {
        super(context, 0, lists);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mObj = bean;

        if (tableTitleFields == null || tableTitleFields.size() == 0) {
            return;
        }

        List<String> titles = new ArrayList<>();
        List<String> keyFields = new ArrayList<>();
        // A LinkedHashMap's keySet follows insertion order, so titles[i] and keyFields[i] describe
        // the same column; for example {"Name"→"name", "Amount"→"amount"} gives titles [Name,
        // Amount] and fields [name, amount].
        for (String title : tableTitleFields.keySet()) {
            titles.add(title);
            keyFields.add(tableTitleFields.get(title));
        }
        setTitle(titles.toArray(new String[tableTitleFields.size()]));
        setField(keyFields.toArray(new String[tableTitleFields.size()]));
    }

    @Override
    /**
     * 用到了View Holder,这些相信还是大家比较熟悉的东西.
     * 当convertView为null的时候调用ViewHolder.create()创建一个holder，
     * 并且调用holder.rootView.setTag(holder);这样子下次加载这个convertView就可以直接通过holder =
     * (ViewHolder) convertView.getTag()；来获得它的ViewHolder了。
     * 注意：卷轴式的ListView会不断循环利用item布局，
     * 所以item的根布局需要设置好默认背景色，以免错用了其他item的背景色。
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.learn_adapter_table, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T bean = getItem(position);
        bindData(position, holder, bean);
        return holder.rootView;
    }

    public void bindData(int position, ViewHolder holder, T bean) {
        try {
            // Backgrounds alternate by position, so rows 0, 2 and 4 are white. The colour is set
            // on every bind because a recycled row keeps its old background.
            if (position % 2 == 0) {
                holder.rootView.setBackgroundColor(getContext().getResources()
                        .getColor(R.color.learn_white));
            } else {
                holder.rootView.setBackgroundColor(getContext().getResources()
                        .getColor(R.color.learn_standard_bg_split));
            }

            if (colomns == null || colomns.length == 0) return;

            // Column i of the bean goes to the i-th of the ten text views; views past the number
            // of columns are left as they are.
            for (int i = 0; i < colomns.length; i++) {
                holder.mColumnTvs[i].setVisibility(View.VISIBLE);
                Object value = colomns[i].get(bean);
                // A null value gets empty text so a recycled row drops the previous bean's value;
                // a Double goes through formatMoney, and any other value goes through toString.
                if (value != null) {
                    if (value instanceof Double) {
                        value = MyStringUtil.formatMoney((Double) value);
                    }
                    holder.mColumnTvs[i].setText(value.toString());
                } else {
                    holder.mColumnTvs[i].setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTitle(String[] tableTitles) {
        if (tableTitles == null || tableTitles.length == 0) return;
        // The titles appear only when the adapter's context is one of these two activity types;
        // with any other context this call has no effect.
        if (mContext instanceof TableHeaderActivity) {
            TableHeaderActivity activity = (TableHeaderActivity) mContext;
            activity.setHeaderTitles(tableTitles);
        }
        if (mContext instanceof TableHeaderPagerActivity) {
            TableHeaderPagerActivity activity = (TableHeaderPagerActivity) mContext;
            activity.setHeaderTitles(tableTitles);
        }
    }

    public void setField(String[] keyFields) {
        if (keyFields == null || keyFields.length == 0) return;
        if (mObj == null) return;

        colomns = new Field[keyFields.length];

        Field field;
        try {
            for (int i = 0; i < keyFields.length; i++) {
                // getDeclaredField finds only fields declared on the bean's own class, not
                // inherited ones; setAccessible lets bindData read private fields.
                field = mObj.getClass().getDeclaredField(keyFields[i]);
                field.setAccessible(true);
                colomns[i] = field;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logException("getFieldError", e);
        }
    }

    public static class ViewHolder {
        public final TextView[] mColumnTvs;
        public final LinearLayout rootView;

        private ViewHolder(LinearLayout rootView, TextView[] tvs) {
            this.rootView = rootView;
            mColumnTvs = tvs;
        }

        /**
         * The array index is the column index that bindData uses, so the row layout has to provide
         * all ten column views.
         */
        public static ViewHolder create(LinearLayout rootView) {
            TextView column1 = (TextView) rootView.findViewById(R.id.tv_table_colomn_1);
            TextView column2 = (TextView) rootView.findViewById(R.id.tv_table_colomn_2);
            TextView column3 = (TextView) rootView.findViewById(R.id.tv_table_colomn_3);
            TextView column4 = (TextView) rootView.findViewById(R.id.tv_table_colomn_4);
            TextView column5 = (TextView) rootView.findViewById(R.id.tv_table_colomn_5);
            TextView column6 = (TextView) rootView.findViewById(R.id.tv_table_colomn_6);
            TextView column7 = (TextView) rootView.findViewById(R.id.tv_table_colomn_7);
            TextView column8 = (TextView) rootView.findViewById(R.id.tv_table_colomn_8);
            TextView column9 = (TextView) rootView.findViewById(R.id.tv_table_colomn_9);
            TextView column10 = (TextView) rootView.findViewById(R.id.tv_table_colomn_10);

            TextView[] views = {
                    column1, column2, column3, column4, column5,
                    column6, column7, column8, column9, column10};

            return new ViewHolder(rootView, views);
        }
    }
}
