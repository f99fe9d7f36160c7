/*
 * Shows a question's document images as list rows, each with an optional number label, and opens a
 * pager of all the images when one is tapped. The constructor collects the non-empty document
 * paths once. The base adapter's getView calls initView, which passes each row to bindDocument.
 * bindDocument strips any query string from the path and builds a download URL. It loads the image
 * through the shared Volley ImageLoader and sets a click handler that starts PicturePagerActivity
 * at this document's index in the collected paths.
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
import com.velvenor.gxjobslearningsystem.entity.MyWrongDeatil;
import com.velvenor.gxjobslearningsystem.ui.PicturePagerActivity;
import com.velvenor.gxjobslearningsystem.ui.PicturePagerFragment;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;

public class WrongQuestionDocumentAdapter extends BaseButterKnifeAdapter<MyWrongDeatil.ExQuestionListNewBean.QuestionDocument> {
    private ImageLoader imageLoader;
    /**
     * Non-empty document paths in list order, built from the list given to the constructor. Its
     * size decides whether number labels show, and it is the list handed to the pager.
     */
    private ArrayList<String> documentPaths = null;

    @Override
    protected void initView(MyWrongDeatil.ExQuestionListNewBean.QuestionDocument bean, BaseViewHolder holder
        , int position) {
        bindDocument(bean, holder, position);
    }

    public WrongQuestionDocumentAdapter(BaseVolleyActivity context, ArrayList<MyWrongDeatil.ExQuestionListNewBean
        .QuestionDocument> list) {
        super(context, list);
        documentPaths = new ArrayList<>();
        // Null documents and empty paths are skipped, so a document's index here can be lower than
        // its adapter position.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MyWrongDeatil.ExQuestionListNewBean.QuestionDocument document = list.get(i);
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
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindDocument(MyWrongDeatil.ExQuestionListNewBean.QuestionDocument bean, BaseViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String imagePath = bean.getDocumentPath();
        if (!TextUtils.isEmpty(imagePath)) {
            String url;
            // drop any query string from the stored path
            if (MyStringUtil.containsSubstring(imagePath, "?")) {
                imagePath = MyStringUtil.safeSubstring(imagePath, 0, imagePath.indexOf("?"));
            }
            // A stored path "a/b.jpg?v=2" is requested as showImg.ht?selcurFile=a/b.jpg on the
            // base URL that ApiConst builds.
            url = ApiConst.buildUrl("/Util/FileDownUploadController/showImg.ht?selcurFile=" + imagePath);
            // Numbers show only when more than one path exists: with three paths, position 0 reads
            // "1.". INVISIBLE keeps the label's space so rows stay aligned.
            if (documentPaths != null && documentPaths.size() > 1) {
                viewHolder.tvPicIndex.setVisibility(View.VISIBLE);
                viewHolder.tvPicIndex.setText(String.format("%s.", String.valueOf(position + 1)));
            } else {
                viewHolder.tvPicIndex.setVisibility(View.INVISIBLE);
            }
            // The same placeholder image is used while loading and when the request fails.
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener
                (viewHolder.ivQuestion, R.mipmap.learn_no_pictures
                    , R.mipmap.learn_no_pictures);
            imageLoader.get(url, imageListener);
            // indexOf returns the first match, so two documents with the same path both open the
            // pager at the earlier one.
            final int pagerPosition = documentPaths.indexOf(bean.getDocumentPath());
            viewHolder.ivQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PicturePagerActivity.class);
                    // The pager receives the paths as stored, with any query string left in, and
                    // this row's index in that path list as its start index.
                    intent.putStringArrayListExtra(PicturePagerFragment.EXTRA_PATHS, documentPaths);
                    intent.putExtra(PicturePagerFragment.EXTRA_POSITION, pagerPosition);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * ButterKnife fills these fields from the row view inside the BaseViewHolder constructor.
     */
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
