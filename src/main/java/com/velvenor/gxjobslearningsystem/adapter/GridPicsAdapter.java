/*
 * Shows a grid of server-hosted pictures, one per DdProjectSdefpropData item. Each picture's URL
 * is built from the item's stored path. getView reuses or inflates a cell, starts a Volley
 * ImageLoader request into its image view with a fallback picture, and hides the cell's delete
 * button, so the grid is display-only.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.DdProjectSdefpropData;

import java.util.ArrayList;

public class GridPicsAdapter extends BaseAdapter {
    private ArrayList<DdProjectSdefpropData> items;
    private Context context;
    private ImageLoader imageLoader;

    public GridPicsAdapter(Context context, ArrayList<DdProjectSdefpropData> items) {
        this.context = context;
        this.items = items;
        // Uses the single loader kept by RequestManager, so image caching is shared with the rest
        // of the app.
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id; ids are not stable across list changes.
        return position;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with a null parent, so the layout's root layout parameters are not applied.
        if (convertView == null) convertView = LayoutInflater.from(context).inflate(R.layout.learn_item_grid_pic, null);
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
        ImageView ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
        // The item's path is appended unencoded as the selcurFile query value of the image
        // endpoint.
        String url = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=" +
                items.get(position).getSdefpropPath());
        // The same placeholder is shown while loading and when the request fails.
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(ivPic, R.mipmap.learn_no_pictures, R.mipmap.learn_no_pictures);
        imageLoader.get(url, listener);
        ivDelete.setVisibility(View.GONE);
        return convertView;
    }
}
