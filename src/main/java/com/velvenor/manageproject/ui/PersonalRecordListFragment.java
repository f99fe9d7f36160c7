/*
 * Lists construction members of the current project under a search header. Each request sends the
 * project id, the member type and the search box text. The response's first row holds the staff
 * list. Tapping a person opens ProjectPersonDetailActivity with that staff item.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.PersonalRecordAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.SummaryStaffChildListOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonalRecordListFragment extends BaseListFragment
{
    private PersonalRecordAdapter adapter;
    private EditText searchEdit;
    private ArrayList<SummaryStaff> staffList;

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.personRecord);
        // The header is added here, before resolveResponse sets the adapter. Its count is what
        // onListItemClick subtracts from the clicked position.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_list, null, false);
        searchEdit = (EditText) header.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView tvMark = (TextView) header.findViewById(R.id.tv_if_acceptance);
        searchEdit.setHint("请输入");
        tvMark.setVisibility(View.GONE);
        ((TextView) header.findViewById(R.id.btn_search)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The search text is read in getparameters, so the reload uses whatever is
                // currently typed.
                refreshFromTop();
            }
        });
        mListview.addHeaderView(header);
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // CurrentProject must hold a project, because its id is read on every request.
        params.put("id", CurrentProject.getInstance().getProject().getId());
        params.put("memberType", "constructionMember");
        params.put("name", searchEdit.getText().toString());
        return params.getParams();
    }

    @Override
    public String getUrl()
    {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonList.ht";
    }

    @Override
    public void resolveResponse(String response)
    {
        Gson gson = new Gson();
        BaseOriginal<SummaryStaffChildListOriginal> original = gson.fromJson(response, new TypeToken<BaseOriginal<SummaryStaffChildListOriginal>>()
        {
        }.getType());
        ArrayList<SummaryStaff> tempStaff;
        // Only the first row's child list is used. A null response or an empty row list throws
        // inside the try and becomes null, and a null child list is handled by the check below.
        try
        {
            tempStaff = original.getRows().get(0).getChild();
        }
        catch (Exception e)
        {
            tempStaff = null;
            e.printStackTrace();
        }
        if (staffList == null)
        {
            staffList = new ArrayList<>();
        }
        // The list is cleared even when parsing fails, so people from an earlier response are not
        // shown.
        staffList.clear();
        if (tempStaff != null)
        {
            staffList.addAll(tempStaff);
        }
        // The adapter is bound once; later responses refill staffList in place.
        if (adapter == null)
        {
            adapter = new PersonalRecordAdapter(mActivity, staffList);
            setListAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        // Tapping the header does nothing. Other positions are shifted by the header count to
        // index the adapter, and the detail screen receives a from value of 1.
        if (position < l.getHeaderViewsCount())
        {
            return;
        }
        BaseVolleyActivity.newInstance(this, ProjectPersonDetailActivity.class
                , new BaseParams().setItem(adapter.getItem(position - l.getHeaderViewsCount())).setFrom(1), 0);
    }
}
