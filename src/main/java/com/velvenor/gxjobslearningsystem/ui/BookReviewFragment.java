/*
 * Lets the user rate a book with one to five stars and an optional comment, then posts the rating.
 * Star taps repaint the five star images and set score. The send tap builds the request from
 * bookId (read from mBaseParams in initData), the comment text, score and the current user's job
 * number. On success it shows a toast, returns RESULT_OK to the caller and finishes the host
 * activity.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.R2;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.HashMap;

/***
 * 书籍评分
 */

public class BookReviewFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R2.id.iv_reviewstar1)
    ImageView ivReviewstar1;
    @BindView(R2.id.iv_reviewstar2)
    ImageView ivReviewstar2;
    @BindView(R2.id.iv_reviewstar3)
    ImageView ivReviewstar3;
    @BindView(R2.id.iv_reviewstar4)
    ImageView ivReviewstar4;
    @BindView(R2.id.iv_reviewstar5)
    ImageView ivReviewstar5;
    @BindView(R2.id.tv_sendsc)
    TextView tvSendsc;
    @BindView(R2.id.et_grade)
    EditText etGrade;
    /**
     * Stays 0.0 until a star is tapped, so sending without a tap posts "0.0".
     */
    private double score = 0.0;
    private String bookId;//书本ID
    private HashMap<String, String> params;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragmentbookreview, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void initData() {
        super.initData();
        // The book being rated is identified by the id carried in mBaseParams.
        bookId = mBaseParams.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed nulls the view fields and detaches the click
        // listeners.
        unbinder.unbind();
    }

    /**
     * One handler serves all five stars and the send button, branching on the clicked view's id.
     */
    @OnClick({R2.id.iv_reviewstar1, R2.id.iv_reviewstar2, R2.id.iv_reviewstar3, R2.id.iv_reviewstar4, R2.id.iv_reviewstar5, R2.id.tv_sendsc})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Each star branch lights stars up to the tapped one and darkens the rest, setting score
        // to twice the star count: star 1 gives 2, star 5 gives 10.
        if (i == R.id.iv_reviewstar1) {
            ivReviewstar1.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar2.setImageResource(R.mipmap.learn_star_dark);
            ivReviewstar3.setImageResource(R.mipmap.learn_star_dark);
            ivReviewstar4.setImageResource(R.mipmap.learn_star_dark);
            ivReviewstar5.setImageResource(R.mipmap.learn_star_dark);
            score = 2;
        } else if (i == R.id.iv_reviewstar2) {
            ivReviewstar1.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar2.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar3.setImageResource(R.mipmap.learn_star_dark);
            ivReviewstar4.setImageResource(R.mipmap.learn_star_dark);
            ivReviewstar5.setImageResource(R.mipmap.learn_star_dark);
            score = 4;
        } else if (i == R.id.iv_reviewstar3) {
            ivReviewstar1.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar2.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar3.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar4.setImageResource(R.mipmap.learn_star_dark);
            ivReviewstar5.setImageResource(R.mipmap.learn_star_dark);
            score = 6;
        } else if (i == R.id.iv_reviewstar4) {
            ivReviewstar1.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar2.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar3.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar4.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar5.setImageResource(R.mipmap.learn_star_dark);
            score = 8;
        } else if (i == R.id.iv_reviewstar5) {
            ivReviewstar1.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar2.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar3.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar4.setImageResource(R.mipmap.learn_star_light);
            ivReviewstar5.setImageResource(R.mipmap.learn_star_light);
            score = 10;
        } else if (i == R.id.tv_sendsc) {
            //发送评价
            String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookScore/saveInfo.ht");
            String content = etGrade.getText().toString();
            // An empty comment is sent as an empty string, since the comment is optional.
            String contentStr = TextUtils.isEmpty(content) ? "" : content;
            params = new HashMap<>();
            params.put("mainidBook", bookId);
            params.put("evaluateContent", contentStr);
            // Concatenating a double yields text like "8.0" for the fourth star.
            params.put("evaluateScore", score + "");
            params.put("jobNo", mCurrentUser.getJobNumber());
            // On error nothing happens, so the screen stays open for another try.
            mActivity.volleyPost(url, params, new VolleyResponse() {
                @Override
                public void onVolleyResponse(String s) {
                    ToastUtil.showToastResId(R.string.learn_submit_success);
                    Intent intent = new Intent();
                    // The empty intent with RESULT_OK lets the starting activity see the
                    // successful submit in its result callback.
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();
                }

                @Override
                public void onVolleyError(VolleyError error) {
                }
            });
        }
    }
}
