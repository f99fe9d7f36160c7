/*
 * Lists rMaterialListMain items as rows with an image, a name line and a two-line detail text. The
 * base adapter inflates adapter_material, builds a ViewHolder through initHolder and calls
 * initView for each item. initView casts the item and calls bindMaterial.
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
import com.velvenor.manageproject.entity.rMaterialListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;

import java.util.ArrayList;

public class MaterialAdapter extends BaseButterKnifeAdapter {
    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected void initView(Object obj, BaseViewHolder baseViewHolder, int i) {
        bindMaterial((rMaterialListMain) obj, baseViewHolder, i);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected int setLayoutId() {
        return R.layout.adapter_material;
    }

    public MaterialAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList arrayList) {
        super(baseVolleyActivity, arrayList);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Every view is rewritten on each call, so nothing from an earlier item survives on the same
     * holder.
     */
    protected void bindMaterial(rMaterialListMain rmateriallistmain, BaseViewHolder baseViewHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        // When an image name is present, the URL from FileUtil.getImageUrl is loaded, with
        // ic_default_loading passed as both drawable arguments. Without a name, that drawable is
        // set directly, which also replaces any earlier picture on the holder.
        if (!TextUtils.isEmpty(rmateriallistmain.getMaterialImage())) {
            PictureUtil.loadImage(FileUtil.getImageUrl(rmateriallistmain.getMaterialImage()), viewHolder.ivLogo, R.drawable.ic_default_loading, R.drawable.ic_default_loading, 0);
        } else {
            viewHolder.ivLogo.setImageResource(R.drawable.ic_default_loading);
        }
        // After the label, the name goes through MyStringUtil.defaultIfEmpty with an empty
        // default.
        viewHolder.tvTitle1.setText(MyStringUtil.concatAll(new String[]{"物料名称：", MyStringUtil.defaultIfEmpty(rmateriallistmain.getMaterialName(), "")}));
        // Model and unit are joined by plain concatenation, so a null value prints as null. Each
        // line ends with a space and a newline, which leaves an empty final line.
        String str = "物料型号:" + rmateriallistmain.getMtype() + " \n";
        viewHolder.tvContent1.setText(str + "基本单位:" + rmateriallistmain.getMunit() + " \n");
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    public boolean isEmpty() {
        return false;
    }

    protected class ViewHolder extends BaseButterKnifeAdapter.BaseViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;

        ViewHolder(View view) {
            super(view);
            // Binds this holder's annotated fields to the views found inside the row view.
            ButterKnife.bind(this, view);
        }
    }
}
