/*
 * Backs a RecyclerView grid of function tiles, each showing the drawable and the title of the
 * FunctionObject at its position. The RecyclerView callbacks hand off to createItemHolder, which
 * inflates the tile, and to bindHolder, which fills it; taps are passed with the bound position to
 * an optional OnClick listener.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.neimeng.R;

import java.util.List;

public class FunctionGridAdapter extends RecyclerView.Adapter<FunctionGridAdapter.ViewHolder> {
    private Context context;
    private List<FunctionObject> functions;
    private OnClick onClickListener;

    @Override
    public FunctionGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public FunctionGridAdapter(Context context, List<FunctionObject> functions) {
        this.context = context;
        this.functions = functions;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item gets its layout params
        // from the RecyclerView.
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.adapter_home_grid, parent, false);
        return new FunctionGridAdapter.ViewHolder(view);
    }

    public void bindHolder(final ViewHolder holder, final int position) {
        // Re-set on each bind and captures this bind's position; onClickListener is looked up at
        // tap time, so a listener set after binding still gets clicks, and with none set taps are
        // ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v, position);
                }
            }
        });
        bindItemContent(holder, position);
    }

    private void bindItemContent(final ViewHolder holder, int position) {
        // getRes must return a drawable resource id; the resource lookup throws if the id does not
        // resolve.
        holder.menuIcon.setImageDrawable(context.getResources().getDrawable(functions.get(position).getRes()));
        holder.menuTitle.setText(functions.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be shown before any data is set.
        if (functions != null) {
            return functions.size();
        } else {
            return 0;
        }
    }

    public void setOnClickListener(OnClick onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView menuTitle;
        private ImageView menuIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            menuTitle = (TextView) itemView.findViewById(R.id.home_menu);
            menuIcon = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    public interface OnClick {
        public void onClick(View v, int position);
    }
}
