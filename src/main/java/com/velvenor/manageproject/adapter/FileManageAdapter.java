/*
 * Lists local files in rows that show the name, the size and the last-modified time, and gives
 * each row a popup menu whose choices are passed to a Callback. Binding stores the row's File in
 * the tag of the more button, and the holder's click listener reads that tag back when the menu
 * opens, so the menu acts on the file the recycled row currently shows. The custom icon and the
 * hidden more button are applied when a holder is built, not on each bind.
 */
package com.velvenor.manageproject.adapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class FileManageAdapter extends BaseButterKnifeAdapter<File> {

    private Callback callback;
    private boolean moreHidden;//是否隐藏更多按钮
    /**
     * Icon set on each new row; 0 keeps the layout's own icon. It is read only in the ViewHolder
     * constructor, so setIconResId must run before rows are created to affect them.
     */
    private int iconResId;
    private boolean uploadEnabled;

    public FileManageAdapter(BaseVolleyActivity activity, ArrayList<File> list, Callback callback, boolean uploadEnabled) {
        super(activity, list);
        this.callback = callback;
        this.uploadEnabled = uploadEnabled;
    }

    @Override
    protected int setLayoutId() {
        return com.velvenor.manageproject.neimeng.R.layout.adapter_file;
    }

    @Override
    protected ViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(File item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvFileName.setText(item.getName());

        // Yields row text of the form size, two spaces, a bar, two spaces, then the date as
        // yyyy-MM-dd HH:mm; how the size looks depends on FileUtil.
        String dateString = MyDateUtil.formatDate(new Date(item.lastModified()), "yyyy-MM-dd HH:mm");
        String sizeString = FileUtil.formatFileSize(item.length());
        viewHolder.tvDate.setText(MyStringUtil.concatAll((sizeString + "  |  " + dateString)));

        // Set again on every bind, so a recycled row's menu acts on this file and not on the one
        // the row showed before.
        viewHolder.ivMore.setTag(item);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_file)
        ImageView ivFile;
        @BindView(com.velvenor.manageproject.neimeng.R.id.tv_fileName)
        TextView tvFileName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        ViewHolder(View view) {
            super(view);

            if (moreHidden) {
                ivMore.setVisibility(View.INVISIBLE);
            }
            if (iconResId != 0) {
                ivFile.setImageResource(iconResId);
            }

            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupMenu(v);
                }
            });
        }
    }

    private void showPopupMenu(View v) {
        // A button that has not been through initView carries no File tag, and the menu is then
        // not shown.
        if (!(v.getTag() instanceof File)) {return;}
        final File file = (File) v.getTag();
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_item_check:
                        callback.onCheck(file);
                        return true;
                    case R.id.menu_item_delete:
                        callback.onDelete(file);
                        return true;
                    case com.velvenor.manageproject.neimeng.R.id.menu_item_upload:
                        callback.onUpload(file);
                        return true;
                }
                // Any other id reports the click as unhandled.
                return false;
            }
        });
        popupMenu.inflate(com.velvenor.manageproject.neimeng.R.menu.menu_check_delete);
        MenuItem item = popupMenu.getMenu().findItem(com.velvenor.manageproject.neimeng.R.id.menu_item_upload);
        // The upload entry is only made visible here; when uploadEnabled is false it keeps
        // whatever visibility the menu resource gives it.
        if (item != null && uploadEnabled) {
            item.setVisible(true);
        }
        popupMenu.show();
    }

    public interface Callback {
        void onDelete(File file);

        void onCheck(File file);

        void onUpload(File file);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
