/*
 * Shows DdProjectSdefpropData entries as rows of three labelled values: property name, property
 * type and property value. The base adapter gets the layout and holder from setLayoutId and
 * initHolder, and initView casts each element and delegates to bindProperty. The holder's fields
 * are filled by the generated StageFileAdapter$ViewHolder_ViewBinding.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class StageFileAdapter extends BaseButterKnifeAdapter {


    public StageFileAdapter(BaseVolleyActivity context, ArrayList data) {
        super(context, data);
    }

    /**
     * Always non-empty, so an AdapterView never shows an empty view for this adapter.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_item_property;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindProperty(DdProjectSdefpropData entity, BaseViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        // The titles are constant resource strings, and only the three content views vary per
        // entry.
        vh.tvTitleOne.setText(R.string.propertyName);
        vh.tvTitleTwo.setText(R.string.propertyType);
        vh.tvTitleThree.setText(R.string.addFileAnnounce);
        vh.tvContentOne.setText(entity.getSdefpropName());
        // The edit kind codes map as 01 to text (文字), 02 to date (日期) and 03 to attachment (附件).
        // Any other code leaves tvContentTwo with the text the view already had.
        if ("01".equalsIgnoreCase(entity.getSdefpropEditKind())) {
            vh.tvContentTwo.setText("文字");
        } else if ("02".equalsIgnoreCase(entity.getSdefpropEditKind())) {
            vh.tvContentTwo.setText("日期");
        } else if ("03".equalsIgnoreCase(entity.getSdefpropEditKind())) {
            vh.tvContentTwo.setText("附件");
        }
        if ("03".equalsIgnoreCase(entity.getSdefpropEditKind())) {
            vh.tvContentThree.setTextColor(context.getResources().getColor(R.color.primary));
            // setFlags replaces every paint flag, so anti-aliasing has to be turned back on after
            // the underline is set.
            vh.tvContentThree.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            vh.tvContentThree.getPaint().setAntiAlias(true);
        } else {
            vh.tvContentThree.setTextColor(context.getResources().getColor(R.color.standard_important));
            // Clearing to 0 removes an underline left from a row previously bound as an
            // attachment, and it also clears anti-aliasing.
            vh.tvContentThree.getPaint().setFlags(0);
        }
        vh.tvContentThree.setText(entity.getSdefpropValue());
    }

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position) {
        // Every element of the data list must be a DdProjectSdefpropData, or the cast throws
        // ClassCastException.
        bindProperty((DdProjectSdefpropData) entity, holder, position);
    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_titleOne)
        TextView tvTitleOne;
        @BindView(R.id.tv_contentOne)
        TextView tvContentOne;
        @BindView(R.id.tv_titleTwo)
        TextView tvTitleTwo;
        @BindView(R.id.tv_contentTwo)
        TextView tvContentTwo;
        @BindView(R.id.tv_titleThree)
        TextView tvTitleThree;
        @BindView(R.id.tv_contentThree)
        TextView tvContentThree;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
