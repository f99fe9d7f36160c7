/*
 * Shows guide menu entries as an icon, a title and a hint-number badge. The icon comes from the
 * entry's default URL, cut at its query string and turned into a download URL before the shared
 * Volley ImageLoader fetches it. A bundled default drawable is used for empty URLs, while loading
 * and on errors. The badge count comes from the FunctionObject that ConfigUtil returns for the
 * entry's alias.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class CollectSecondAdapter extends BaseButterKnifeAdapter {
    /**
     * Shared loader, taken from RequestManager once per adapter.
     */
    private ImageLoader imageLoader;

    public CollectSecondAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_collect_second;
    }

    @Override
    protected void initView(Object o, BaseViewHolder holder, int position) {
        bindMenuView((GuideMenu) o, (ViewHolder) holder, position);
    }

    @SuppressWarnings("ResourceType")
    protected void bindMenuView(final GuideMenu obj, final ViewHolder viewHolder, int position) {
        String url = obj.getDefaultUrl();
        if (!TextUtils.isEmpty(url)) {
            // Cuts the URL at the first '?', so the query part is not passed on to the download
            // URL.
            if (MyStringUtil.containsText(url, "?")) {
                url = MyStringUtil.substringSafe(url, 0, url.indexOf("?"));
            }
            url = ApiConst.getDownLoadUrlByGet(url);
            // The same drawable serves as the placeholder while loading and as the image on
            // failure.
            ImageLoader.ImageListener icon = ImageLoader.getImageListener(viewHolder.ivIcon, R.drawable.icon_menu_default, R.drawable.icon_menu_default);
            imageLoader.get(url, icon);
        } else {
            viewHolder.ivIcon.setImageResource(R.drawable.icon_menu_default);
        }
    
        viewHolder.tvTitle.setText(obj.getResName());
        // The alias is read as an int, with 0 as the fallback passed to MyStringUtil.toInt.
        FunctionObject functionObject = ConfigUtil.getFunctionObject(context, MyStringUtil.toInt(obj.getAlias(), 0));
        // The badge is hidden when no FunctionObject exists or its count is 0. A count of 3 shows
        // the badge with the text "3".
        viewHolder.tvHintNumber.setVisibility(functionObject == null || functionObject.getHintNumber() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvHintNumber.setText(functionObject == null ? "" : String.valueOf(functionObject.getHintNumber()));
    }

    protected class ViewHolder extends BaseButterKnifeAdapter<GuideMenu>.BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_hintNumber)
        TextView tvHintNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;

        ViewHolder(View v) {
            super(v);
        }

    }
}
