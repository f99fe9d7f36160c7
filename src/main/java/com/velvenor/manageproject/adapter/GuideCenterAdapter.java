/*
 * Renders GuideMenu items as cells with an icon, a title and an optional count badge. The base
 * adapter takes the layout from setLayoutId, builds holders in initHolder and calls initView for
 * each item, which casts the item to GuideMenu and runs bindMenu. bindMenu loads the icon through
 * the shared Volley ImageLoader and sets the title from the menu's resource name. It then shows or
 * hides the badge from a FunctionObject, which ConfigUtil looks up by the menu alias.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

class GuideCenterAdapter extends BaseButterKnifeAdapter {
    /**
     * Obtained once per adapter from RequestManager and used for every icon request this adapter
     * makes.
     */
    private ImageLoader imageLoader = RequestManager.getImageLoader();

    GuideCenterAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_center_menu;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(Object object, BaseViewHolder holder, int position) {
        bindMenu((GuideMenu) object, holder, position);
    }

    protected void bindMenu(GuideMenu menu, BaseViewHolder baseHolder, int i) {
        ViewHolder holder = (ViewHolder) baseHolder;
        String url = menu.getDefaultUrl();
        // A null or empty url skips the network entirely and shows the default icon directly.
        if (!TextUtils.isEmpty(url)) {
            // drop the query part before building the download url
            if (MyStringUtil.containsText(url, "?")) {
                // Example: "img/menu.png?v=2" becomes "img/menu.png", and ApiConst then builds the
                // download address from that path.
                url = MyStringUtil.substringSafe(url, 0, url.indexOf("?"));
            }
            url = ApiConst.getDownLoadUrlByGet(url);
            // The default drawable serves both as the placeholder while loading and as the image
            // shown when the request fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.ivIcon,
                    R.drawable.icon_menu_default, R.drawable.icon_menu_default);
            imageLoader.get(url, listener);
        } else {
            holder.ivIcon.setImageResource(R.drawable.icon_menu_default);
        }
        holder.tvTitle.setText(menu.getResName());
        // The alias is parsed with MyStringUtil.toInt, with 0 as the fallback value passed in.
        FunctionObject functionObject = ConfigUtil.getFunctionObject(context,
                MyStringUtil.toInt(menu.getAlias(), 0));
        // The badge shows only when a FunctionObject is found and its count is non-zero. A count
        // of 3 shows "3"; a count of 0, or no object, hides it.
        holder.tvHintNumber.setVisibility(functionObject == null || functionObject.getHintNumber()
                == 0 ? View.GONE : View.VISIBLE);
        holder.tvHintNumber.setText(functionObject == null ? "" : String.valueOf(
                functionObject.getHintNumber()));
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_hintNumber)
        TextView tvHintNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
        }
    }

}
