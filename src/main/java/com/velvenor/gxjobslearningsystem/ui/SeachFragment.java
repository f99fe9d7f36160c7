/*
 * Lets the user pick book index and book type entries from two lists and returns the chosen codes
 * to the caller. After the views are bound, initData asks the server for both lists for the
 * current member. The response fills two node lists that feed two BookIndexAdapters, and two tabs
 * switch which list is visible. The confirm menu item reads the checked ids from each adapter and
 * finishes with them as a result, while the home button finishes without one.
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

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.BookIndexAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BookTypeIndex;
import com.velvenor.gxjobslearningsystem.entity.BookTypeIndexORiginal;
import com.velvenor.gxjobslearningsystem.entity.TreeZTreeNode;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class SeachFragment extends BaseFragment {
    @BindView(R.id.lv_bookIndex)
    ListView lvBookIndex;
    @BindView(R.id.lv_bookType)
    ListView lvBookType;
    @BindView(R.id.tv_index)
    TextView mTvindex;
    @BindView(R.id.tv_type)
    TextView mTvtype;
    /**
     * Owned by this fragment and handed to the adapters, so they are filled in place and never
     * replaced.
     */
    private ArrayList<TreeZTreeNode> bookIndexList;
    private ArrayList<TreeZTreeNode> bookTypeList;
    /**
     * Created on the first response only; later responses just call notifyDataSetChanged.
     */
    private BookIndexAdapter indexAdapter;
    private BookIndexAdapter typeAdapter;


    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_seach;
    }

    @Override
    public void initData() {
        super.initData();
        bookIndexList = new ArrayList<>();
        bookTypeList = new ArrayList<>();
        loadData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The two tabs are exclusive: showing one list hides the other.
        mTvindex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvBookIndex.setVisibility(View.VISIBLE);
                lvBookType.setVisibility(View.GONE);
            }
        });
        mTvtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvBookType.setVisibility(View.VISIBLE);
                lvBookIndex.setVisibility(View.GONE);
            }
        });
        // Removes the row dividers.
        lvBookIndex.setDividerHeight(0);
        lvBookType.setDividerHeight(0);
    }

    private void loadData() {
        // Posts the current member's code; only the first row of the response carries the two node
        // lists.
        String addr = ApiConst.buildUrl("/ZTree/TreeNodeData/getProfessionalLatitudeForApp.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("memberCode", mCurrentUser.getMemberCode());
        HashMap<String, String> paramsMap = params.getParams();
        mActivity.volleyPost(addr, paramsMap, new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                BookTypeIndexORiginal original = new Gson().fromJson(response, BookTypeIndexORiginal.class);
                ArrayList<BookTypeIndex> lists = original.getRows();
                ArrayList<TreeZTreeNode> bookIndex = lists.get(0).getBookIndex();
                ArrayList<TreeZTreeNode> bookType = lists.get(0).getBookType();

                bookIndexList.clear();
                bookIndexList.clear();

                // A null or empty list from the server adds nothing.
                if (bookIndex != null && bookIndex.size() > 0) {
                    bookIndexList.addAll(bookIndex);
                }
                if (bookType != null && bookType.size() > 0) {
                    bookTypeList.addAll(bookType);
                }
                try {
                    if (indexAdapter == null) {
                        indexAdapter = new BookIndexAdapter(lvBookIndex, mActivity, bookIndexList, 1);
                        lvBookIndex.setAdapter(indexAdapter);
                    }
                    indexAdapter.notifyDataSetChanged();
                    if (typeAdapter == null) {
                        typeAdapter = new BookIndexAdapter(lvBookType, mActivity, bookTypeList, 1);
                        lvBookType.setAdapter(typeAdapter);
                    }
                    typeAdapter.notifyDataSetChanged();
                } catch (IllegalAccessException e) {
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_confirm, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home button closes the screen without setting a result.
        if (itemId == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        if (itemId == R.id.menu_item_confirm) {
            // Both codes default to empty strings, so the caller always receives both extras.
            String myindexcode = "";
            String mytypecode = "";
            if (indexAdapter != null) {
                String checkedIds = indexAdapter.getCheckedIds();
                checkedIds = MyStringUtil.defaultIfEmpty(checkedIds, "");
                if (!MyStringUtil.isEmptyOrNullText(checkedIds)) {
                    // Drops the last character of the checked ids: "12,15," becomes "12,15".
                    myindexcode = checkedIds.substring(0, checkedIds.length() - 1);
                }
            }

            if (typeAdapter != null) {
                String checkedIds = typeAdapter.getCheckedIds();
                checkedIds = MyStringUtil.defaultIfEmpty(checkedIds, "");
                if (!MyStringUtil.isEmptyOrNullText(checkedIds)) {
                    mytypecode = checkedIds.substring(0, checkedIds.length() - 1);
                }
            }
            Intent intent = new Intent();
            intent.putExtra("myindexcode", myindexcode);
            intent.putExtra("mytypecode", mytypecode);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
