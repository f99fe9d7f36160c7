/*
 * Fills project rows for a list of RProjectListMain, showing the title, department, planned work
 * period and tender text. Each row also carries two actions: one starts navigation from two of the
 * item's fields, and one opens NmMonitorActivity for the project's id. Row views come from
 * adapter_hg_project_detail and are held by ViewHolder, and initView passes each row to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.NmMonitorActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;

public class HGProjectDetailAdapter extends BaseButterKnifeAdapter<RProjectListMain> {
    @Override
    protected void initView(RProjectListMain item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindItem(item, holder, position);
    }

    public HGProjectDetailAdapter(BaseVolleyActivity context, ArrayList<RProjectListMain> data) {
        super(context, data);
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_hg_project_detail;
    }

    class ViewHolder extends BaseButterKnifeAdapter<RProjectListMain>.BaseViewHolder {
        @BindView(R.id.tv_video)
        TextView mTvVideo;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.line_name)
        TextView mLineName;
        @BindView(R.id.tv_daohang)
        TextView mTvDaohang;
        @BindView(R.id.pmapp_dept_name)
        TextView mPmappDeptName;

        protected ViewHolder(View convertView) {
            super(convertView);
        }
    }

    protected void bindItem(RProjectListMain item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvTitle.setText(item.getProjectName());
        // The department line is hidden when blank and made visible again otherwise, since rows
        // are recycled.
        if(MyStringUtil.isBlank(item.getPmappDeptName())){
            holder.mPmappDeptName.setVisibility(View.GONE);
        }else{
            holder.mPmappDeptName.setVisibility(View.VISIBLE);
            holder.mPmappDeptName.setText(item.getPmappDeptName());
        }
        // Both dates go through parseDate and then formatDay, and are joined as "begin ~ finish".
        holder.mLineName.setText(MyStringUtil.concatAll(new String[]{MyDateUtil.formatDay(MyDateUtil.parseDate(item.getBeginWorkDate())), " ~ ",
                MyDateUtil.formatDay(MyDateUtil.parseDate(item.getFinishDate()))}));
        holder.mTvStatus.setText(item.getTenderOffer());
        // Listeners are set on every bind, so a recycled row acts on the item it now shows.
        // tSelfinfo5 is passed before tSelfinfo4.
        holder.mTvDaohang.setOnClickListener(v -> MyUtils.startAmapNavi(context, item.gettSelfinfo5(),
                item.gettSelfinfo4()));
        // Opens NmMonitorActivity with only the project id and request code 0.
        holder.mTvVideo.setOnClickListener(v -> BaseVolleyActivity.newInstance(context,
                NmMonitorActivity.class, new BaseParams().setId(item.getId()), 0));
    }

    /**
     * Always reports non-empty, so an attached list never shows its empty view.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
