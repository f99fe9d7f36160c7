/*
 * Lists the pictures attached to a question. The constructor gathers every non-empty document
 * path, in list order, into documentPaths. initView turns each row's path into an image URL and
 * loads it asynchronously through Volley's ImageLoader. It numbers the rows only when there is
 * more than one path. A tap opens PicturePagerActivity with the full path list and the tapped
 * picture's index in that list, so the pager can start there and move across all pictures.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.content.Intent;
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
import com.velvenor.gxjobslearningsystem.entity.ExamDeatil;
import com.velvenor.gxjobslearningsystem.ui.PicturePagerActivity;
import com.velvenor.gxjobslearningsystem.ui.PicturePagerFragment;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class QuestionDocumentAdapter
        extends BaseButterKnifeAdapter<ExamDeatil.ExQuestionListNewBean.QuestionDocument> {
    /**
     * Holds only the non-empty paths, so its indexes can differ from row positions when some
     * documents have no path. That is why the pager index is looked up rather than taken from pos.
     */
    private ArrayList<String> documentPaths = null;
    private ImageLoader imageLoader;

    public QuestionDocumentAdapter(BaseVolleyActivity context, ArrayList<ExamDeatil
            .ExQuestionListNewBean.QuestionDocument> list) {
        super(context, list);
        documentPaths = new ArrayList<>();
        // A null or empty list leaves documentPaths empty but not null.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ExamDeatil.ExQuestionListNewBean.QuestionDocument document = list.get(i);
                if (document != null && !TextUtils.isEmpty(document.getDocumentPath())) {
                    documentPaths.add(document.getDocumentPath());
                }
            }
        }
        imageLoader = RequestManager.getImageLoader();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_adapter_questionpic;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(ExamDeatil.ExQuestionListNewBean.QuestionDocument questionDocument,
            BaseViewHolder holder, final int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String path = questionDocument.getDocumentPath();
        // Rows with an empty path get no image, no label change and no click listener.
        if (!TextUtils.isEmpty(path)) {
            // Anything from "?" onward is dropped before the path is appended. For example,
            // "a/b.png?x=1" becomes "...selcurFile=a/b.png".
            String imgUrl = "/Util/FileDownUploadController/showImg" +
                    ".ht?selcurFile=" + (MyStringUtil.containsSubstring(path, "?") ?
                    MyStringUtil.safeSubstring(path, 0, path.indexOf("?")) : path);
            imgUrl = ApiConst.buildUrl(imgUrl);

            // The count uses documentPaths, not the row list. Two documents where one has an empty
            // path give one path, so no number is shown.
            if (documentPaths != null && documentPaths.size() > 1) {
                viewHolder.tvPicIndex.setVisibility(View.VISIBLE);
                // Labels are 1-based: the row at pos 0 shows "1.".
                viewHolder.tvPicIndex.setText(String.format("%s.", String.valueOf(pos + 1)));
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so images stay aligned.
                viewHolder.tvPicIndex.setVisibility(View.INVISIBLE);
            }

            // The same placeholder is used for both the loading and the failed state.
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(viewHolder.ivQuestion,
                    R.mipmap.learn_no_pictures, R.mipmap.learn_no_pictures);
            imageLoader.get(imgUrl, imageListener);
            // indexOf returns the first match, so two rows with the same path both open the pager
            // at that first index.
            final int pagerPosition = documentPaths.indexOf(questionDocument.getDocumentPath());
            viewHolder.ivQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PicturePagerActivity.class);
                    intent.putStringArrayListExtra(PicturePagerFragment.EXTRA_PATHS, documentPaths);
                    // The pager receives this item's index in the path list as its starting index.
                    intent.putExtra(PicturePagerFragment.EXTRA_POSITION, pagerPosition);
                    context.startActivity(intent);
                }
            });
        }
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_question)
        ImageView ivQuestion;
        @BindView(R.id.tv_pic_index)
        TextView tvPicIndex;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
