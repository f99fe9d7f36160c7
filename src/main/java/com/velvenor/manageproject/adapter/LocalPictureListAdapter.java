/*
 * Lists locally stored pictures, showing each RProjectPicSub with a thumbnail, its file name and a
 * line of size, time and status. Binding stores the row's File as the tag of the more icon. The
 * icon's click listener, set once per holder, reads that tag in showPopupMenu and routes the
 * chosen menu item to the Callback given at construction. The tag is the only link between a click
 * and the item it belongs to.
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
import com.velvenor.manageproject.entity.RProjectPicSub;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class LocalPictureListAdapter extends BaseButterKnifeAdapter {
    /**
     * Receives the File of the row whose menu item was chosen.
     */
    private Callback callback;
    /**
     * When this is true at holder creation, the more icon is made invisible.
     */
    private boolean hideMore;

    /**
     * Each method gets the File built from the item's local path, not the RProjectPicSub itself.
     */
    public interface Callback {
        void onCheck(File file);

        void onDelete(File file);

        void onUpload(File file);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected void initView(Object obj, BaseViewHolder baseViewHolder, int i) {
        bindPicture((RProjectPicSub) obj, baseViewHolder, i);
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected int setLayoutId() {
        return com.velvenor.manageproject.neimeng.R.layout.adapter_local_picture;
    }

    public LocalPictureListAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList<RProjectPicSub> arrayList, Callback callback) {
        super(baseVolleyActivity, arrayList);
        this.callback = callback;
    }

    @Override // com.velvenor.manageproject.base.BaseButterKnifeAdapter
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Needs a non-null local path, because the File constructor rejects null with
     * NullPointerException.
     */
    protected void bindPicture(RProjectPicSub rProjectPicSub, BaseViewHolder baseViewHolder, int i) {
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        File file = new File(rProjectPicSub.getMobileLocalPath());
        viewHolder.tvFileName.setText(file.getName());
        // A file that does not exist reports lastModified 0 and length 0, so the line then shows
        // the epoch instant and a zero size.
        String formatDateSafe = MyDateUtil.formatDateSafe(new Date(file.lastModified()), "yyyy-MM-dd HH:mm");
        // The parts are joined by two spaces, a bar and two spaces: the formatted size, then the
        // time as yyyy-MM-dd HH:mm, then the status name.
        viewHolder.tvDate.setText(MyStringUtil.concatAll(new String[]{FileUtil.formatFileSize(file.length()) + "  |  " + formatDateSafe + "  |  " + rProjectPicSub.getDataStatusName()}));
        // The tag is refreshed on every bind so that the listener set in the constructor acts on
        // the current item.
        viewHolder.ivMore.setTag(file);
        String absolutePath = file.getAbsolutePath();
        viewHolder.ivFile.setImageBitmap(PictureUtil.decodeSampledBitmap(absolutePath));
    }

    protected class ViewHolder extends BaseButterKnifeAdapter.BaseViewHolder {
        @BindView(R.id.iv_file)
        ImageView ivFile;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_fileName)
        TextView tvFileName;

        ViewHolder(View view) {
            super(view);
            // hideMore is read only here, so changing it later leaves existing holders as they
            // were.
            if (LocalPictureListAdapter.this.hideMore) {
                // INVISIBLE hides the icon but keeps its space so rows stay aligned.
                this.ivMore.setVisibility(View.INVISIBLE);
            }
            this.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    LocalPictureListAdapter.this.showPopupMenu(v);
                }
            });
        }
    }

    private void showPopupMenu(View view) {
        // A view without a File tag is ignored rather than opening a menu with nothing to act on.
        if (!(view.getTag() instanceof File)) {
            return;
        }
        final File file = (File) view.getTag();
        PopupMenu popupMenu = new PopupMenu(this.context, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override // android.widget.PopupMenu.OnMenuItemClickListener
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // The check and delete ids come from one R class and upload from the neimeng one.
                // Any other id returns false, so the event is not consumed.
                if (itemId == R.id.menu_item_check) {
                    LocalPictureListAdapter.this.callback.onCheck(file);
                    return true;
                } else if (itemId == R.id.menu_item_delete) {
                    LocalPictureListAdapter.this.callback.onDelete(file);
                    return true;
                } else if (itemId != com.velvenor.manageproject.neimeng.R.id.menu_item_upload) {
                    return false;
                } else {
                    LocalPictureListAdapter.this.callback.onUpload(file);
                    return true;
                }
            }
        });
        popupMenu.inflate(com.velvenor.manageproject.neimeng.R.menu.menu_check_delete);
        // The upload entry is forced visible after inflation, whatever its default in the menu
        // resource.
        MenuItem findItem = popupMenu.getMenu().findItem(com.velvenor.manageproject.neimeng.R.id.menu_item_upload);
        if (findItem != null) {
            findItem.setVisible(true);
        }
        popupMenu.show();
    }
}
