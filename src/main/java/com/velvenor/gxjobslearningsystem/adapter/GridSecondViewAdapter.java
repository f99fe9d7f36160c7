/*
 * Lays out second-level guide menus as grid cells, each with an icon, a name and a pending-count
 * badge. The icon comes from the menu's default URL with any query string removed. The request
 * container is stored in the image view's tag, so the next bind of a recycled cell can cancel it.
 * The badge count comes from the FunctionObject that ConfigUtil returns for the menu's alias. Each
 * cell gets a fresh white background with a thin grid-coloured border.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.FunctionObject;
import com.velvenor.gxjobslearningsystem.entity.GuideMenu;
import com.velvenor.gxjobslearningsystem.utils.ConfigUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class GridSecondViewAdapter extends BaseAdapter {
    private ArrayList<GuideMenu> menus;
    private Context context;
    private ImageLoader imageLoader;

    public GridSecondViewAdapter(Context context, ArrayList<GuideMenu> menus) {
        this.context = context;
        this.menus = menus;
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.learn_gridview_second_item, null);
        GuideMenu menu = menus.get(position);
        LinearLayout llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
        TextView tvGuideName = (TextView) convertView.findViewById(R.id.tv_guideName);
        TextView tvHintNumber = (TextView) convertView.findViewById(R.id.tv_hintNumber);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        // A recycled cell must not receive the icon of the menu it showed before.
        Object previousRequest = ivIcon.getTag();
        if (previousRequest instanceof ImageLoader.ImageContainer) {
            ((ImageLoader.ImageContainer) previousRequest).cancelRequest();
        }
        // Cleared before rebinding, so a cell that now has no icon URL holds no stale container.
        ivIcon.setTag(null);

        String iconUrl = menu.getDefaultUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            // Drops everything from the first "?", e.g. "icons/a.png?v=3" becomes "icons/a.png",
            // before building the download URL.
            if (MyStringUtil.containsSubstring(iconUrl, "?")) {
                iconUrl = MyStringUtil.safeSubstring(iconUrl, 0, iconUrl.indexOf("?"));
            }
            String url = ApiConst.getFileDownloadUrl(iconUrl);
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivIcon, R.drawable.learn_icon_liuchengrenwu,
                    R.drawable.learn_icon_liuchengrenwu);
            // The returned container is kept so the next bind of this view can cancel it.
            ivIcon.setTag(imageLoader.get(url, listener));
        } else {
            ivIcon.setImageResource(R.drawable.learn_icon_liuchengrenwu);
        }
        tvGuideName.setText(menu.getResName());
        // A new drawable per bind gives square corners, a white fill and a 2-pixel border.
        GradientDrawable drawable = new GradientDrawable();//创建drawable
        drawable.setColor(context.getResources().getColor(R.color.learn_white));
        drawable.setCornerRadius(0);
        drawable.setStroke(2, context.getResources().getColor(R.color.learn_grid_stroke));
        llItem.setBackgroundDrawable(drawable);
        // A non-numeric or missing alias falls back to 0 before the function lookup.
        FunctionObject function = ConfigUtil.getFunction(context, MyStringUtil.toIntOrDefault(menu.getAlias(), 0));
        // The badge is hidden when there is no function or its count is zero; otherwise it shows
        // the count.
        tvHintNumber.setVisibility((function == null || function.getHintNumber() == 0) ? View.GONE : View.VISIBLE);
        tvHintNumber.setText(function == null ? "" : String.valueOf(function.getHintNumber()));
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
