/*
 * Lists DlLineTwo lines with one checkbox per row, so lines can be picked by tapping rows.
 * initView writes the name, voltage and endpoints into the row and mirrors the model's checkBox
 * flag onto the checkbox. Tapping the row container flips that flag, so the selection is stored in
 * the DlLineTwo objects, not in the views.
 */
package com.velvenor.manageproject.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DlLineTwo;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class DangerSelectLineAdapter extends BaseButterKnifeAdapter<DlLineTwo> {

    public DangerSelectLineAdapter(BaseVolleyActivity context, ArrayList<DlLineTwo> data) {
        super(context, data);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_danger_dllinetwo;
    }

    @Override
    protected BaseButterKnifeAdapter<DlLineTwo>.BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Always false, so an AdapterView using this adapter never switches to its empty view, even
     * when there is no data.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    class ViewHolder extends BaseButterKnifeAdapter<DlLineTwo>.BaseViewHolder {
        @BindView(R.id.adapter_check)
        CheckBox mAdapterCheckbox;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_starandend)
        TextView mTvStarandend;
        @BindView(R.id.ll_all)
        RelativeLayout mLlAll;

        protected ViewHolder(View convertView) {
            super(convertView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(final DlLineTwo t, final BaseButterKnifeAdapter<DlLineTwo>.BaseViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Appends the voltage in parentheses: lineName L1 with voltageName V1 gives "L1(V1)".
        // String concatenation turns a null getter result into the text "null".
        viewHolder.mTvName.setText(t.getLineName() + "(" + t.getVoltageName()+")");
        viewHolder.mTvStarandend.setText(t.getLineStart() + "—" + t.getLineEnd());
        // The checked state is restored before the listener below is attached.
        viewHolder.mAdapterCheckbox.setChecked(t.isCheckBox());


        // Setting this listener replaces any listener left from an earlier binding of this reused
        // row.
        viewHolder.mAdapterCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        viewHolder.mLlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the model flag first, then copies it to the checkbox. notifyDataSetChanged
                // then redraws every row, so each row again matches its own model flag.
                t.setCheckBox(!t.isCheckBox());
                viewHolder.mAdapterCheckbox.setChecked(t.isCheckBox());
                notifyDataSetChanged();
            }
        });
    }
}
