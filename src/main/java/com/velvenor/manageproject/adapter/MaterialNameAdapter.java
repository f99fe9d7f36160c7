/*
 * Shows product records as list rows with an image, a labelled product name and a remark spread
 * over several lines. The overrides of the BaseButterKnifeAdapter hooks supply the row layout, a
 * holder built over a row view, and the per-row binding. initView casts each list element to
 * rProductsListMain and passes it to bindProductItem, which writes into the holder's views. A list
 * element of any other type fails that cast.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rProductsListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;

import java.util.ArrayList;

public class MaterialNameAdapter extends BaseButterKnifeAdapter {
    /**
     * @param context 上下文
     * @param list    列表数据集
     */
    public MaterialNameAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_material_name;
    }

    /**
     * Reports the adapter as non-empty even when its list has no elements.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object obj, BaseViewHolder h, int position) {
        bindProductItem((rProductsListMain) obj, h, position);
    }

    /**
     * With an image path, the path goes through FileUtil.getFileUrl and the result is loaded with
     * the loading drawable as both placeholder and error image. Without a path, that drawable is
     * set directly, so a reused row never keeps the previous item's picture.
     */
    protected void bindProductItem(rProductsListMain item, BaseViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        if (!TextUtils.isEmpty(item.getProductImage())) {
            String imageUrl = FileUtil.getFileUrl(item.getProductImage());
            PictureUtil.loadImage(imageUrl, holder.ivLogo, R.drawable.ic_default_loading, R.drawable.ic_default_loading, 0);
        } else {
            holder.ivLogo.setImageResource(R.drawable.ic_default_loading);
        }
        // An empty name falls back to an empty string, so the row then shows only the "物料名称："
        // prefix.
        holder.tvTitle1.setText(MyStringUtil.concatAll("物料名称：", MyStringUtil.defaultIfEmpty(item.getProductName(), "")));
        // The remark is split on the "@I@" marker, and the parts are shown on separate lines.
        ArrayList<String> arrayList = MyStringUtil.splitString(item.getExtendRemark(), "@I@");
        // A null or empty split result clears the text, so the remark of an earlier item does not
        // stay on a reused row.
        if (arrayList == null || arrayList.size() == 0) {
            holder.tvContent1.setText("");
            return;
        }
        holder.tvContent1.setText(MyStringUtil.joinList(arrayList, "\n"));
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_content1)
        TextView tvContent1;

        /**
         * Fills the annotated fields from the children of the row view through ButterKnife.
         */
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
