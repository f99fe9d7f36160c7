/*
 * Lists weekly report entries (RWeekList). Each row shows the kind, project, week and registrant
 * lines, plus a nested list of the entry's documents. initHolder supplies the concrete ViewHolder
 * and initView hands each item to bindView, which fills the widgets and attaches listeners. Edit
 * and export taps go to the Callback. A tap on a document opens a download dialog for that file's
 * path. fromMode decides whether the edit icon is offered.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.ExtraDownLoadDialogFragment;
import com.velvenor.manageproject.utils.DialogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class ProjectWeekActAdapter extends BaseButterKnifeAdapter<RWeekList> {
    /**
     * Receives edit and export taps. The click listeners call it without a null check, so it must
     * be non-null.
     */
    private Callback callback;
    /**
     * Compared with RWeekList.FROM_COLLECT in bindView. A match hides the edit icon.
     */
    private int fromMode;

    public ProjectWeekActAdapter(BaseVolleyActivity activity, ArrayList<RWeekList> mData, Callback callback, int fromMode) {
        super(activity, mData);
        this.callback=callback;
        this.fromMode = fromMode;
    }
    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }
    @Override
    protected void initView(final RWeekList item, BaseViewHolder mHolder, int position) {
        bindView(item, mHolder, position);
    }
    /**
     * Sets text, visibility, listeners and the nested adapter on every call, so a reused row view
     * keeps nothing from an earlier item.
     */
    protected void bindView(final RWeekList item, BaseViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.tvProjectKindName.setText(item.getProjectKindName());
        mHolder.tvProjectName.setText(item.getProjectName());
        // Blank project names hide the line entirely instead of leaving an empty gap.
        mHolder.tvProjectName.setVisibility(MyStringUtil.isBlank(item.getProjectName())? View.GONE:View.VISIBLE);
        // The pieces go in as week name, then the week count wrapped in "( 第" and "周)".
        mHolder.tvWeekName.setText(MyStringUtil.concatAll(new String[]{item.getWeekName(),"( 第",item.getWeekTime(),
            "周)"}));
        // Registrant name and registration date are separated by two spaces.
        mHolder.tvRegName.setText(MyStringUtil.concatAll(new String[]{
            item.getRegStaffName(), "  ",item.getRegDate()
        }));
        // The listeners capture this call's item, so a tap reports the item most recently bound to
        // the row.
        mHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onEdit(item);
            }
        });
        mHolder.ivExport.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onExport(item);
                }
            }
        );
        // Only the edit icon depends on the mode. Export stays usable in collect mode too.
        if (RWeekList.FROM_COLLECT == fromMode) {
            mHolder.ivEdit.setVisibility(View.GONE);
        } else {
            mHolder.ivEdit.setVisibility(View.VISIBLE);
        }
        mHolder.lvFile.setDividerHeight(0);
        // A new adapter is created on each bind over the item's own document list, and the row's
        // list is sized by MyListView.
        WeekFileAdapter adapter = new WeekFileAdapter(context, item.getDocList());
        mHolder.lvFile.setAdapter(adapter);
        mHolder.lvFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same document list handed to WeekFileAdapter. A null entry
                // makes the tap do nothing.
                DdProjectSdefpropData data = item.getDocList().get(position);
                if (data == null) {
                    return;
                }
                String filePath = data.getSdefpropPath();
                // Shows the download dialog with an empty first argument and an empty tag, passing
                // only the stored document path.
                DialogUtil.showDialogFragment(context, ExtraDownLoadDialogFragment.newInstance("", filePath), "");
            }
        });
    }
    // Never reported as empty, so the list does not switch to an empty view.
    @Override
    public boolean isEmpty() {
        return false;
    }
    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_week_item;
    }
    /**
     * Implemented by the host to act on a row's edit or export icon. Each method gets the whole
     * RWeekList of the tapped row.
     */
    public interface Callback {
        void onEdit(RWeekList data);
        void onExport(RWeekList data);
    }
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_projectKindName) TextView tvProjectKindName;
        @BindView(R.id.tv_projectName) TextView tvProjectName;
        @BindView(R.id.tv_weekName) TextView tvWeekName;
        @BindView(R.id.tv_regName) TextView tvRegName;
        @BindView(R.id.iv_edit) ImageView ivEdit;
        @BindView(R.id.iv_export) ImageView ivExport;
        @BindView(R.id.lv_file) MyListView lvFile;
        ViewHolder(View view) {
            super(view);
        }
    }
}
