/*
 * Shows project files from DdProjectSdefpropData items in adapter_project_file rows, with rename,
 * delete and re-upload offered through a popup on each row's more icon. bindFile writes the name
 * and registration text, stores the item as the icon's tag, and shows the icon only for updatable
 * items. A tap on the icon runs showMoreMenu, which reads the tag back and forwards the chosen
 * action to the Callback given at construction.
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
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class ProjectFileAdapter extends BaseButterKnifeAdapter<DdProjectSdefpropData> {

    private Callback callback;

    public ProjectFileAdapter(BaseVolleyActivity activity, ArrayList<DdProjectSdefpropData> list, Callback callback) {
        super(activity, list);
        this.callback = callback;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(DdProjectSdefpropData item, BaseViewHolder holder, int position) {
        bindFile(item, holder, position);
    }

    protected void bindFile(DdProjectSdefpropData item, BaseViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.tvFileName.setText(item.getSdefpropName());
        // Staff name and date are joined as "staff  |  date" before concatAll.
        h.tvDate.setText(MyStringUtil.concatAll(item.getRegStaffName() + "  |  " + item.getRegDate()));
        h.ivMore.setTag(item);
        // The icon shows only when canUpdated matches "T" through equalsTrimmed; otherwise GONE
        // removes it from the layout. Visibility is set on every bind, so a reused row does not
        // keep the previous item's state.
        h.ivMore.setVisibility(MyStringUtil.equalsTrimmed("T", item.getCanUpdated()) ? View.VISIBLE : View.GONE);
        h.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreMenu(view);
            }
        });
    }

    private void showMoreMenu(final View view) {
        // The tag set in bindFile carries the row's item; any other tag, including none, leaves
        // the tap without a menu.
        if (!(view.getTag() instanceof DdProjectSdefpropData)) return;
        final DdProjectSdefpropData data = (DdProjectSdefpropData) view.getTag();
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The ids come from two R classes: rename and re-upload from neimeng, delete from
                // the imported one. A handled item returns true, and any other id returns false so
                // the click is not consumed.
                switch (menuItem.getItemId()) {
                    case com.velvenor.manageproject.neimeng.R.id.menu_item_rename:
                        callback.onRename(data);
                        break;
                    case R.id.menu_item_delete:
                        callback.onDelete(data);
                        break;
                    case com.velvenor.manageproject.neimeng.R.id.menu_item_reUpload:
                        callback.onReUpload(data);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        // Items come from menu_project_file, which is inflated just before show so the popup has
        // its entries when it opens.
        popupMenu.inflate(com.velvenor.manageproject.neimeng.R.menu.menu_project_file);
        popupMenu.show();
    }

    @Override
    protected int setLayoutId() {
        return com.velvenor.manageproject.neimeng.R.layout.adapter_project_file;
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
        }
    }

    public interface Callback {
        void onRename(DdProjectSdefpropData data);

        void onDelete(DdProjectSdefpropData data);

        void onReUpload(DdProjectSdefpropData data);
    }
}
