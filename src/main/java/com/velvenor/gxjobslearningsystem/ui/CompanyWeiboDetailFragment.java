/*
 * Shows one company-forum topic as a list header above its answers, which the base list loads from
 * getUrl with getparameters and hands to resolveResponse, which passes them to setAnswers.
 * createFragment packs the topic and its source into the arguments; initData copies the topic's
 * fields and the current user's job number into fields that onViewCreated, the menu and the delete
 * checks read. The options menu offers reply, delete, collect, cancel-collect and share, and
 * fromSource decides which of these are visible. Tapping an answer opens a choice dialog whose
 * pick returns through onActivityResult with request code 1. Reply screens return with codes 2 and
 * 3, and either one with RESULT_OK reloads the answers.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.AgriculturalForumTopicAnswerListAdapter;
import com.velvenor.gxjobslearningsystem.adapter.GridPicsAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseSingleChoiceDialogFragment;
import com.velvenor.gxjobslearningsystem.base.MyGridView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.entity.DdProjectSdefpropData;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.DateUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.RoundImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CompanyWeiboDetailFragment extends BaseListFragment {
    /**
     * Comes from the arguments, or is an empty instance when none was passed, so later code calls
     * its getters without a null check.
     */
    private CompanyForumTopic.actualObject topic;
    /**
     * Replaced on every answer tap; after the choice dialog it is passed to the reply and profile
     * screens.
     */
    private CompanyForumAnswer.actualObject selectedAnswer;
    private AgriculturalForumTopicAnswerListAdapter answerAdapter;
    private String topicTitle;
    private String topicContents;
    private String staffName;
    private String regDate;
    private String discussCount;
    private String topicId;
    private String picture;
    /**
     * Path of the attached file; the header shows only the text after its last "/".
     */
    private String topicFile;
    public TextView fileNameView;

    /**
     * Raw staff id of the topic's author, which may have a "+" followed by more text; publisherId
     * keeps only the part before it.
     */
    private String regStaffId;
    /**
     * The current user's job number, compared with publisherId and answerStaffId to allow topic
     * and answer deletion.
     */
    private String jobNumber;
    /**
     * Set from the same getId() value as topicId.
     */
    private String deleteId;//帖子删除时所需参数Id
    /**
     * Id of the last tapped answer, sent by deleteAnswer.
     */
    private String answerId;
    private String publisherId;
    /**
     * Staff id of the last tapped answer, cut at "+" the same way as publisherId.
     */
    private String answerStaffId;
    /**
     * Checked against "self" and "collect" ignoring case; any other value, including null, counts
     * as neither.
     */
    private String fromSource;//来源

    /**
     * The two keys must match the ones initData reads back; the topic is stored as a Serializable.
     */
    public static Fragment createFragment(CompanyForumTopic.actualObject topic, String fromSource){
        Bundle args = new Bundle();
        args.putSerializable("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE",topic);
        args.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM",fromSource);
        Fragment fragment = new CompanyWeiboDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCustom(R.string.learn_topic);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_forum_agricultural, menu);
        // Calling equalsIgnoreCase on the literal keeps a null fromSource from throwing. Trace:
        // "self" leaves only index 1 visible of indexes 1 to 3; "collect" leaves only index 3; any
        // other value leaves only index 2.
        if ("self".equalsIgnoreCase(fromSource) || "collect".equalsIgnoreCase(fromSource)){
            menu.getItem(2).setVisible(false);
        }
        if(!"self".equalsIgnoreCase(fromSource)){
           menu.getItem(1).setVisible(false);
        }
        if(!"collect".equalsIgnoreCase(fromSource)){
            menu.getItem(3).setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The Up arrow closes the hosting activity instead of popping a back stack.
            case android.R.id.home:
                getActivity().finish();
                return true;

            case R.id.menu_item_turn_reply:
                // Request code 2 makes onActivityResult reload the answers when the reply screen
                // returns RESULT_OK.
                Intent i = new Intent(getActivity(),CompanyWeiboReplyActivity.class);
                i.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM", topicId);
                i.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE", "com.velvenor.joblearningsystem.ui.VALUE_TIPIC_REPLY");
                startActivityForResult(i, 2);
                return true;

            case R.id.menu_item_delete_topic:
                // Deletion is offered only when the part of regStaffId before "+" equals the
                // logged-in user's job number.
                if(publisherId.equalsIgnoreCase(jobNumber)){
                    confirmDeleteTopic();
                }else {
                    ToastUtil.showToastResId(R.string.learn_onlyPublisherDelete);
                }
                return true;

            case R.id.menu_item_collect:
                addToCollect();
                return true;

            case R.id.menu_item_cancle:
                cancelCollect();
                return true;

            case R.id.menu_item_share:
                shareTopic();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the arguments written by createFragment.
        topic = (CompanyForumTopic.actualObject) getArguments().getSerializable("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE");
        if(topic==null){
            topic = new CompanyForumTopic().new actualObject();
        }
        fromSource = getArguments().getString("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM");
        // Always true after the fallback above; the empty instance supplies whatever its getters
        // return.
        if(topic!=null) {
            staffName = topic.getRegStaffName();
            topicTitle = topic.getTopicTitle();
            topicContents = topic.getTopicContents();
            regDate = topic.getRegDate();
            discussCount = topic.getDiscussCount();

            topicId = topic.getId();
            picture = topic.getPicture();
            topicFile = topic.getTopicFile();
            regStaffId = topic.getRegStaffId();
            deleteId = topic.getId();
        }
        // mCurrentUser comes from the base class and supplies the job number used for the
        // ownership checks.
        jobNumber = mCurrentUser.getJobNumber();

        // Example: "1024+Li" splits to ["1024","Li"], so publisherId is "1024". Without a "+" the
        // whole id is kept. The length check matters for an id of just "+", which splits to an
        // empty array and is then kept unchanged.
        publisherId = regStaffId;
        if(regStaffId!=null && regStaffId.contains("+")){
            String[] str = regStaffId.split("\\+");
            if(str.length>0){
                publisherId = str[0];
            }
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Asks for this topic's answers (mainId) sorted by REG_DATE, newest first.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("app","app");
        params.put("mainId",topicId);
        params.put("orderField","REG_DATE");
        params.put("orderSeq", "DESC");
        return params.getParams();
    }

    @Override
    protected String setEmptyText() {
        return getResources().getString(R.string.learn_noMessageReply);
    }

    @Override
    public void resolveResponse(String json) {
        Gson gson = new Gson();
        // The whole body is parsed as one CompanyForumAnswer; a null data list becomes an empty
        // list in setAnswers.
        CompanyForumAnswer answerList = gson.fromJson(json, CompanyForumAnswer.class);
        setAnswers(answerList.getData());
    }

    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private String filterSymbol(String str){
        StringBuilder sb=new StringBuilder();
        if(str.contains("& gt;") || str.contains("& lt;")){
            // Lazy matching stops each block at its first closing tag, so two script blocks are
            // removed separately along with the text between them.
            str = str.replaceAll("<script[^>]*?>[\\s\\S]*?<\\/script>", "");
            str = str.replaceAll("<style[^>]*?>[\\s\\S]*?<\\/style>", "");
            str = str.replaceAll("<[^>]+>","");
            // Removes all whitespace, which also joins "& lt;" into "&lt;" so the loop below can
            // find it.
            str = str.replaceAll("\\s*|\t|\r|\n","");
            str = str.trim().replaceAll(" ","");
            // Each pass keeps the text before the first "&lt;" and drops everything up to the
            // first "&gt;". Text after the last pair is appended after the loop. E.g.
            // "A。&lt;b&gt;C" yields "A。" plus a blank line, then "C".
            while(str.contains("&lt;") && str.contains("&gt;")){
                int start = str.indexOf("&lt;");
                // The 4 is the length of "&gt;", so the cut resumes right after that entity.
                int end = str.indexOf("&gt;")+4;
                String[] strArray = new String[]{str.substring(0,start),str.substring(end)};
                str=strArray[1];
                sb.append(strArray[0]);
                // Text before a span that contains the ideographic full stop is followed by a
                // blank line, which gives paragraph breaks in the output.
                if(strArray[0].contains("\u3002")){
                    sb.append("\n\n");
                }
            }
            sb.append(str);
        }else {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * The first call creates the adapter and attaches it. Later calls refill the same adapter in
     * place, so the list keeps its header and its adapter reference.
     */
    private void setAnswers(List<CompanyForumAnswer.actualObject> answers){
        if(answers == null){
            answers = new ArrayList<>();
        }
        if(answerAdapter == null){
            answerAdapter = new AgriculturalForumTopicAnswerListAdapter(getActivity(), answers, fromSource);
            setListAdapter(answerAdapter);
        }else {
            answerAdapter.clear();
            answerAdapter.addAll(answers);
            ((AgriculturalForumTopicAnswerListAdapter)getListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated without a parent and added to the list, which shifts answer
        // positions by the header count that onListItemClick subtracts.
        @SuppressLint("InflateParams") View v = getLayoutInflater(savedInstanceState).inflate(R.layout.learn_header_company_weibo_detail, null, false);
        mListview.addHeaderView(v);
        RoundImageView imageView = (RoundImageView) v.findViewById(R.id.iv_image_forum_answer);
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name_forum_answer);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title_forum_answer);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content_forum_answer);
        TextView tv_publishTime = (TextView) v.findViewById(R.id.tv_publishTime_forum_answer);
        TextView tv_comment = (TextView) v.findViewById(R.id.tv_forum_comment_answer);
        MyGridView gv_pics = (MyGridView) v.findViewById(R.id.gv_pics);
        fileNameView = (TextView) v.findViewById(R.id.tv_file_forumDetail);

        tv_name.setText(staffName);
        tv_title.setText(topicTitle);
        tv_content.setText(filterSymbol(topicContents));
        // Falls back to the default avatar when the picture path is empty or null.
        if(!MyStringUtil.isEmptyOrNullText(picture)){
            PictureUtil.loadImage(FileUtil.formatFilePath(picture), imageView, R.mipmap.learn_default_avatar, R.mipmap.learn_default_avatar, 0);
        }else{
            imageView.setImageResource(R.mipmap.learn_default_avatar);
        }

        // topic.getImageList() is used without a null check here, in the click handler and in the
        // visibility line below.
        GridPicsAdapter picsAdapter = new GridPicsAdapter(mActivity, topic.getImageList());
        gv_pics.setAdapter(picsAdapter);
        gv_pics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Gathers every image path on each tap and passes the tapped index, so the pager
                // opens on that picture.
                ArrayList<String> strings = new ArrayList<>();
                for(DdProjectSdefpropData data:topic.getImageList()){
                    strings.add(data.getSdefpropPath());
                }
                Intent intent = new Intent(getActivity(), PicturePagerActivity.class);
                intent.putStringArrayListExtra(PicturePagerFragment.picsExtraKey, strings);
               intent.putExtra(PicturePagerFragment.positionExtraKey,i);
                startActivity(intent);

            }
        });

        gv_pics.setVisibility(topic.getImageList().size()==0?View.GONE:View.VISIBLE);
        if(!TextUtils.isEmpty(topicFile)){
            fileNameView.setVisibility(View.VISIBLE);
            // Example: "/upload/doc/report.pdf" shows as "report.pdf". A path without "/" gives
            // lastIndexOf -1, so the substring starts at 0 and the whole path is shown.
            String fileName = topicFile.substring(topicFile.lastIndexOf("/") + 1, topicFile.length());
            fileNameView.setText(fileName);
            fileNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(topicFile)){
                        // topicFile is checked again at click time because the listener reads the
                        // field, not a copy.
                        showDialog(ExtraDownLoadDialogFragment.newInstance("", topicFile), 0);
                    }
                }
            });
        }else{
            fileNameView.setVisibility(View.GONE);
        }

        Date date=new Date();
        // Shown as the time elapsed between regDate and the moment the view is built; it is not
        // updated afterwards.
        tv_publishTime.setText(DateUtil.getTimeAgo(getActivity().getApplicationContext(), regDate, date));

        tv_comment.setText(discussCount);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Taps on the header row are ignored.
        if(position<l.getHeaderViewsCount()){
            return;
        }

        // With one header, list position 1 maps to adapter item 0.
        CompanyForumAnswer.actualObject answer = answerAdapter.getItem(position-l.getHeaderViewsCount());
        selectedAnswer = answer;
        if(selectedAnswer==null){
            return;
        }
        answerStaffId = selectedAnswer.getRegStaffId();
        // Same "+" trimming as publisherId, so the result can be compared with jobNumber.
        if(answerStaffId!=null && answerStaffId.contains("+")){
            String[] str = answerStaffId.split("\\+");
            if(str.length>0){
                answerStaffId = str[0];
            }
        }
        answerId = selectedAnswer.getId();
        DialogFragment dialogFragment;
        // The choices are indexed 0 reply, 1 view message, 2 delete; onActivityResult acts on
        // these same numbers, and only the "self" source gets the delete choice.
        if("self".equalsIgnoreCase(fromSource)){
            dialogFragment = BaseSingleChoiceDialogFragment.newInstance(new int[]{R.string.learn_answer,R.string.learn_lookMessage,R.string.learn_delete});
        }else{
            dialogFragment = BaseSingleChoiceDialogFragment.newInstance(new int[]{R.string.learn_answer,R.string.learn_lookMessage});

        }
        // Request code 1 ties the dialog's pick to the requestCode 1 branch of onActivityResult.
        dialogFragment.setTargetFragment(this, 1);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * The folder of the collect services (addToMyCollect.ht, cancelCollect.ht): the company
     * forum's; the agricultural detail uses its own.
     */
    protected String collectPath() {
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/myoaCollect/";
    }

    /** The screen that replies to an answer; the agricultural detail uses its own. */
    protected Class<?> answerReplyActivity() {
        return CompanyWeiboReplyActivity.class;
    }

    private void cancelCollect(){
        // Sends topicId as collectid. Result "1" finishes the activity with RESULT_OK, "0" shows
        // the server's message, and any other result shows nothing.
        String url = ApiConst.buildUrl(collectPath() + "cancelCollect.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("collectid", topicId);
        MyUtils.showProgressDialogById(getActivity(), R.string.learn_cancleCollect);
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json) {
                try{
                    // The progress dialog is dismissed before parsing, so a JSON syntax error
                    // still clears it.
                    MyUtils.dismissProgressDialog();
                    Gson gson = new Gson();
                    SuccessMessage successMessage = gson.fromJson(json, SuccessMessage.class);
                    if(successMessage==null || successMessage.getResult()==null){
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                        return;
                    }
                    String result = successMessage.getResult();
                        // These are two separate ifs, but one result string can match only one of
                        // them.
                        if(result.equals("0")){
                            ToastUtil.showToast(successMessage.getMessage());
                        }if(result.equals("1")){
                            ToastUtil.showToast("取消收藏成功");
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                }catch (com.google.gson.JsonSyntaxException e){
                    ToastUtil.showToastResId(R.string.learn_wrong_data);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }

    private void addToCollect(){
        String url = ApiConst.buildUrl(collectPath() + "addToMyCollect.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Collects the topic under the user's job number with empty type name and code.
        params.put("jobno", jobNumber);
        params.put("collecttypename", "");
        params.put("collecttypecode", "");
        params.put("collectid", topicId);
        MyUtils.showProgressDialogById(getActivity(), R.string.learn_collectionTopic);
        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json) {
                try{
                    MyUtils.dismissProgressDialog();
                    Gson gson = new Gson();
                    SuccessMessage successMessage = gson.fromJson(json, SuccessMessage.class);
                    // A null body or a missing result is reported as a failed operation rather
                    // than read further.
                    if(successMessage==null || successMessage.getResult()==null){
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                        return;
                    }
                    String result = successMessage.getResult();
                    if(result.equals("0")){
                        ToastUtil.showToast(successMessage.getMessage());
                    }if(result.equals("1")){
                        ToastUtil.showToastResId(R.string.learn_success_operation);
                    }
                }catch (com.google.gson.JsonSyntaxException e){
                    ToastUtil.showToastResId(R.string.learn_wrong_data);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }


    /**
     * The topic is deleted only after the positive button; the negative button only closes the
     * dialog.
     */
    private void confirmDeleteTopic(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.learn_restart_title);
        builder.setMessage(R.string.learn_deleteMind);
        builder.setPositiveButton(R.string.learn_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteTopic();
            }
        });
        builder.setNegativeButton(R.string.learn_cancel,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    protected void deleteTopic() {
        MyUtils.showProgressDialogById(getActivity(), R.string.learn_deleting);
        // Deletes the topic by deleteId.
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/del.ht ");
        HashMap<String, String> map = new HashMap<>();
        map.put("id",deleteId);
        mActivity.volleyPost(url, map, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json) {
                // Any response is treated as success: the activity finishes with RESULT_OK. Only a
                // network error shows the failure toast.
                Toast.makeText(getActivity(), R.string.learn_deleteSuccess, Toast.LENGTH_SHORT).show();
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                Toast.makeText(getActivity(), R.string.learn_deleteFail, Toast.LENGTH_SHORT).show();
                LogUtil.logError("VolleyError=="+volleyError);
            }
        });
    }

    private void shareTopic() {
        // topicId is URL-encoded twice, first with the platform default charset and then as UTF-8.
        // Example: "1/2" becomes "1%2F2", then "1%252F2".
        String url = MyStringUtil.concatNonNull(new String[]{ApiConst.initialBaseUrl,
                "/velvenorUI/DigitalTrainPlatform/standard/knowledgeManage/showReplyByApp.ht?collectId="});
        try {
            url+= URLEncoder.encode(URLEncoder.encode(topicId),"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The share text is the formatted string filled with the app name, followed by the URL.
        String shareTxt = getContext().getString(R.string.learn_shareTopicText,
                getString(R.string.learn_app_name))+url;
        String shareSelector = getContext().getString(R.string.learn_shareUrl);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSelector);
        intent.putExtra(Intent.EXTRA_TEXT, shareTxt);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A chooser is shown so the user picks the sharing app every time.
        startActivity(Intent.createChooser(intent, shareSelector));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 2 (topic reply) and 3 (answer reply) reload the answer list only when the reply
        // screen reports RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2 || requestCode == 3) {
                volleyPost();
            }
        }
        // The choice dialog's result is handled whatever resultCode is. If the extra is missing,
        // the default 0 opens the reply screen.
        if(1== requestCode){
            if(data!=null){
                int result = data.getIntExtra("com.velvenor.managesystem.ui.EXTRA_RESULT", 0);
                if(result==0){
                    // answerReplyActivity() selects the screen, so a subclass can redirect
                    // replies; request code 3 triggers a reload on success.
                    Intent intent = new Intent(getActivity(), answerReplyActivity());
                    intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM", topicId);
                    intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE", selectedAnswer);
                    intent.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE", "com.velvenor.joblearningsystem.ui.VALUE_MESSAGE_REPLY");
                    startActivityForResult(intent,3);
                }
                if(result==1){
                    Intent intent = new Intent(getActivity(),KnowledgeForumPersonInfoActicity.class);
                    intent.putExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE", selectedAnswer);
                    startActivity(intent);
                }
                if(result == 2){
                    // Only the answer's author can delete it; anyone else gets a toast.
                    if(!jobNumber.equals(answerStaffId)){
                        Toast.makeText(getActivity(), R.string.learn_onlyAnswerDelete, Toast.LENGTH_SHORT).show();
                    }else{
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.learn_restart_title);
                        builder.setMessage(R.string.learn_deleteMind);
                        builder.setPositiveButton(R.string.learn_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                deleteAnswer();
                            }
                        });
                        builder.setNegativeButton(R.string.learn_cancel,new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void deleteAnswer() {
        // Deletes the answer by answerId, the id of the last tapped answer.
        MyUtils.showProgressDialogById(getActivity(), R.string.learn_deleting);
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/del.ht");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", answerId);
        mActivity.volleyPost(url, map, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String json) {
                // Any response counts as success and reloads the list through the base class's
                // volleyPost.
                ToastUtil.showToastResId(R.string.learn_deleteSuccess);
                MyUtils.dismissProgressDialog();
                volleyPost();
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                ToastUtil.showToastResId(R.string.learn_deleteFail);
            }
        });
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/getList.ht";
    }
}
