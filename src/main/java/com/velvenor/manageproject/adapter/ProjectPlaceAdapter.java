/*
 * Shows ZTreeNode place entries as a flat list, styling top-level nodes differently from child
 * nodes and reporting row taps. The base adapter inflates the search place row, builds a
 * ViewHolder and calls initView. initView delegates to bindPlace. bindPlace decides the style from
 * the node's pid, applies visibility, background and logo, and attaches a click listener that
 * passes the node to the Callback given to the constructor.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class ProjectPlaceAdapter extends BaseButterKnifeAdapter<ZTreeNode>
{
    /**
     * Called on every row tap. The constructor must receive a non-null instance before any row is
     * clicked, because the listener calls it without a check.
     */
    private Callback callback;

    public interface Callback
    {
        void onNodeSelected(ZTreeNode node);
    }

    @Override
    protected void initView(ZTreeNode item, BaseViewHolder viewHolder, int position) {
        bindPlace(item, viewHolder, position);
    }

    public ProjectPlaceAdapter(BaseVolleyActivity context,ArrayList<ZTreeNode> data, Callback callback)
    {
        super(context, data);
        this.callback = callback;
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_search_project_place;
    }

    @Override
    protected BaseViewHolder initHolder(View view){
        return new ViewHolder(view);
    }

    protected void bindPlace(final ZTreeNode node , BaseViewHolder viewHolder, int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        // nodes without a parent id are top-level entries
        int styleType = 2;
        // styleType becomes 1 when the pid is blank after defaultIfEmpty with an empty fallback.
        // Any other pid keeps style 2.
        if(MyStringUtil.isBlank(MyStringUtil.defaultIfEmpty(node.getPid(),"")))
        {
            styleType = 1;
        }
        // Hidden nodes stay in the data list; only their row container collapses.
        holder.mLlNameParent.setVisibility(node.isVisibleMobile() ? View.VISIBLE : View.GONE);
        // Style 1 rows get the standard background and no logo. Style 2 rows get a white
        // background with the logo shown.
        int color = styleType == 1?R.color.standard_background:R.color.white;
        holder.mLlNameParent.setBackgroundResource(color);
        holder.mIvLogo.setVisibility(styleType == 1?View.GONE:View.VISIBLE);

        holder.mTvName.setText(node.getName());

        // The listener is replaced on each bind, so a tap always reports the node bound last.
        holder.mLlNameParent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                callback.onNodeSelected(node);
            }
        });
    }


    protected class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.ll_nameParent)
        LinearLayout mLlNameParent;

        protected ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
