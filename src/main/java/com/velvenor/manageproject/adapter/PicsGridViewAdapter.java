/*
 * Shows local image files in a grid, one cell per File. Each getView decodes a sampled bitmap from
 * the file's absolute path and sets it on the cell's image view. A cell view is reused when the
 * grid passes one in.
 */
package com.velvenor.manageproject.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.PictureUtil;

import java.io.File;
import java.util.ArrayList;

public class PicsGridViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<File> picFiles;
    public PicsGridViewAdapter(Context context,ArrayList<File> picFiles){
        this.context = context;
        this.picFiles = picFiles;
    }

    @Override
    public int getCount() {
        return picFiles.size();
    }

    @Override
    public Object getItem(int position) {
        return picFiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because the adapter has no other key.
        return position;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Inflated with a null root, so any layout params in the cell's root view are not
            // applied from a parent.
            convertView=LayoutInflater.from(context).inflate(R.layout.gridview_pic,null);
        }
        File f = picFiles.get(position);
        ImageView pic=(ImageView)convertView.findViewById(R.id.iv_pic);
        // The bitmap is decoded on every bind, including for recycled cells, so scrolling repeats
        // the file read for each visible cell.
        pic.setImageBitmap(PictureUtil.decodeSampledBitmap(f.getAbsolutePath()));
        return convertView;
    }
}
