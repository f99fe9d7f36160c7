/*
 * Binds each ProjectStage into a tree-style row. The row is indented by depth, shows an expand
 * icon when the stage has sub-stages (ext5 not empty and not "0"), and for leaf stages can show
 * start, end and stop checkboxes plus a progress link. The rows only report user actions: each
 * click goes to the Callback with the stage, and checkbox clicks also carry the CheckBox and its
 * state as derived from the stage data, leaving data updates to the caller. Which controls appear
 * depends on mode, flag, and the role and job number read through CurrentUser.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;

public class ProjectStageNewListAdapter extends BaseButterKnifeAdapter<ProjectStage> {

    /**
     * Every row action goes through this field without a null check, so the constructor must
     * receive a non-null callback.
     */
    private Callback callback;
    /**
     * Compared with "F" in two ways: an exact match after trimming gates the stop checkbox, and a
     * case-insensitive match gates the checkbox container.
     */
    private String    flag;
    /**
     * Mode 1 grants manage permission and mode 2 disables the start and end checkboxes; any other
     * value does neither.
     */
    private int       mode;

    public ProjectStageNewListAdapter(BaseVolleyActivity context, ArrayList<ProjectStage> list, int
            mode, String flag, Callback callback) {
        super(context, list);
        this.mode = mode;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_stage_item_new;
    }

    @Override
    protected void initView(ProjectStage data, BaseViewHolder holder, int position) {
        bindStage(data, holder, position);
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Recomputes all row state from the stage on each call and replaces every click listener, so a
     * reused row view never reports taps for the stage it showed before.
     */
    protected void bindStage(final ProjectStage stage, final BaseViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvStageName.setText(MyStringUtil.concatAll(stage.getRemark(), "  ", stage.getStageName()));
        viewHolder.tvPlanTime.setText(MyStringUtil.concatAll("计划时间："
                , MyStringUtil.defaultIfEmpty(stage.getPlanSTime(), "至今"), " ～ ", MyStringUtil.defaultIfEmpty(stage.getPlanETime()
                        , "至今")));
        if (MyStringUtil.isEmptyOrNullLiteral(stage.getActSTime()) && MyStringUtil.isEmptyOrNullLiteral(stage.getActETime())) {
            viewHolder.tvActTime.setText(MyStringUtil.concatAll("实际时间：", "未开展"));
        } else {
            viewHolder.tvActTime.setText(MyStringUtil.concatAll("实际时间："
                    , MyStringUtil.defaultIfEmpty(stage.getActSTime(), "至今"), " ～ ", MyStringUtil.defaultIfEmpty(stage
                            .getActETime(), "至今")));
        }
        //设置缩进
        int ext2 = MyStringUtil.toInt(stage.getExt2(), 1);
        // ext2 is the depth, with 1 as the toInt fallback, and each level past the first adds 16
        // dp: ext2 = 3 gives (3 - 1) * 16 = 32 dp of left padding. A depth of 1 or less resets the
        // padding to 0, so a reused row drops an old indent.
        if (ext2 > 1) {
            int padding = MyUtils.dpToPx(context, (float) ((ext2 - 1) * 16));
            viewHolder.llProjectStage.setPadding(padding, 0, 0, 0);
        } else {
            viewHolder.llProjectStage.setPadding(0, 0, 0, 0);
        }
        // Stages under a collapsed parent stay in the list and are only hidden with GONE,
        // according to isVisibleMobile.
        viewHolder.llProjectStage.setVisibility(stage.isVisibleMobile() ? View.VISIBLE :
                View.GONE);
        // The minus icon is used for an expanded stage or for one whose ext5 is "0"; for leaves
        // the icon is made invisible below, so this choice only shows for stages that have
        // sub-stages.
        viewHolder.ivLogo.setImageResource(stage.isExpandMobile() || MyStringUtil
                .equalsTrimmed(stage.getExt5(), "0") ? R.drawable.ic_minus :
                R.drawable.ic_add);
        // INVISIBLE rather than GONE keeps the icon's space, so leaf rows keep the same layout
        // width before the name as rows that show the icon.
        viewHolder.ivLogo.setVisibility(MyStringUtil.isEmptyOrNullLiteral(stage.getExt5()) || MyStringUtil
                .equalsTrimmed(stage.getExt5(), "0") ? View.INVISIBLE : View.VISIBLE);
        viewHolder.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaf stages ignore the tap, and only stages with sub-stages call onExpandClick.
                if (MyStringUtil.isEmptyOrNullLiteral(stage.getExt5()) || MyStringUtil.equalsTrimmed(stage.getExt5()
                        , "0")) {
                } else {
                    callback.onExpandClick(stage);
                }
            }
        });
        // The progress link appears only on leaf stages when the user has manage permission;
        // otherwise it is hidden and its text is reset to "进展(0)".
        if (hasManagePermission() && (MyStringUtil.isEmptyOrNullLiteral(stage.getExt5()) || MyStringUtil
                .equalsTrimmed(stage.getExt5(), "0"))) {
            viewHolder.tvStageInfo.setVisibility(View.VISIBLE);
            viewHolder.tvStageInfo.setText(MyStringUtil.concatAll("进展(", MyStringUtil.defaultIfEmpty(stage.getExt4(), "0"),
                    ")"));
            // setFlags replaces all paint flags with the underline flag, which also clears
            // anti-aliasing, so the next line turns anti-aliasing back on.
            viewHolder.tvStageInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.tvStageInfo.getPaint().setAntiAlias(true);
        } else {
            viewHolder.tvStageInfo.setVisibility(View.GONE);
            viewHolder.tvStageInfo.setText(MyStringUtil.concatAll("进展(", "0", ")"));
        }
        // Checked means an actual start date exists. The listener passes that same data-derived
        // value as oldChecked, not the CheckBox's state, so the callback learns what the stage
        // held before the tap.
        viewHolder.cbStageStart.setChecked(!MyStringUtil.isEmptyOrNullLiteral(stage.getActSTime()));
        viewHolder.cbStageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onStartChanged(stage, viewHolder.cbStageStart, !MyStringUtil.isEmptyOrNullLiteral(stage
                        .getActSTime()));
            }
        });
        viewHolder.cbStageEnd.setChecked(!MyStringUtil.isEmptyOrNullLiteral(stage.getActETime()));
        viewHolder.cbStageEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onEndChanged(stage, viewHolder.cbStageEnd, !MyStringUtil.isEmptyOrNullLiteral(stage
                        .getActETime()));
            }
        });
        // The stop checkbox is offered only to the stage's responsible person, meaning chargeManId
        // equals the current user's job number, and only when flag is exactly "F" after trimming.
        viewHolder.cbStageStop.setVisibility(MyStringUtil.equalsTrimmed(stage.getChargeManId(), CurrentUser
                        .newInstance(context).getJobNumber()) && MyStringUtil.equalsTrimmed(flag, "F") ? View
                .VISIBLE :
                View.GONE);
        // Any non-empty stageStatus counts as stopped.
        viewHolder.cbStageStop.setChecked(!MyStringUtil.isEmptyOrNullLiteral(stage.getStageStatus()));
        viewHolder.cbStageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onStopChanged(stage, viewHolder.cbStageStop, !MyStringUtil.isEmptyOrNullLiteral(stage
                        .getStageStatus()));
            }
        });
        viewHolder.tvStageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onInfoClick(stage);
            }
        });
        // Mode is fixed per adapter, so in mode 2 every row's start and end checkboxes are
        // view-only.
        if (mode == 2) {
            viewHolder.cbStageStart.setEnabled(false);
            viewHolder.cbStageEnd.setEnabled(false);
        }
        // The checkbox container shows only for leaf stages, for a user with manage permission,
        // when flag equals "F" ignoring case; cbStageStop's own visibility is still decided
        // separately above.
        if (hasManagePermission() && MyStringUtil.equalsIgnoreCaseTrimmed("F", flag) && (MyStringUtil.isEmptyOrNullLiteral
                (stage.getExt5()) || MyStringUtil.equalsTrimmed(stage.getExt5(), "0"))) {
            viewHolder.llCb.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llCb.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 1 grants permission outright; otherwise the current user's role flag must equal
     * "unitclass". CurrentUser is read on each call, which happens twice per bound row.
     */
    private boolean hasManagePermission() {
        if (mode == 1
                || MyStringUtil.equalsTrimmed(CurrentUser.newInstance(context).getRoleTypeFlag(), "unitclass")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * In the three checkbox methods, oldChecked is the state derived from the stage before the
     * tap, while the CheckBox passed in has already toggled itself.
     */
    public interface Callback {
        void onExpandClick(ProjectStage stage);

        void onStartChanged(ProjectStage stage, CheckBox cb, boolean oldChecked);

        void onEndChanged(ProjectStage stage, CheckBox cb, boolean oldChecked);

        void onInfoClick(ProjectStage stage);

        void onStopChanged(ProjectStage stage, CheckBox cb, boolean oldChecked);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_stageName)
        TextView tvStageName;
        @BindView(R.id.tv_planTime)
        TextView tvPlanTime;
        @BindView(R.id.tv_actTime)
        TextView tvActTime;
        @BindView(R.id.ll_projectStage)
        LinearLayout llProjectStage;
        @BindView(R.id.cb_stageStart)
        CheckBox cbStageStart;
        @BindView(R.id.cb_stageEnd)
        CheckBox cbStageEnd;
        @BindView(R.id.cb_stageStop)
        CheckBox cbStageStop;
        @BindView(R.id.tv_stageInfo)
        TextView tvStageInfo;
        @BindView(R.id.ll_cb)
        LinearLayout llCb;

        ViewHolder(View view) {
            super(view);
        }
    }
}
