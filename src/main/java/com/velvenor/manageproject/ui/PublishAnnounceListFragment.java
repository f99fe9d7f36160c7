/*
 * Lists the current user's announcements, fetched from a knowledge-document endpoint and filtered
 * by an AnnounceQuery built in initData. The base list class calls getUrl and getparameters, then
 * hands the raw reply to resolveResponse, which passes the rows to showList. The floating button,
 * row taps and the adapter's modify callback each open PublishAnnounceDetailActivity under
 * addRequestCode, and the query menu opens PublishAnnounceQueryActivity with the current filters.
 * Delete and publish post straight to the server, and a shared response handler refreshes the list
 * on success. Any OK result from a screen opened here triggers a new request.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PublishAnnounceMentAdapter;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AnnounceQuery;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.entity.LatestAnnounceMent.AnnounceMentDetail;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class PublishAnnounceListFragment extends BaseListFragment implements PublishAnnounceMentAdapter.Callback {
    /**
     * Shared by the add, row-view and modify launches; onActivityResult treats every code other
     * than queryRequestCode alike, so all of them reload on an OK result.
     */
    private final int addRequestCode = 1;
    /**
     * Serves both as the menu item id added in onCreateOptionsMenu and as the request code for the
     * query screen, which is why onOptionsItemSelected compares item ids against it.
     */
    private int queryRequestCode = 2;
    private PublishAnnounceMentAdapter adapter;
    /**
     * Current filters: created in initData, replaced by the query screen's result, and read by
     * getparameters on every request.
     */
    private AnnounceQuery query;

    @Override
    public void initData() {
        super.initData();
        // Defaults span MyDateUtil.threeMonthsAgo() to today as yyyy-MM-dd; only the status name
        // is set, so dataStatus in getparameters carries whatever code AnnounceQuery starts with.
        query = new AnnounceQuery();
        query.setDataStatusName("全部");
        query.setBeginregDate(MyDateUtil.threeMonthsAgo());
        query.setEndregDate(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd"));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mListview.setDividerHeight(0);
        FloatingActionButton famButton = getFamButton();
        famButton.setVisibility(View.VISIBLE);
        famButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new item gets a random UUID id on the client plus the current user's name,
                // department and the present time, and opens with type 2.
                LatestAnnounceMent detail = new LatestAnnounceMent();
                // AnnounceMentDetail is an inner class, so it has to be created through an
                // enclosing LatestAnnounceMent instance.
                AnnounceMentDetail item = detail.new AnnounceMentDetail();
                item.setId(UUID.randomUUID().toString());
                item.setRegStaffName(mCurrentUser.getRealName());
                item.setRegDate(MyDateUtil.formatDateTime(new Date()));
                item.setRegDeptName(mCurrentUser.getDeptName());
                BaseVolleyActivity.newInstance(PublishAnnounceListFragment.this, PublishAnnounceDetailActivity.class, new BaseParams().setItem(item).setType(2), addRequestCode);
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem chooseItem = MenuUtil.addMenuItem(menu, queryRequestCode, R.string.query);
        chooseItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (queryRequestCode == item.getItemId()) {
            // The current query is passed so the query screen opens showing the filters in force.
            PublishAnnounceQueryActivity.newInstance(this, PublishAnnounceQueryActivity.class, new BaseParams().setItem(query), queryRequestCode);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/getListForMobile.ht";
    }

    @Override
    public HashMap<String, String> getparameters() {
        // Paging is fixed at page 1 with 1000 rows, so one request returns at most 1000 items and
        // later pages are never fetched.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("curPage", "1");
        params.put("pageSize", "1000");
        params.put("memberCode", mCurrentUser.getMemberCode());
        params.put("regStaffId", mCurrentUser.getJobNumber());
        params.put("isPaging", "1");
        params.put("orderField", "order_no");
        params.put("orderSeq", "desc");
        // The date range, status, kind and keyword filters all come from query, so a new query
        // from the query screen changes the next request.
        params.put("beginregDate", query.getBeginregDate()); //起始日期
        params.put("endregDate", query.getEndregDate());  //结束日期
        params.put("dataStatus", query.getDataStatusCode());
        params.put("docKindCode", query.getDocKindCode());
        params.put("docKeyWords", query.getDocKeyWords());
        params.put("systemIndex", "5");
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic argument that erasure would drop, so Gson builds
        // AnnounceMentDetail rows rather than plain maps.
        java.lang.reflect.Type type = new TypeToken<BaseOriginal<AnnounceMentDetail>>() {
        }.getType();
        BaseOriginal<AnnounceMentDetail> baseOriginal = gson.fromJson(response, type);
        ArrayList<LatestAnnounceMent.AnnounceMentDetail> rows = baseOriginal.getRows();
        showList(rows);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The tapped position is shifted down by one before lookup: a tap at position 1 reads
        // adapter item 0.
        AnnounceMentDetail item = adapter.getItem(position - 1);
        BaseVolleyActivity.newInstance(this, PublishAnnounceDetailActivity.class, new BaseParams().setItem(item).setType(1), addRequestCode);
    }

    public void showList(ArrayList<AnnounceMentDetail> detailRows) {
        // A null or empty reply is replaced by an empty list, so the adapter always gets a list
        // and old rows disappear.
        if (detailRows == null || detailRows.size() == 0) {
            detailRows = new ArrayList<>();
        }
        // A new adapter is built on every load and kept in the field that onListItemClick reads.
        adapter = new PublishAnnounceMentAdapter(mActivity, detailRows, this);
        setListAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(AnnounceMentDetail detail) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/del.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();

        // Delete is sent by id alone; the loading indicator shown next is closed by the handler
        // from createVolleyResponse.
        params.put("type", "mobile");
        params.put("id", detail.getId());
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createVolleyResponse());
    }

    @Override
    public void onPublish(AnnounceMentDetail detail) {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/changeDataStatus.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();

        params.put("id", detail.getId());
        params.put("checkStaffId", mCurrentUser.getJobNumber());
        params.put("checkStaffName", mCurrentUser.getRealName());
        params.put("memberCode", mCurrentUser.getMemberCode());
        // Publishing moves the item's status to checkPass and records the current user as the
        // checking staff.
        params.put("newDataStatus", "checkPass");
        MyUtils.showLoading(getActivity());
        mActivity.volleyPost(url, params.getParams(), createVolleyResponse());
    }

    @Override
    public void onModify(AnnounceMentDetail detail) {
        // Modify opens the detail screen with type 3 under addRequestCode, so an OK result reloads
        // the list.
        PublishAnnounceDetailActivity.newInstance(this, PublishAnnounceDetailActivity.class, new BaseParams().setItem(detail).setType(3), addRequestCode);
    }

    private VolleyResponse createVolleyResponse() {
        return new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Closing the loading indicator first means it goes away even when the reply
                // parses to null and the method returns early.
                MyUtils.dismissProgress();
                Gson gson = new Gson();
                Base resultBase = gson.fromJson(response, Base.class);
                if (resultBase == null) return;
                ToastUtil.showToast(resultBase.getMessage());
                // The server message is shown either way, but only a result of 1 reloads; a
                // failure message leaves the list as it was.
                if (1 == resultBase.getResult()) {
                    refreshFromTop();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other non-OK results leave both the filters and the list unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == queryRequestCode) {
            // Only the query screen replaces the filters; results under addRequestCode keep the
            // current query.
            query = (AnnounceQuery) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        }
        // Every OK result, whether from the query or the detail screen, leads to a new inherited
        // volleyPost() before the result is passed up.
        volleyPost();
        super.onActivityResult(requestCode, resultCode, data);

    }
}
