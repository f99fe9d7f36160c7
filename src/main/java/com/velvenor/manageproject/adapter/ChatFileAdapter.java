/*
 * Lists attached chat files by name, each with a delete icon that hands its file to Callback. The
 * base adapter is given this row layout and holder. initView sets the name and rebinds the delete
 * listener for each row.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ChatFileItem;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class ChatFileAdapter extends BaseButterKnifeAdapter<ChatFileItem>{

    private Callback callback;

    public interface Callback{
        /**
         * Called with the row's file when its delete icon is tapped. Removing it from the list is
         * left to the owner.
         */
        void onFileRemove(ChatFileItem file);
    }

    public ChatFileAdapter(BaseVolleyActivity activity, ArrayList<ChatFileItem> datas, Callback callback){
        super(activity, datas);
        this.callback = callback;
    }

    @Override
    protected int setLayoutId(){
        return R.layout.adapter_attach_file;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView){
        return new ViewHolder(convertView);
    }

    protected class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_fileName)
        TextView mTvFileName;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        ViewHolder(View convertView){
            super(convertView);
        }
    }

    @Override
    protected void initView(final ChatFileItem file, BaseViewHolder holder, int position){
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvFileName.setText(file.getFileName());
        // The tag carries the row's file, while the listener uses the captured file directly.
        viewHolder.mIvDelete.setTag(file);
        // The listener is replaced on each bind, so a reused row always reports its current file.
        viewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                callback.onFileRemove(file);
            }
        });
    }
}
