/*
 * Fills each row of a list of courseware items (RowsBean) with a picture, a highlighted title,
 * dimension and speciality labels, content text, a five-star rating and a form icon, and opens
 * CoursewareInfoActivity when a row is tapped. The base adapter calls initHolder with each
 * inflated learn_item_frist_list view and calls initView to bind it; initView hands off to
 * bindItem. bindItem first stores the item on the holder, and the holder's click listener reads it
 * at tap time, so a tap targets the item most recently bound to that reused row. The mode value
 * set through setMode decides in bindItem whether the content text is shown.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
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
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.ui.CoursewareInfoActivity;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class GuideMenuListAdaspter extends BaseButterKnifeAdapter<RowsBean> {
    /**
     * Display switch read by bindItem: 1 shows the content text, and any other value, including
     * the default 0, hides it.
     */
    private int mode;

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView(RowsBean item, BaseViewHolder holder, int position) {
        bindItem(item, holder, position);
    }

    /**
     * Volley image loader obtained once from RequestManager in the constructor and used for every
     * row's picture request.
     */
    private ImageLoader imageLoader;

    public GuideMenuListAdaspter(BaseVolleyActivity context, ArrayList<RowsBean> list) {
        super(context, list);
        // The inner ViewHolder's click listener reads context to start the detail screen.
        this.context = context;
        imageLoader = RequestManager.getImageLoader();
    }

    /**
     * Only rows bound after this call pick up the new mode, because bindItem reads the field while
     * binding. Rows already on screen keep their content visibility until they are rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_fristlist_picture)
        ImageView ivFristlistPicture;
        @BindView(R.id.tv_bookname)
        TextView tvBookname;
        @BindView(R.id.tv_long)
        TextView tvLong;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_starinfo1)
        ImageView ivStarinfo1;
        @BindView(R.id.iv_starinfo2)
        ImageView ivStarinfo2;
        @BindView(R.id.iv_starinfo3)
        ImageView ivStarinfo3;
        @BindView(R.id.iv_starinfo4)
        ImageView ivStarinfo4;
        @BindView(R.id.iv_starinfo5)
        ImageView ivStarinfo5;
        @BindView(R.id.tv_score)
        TextView tvScore;//评分
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.iv_type)
        ImageView ivType;
        /**
         * Item currently shown by this holder; setBean replaces it on every bind, and the click
         * listener reads it.
         */
        private RowsBean bean;

        ViewHolder(View view) {
            super(view);
            // One params object per holder is reused for every tap. It is filled with the current
            // bean at the moment of the click, not at construction, so a holder recycled for
            // another position opens the item it now shows.
            final BaseParams params = new BaseParams<RowsBean>();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseVolleyActivity.newInstance(context, CoursewareInfoActivity.class, params.setItem(bean), 0);
                }
            });
        }

        public void setBean(RowsBean bean) {
            this.bean = bean;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_frist_list;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(RowsBean item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Stored before anything else so that a click on this row opens the item being bound now.
        viewHolder.setBean(item);//岗位学习下的跳转
        //图片
        String newsImage = item.getBookPicture();
        if (!TextUtils.isEmpty(newsImage)) {
            // Any query part of the stored picture path is cut off before the path is sent as the
            // selcurFile parameter. For example, 'pic/a.jpg?v=2' becomes 'pic/a.jpg'; a path
            // without '?' is used as is.
            newsImage = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht" +
                    "?selcurFile=" + (MyStringUtil.containsSubstring(newsImage, "?") ? MyStringUtil.safeSubstring(newsImage, 0, newsImage.indexOf("?")) : newsImage));
            // Volley's listener shows learn_no_pictures while the request is pending and when it
            // fails, then sets the loaded bitmap on the row's picture view.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(viewHolder.ivFristlistPicture, R.mipmap.learn_no_pictures, R.mipmap.learn_no_pictures);
            imageLoader.get(newsImage, listener);
        } else {
            // With no picture path the drawable is cleared, so a recycled row does not keep the
            // previous item's image, and the placeholder is set as the background instead.
            viewHolder.ivFristlistPicture.setImageDrawable(null);
            viewHolder.ivFristlistPicture.setBackgroundResource(R.mipmap.learn_no_pictures);
        }
        // 标题
        String bookTitle = item.getBookTitle();
        Spanned titleSpanned;
        if (!TextUtils.isEmpty((bookTitle))) {
            // The highlight markup uses a style attribute; it is rewritten to the color attribute
            // form, which Html.fromHtml renders as red text. A null or empty title clears the
            // text.
            String titleHtml = bookTitle.replaceAll("<font style='color:red'>", "<font color='red'>");
            titleSpanned = Html.fromHtml(titleHtml);
            viewHolder.tvBookname.setText(titleSpanned);
        } else {
            viewHolder.tvBookname.setText("");
        }
        //岗位
        viewHolder.tvPost.setText("纬度：" + item.getBookIndexName());//维度
        //内容
        StringBuilder contentBuilder = new StringBuilder();
        // Highlight fragments, when present, are joined in order with no separator and take the
        // place of the book content. Otherwise getBookContent passes through
        // MyStringUtil.defaultIfEmpty with an empty default.
        ArrayList<String> highlightList = item.getHighlightList();
        if (highlightList != null && highlightList.size() > 0) {
            for (int i = 0; i < highlightList.size(); i++) {
                contentBuilder.append(highlightList.get(i));
            }
        } else {
            contentBuilder = new StringBuilder(MyStringUtil.defaultIfEmpty(item.getBookContent(), ""));
        }
        String content = contentBuilder.toString();
        // The same red-highlight rewrite as for the title is applied to the joined text before
        // rendering.
        String contentHtml = content.replaceAll("<font style='color:red'>", "<font color='red'>");
        Spanned contentSpanned = Html.fromHtml(contentHtml);
        viewHolder.tvContent.setText(contentSpanned);

        if (mode == 1) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvContent.setVisibility(View.GONE);
        }
        //评分,满分十分，五颗星
        double score = item.getBookLevel() / 10.0;
        // The bands are (0, 2), [2, 4), [4, 6), [6, 8) and [8, 10]. Every branch sets all five
        // star images, so a recycled row shows no stars left over from its earlier item.
        if (score > 0 && score < 2) {
            viewHolder.ivStarinfo1.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo2.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo3.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo4.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo5.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.tvScore.setText("" + score);

        } else if (score >= 2 && score < 4) {
            viewHolder.ivStarinfo1.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo2.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo3.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo4.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo5.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.tvScore.setText("" + score);

        } else if (score >= 4 && score < 6) {
            viewHolder.ivStarinfo1.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo2.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo3.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo4.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo5.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.tvScore.setText("" + score);

        } else if (score >= 6 && score < 8) {
            viewHolder.ivStarinfo1.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo2.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo3.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo4.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo5.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.tvScore.setText("" + score);

        } else if (score >= 8 && score <= 10) {
            viewHolder.ivStarinfo1.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo2.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo3.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo4.setImageResource(R.mipmap.learn_star_light);
            viewHolder.ivStarinfo5.setImageResource(R.mipmap.learn_star_light);
            viewHolder.tvScore.setText("" + score);
        } else {
            viewHolder.tvScore.setText("0.0");
            viewHolder.ivStarinfo1.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo2.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo3.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo4.setImageResource(R.mipmap.learn_star_dark);
            viewHolder.ivStarinfo5.setImageResource(R.mipmap.learn_star_dark);
        }
        //专业
        viewHolder.tvLong.setText("专业:" + item.getBookTypeName());
        //类型
        String type = item.getBookForm();
        // Form values are compared exactly and case-sensitively; a null or unlisted form leaves
        // the icon background unchanged.
        if ("doc".equals(type)) {
            viewHolder.ivType.setBackgroundResource(R.drawable.learn_corner_file);
        } else if ("images".equals(type)) {
            viewHolder.ivType.setBackgroundResource(R.drawable.learn_corner_picture);
        } else if ("video".equals(type)) {
            viewHolder.ivType.setBackgroundResource(R.drawable.learn_corner_video);
        }
    }

    /**
     * Always reports non-empty, so a list using this adapter does not switch to its empty view
     * even when it has no rows.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
