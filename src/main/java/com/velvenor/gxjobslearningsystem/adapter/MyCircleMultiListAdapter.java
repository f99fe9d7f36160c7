/*
 * Shows circles as checkbox rows for picking several at once. The checked state is kept in a map
 * keyed by circle id rather than in the row views, so it survives row recycling. getView tags each
 * checkbox with its circle's id, restores its checked state from the map, and installs a listener
 * that adds or removes that id. isChecked lets callers ask whether a given circle id is currently
 * picked. A null item is shown with empty strings and uses "" as its id.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.MyCircle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 朋友圈多选列表适配器
 *
 */

public class MyCircleMultiListAdapter extends ArrayAdapter<MyCircle> {
    private LayoutInflater inflater;
    /**
     * Only checked circle ids are keys here, always mapped to true. Unchecking removes the key, so
     * containsKey alone means "checked".
     */
    private Map<String, Boolean> checkedStates = new HashMap<>();

    public MyCircleMultiListAdapter(Context context,
                                    List<MyCircle> list) {
        super(context, 0, list);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_add_applyscale, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyCircle myCircle = getItem(position);
        // A null item shows empty name and date instead of throwing.
        holder.tvName.setText(myCircle != null ? myCircle.getCirclename() : "");
        holder.tvDepartment.setText(myCircle != null ? myCircle.getRegDate() : "");
        // The tag carries the circle id that the change listener reads back. It is set before
        // setChecked, so the listener still attached from the previous bind writes under the
        // current item's id. With that order, restoring the state below only re-puts or re-removes
        // the same key.
        holder.cbApplyScale.setTag(myCircle != null ? myCircle.getId() : "");
        // For example, a circle whose id is in the map is restored as checked. Any other circle,
        // including one shown in a recycled row that was checked for another item, is set
        // unchecked.
        if (checkedStates != null && checkedStates.containsKey(myCircle != null ? myCircle.getId() : "")) {
            holder.cbApplyScale.setChecked(checkedStates.get(myCircle != null ? myCircle.getId() : ""));
        } else {
            holder.cbApplyScale.setChecked(false);
        }
        // A fresh listener replaces the one from the previous bind of this row.
        holder.cbApplyScale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private String tag;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The id comes from the tag, not from position, so the update goes to whichever
                // circle the row shows at that moment.
                tag = buttonView.getTag().toString();
                if (isChecked) {
                    checkedStates.put(tag, true);
                } else {
                    checkedStates.remove(tag);
                }
            }
        });

        return holder.rootLayout;
    }

    /**
     * True only for ids whose box is currently checked, since unchecking removes the key.
     */
    public boolean isChecked(String uuid) {
        return checkedStates != null && checkedStates.containsKey(uuid);
    }

    private static class ViewHolder {
        public final LinearLayout rootLayout;
        final TextView tvName;
        final TextView tvDepartment;
        final CheckBox cbApplyScale;

        private ViewHolder(LinearLayout rootLayout, TextView tvName,
                           TextView tvDepartment, CheckBox cbApplyScale) {
            this.rootLayout = rootLayout;
            this.tvName = tvName;
            this.tvDepartment = tvDepartment;
            this.cbApplyScale = cbApplyScale;
        }

        /**
         * Looks up the name, date text and checkbox by id once per inflated row.
         */
        public static ViewHolder create(LinearLayout convertView) {
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name_searchPerson);
            TextView tvDepartment = (TextView) convertView.findViewById(R.id.tv_department_searchPerson);
            CheckBox cbApplyScale = (CheckBox) convertView.findViewById(R.id.cb_checkApplyScale);
            return new ViewHolder(convertView, tvName, tvDepartment, cbApplyScale);
        }
    }

}
