/*
 * Draws DangerLevel records as an indented tree list. bindLevel decides whether a record is a
 * parent, then sets indentation, visibility, text colour and an expand icon. A click on the icon
 * is passed to the Callback supplied at construction, so the caller handles the toggle, not this
 * adapter.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.ArrayList;

public class DangerselectAdapter extends BaseButterKnifeAdapter<DangerLevel> {
    /**
     * Receives icon clicks. It is not null-checked, so a null callback fails only when an icon is
     * clicked.
     */
    private Callback callback;

    public DangerselectAdapter(BaseVolleyActivity context,
                               ArrayList<DangerLevel> data, Callback callback) {
        super(context, data);
        this.callback = callback;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_week_project_type;
    }

    @Override
    protected BaseButterKnifeAdapter<DangerLevel>.BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    protected void bindLevel(final DangerLevel level, BaseButterKnifeAdapter<DangerLevel>.BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A record is a parent when its pid, with null mapped to empty, passes
        // MyStringUtil.isEmptyOrNullLiteral, or when its id equals "0" after trimming.
        boolean isParent;
        if (MyStringUtil.isEmptyOrNullLiteral(MyStringUtil.defaultIfEmpty(
                level.getPid(), ""))
                || MyStringUtil.equalsTrimmed(level.getId(), "0")) {
            isParent = true;
        } else {
            isParent = false;
        }

        // Depth factor is 1 for parents and 2 for children. The left padding is therefore dpToPx
        // of 4*2*1 = 8 dp for parents and 4*2*2 = 16 dp for children.
        int dp = isParent ? 1 : 2;
        int paddingLeft = MyUtils.dpToPx(context, 4 * 2 * dp);
        // Rows hidden by isVisibleMobile use GONE, so they take no space in the list.
        if (level.isVisibleMobile()) {
            viewHolder.mLlNameParent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLlNameParent.setVisibility(View.GONE);
        }
        viewHolder.mLlNameParent.setPadding(paddingLeft, 0, 0, 0);
        viewHolder.mTvNameParent.setText(level.getRecordText());
        // The colour is chosen from pid alone: standard_important when pid passes
        // isEmptyOrNullLiteral, primary otherwise.
        viewHolder.mTvNameParent.setTextColor(context.getResources().getColor(MyStringUtil
                .isEmptyOrNullLiteral(level.getPid()) ? R.color.standard_important : R.color
                .primary));


        viewHolder.mLlNameParent.setBackgroundResource(R.color.white);

        // Only parents show the icon. Children use INVISIBLE rather than GONE, so the icon's space
        // is still reserved.
        int visible = dp == 1 ? View.VISIBLE : View.INVISIBLE;
        viewHolder.mIvLogo.setVisibility(visible);

        // Shows ic_add when isExpandMobile is true and ic_minus when it is false.
        int logo = R.drawable.ic_add;
        if (!level.isExpandMobile()) {
            logo = R.drawable.ic_minus;
        }
        viewHolder.mIvLogo.setImageResource(logo);
        // The listener is set again on every bind, so a recycled row reports the level it
        // currently shows, not the one it was first bound to.
        viewHolder.mIvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onToggle(level);
            }
        });
    }

    @Override
    protected void initView(DangerLevel t, BaseButterKnifeAdapter<DangerLevel>.BaseViewHolder holder,
                            int position) {
        bindLevel(t, holder, position);
    }

    protected class ViewHolder extends BaseButterKnifeAdapter<DangerLevel>.BaseViewHolder {
        @BindView(R.id.tv_nameParent)
        TextView mTvNameParent;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;

        ViewHolder(View convertView) {
            super(convertView);
        }

    }

    /**
     * Called with the level whose icon was clicked.
     */
    public interface Callback {
        void onToggle(DangerLevel level);
    }
}
