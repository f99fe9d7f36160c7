/*
 * Shows the mesh entries returned by the server as an expandable list grouped by first letter,
 * with a letter index bar for jumping and a search box. initData takes the team code from the
 * params' remark. getparameters sends that code with the member code and search text.
 * resolveResponse parses the rows and appends an extra entry, and showGroups regroups them into a
 * fresh adapter. A child click acts according to the params' type: types 910 and 1012 return the
 * tapped entry to the caller and finish. onActivityResult forwards results with codes 1011 or 1009
 * from child screens to this activity's caller.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.DlAccountAdapter;
import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DlAccount;
import com.velvenor.manageproject.entity.DlAccountOriginal;
import com.velvenor.manageproject.entity.DlLineTwo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.QuickIndexBar;

import java.util.ArrayList;
import java.util.HashMap;

public class DlAccountFragment extends BaseExpandableListFragment {
    protected ExpandableListView expandableListView;
    private DlAccountAdapter adapter;
    private QuickIndexBar quickIndexBar;
    private TextView dialogText;
    /**
     * Holds one inner list per letter A to Z that has entries, in alphabetical order. Empty
     * letters are never added, so every inner list has a first element.
     */
    protected ArrayList<ArrayList<DlAccount>> groupedAccounts;
    private ArrayList<DlAccount> allAccounts;
    /**
     * Team code sent as projectTeamCode. It is filled from the params' remark in initData.
     */
    private String teamCode="";

    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * 未分组时的账号
     */
    protected ArrayList<DlAccount> accounts;


    /**
     * Builds params for this screen. type selects the click behaviour in onChildClick, and
     * lineCode is stored as the remark, which initData turns into teamCode.
     */
    public static BaseParams newParams(int type, String lineCode) {
        BaseParams params = new BaseParams();
        params.setType(type);
        params.setRemark(lineCode);
        return params;
    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_search_dl_net;
    }

    @Override
    public void initData() {
        super.initData();
        // An empty remark falls back to an empty string, so getparameters has a non-null team code
        // to send.
        teamCode=MyStringUtil.defaultIfEmpty(mBaseParams.getRemark(),"");
        allAccounts=new ArrayList<>();
        accounts = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        //实例化控件
        expandableListView = (ExpandableListView) getListView();
        dialogText = (TextView) view.findViewById(R.id.text_dialog);
        quickIndexBar = (QuickIndexBar) view.findViewById(R.id.quick_index_bar);
        // Looks the search views up directly in the inflated layout, using the same ids as the
        // generated view binding.
        mTvSearch = (TextView) view.findViewById(R.id.tv_search);
        mEtSearch = (EditText) view.findViewById(R.id.et_search);
        //设置监听
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                //能执行到这里说明是叶子往
                if (mBaseParams.getType() == 910) {
                    // Type 910: the tapped entry is put on this activity's own intent under
                    // "dlAccount" and returned with RESULT_OK, then the screen closes.
                    DlAccount dlAccount=adapter.getChildItem(groupPosition, childPosition);
                    Intent intent = mActivity.getIntent();
                    intent.putExtra("dlAccount",dlAccount);
                    mActivity.setResult(Activity.RESULT_OK, intent);
                    mActivity.finish();

                } else if (mBaseParams.getType() == DangerReportFragment.requestCodeLines.intValue()) {
                    // 此类型点击不做处理
                } else if (mBaseParams.getType() == 1011) {
                    DlAccount dlAccount = adapter.getChildItem(groupPosition, childPosition);

                    BaseParams baseParams = new BaseParams();
                    baseParams.setItem(dlAccount);
                    baseParams.setType(1011);
                    baseParams.setRemark(teamCode);
                } else if (mBaseParams.getType() == 1012) {

                    // Type 1012: the entry goes back under "group" with result code 1012 instead
                    // of RESULT_OK, so the caller must check for 1012.
                    DlAccount group = adapter.getChildItem(groupPosition, childPosition);
                    Intent intent = mActivity.getIntent();
                    intent.putExtra("group",group);
                    mActivity.setResult(1012, intent);
                    mActivity.finish();
                } else {

                    DlAccount dlLineCode = adapter.getChildItem(groupPosition, childPosition);
                    BaseParams baseParams = new BaseParams();
                    baseParams.setItem(dlLineCode);
                    baseParams.setRemark(teamCode);
                }
                // Returning true marks the click as handled for every type, including the type
                // that takes no action.
                return true;
            }
        });
        //加载ExpandableListView的导航

        setupQuickIndexBar();

        setTitleCustom("网格列表");

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getparameters reads the search box each time it runs, so a request made after
                // this click carries the current text.
                refreshFromTop();
            }
        });
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();

        // The response is parsed as a DlAccountOriginal whose rows are the mesh entries.
        DlAccountOriginal select = gson.fromJson(response, DlAccountOriginal.class);
        ArrayList<DlAccount> baseList = select.getRows();

        // A missing or empty rows list only shows a toast and returns, so the groups already on
        // screen stay as they are.
        if (null == baseList || baseList.size() == 0) {
            ToastUtil.showToastResource(R.string.that_is_all);
            return;
        }
        // allAccounts and accounts now refer to the same list, so the entry appended below is in
        // both.
        allAccounts = baseList;

        accounts = baseList;
        // Appends an entry named "A.全部" with an empty mesh id. It is grouped like any other row,
        // by the letter FirstLetterUtil returns for its name.
        DlAccount lastOne = new DlAccount();
        lastOne.setMeshName("A.全部");
        lastOne.setMeshId("");
        accounts.add(lastOne);
        showGroups();
    }

    private void showGroups() {
        if (accounts == null) return;

        //对数据进行分组以适应ListView
        groupedAccounts = groupByFirstLetter(accounts);
        // A new adapter is built from the regrouped data on every call and replaces the previous
        // one.
        adapter = createAdapter();
        expandableListView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        //展开ExpandableListView的所有Group
        for (int i = 0; i < groupedAccounts.size(); i++) {
            // Expands every group so all entries show without tapping their headers.
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Groups entries by the first letter of meshName, as returned by FirstLetterUtil, compared
     * case-insensitively against A to Z in order. Null entries, names that
     * MyStringUtil.isEmptyOrNullLiteral flags, and letters outside the 26 are left out. Each
     * letter rescans the whole input, so the work is 26 times the list size. Example: names
     * starting B, A, B give [[A], [B, B]], and entries keep their input order within a group.
     */
    public ArrayList<ArrayList<DlAccount>> groupByFirstLetter(
            ArrayList<DlAccount> dlAccountOriginals) {
        ArrayList<ArrayList<DlAccount>> rootNodes = new ArrayList<>();
        // Null or empty input gives an empty outer list.
        if (dlAccountOriginals == null || dlAccountOriginals.size() == 0) {
            return rootNodes;
        }

        ArrayList<DlAccount> nodes = new ArrayList<>();
        String[] firstLetters=new String[]{"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W"
                ,"X","Y","Z"};
        for (String letter : firstLetters) {
            for (int j = 0; j < dlAccountOriginals.size(); j++) {
                if (dlAccountOriginals.get(j) == null ||
                        MyStringUtil.isEmptyOrNullLiteral(dlAccountOriginals.get(j).getMeshName())) {
                    continue;
                }
                if (letter.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(dlAccountOriginals.get(j).getMeshName()))) {
                    nodes.add(dlAccountOriginals.get(j));
                }
            }
            // Letters with no entries add no group, so a group's position does not map to a fixed
            // letter.
            if (nodes.size() > 0) {
                rootNodes.add(nodes);
            }

            // Starts a fresh list for the next letter, because rootNodes now holds the previous
            // one.
            nodes = new ArrayList<>();
        }

        return rootNodes;
    }

    private void setupQuickIndexBar() {
        // The index bar shows the letter being touched in dialogText.
        quickIndexBar.setTextView(dialogText);
        quickIndexBar.setPaddingTop(15);
        quickIndexBar.setPaddingBottom(15);
        //设置字母导航触摸监听
        quickIndexBar.setOnLetterChangedListener(new QuickIndexBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String str) {
                // Touches that come before any response has been grouped are ignored.
                if (groupedAccounts == null) return;
                //根据字母定位ListView集合条目
                for (int i = 0; i < groupedAccounts.size(); i++) {
                    // Checks each group's first entry. Every group holds a single letter, so at
                    // most one group matches and the list jumps to it. A letter without a group
                    // leaves the position unchanged.
                    if (str.equalsIgnoreCase(FirstLetterUtil.getFirstLetter(groupedAccounts.get(i).get(0)
                            .getMeshName()))) {
                        expandableListView.setSelectedGroup(i);
                    }
                }
            }

            @Override
            public void onLetterReleased() {
            }
        });
    }

    DlAccountAdapter createAdapter() {
        return new DlAccountAdapter(mActivity, groupedAccounts);
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        // memberCode comes from the current user, meshInfo from the trimmed search text when the
        // field is bound, and projectTeamCode from teamCode.
        params.put("memberCode", mCurrentUser.getMemberCode());
        if(mEtSearch!=null) {
            params.put("meshInfo", mEtSearch.getEditableText().toString().trim());
        }
        params.put("projectTeamCode", teamCode);

        return params.getParams();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request and result codes are 1011 is the DlLineTwo under "lineRows"
        // put on this activity's intent and returned with code 1011, closing the screen. Null data
        // is ignored.
        if (requestCode == 1011 && resultCode == 1011) {
            if (data != null) {
                DlLineTwo lineTwo=(DlLineTwo) data.getSerializableExtra("lineRows");
                Intent intent = mActivity.getIntent();
                intent.putExtra("lineRows",lineTwo);
                mActivity.setResult(1011, intent);
                mActivity.finish();
            }
        }

        // Forwards the same way for code 1009, using the JSON string extra "lineRowsJson".
        if (requestCode == 1009 && resultCode == 1009) {
            if (data != null) {
                String lineRowsStr=data.getStringExtra("lineRowsJson");
                Intent intent = mActivity.getIntent();
                intent.putExtra("lineRowsJson",lineRowsStr);
                mActivity.setResult(1009, intent);
                mActivity.finish();
            }
        }

    }

    @Override
    public String getUrl() {
        return "/velvenorUI/inspectionManagement/standard/cableManage/rCableLineMain/getMeshMenuForMobile.ht";
    }
}
