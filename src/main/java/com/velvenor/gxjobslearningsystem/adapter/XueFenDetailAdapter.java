/*
 * Renders one row per StudyDetailResponse.DataBean with a round picture, a title and the values of
 * getStudyTime and getTOTALCREDIT. The base adapter inflates or reuses learn_item_xf_detail_list
 * and calls initView, which passes the row to bindBean. The picture is fetched from the server's
 * showImg endpoint through the shared Volley ImageLoader.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.StudyDetailResponse;
import com.velvenor.gxjobslearningsystem.widget.MCircleImageView;

import java.util.ArrayList;

public class XueFenDetailAdapter extends BaseButterKnifeAdapter<StudyDetailResponse.DataBean> {
    private ImageLoader imageLoader;

    @Override
    protected void initView(StudyDetailResponse.DataBean bean, BaseViewHolder holder, int position) {
        bindBean(bean, holder, position);
    }

    public XueFenDetailAdapter(BaseVolleyActivity context, ArrayList<StudyDetailResponse.DataBean> list) {
        super(context, list);
        this.context = context;
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_xf_detail_list;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindBean(StudyDetailResponse.DataBean bean, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String icoPath = bean.getBOOK_PICTURE();
        // The background is reset to the placeholder on every bind, so a row with no picture path
        // still shows the placeholder.
        viewHolder.civIcon.setBackgroundResource(R.mipmap.learn_no_pictures);
        if (!TextUtils.isEmpty(icoPath)) {
             String url= ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=" + icoPath);
                // The listener sets the placeholder while loading and again if the request fails.
                ImageLoader.ImageListener imageListener = ImageLoader.getImageListener
                        (viewHolder.civIcon, R.mipmap.learn_no_pictures
                                , R.mipmap.learn_no_pictures);
                imageLoader.get(url, imageListener);
            }
        // An empty or null title is replaced with a fixed placeholder text.
        viewHolder.tvName.setText(TextUtils.isEmpty(bean.getBOOK_TITLE())?"暂无数据":bean.getBOOK_TITLE());
        // String.valueOf keeps setText on its text overload; an int passed straight in would be
        // read as a string resource id.
        viewHolder.tvFz.setText(String.valueOf(bean.getStudyTime()));
        viewHolder.tvXf.setText(String.valueOf(bean.getTOTALCREDIT()));
    }

    /**
     * ListView shows its empty view only when the adapter reports empty, so returning false keeps
     * any empty view hidden even with zero rows.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_detail_name)
        TextView tvName;
        @BindView(R.id.tv_detail_fz)
        TextView tvFz;
        @BindView(R.id.tv_detail_xf)
        TextView tvXf;
        @BindView(R.id.civ_detail_icon)
        MCircleImageView civIcon;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
