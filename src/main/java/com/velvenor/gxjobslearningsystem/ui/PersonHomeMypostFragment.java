/*
 * Shows the current user's post list inside a base list fragment. This class supplies the request
 * parameters and the endpoint. Each response is parsed into a Mypostlist, its rows are copied into
 * the list the adapter reads, and an empty placeholder is shown or hidden. The list is created in
 * initData and the placeholder in initView, so both must exist before the first response arrives.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.MyPostAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.Mypost;
import com.velvenor.gxjobslearningsystem.entity.Mypostlist;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的岗位
 */

public class PersonHomeMypostFragment extends BaseListFragment {
    /**
     * Backing list handed to MyPostAdapter. Only its contents change, through clear and addAll, so
     * the adapter always reads this same instance.
     */
    private ArrayList<Mypost> myPosts;
    private MyPostAdapter adapter;
    private RelativeLayout emptyView;

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // All three values come from the current user, and ParamsNotEmpty builds the map that is
        // returned to the base class.
        params.put("jobNo", mCurrentUser.getJobNumber());
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("posCode", mCurrentUser.getKeypositionCode());
        return params.getParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_personhome8);
    }

    @Override
    public void initData() {
        super.initData();
        myPosts = new ArrayList<Mypost>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        emptyView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.learn_view_empty, null);
        // The divider and the list background use the same grey, so rows look separated by 10 dp
        // gaps of background colour.
        mListview.setDivider(new ColorDrawable(Color.parseColor("#F2F2F2")));
        mListview.setDividerHeight(ViewUtil.dpToPx(mActivity, 10.0F));
        mListview.setBackgroundColor(Color.parseColor("#F2F2F2"));
        mListview.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);

    }

    @Override
    public void resolveResponse(String response) {
        // The whole list is replaced rather than appended, so this screen does not page: a second
        // response overwrites the first.
        Mypostlist myPostLists=new Gson().fromJson(response,Mypostlist.class);
        ArrayList<Mypost> currentPostList=myPostLists.getRows();
        myPosts.clear();
        myPosts.addAll(currentPostList);
        // The adapter is created only on the first response and reused afterwards; later responses
        // only refresh it at the end of this method.
        if (adapter==null){
                adapter=new MyPostAdapter(mActivity,myPosts);
                setListAdapter(adapter);
        }
        if (myPosts.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();




    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/leTextBookList/getPostCompetencyApp.ht";
    }
}
