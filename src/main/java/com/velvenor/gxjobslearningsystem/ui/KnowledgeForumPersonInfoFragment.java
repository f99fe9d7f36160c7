/*
 * Displays a forum member's profile. newInstance stores the answer object in the arguments.
 * onCreate copies the answer's name, picture, mobile, department and email into fields, and
 * onCreateView finds the views and calls bindData to write those fields into them. The company
 * line shows the current user's member name, not a value from the answer. The avatar is fetched
 * through Volley's ImageLoader from a download URL built from the picture path.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;

/**
 * 员工主页界面主要内容Fragment
 */
public class KnowledgeForumPersonInfoFragment extends Fragment{
    private TextView nameView,signatureView,mobileView,companyView,departmentView,emailView;
    private ImageView imageView;
    private ImageLoader imageLoader;
    private String regStaffName,mobile,deptName,email,picture,memberName;

    //根据传过来的现实的详情，值显示对应的项
    private CompanyForumAnswer.actualObject answer;

    //返回当前的用户信息的公司名
    private CurrentUser currentUser;

    /**
     * The answer travels in the fragment's arguments bundle, so it is restored along with the
     * fragment; the key matches the one the hosting activity reads.
     */
    public static Fragment newInstance(CompanyForumAnswer.actualObject answer){
        Bundle bundle=new Bundle();
        bundle.putSerializable("com.velvenor.joblearningsystem.ui.EXTRA_VALUE",answer);
        KnowledgeForumPersonInfoFragment fragment=new KnowledgeForumPersonInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The up arrow is enabled only when the manifest declares a parent activity; the casts
        // require the host to be a BaseVolleyActivity.
        if (NavUtils.getParentActivityName(getActivity())!=null){
            ((BaseVolleyActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((BaseVolleyActivity)getActivity()).getSupportActionBar().setTitle(R.string.learn_detailsMessage);

        currentUser=CurrentUser.newInstance(getActivity());

        // With no answer in the arguments, every profile field except memberName stays null.
        answer = (CompanyForumAnswer.actualObject) getArguments().get("com.velvenor.joblearningsystem.ui.EXTRA_VALUE");
        if (answer!=null){
            regStaffName=answer.getRegStaffName();
            picture=answer.getPicture();

            LogUtil.logInfo("111111111111"+regStaffName);
            mobile=answer.getMobile();
            // memberName comes from the logged-in user rather than from the answer, so the company
            // line always shows the current user's company.
            memberName=currentUser.getMemberName();
            deptName=answer.getDeptName();
            email=answer.getEmail();

        }
        imageLoader= RequestManager.getImageLoader();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.learn_fragment_forum_personal_info,container,false);
        imageView=(ImageView)v.findViewById(R.id.iv_image_forumPersonInfo);
        nameView=(TextView)v.findViewById(R.id.tv_name_forumPersonInfo);
        signatureView=(TextView)v.findViewById(R.id.tv_signature_forumPersonInfo);
        mobileView=(TextView)v.findViewById(R.id.tv_mobile_forumPersonInfo);
        companyView=(TextView)v.findViewById(R.id.tv_company_forumPersonInfo);
        departmentView=(TextView)v.findViewById(R.id.tv_department_forumPersonInfo);
        emailView=(TextView)v.findViewById(R.id.tv_email_forumPersonInfo);
        bindData();
        return v;
    }

    private void bindData() {
        // A null field shows as empty text, and the signature is always cleared because no source
        // is read for it.
        nameView.setText(regStaffName);
        signatureView.setText("");
        mobileView.setText(mobile);
        companyView.setText(memberName);
        departmentView.setText(deptName);
        emailView.setText(email);
        // An empty picture skips loading and leaves the layout's default image. Otherwise the path
        // is normalized and turned into a download URL, and the listener shows learn_photo while
        // loading and on error.
        if (!TextUtils.isEmpty(picture)){
            picture= FileUtil.formatFilePath(picture);
            String url=ApiConst.getFileDownloadUrl(picture);
            ImageLoader.ImageListener listener=ImageLoader.getImageListener(imageView,R.drawable.learn_photo,R.drawable.learn_photo);
            imageLoader.get(url,listener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Up navigation happens only when a parent is declared; the event is still passed
                // on to the superclass afterwards.
                if (NavUtils.getParentActivityName(getActivity())!=null){
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
