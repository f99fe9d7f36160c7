/*
 * Binds GuideMenu items into common menu rows through the ButterKnife-based base adapter, which
 * calls initView for each item. bindView loads the icon from the menu's default URL with its query
 * string removed, or shows a default icon, then sets the title and the pending-count badge. The
 * badge count comes from the FunctionObject that ConfigUtil returns for the menu's alias.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.FunctionObject;
import com.velvenor.gxjobslearningsystem.entity.GuideMenu;
import com.velvenor.gxjobslearningsystem.utils.ConfigUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

public class GuideCommonAdapter extends BaseButterKnifeAdapter {
    /**
     * Obtained once from RequestManager in the constructor and shared by every bind.
     */
    private ImageLoader imageLoader;

    @Override
    protected void initView(Object item, BaseButterKnifeAdapter.BaseViewHolder holder, int position) {
        // Every item must be a GuideMenu, or the cast throws.
        bindView((GuideMenu) item, holder, position);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_adapter_common_menu;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindView(GuideMenu menu, BaseViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        String iconUrl = menu.getDefaultUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            // Text after the first "?" is cut off, e.g. "m/x.png?t=1" becomes "m/x.png".
            if (MyStringUtil.containsSubstring(iconUrl, "?")) {
                iconUrl = MyStringUtil.safeSubstring(iconUrl, 0, iconUrl.indexOf("?"));
            }
            String url = ApiConst.getFileDownloadUrl(iconUrl);
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(vh.ivIcon, R.drawable.learn_icon_liuchengrenwu,
                    R.drawable.learn_icon_liuchengrenwu);
            // The placeholder is shown while loading and on failure; the returned request
            // container is not kept.
            imageLoader.get(url, listener);
        } else {
            vh.ivIcon.setImageResource(R.drawable.learn_icon_liuchengrenwu);
        }

        vh.tvTitle.setText(menu.getResName());
        // The alias is parsed as an integer, with 0 used when it is not numeric.
        FunctionObject function = ConfigUtil.getFunction(context, MyStringUtil.toIntOrDefault(menu.getAlias(), 0));
        // Hidden when no function matches or its count is zero.
        vh.tvHintNumber.setVisibility((function == null || function.getHintNumber() == 0) ? View.GONE : View.VISIBLE);
        vh.tvHintNumber.setText(function == null ? "" : String.valueOf(function.getHintNumber()));
    }

    /**
     * Protected, so only subclasses or same-package code can create it; it passes null for both
     * base-constructor arguments and then fetches the shared image loader.
     */
    protected GuideCommonAdapter() {
        super(null, null);
        imageLoader = RequestManager.getImageLoader();
    }

    /**
     * Views are assigned by the matching ButterKnife binding class.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon) ImageView ivIcon;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_hintNumber) TextView tvHintNumber;

        ViewHolder(View v) {
            super(v);
        }
    }
}
