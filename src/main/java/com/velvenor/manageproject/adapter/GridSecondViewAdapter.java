/*
 * Fills a grid of menu cells, each with a remotely loaded icon, a name, a bordered white
 * background and a badge count. Icons are fetched through the shared Volley ImageLoader. The
 * pending request is kept in the ImageView's tag, so a recycled cell can cancel it before it
 * starts its own. The badge value comes from the FunctionObject that ConfigUtil returns for the
 * menu's alias.
 */
package com.velvenor.manageproject.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class GridSecondViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GuideMenu> menus;
    private ImageLoader imageLoader;

    public GridSecondViewAdapter(Context context, ArrayList<GuideMenu> menus) {
        this.context = context;
        this.menus = menus;
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    public boolean isEmpty() {
        return true;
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

    @TargetApi(23)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so layout params on the item's root view are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_second_item, null);
        }
        GuideMenu guideMenu = menus.get(position);
        LinearLayout llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
        TextView tvGuideName = (TextView) convertView.findViewById(R.id.tv_guideName);
        TextView tvHintNumber = (TextView) convertView.findViewById(R.id.tv_hintNumber);
        ImageView ivIocn = (ImageView) convertView.findViewById(R.id.iv_icon);
        // A recycled cell must not receive the icon of the menu it showed before.
        Object previousRequest = ivIocn.getTag();
        if (previousRequest instanceof ImageLoader.ImageContainer) {
            ((ImageLoader.ImageContainer) previousRequest).cancelRequest();
        }
        // Cleared so that a cell without an icon URL holds no stale request.
        ivIocn.setTag(null);

        String iconUrl = guideMenu.getDefaultUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            String url = iconUrl;
            // Everything from the first ? onward is dropped before the download URL is built; for
            // example icon.png?v=2 becomes icon.png.
            if (MyStringUtil.containsText(url, "?")) {
                url = MyStringUtil.substringSafe(url, 0, url.indexOf("?"));
            }
            url = ApiConst.getDownLoadUrlByGet(url);
            // The default menu icon is used both while loading and on error, so a failed fetch
            // still shows a placeholder.
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(ivIocn, R.drawable.icon_menu_default, R.drawable.icon_menu_default);
            ivIocn.setTag(imageLoader.get(url, imageListener));
        } else {
            ivIocn.setImageResource(R.drawable.icon_menu_default);
        }
        tvGuideName.setText(guideMenu.getResName());

        // A new drawable for each cell, with a white fill, square corners and a 2-pixel border in
        // the grid_stroke colour.
        GradientDrawable bgDraw = new GradientDrawable();
        bgDraw.setColor(context.getResources().getColor(R.color.white));
        bgDraw.setCornerRadius(0);
        bgDraw.setStroke(2, context.getResources().getColor(R.color.grid_stroke));
        llItem.setBackgroundDrawable(bgDraw);

        // A missing or non-numeric alias becomes 0 before the lookup.
        FunctionObject function = ConfigUtil.getFunctionObject(context, MyStringUtil.toInt(guideMenu.getAlias(), 0));

        // The badge is hidden when no function matches or its count is 0; for example a count of 3
        // shows "3".
        tvHintNumber.setVisibility((function == null || function.getHintNumber() == 0) ? View.GONE : View.VISIBLE);
        tvHintNumber.setText(function == null ? "" : String.valueOf(function.getHintNumber()));

        return convertView;
    }
}
