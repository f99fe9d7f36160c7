/*
 * Shows MyFriend items with a checkbox each and remembers which ones are checked, keyed by job
 * number rather than by row position. getView stores the job number in the checkbox tag, restores
 * the checked state from checkedJobnos, and then attaches a listener that adds or removes the job
 * number held in that tag. isChecked lets callers query the result.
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
import com.velvenor.gxjobslearningsystem.entity.MyFriend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFriendMultiListAdapter extends ArrayAdapter<MyFriend> {
    private LayoutInflater inflater;
    /**
     * Holds only checked job numbers, each mapped to true; unchecking removes the key, so
     * membership alone means checked. Items that share a job number also share one state.
     */
    private Map<String, Boolean> checkedJobnos = new HashMap<>();

    public MyFriendMultiListAdapter(Context context, List<MyFriend> datas) {
        // The resource id 0 is never used for inflation, because getView inflates its own layout.
        super(context, 0, datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.learn_adapter_add_applyscale, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MyFriend item = getItem(position);
        holder.nameView.setText(item != null ? item.getToAddName() : "");
        holder.departmentView.setText(item != null ? item.getToAddNumber() : "");
        // The tag is set before setChecked because a recycled checkbox still carries its previous
        // listener, which reads the tag. That listener therefore updates the new item's key; for
        // example, setChecked(false) only removes a key that is already absent. A null item uses
        // the empty string as its key.
        holder.checkBox.setTag(item != null ? item.getToAddJobno() : "");

        if (checkedJobnos != null && checkedJobnos.containsKey(item != null ? item.getToAddJobno() : "")) {
            // 按工号恢复选中状态, 使复用的条目与数据对应
            holder.checkBox.setChecked(checkedJobnos.get(item != null ? item.getToAddJobno() : ""));
        } else {
            holder.checkBox.setChecked(false);

        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final String jobno = buttonView.getTag().toString();

                if (isChecked) {
                    checkedJobnos.put(jobno, true);
                } else {
                    checkedJobnos.remove(jobno);
                }
            }
        });

        return holder.root;
    }

    public boolean isChecked(String jobno) {
        return (checkedJobnos != null && checkedJobnos.containsKey(jobno));
    }

    private static class ViewHolder {
        public final LinearLayout root;
        final TextView nameView;
        final TextView departmentView;
        final CheckBox checkBox;

        private ViewHolder(LinearLayout root, TextView nameView, TextView departmentView, CheckBox checkBox) {
            this.root = root;
            this.nameView = nameView;
            this.departmentView = departmentView;
            this.checkBox = checkBox;
        }

        public static ViewHolder create(LinearLayout root) {
            TextView nameView = (TextView) root.findViewById(R.id.tv_name_searchPerson);
            TextView departmentView = (TextView) root.findViewById(R.id.tv_department_searchPerson);
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.cb_checkApplyScale);

            return new ViewHolder(root, nameView, departmentView, checkBox);
        }
    }
}
