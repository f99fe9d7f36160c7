/*
 * Renders GuideMenu items with the header-menu layout as an icon, a title and an optional count
 * badge. The base adapter gets the layout from setLayoutId and holders from initHolder, and it
 * calls initView for each item. initView casts the item to GuideMenu and runs bindMenu. bindMenu
 * either shows the default icon or loads one through the shared Volley ImageLoader, sets the
 * title, and toggles the badge from the FunctionObject that ConfigUtil returns for the menu alias.
 */
package com.velvenor.manageproject.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

public class GuideHeaderAdapter extends BaseButterKnifeAdapter {
    /**
     * Fetched once from RequestManager per adapter instance and reused for each icon load.
     */
    private ImageLoader imageLoader = RequestManager.getImageLoader();

    /**
     * Protected, so instances can only be made from this package or from subclasses.
     */
    protected GuideHeaderAdapter() {
        super(null, null);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_header_menu;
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
        // An empty or null url means no network request: the default icon is set immediately.
        if (TextUtils.isEmpty(url)) {
            holder.ivIcon.setImageResource(R.drawable.icon_menu_default);
        } else {
            // drop the query part before building the download url
            if (MyStringUtil.containsText(url, "?")) {
                // Example: "menu/x.png?size=2" becomes "menu/x.png" before the download address is
                // built from it.
                url = MyStringUtil.substringSafe(url, 0, url.indexOf("?"));
            }
            url = ApiConst.getDownLoadUrlByGet(url);
            // The default drawable stands in both while loading and when the load fails.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(holder.ivIcon,
                    R.drawable.icon_menu_default, R.drawable.icon_menu_default);
            imageLoader.get(url, listener);
        }
        holder.tvTitle.setText(menu.getResName());
        // The alias is turned into a number through MyStringUtil.toInt, with 0 as the fallback
        // value.
        FunctionObject functionObject = ConfigUtil.getFunctionObject(context,
                MyStringUtil.toInt(menu.getAlias(), 0));
        // The badge shows only when the object exists and its count is non-zero. For example, a
        // count of 7 shows "7", while a count of 0 or a missing object hides it.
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
