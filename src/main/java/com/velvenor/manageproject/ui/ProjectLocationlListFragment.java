/*
 * Lists the current user's projects as expanded groups with their children, lets the user narrow
 * the groups by name, and opens ProjectLocationActivity for a tapped group or child that has an
 * address. The base fragment fetches data from getUrl with getparameters and passes the response
 * body to resolveResponse, which refills projects and rebinds the adapter. The click handlers read
 * shownProjects, so every place that sets a new adapter must also point shownProjects at that same
 * list, or a tap would resolve against the wrong group index.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectLocationListAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RProjectChild;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectLocationlListFragment extends BaseExpandableListFragment {
    /**
     * Full server result, refilled in place on each response so the instance created in initView
     * stays the same.
     */
    private ArrayList<RProjectListMain> projects;
    // groups currently shown in the list
    private ArrayList<RProjectListMain> shownProjects;
    private ExpandableListView listView;

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
        setTitleCustom("导航至项目现场");
        // The search header is inflated and added above the groups; its button filters the
        // projects already loaded and does not call the server.
        final View view = getLayoutInflater(savedInstanceState).inflate(R.layout.header_search_with_button, null, false);
        final EditText etSearchProject = (EditText) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView btnSearch = (TextView) view.findViewById(R.id.btn_search);
        etSearchProject.setHint("请输入工程名称");
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterProjects(etSearchProject.getText().toString());
            }
        });
        this.mListview.addHeaderView(view);
        projects = new ArrayList<RProjectListMain>();
        // Starts as the same list object as projects, so before any search the click handlers
        // index the full result.
        shownProjects = projects;
        listView = (ExpandableListView) getListView();
        // Removing the indicator and divider suits a list whose groups are always expanded and
        // whose group clicks are consumed below.
        listView.setGroupIndicator(null);
        listView.setDivider(null);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {


            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // groupPosition indexes the adapter's list, which is shownProjects as long as the
                // two are set together.
                RProjectListMain project = shownProjects.get(groupPosition);
                if (project == null) {
                    return true;
                }
                // A group with no address cannot be navigated to, so the user gets a toast and no
                // screen opens.
                if (MyStringUtil.isEmpty(project.getProjectAddress())) {
                    ToastUtil.showToast("非有效地址无法导航,请在地图中搜索!");
                    return true;
                }
                // Wraps the group in an RProjectChild so the location screen gets the same item
                // type for group and child taps; gettSelfinfo5 goes in as latitude and
                // gettSelfinfo4 as longitude, the same pairing the map fragment uses.
                RProjectChild item = new RProjectChild();
                item.setAddress(project.getProjectAddress());
                item.setLatitude(project.gettSelfinfo5());
                item.setLongitude(project.gettSelfinfo4());
                item.setName(project.getProjectName());
                ProjectLocationActivity.newInstance(ProjectLocationlListFragment.this, ProjectLocationActivity.class, new BaseParams().setItem(item), 1);
                // Returning true consumes the click, so the group does not collapse and stays
                // expanded as it was set after loading.
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Children come from the group's own list, and a child with no address gets the
                // same toast as a group.
                RProjectChild item = shownProjects.get(groupPosition).getChild().get(childPosition);
                if (item == null) {
                    return true;
                }
                if (MyStringUtil.isEmpty(item.getAddress())) {
                    ToastUtil.showToast("非有效地址无法导航,请在地图中搜索!");
                    return true;
                }
                ProjectLocationActivity.newInstance(ProjectLocationlListFragment.this, ProjectLocationActivity.class, new BaseParams().setItem(item), 1);
                return true;
            }
        });
    }

    /**
     * Keeps, in their original order, the projects whose names pass MyStringUtil.containsText for
     * the input, binds a new adapter and expands every kept group; with three loaded projects of
     * which one name matches, one group is shown. An empty result still rebinds, so the list goes
     * blank and a toast tells the user.
     */
    private void filterProjects(String input) {
        ArrayList<RProjectListMain> projectTemps = new ArrayList<>();
        for (RProjectListMain project : projects) {
            if (MyStringUtil.containsText(project.getProjectName(), input)) {
                projectTemps.add(project);
            }
        }
        ProjectLocationListAdapter projectLocationListAdapter = new ProjectLocationListAdapter(getActivity(), projectTemps);
        listView.setAdapter(projectLocationListAdapter);
        // Set right after setAdapter so the clicks index the same list the adapter shows.
        shownProjects = projectTemps;
        for (int i = 0; i < projectTemps.size(); i++) {
            listView.expandGroup(i);
        }
        if (projectTemps.size() == 0) {
            ToastUtil.showToast("没有搜索到此条工程");
        }
    }


    @Override
    public HashMap<String, String> getparameters() {
        // Sends only the user's project type, as projectKindCode.
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectKindCode", mCurrentUser.getProjectType());
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        BaseOriginal<RProjectListMain> result = gson.fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>() {
        }.getType());
        // A null parse result or any result code other than 1 leaves the current list unchanged.
        if (result != null && 1 == result.getResult()) {
            projects.clear();
            projects.addAll(result.getRows());
            ProjectLocationListAdapter projectLocationListAdapter = new ProjectLocationListAdapter(getActivity(), projects);
            listView.setAdapter(projectLocationListAdapter);
            // A fresh response drops any search filter, even if text is still in the search box.
            shownProjects = projects;
            for (int i = 0; i < projects.size(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getProjectPersonList.ht";
    }

}
