/*
 * Binds comment rows: a portrait fetched through a Volley ImageLoader, the commenter's name and
 * the comment text. bindItem turns the picture path into a showImg.ht download URL and falls back
 * to a default avatar when the path is empty.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.Comment_list;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class CommentListAdapter extends BaseButterKnifeAdapter<Comment_list.RowsBean>
{
    private ImageLoader         imageLoader;
    private BaseVolleyActivity activity;

    @Override
    protected void initView(Comment_list.RowsBean item, BaseViewHolder holder, int position)
    {
        bindItem(item, holder, position);
    }

    public CommentListAdapter(BaseVolleyActivity context, ArrayList<Comment_list.RowsBean> data)
    {
        super(context, data);
        activity = context;
        // Fetched once per adapter from RequestManager and reused for every row.
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.learn_item_comment_list;
    }

    @Override
    protected BaseViewHolder initHolder(View view)
    {
        return new ViewHolder(view);
    }

    protected void bindItem(Comment_list.RowsBean item, BaseViewHolder holder, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        String picture = item.getPicture();
        if (!TextUtils.isEmpty(picture))
        {
            String selFile = picture;
            // Everything from the first "?" onward is dropped before the URL is built, so
            // "img/a.jpg?v=2" becomes "img/a.jpg".
            if (MyStringUtil.containsSubstring(picture, "?"))
            {
                selFile = MyStringUtil.safeSubstring(picture, 0, picture.indexOf("?"));
            }
            // The stripped path becomes the selcurFile parameter, and the whole relative path is
            // passed through ApiConst.buildUrl.
            String url = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=".concat(selFile));
            // Volley's listener shows learn_default_avatar while the request is pending and again
            // if it fails, then swaps in the loaded bitmap.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(viewHolder.ivHeadpor,
                    R.mipmap.learn_default_avatar, R.mipmap.learn_default_avatar
            );
            imageLoader.get(url, listener);
        } else
        {
            // Setting the default directly keeps a row without a picture from showing a commenter
            // image from an earlier binding.
            viewHolder.ivHeadpor.setImageResource(R.mipmap.learn_default_avatar);
        }
        String regStaffName = item.getRegStaffName();

        viewHolder.tvNameComment.setText(regStaffName);
        String evaluateContent = item.getEvaluateContent();

        viewHolder.tvComment.setText(evaluateContent);
    }

    class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.iv_headpor) ImageView      ivHeadpor;
        @BindView(R.id.tv_name_comment) TextView       tvNameComment;
        @BindView(R.id.tv_comment) TextView       tvComment;

        protected ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
