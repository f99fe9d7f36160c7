/*
 * Shows a paged list of forum topics whose source is chosen by the "from" string given at
 * creation. That string picks the request path in getUrl, the parameters in getparameters, the
 * layout, list view and menu, and whether the reply's data or rows array fills the list.
 * resolveResponse merges each page into mTopic behind one adapter. Opening a topic, publishing,
 * asking or searching starts another screen with startActivityForResult, and any RESULT_OK return
 * reloads from the first page; a search return also stores the date and query filters used by the
 * next request. Menu items add or cancel a collection of the forum type through direct POSTs.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.AgriculturalForumTopicListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic.actualObject;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.Expert;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class AgriculturalForumListFragment extends BaseListFragment implements View.OnClickListener{
    /**
     * 论坛类型
     */
    private CompanyForumType mForumType;
    /**
     * 从哪里打开的标识
     */
    private String mFrom;
    /**
     * Its meaning depends on mFrom: it is sent as jobno for "collect", as jobNo for "person",
     * "self" and "expert", and as mainid for "CIRCLE". It is also set on the Expert that the ask
     * button passes on.
     */
    private String mJobno;
    /**
     * Loaded in initData; addToCollect sends this user's job number, not mJobno.
     */
    private CurrentUser mCurrent;
    /**
     * Holds every topic loaded so far across pages. It is cleared when page one arrives, appended
     * to otherwise, and handed to the adapter when that is first built.
     */
    private ArrayList<actualObject> mTopic;
    /**
     * Stays null until the first response, so resolveResponse uses its null state to decide
     * between building and setting an adapter or just notifying it.
     */
    private AgriculturalForumTopicListAdapter mAdapter;
    /**
     * 人名
     */
    private String mStaffName;
    /**
     * 开始时间
     */
    private String mBeginDate;
    /**
     * 结束时间
     */
    private String mEndDate;
    /**
     * 查询类型
     */
    private String mQueryType;
    private String mName;

    /**
     * Same as the four-argument newInstance with an empty name. The name is only used for the Expert that the ask
     * button passes on.
     */
    public static AgriculturalForumListFragment newInstance(CompanyForumType type, String from, String
            jobno){
        return newInstance(type, from, jobno,"");
    }

    /**
     * Packs the arguments under fixed keys that initData reads back, so a key renamed here must be
     * renamed there too.
     */
    public static AgriculturalForumListFragment newInstance(CompanyForumType type, String from, String
            jobno,String name){
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE", type);
        bundle.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", from);
        bundle.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", jobno);
        bundle.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_NAME",name);
        AgriculturalForumListFragment fragment = new AgriculturalForumListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // With paging on, resolveResponse treats page one as a fresh load and clears mTopic before
        // adding.
        setIsPaging(true);
        mForumType = (CompanyForumType)getArguments().getSerializable(
                "com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE");
        mFrom = getArguments().getString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM");
        mJobno = getArguments().getString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO");
        mName = getArguments().getString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_NAME");
        // The forum type may be absent; the title is replaced only when the type has a name.
        if(mForumType!=null&&mForumType.getName()!=null){
            setTitleCustom(mForumType.getName());
        }
        mCurrent = CurrentUser.newInstance(getActivity());
        mTopic = new ArrayList<actualObject>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // mQueryType stays null until a search returns through onActivityResult, so this title
        // only applies to a view built after such a return.
        if("com.velvenor.joblearningsystem.ui.EXTRA_TOPIC_QUERY".equals(mQueryType)){
            setTitleCustom(R.string.learn_topiclist);
        }
        mListview.setDividerHeight(0);
        // Only these four mFrom values use the custom layout that holds tv_ask and tv_publish.
        // This check must match setCustomLayoutId, or the lookups find no views to attach the
        // listeners to.
        if("type".equalsIgnoreCase(mFrom)||"expert".equalsIgnoreCase(mFrom)
                ||"collect_type".equalsIgnoreCase(mFrom)||"self".equalsIgnoreCase
                (mFrom)){

            TextView tv_ask = (TextView)view.findViewById(R.id.tv_ask);
            TextView tv_publish= (TextView)view.findViewById(R.id.tv_publish);
            tv_ask.setOnClickListener(this);
            tv_publish.setOnClickListener(this);

        }
    }

    @Override
    protected String setEmptyText() {
        // A topic search, whose query type is set in onActivityResult, gets the
        // this-staff-has-no-topic message; every other list gets the no-topic-published text.
        return "com.velvenor.joblearningsystem.ui.EXTRA_TOPIC_QUERY".equals(mQueryType)?getResources().getString(R.string
                .learn_thisStaffNoTopic):
               getResources().getString(R.string.learn_noTopicPublish);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each listed value inflates its own menu; any other value adds nothing here before
        // calling the base class.
        if("type".equalsIgnoreCase(mFrom)){
            inflater.inflate(R.menu.learn_menu_wjforum_publish, menu);
        }
        if("self".equalsIgnoreCase(mFrom)){
            inflater.inflate(R.menu.learn_menu_forum_publish,menu);
            // The second item of the publish menu is hidden for the user's own list, which relies
            // on that menu having at least two items.
            MenuItem menuItem = menu.getItem(1);
            menuItem.setVisible(false);
        }
        if("collect_type".equalsIgnoreCase(mFrom)){
            inflater.inflate(R.menu.learn_menu_forum_cancle, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public String getUrl() {
        // "type" and "collect_type" share the forum list path, which is also what any unmatched
        // value gets, null included.
        if("type".equalsIgnoreCase(mFrom)){
            return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht";
        }
        if("collect_type".equalsIgnoreCase(mFrom)){
            return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht";
        }
        if("collect".equalsIgnoreCase(mFrom)){
            return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myCollect/showMyCollectId" +
                    ".ht";
        }
        // "person", "self" and "expert" share one path; the user listed comes from the jobNo
        // parameter.
        if ("person".equalsIgnoreCase(mFrom) || "self".equalsIgnoreCase(mFrom) || "expert".equalsIgnoreCase(mFrom)) {
            return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/showMyCollectId.ht";
        }
        if("need".equalsIgnoreCase(mFrom)){
            return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain/getNeedMyPost.ht";
        }
        if("CIRCLE".equalsIgnoreCase(mFrom)){
            return "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/wJERPOEnterpriseforumMain" +
                    "/getCollectByCircleId.ht";
        }
        return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // Forum-type lists filter by the type's customAttrs as topicKindCode and sort on
        // "discuss_Count DESC,REG_DATE" with orderSeq DESC.
        if("type".equalsIgnoreCase(mFrom)||"collect_type".equalsIgnoreCase(mFrom)){
            //查询主题
            if("com.velvenor.joblearningsystem.ui.EXTRA_TOPIC_QUERY".equals(mQueryType)){
                // Dates are sent only when both ends are set. Padding the begin date with 00:00:00
                // and the end date with 23:59:59 covers both whole days, so the same day D at both
                // ends becomes D 00:00:00 to D 23:59:59.
                if(mBeginDate!=null&&mEndDate!=null){
                    params.put("beginregDate", mBeginDate + " 00:00:00");
                    params.put("endregDate", mEndDate + " 23:59:59");
                }
            }
            if(mForumType!=null&&mForumType.getCustomAttrs()!=null){
                params.put("topicKindCode",mForumType
                        .getCustomAttrs());
            }
            params.put("orderField", "discuss_Count DESC,REG_DATE");
            params.put("orderSeq","DESC");
        }
        if("collect".equalsIgnoreCase(mFrom)){
            params.put("jobno",mJobno);
            // The other modes take their topic kind from the stored learn_KEY_FORUM_SUBCODE
            // preference instead of from the forum type.
            params.put("topicKindCode", SharedPreferencesUtil.getString(mActivity,
                    "learn_KEY_FORUM_SUBCODE", ""));
        }
        if ("person".equalsIgnoreCase(mFrom) || "self".equalsIgnoreCase(mFrom) || "expert".equalsIgnoreCase(mFrom)) {
            params.put("jobNo", mJobno);
            params.put("topicKindCode", SharedPreferencesUtil.getString(mActivity,
                    "learn_KEY_FORUM_SUBCODE", ""));
        }
        if("need".equalsIgnoreCase(mFrom)){
            params.put("topicKindCode", SharedPreferencesUtil.getString(mActivity,
                    "learn_KEY_FORUM_SUBCODE", ""));
        }
        // "CIRCLE" sends only mJobno as mainid. A value that matches none of these branches sends
        // no parameters at all.
        if ("CIRCLE".equalsIgnoreCase(mFrom)){
            params.put("mainid",mJobno);
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        CompanyForumTopic topic = new Gson().fromJson(response,CompanyForumTopic.class);
        // Page one, whether from a refresh or a new search, replaces the list; later pages append
        // to it.
        if(isPaging()&&getCurrentPage() == 1){
            mTopic.clear();
        }
        // The two forum-type modes read the reply's data array and all other modes read rows,
        // matching the request paths chosen in getUrl.
        if("type".equalsIgnoreCase(mFrom)||"collect_type".equalsIgnoreCase
                (mFrom)){
            mTopic.addAll(topic.getData());
        }else {
            mTopic.addAll(topic.getRows());
        }

        // The adapter is built once on mTopic; later responses change mTopic in place and only
        // notify the adapter.
        if(mAdapter == null){
            mAdapter = new AgriculturalForumTopicListAdapter(mActivity, mTopic);
            setListAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter index is one less than the list position, so the first topic sits at
        // position 1.
        actualObject topic = (actualObject)mAdapter.getItem(position-1);
        Intent intent = new Intent(getActivity(),AgriculturalForumDetailAcrivity.class);
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE", topic);
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM", mFrom);
        // Request code 1; onActivityResult reloads the list when the detail screen returns
        // RESULT_OK.
        startActivityForResult(intent, 1);
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Request codes started from here are 0 for publishing and 3 for topic search; only the
        // data returned for code 3 is read back.
        int itemId = item.getItemId();
        if(itemId == android.R.id.home){
            getActivity().finish();
            return true;
        } else if (itemId == R.id.menu_item_publish) {
            // Publishing needs a forum type; without one the item is still consumed but nothing
            // opens.
            if(mForumType!=null){
                Intent intent = new Intent(getActivity(),AgriculturalTopicPublishActicity.class);
                intent.putExtra(AgriculturalTopicPublishFragment.extraForumType,mForumType);
                if("self".equalsIgnoreCase(mFrom)){
                    intent.putExtra(AgriculturalTopicPublishFragment.extraType,"self");
                }
                startActivityForResult(intent, 0);
            }
            return true;
        } else if(itemId == R.id.menu_item_topic_search){
            // The current filters go to the query screen, and the new values come back under the
            // different keys read in onActivityResult.
            Intent intent = new Intent(getActivity(),KnowledgeforumTopicQueryActicity.class);
            intent.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_STAFF_NAME", mStaffName);
            intent.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_START_DATE", mBeginDate);
            intent.putExtra("com.velvenor.joblearningsystem.ui.REQUEST_END_DATE", mEndDate);
            startActivityForResult(intent, 3);
            return true;
        } else if (itemId == R.id.menu_item_collection) {
            addToCollect();
            return true;
        } else if (itemId == R.id.menu_item_cancel) {
            cancelCollect();
            return true;
        } else if (itemId == R.id.menu_item_expert) {
            Intent intent = new Intent(getActivity(), AgriculturalMyExpertListActivity.class);
            intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalMyExpertListFragment.EXTAR_TYPE",mForumType);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes this forum type, keyed by its customAttrs, from the user's collection, so mForumType
     * must be set. Result "1" returns RESULT_OK to the hosting activity and closes it, result "0"
     * shows the server's message, and a missing result shows a generic failure toast.
     */
    private void cancelCollect() {
        String url = ApiConst.buildUrl("/velvenorUI" +
                "/DigitalTrainPlatform/standard/knowledgeMessageManage" +
                "/myCollect/cancelCollect.ht");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("collecttypecode", mForumType.getCustomAttrs());

        MyUtils.showProgressDialogById(getActivity(), R.string.learn_cancleCollect);
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                try {
                    // The dialog is dismissed before parsing, so it closes even when the reply
                    // fails to parse.
                    MyUtils.dismissProgressDialog();
                    SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    if (successMessage != null && successMessage.getResult() != null) {
                        String result = successMessage.getResult();
                        if (result.equals("0")) {
                            ToastUtil.showToast(successMessage.getMessage());
                        } else if (result.equals("1")) {
                            ToastUtil.showToast("取消收藏成功");
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    } else {
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.showToastResId(R.string.learn_wrong_data);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }

    /**
     * Adds this forum type to the current user's collection, keyed by job number and the type's
     * code and name. It needs mForumType and mCurrent, and unlike cancelCollect it stays on screen
     * after success.
     */
    private void addToCollect() {
        String url = ApiConst.buildUrl("/velvenorUI" +
                "/DigitalTrainPlatform/standard/knowledgeMessageManage" +
                "/myCollect/addToMyCollect.ht");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("jobno", mCurrent.getJobNumber());
        params.put("collecttypecode", mForumType.getCustomAttrs());
        params.put("collecttypename", mForumType.getName());
        params.put("collectid", "");

        MyUtils.showProgressDialogById(getActivity(), R.string.learn_collectionType);
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                try {
                    MyUtils.dismissProgressDialog();
                    SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    if (successMessage != null && successMessage.getResult() != null) {
                        String result = successMessage.getResult();
                        if (result.equals("0")) {
                            ToastUtil.showToast(successMessage.getMessage());
                        } else if (result.equals("1")) {
                            ToastUtil.showToastResId(R.string.learn_success_operation);
                        }
                    } else {
                        ToastUtil.showToastResId(R.string.learn_failure_operation);
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtil.showToastResId(R.string.learn_wrong_data);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK return is ignored, and the base class handler is skipped too.
        if(resultCode!= Activity.RESULT_OK){
            return;
        }
        // Only the search screen, request 3, returns filters. An absent extra sets its field to
        // null, and a null begin or end date drops the date filter in getparameters.
        if(requestCode == 3){
            mBeginDate = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_BEGIN_DATE");
            mEndDate = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_END_DATE");
            mQueryType = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_QUERY_TYPE");
            mStaffName = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_STAFF_NAME");

        }
        // Every OK return, whether from publishing, detail or search, reloads from the first page
        // so that resolveResponse clears the old topics.
        refreshFromTop();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initMockData() {
        super.initMockData();
        // Mock runs behave as the forum-type list.
        mFrom = "type";
    }

    @Override
    protected int setCustomLayoutId() {

        // This must list the same four values as initView and setCustomtListViewId, because the
        // custom layout and its lv_pullToRefresh list belong together.
        if("type".equalsIgnoreCase(mFrom)||"expert".equalsIgnoreCase(mFrom)
                ||"collect_type".equalsIgnoreCase(mFrom)||"self".equalsIgnoreCase
                (mFrom)){
            return R.layout.learn_fragment_forum_list;
        }else {
            return super.setCustomLayoutId();
        }
    }

    @Override
    protected int setCustomtListViewId() {

        if("type".equalsIgnoreCase(mFrom)||"expert".equalsIgnoreCase(mFrom)
                ||"collect_type".equalsIgnoreCase(mFrom)||"self".equalsIgnoreCase
                (mFrom)){
            return R.id.lv_pullToRefresh;
        }else {
            return super.setCustomtListViewId();
        }
    }

    @Override
    public void onClick(View v) {
        // The Expert built from mName and mJobno is only attached when mFrom is "expert".
        Expert expert = new Expert();
        expert.setMembername(mName);
        expert.setJobno(mJobno);
        Intent intent = new Intent(getActivity(),AgriculturalTopicPublishActicity.class);
        switch (v.getId()){
            case R.id.tv_ask://提问

                // Asking adds the forum type when present and marks the publish screen as "self"
                // for the user's own list or an expert's list.
                if(mForumType!=null){
                    intent.putExtra(AgriculturalTopicPublishFragment.extraForumType,mForumType);
                }
                if("self".equalsIgnoreCase(mFrom)||"expert".equalsIgnoreCase(mFrom)){
                    intent.putExtra(AgriculturalTopicPublishFragment.extraType,"self");
                }
                if("expert".equalsIgnoreCase(mFrom)){
                    intent.putExtra(AgriculturalTopicPublishFragment.extraFrom,expert);
                }
                break;
            case R.id.tv_publish://发表

                // Publishing always sends the forum type, even when it is null, and always marks
                // the type as "self".
                intent.putExtra(AgriculturalTopicPublishFragment.extraForumType,mForumType);
                intent.putExtra(AgriculturalTopicPublishFragment.extraType,"self");
                break;
        }
        // Request code 0, so an OK return reloads the list. A click from any other view still
        // opens the publish screen, with no extras.
        startActivityForResult(intent, 0);
    }
}
