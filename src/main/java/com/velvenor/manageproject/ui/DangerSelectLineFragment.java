/*
 * Shows a paged list of lines from the server. getparameters sends the filters held in fields:
 * mesh, voltage, search text, run department and project team. The search box, filter pickers and
 * total count sit in a list header bound in onViewCreated. Each filter change calls
 * refreshFromTop, and results from other screens arrive through onActivityResult. With params type
 * 1009, a confirm menu returns the checked lines as JSON.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.DangerSelectLineAdapter;
import com.velvenor.manageproject.base.BaseArrayCallBackDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.SimpleArrayCallBackDialogFragment;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.common.ZTreeNode;
import com.velvenor.manageproject.entity.DDictionary;
import com.velvenor.manageproject.entity.DDictionaryListOriginal;
import com.velvenor.manageproject.entity.DlAccount;
import com.velvenor.manageproject.entity.DlLineTwo;
import com.velvenor.manageproject.entity.DlLineTwoOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 线路选择列表
 */
public class DangerSelectLineFragment extends BaseListFragment {
  /**
   * Created at the first response and set directly on mListview; later responses reuse it.
   */
  private DangerSelectLineAdapter adapter;
  /**
   * The list the adapter shows. Page 1 of a paged load replaces it; later pages append to it.
   */
  private ArrayList<DlLineTwo> lines;
  private String importantCode;
  private String voltageCode;
  /**
   * Reread from the search box on each request once the header is bound. Before that, it keeps its
   * last value.
   */
  private String lineName;
  @BindView(R.id.et_search) EditText mEtSearch;
  @BindView(R.id.tv_search) TextView mTvSearch;
  @BindView(R.id.eb_voltageCode) EditTextBlocksDescendantsView mEbVoltageCode;
  @BindView(R.id.eb_groud) EditTextBlocksDescendantsView mEbGroub;
  @BindView(R.id.eb_select_bumen) EditTextBlocksDescendantsView mEbSelectBumen;
  @BindView(R.id.line_number) TextView mLineNumber;
  /**
   * Taken from the DlAccount returned for request code 910.
   */
  private String meshId;
  private ArrayList<DlLineTwo> selectedLines;
  /**
   * Filled from mBaseParams' remark in initData, with "" when the remark is empty.
   */
  private String projectTeamCode;
  private ArrayList<DDictionary> voltageDicts;
  /**
   * runDeptCode is the filter sent to the server; deptName is only used for the picker label. Both
   * come from the request 33 result.
   */
  private String deptName, runDeptCode;

  private ArrayList<DDictionary> groupDicts;
  private ArrayList<DDictionary> deptDicts;

  public DangerSelectLineFragment() {
  }

  @Override public HashMap<String, String> getparameters() {
    ParamsNotEmpty params = new ParamsNotEmpty();
    params.put("memberCode", mCurrentUser.getMemberCode());
    params.put("meshId", meshId);
    params.put("importantCode", importantCode);
    params.put("voltageCode", voltageCode);
    // mEtSearch stays null until the header is bound, so early requests send the previous
    // lineName.
    if (mEtSearch != null) {
      lineName = mEtSearch.getText().toString().trim();
    }
    params.put("lineName", lineName);
    params.put("projectTeamCode", projectTeamCode);
    params.put("runDeptCode", runDeptCode);
    return params.getParams();
  }

  @Override public void resolveResponse(String response) {
    DlLineTwoOriginal original = new Gson().fromJson(response, DlLineTwoOriginal.class);
    ArrayList<DlLineTwo> rows = original.getRows();
    // Paging is switched on in initData, so a first-page response drops the old rows before
    // appending.
    if (isPaging() && getCurrentPage() == 1) {
      lines.clear();
    }
    lines.addAll(rows);
    if (mLineNumber != null) {
      // Shows the server's total, not lines.size(), which counts only the pages loaded so far.
      mLineNumber.setText(MyStringUtil.concatAll("电缆总数：", original.getTotal() + ""));
    }
    if (adapter == null) {
      adapter = new DangerSelectLineAdapter(mActivity, lines);
      mListview.setAdapter(adapter);
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void initData() {
    super.initData();
    setIsPaging(true);
    // The lists are created here, before any response, because resolveResponse and the voltage
    // loader write into them without null checks.
    lines = new ArrayList<>();
    selectedLines = new ArrayList<>();
    projectTeamCode = MyStringUtil.defaultIfEmpty(mBaseParams.getRemark(), "");
    voltageDicts = new ArrayList<>();
    groupDicts = new ArrayList<>();
    deptDicts = new ArrayList<>();
    loadVoltageDicts();
  }

  /**
   * Posts dictFlag voltageLevel to the dictionary endpoint that DangerSelectFragment also uses. A
   * non-empty result replaces voltageDicts and wires the voltage picker through showVoltageDialog.
   * An empty or missing result returns early, leaving mEbVoltageCode without a click listener.
   * Errors are ignored.
   */
  private void loadVoltageDicts() {
    String url = ApiConst.getAbsoluteUrl("/velvenorUI/orgAndAuthority/standard/DictManager"
        + "/dDictionary/getByDictFlagAndMemCodeApp.ht");
    ParamsNotEmpty parametersUtil = new ParamsNotEmpty();
    // The member code comes from a fresh CurrentUser rather than mCurrentUser.
    parametersUtil.put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode());
    parametersUtil.put("dictFlag", "voltageLevel");
    HashMap<String, String> params = parametersUtil.getParams();
    mActivity.volleyPost(url, params, new VolleyResponse() {
      @Override public void onVolleyResponse(String response) {
        Gson gson = new Gson();
        DDictionaryListOriginal original = gson.fromJson(response, DDictionaryListOriginal.class);
        ArrayList<DDictionary> list = original.getRows();
        if (list != null && list.size() > 0) {
          voltageDicts.clear();
          voltageDicts.addAll(list);
        } else {
          return;
        }
        // showVoltageDialog sets a listener on mEbVoltageCode, which is only set once the header
        // is bound in onViewCreated.
        showVoltageDialog();
      }

      @Override public void onVolleyError(VolleyError error) {
      }
    });
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    setTitleCustom("LX_列表");
    mListview.setDividerHeight(0);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The header is inflated against mListview for layout params but not attached. ButterKnife
    // then fills the header fields from it, the only place they are set.
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    View headerView = inflater.inflate(R.layout.hander_dl_line_menu, mListview, false);
    ButterKnife.bind(this, headerView);
    // Opens the account screen with request code 910, which onActivityResult handles by setting
    // meshId.
    mEbGroub.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        BaseVolleyActivity.newInstance(DangerSelectLineFragment.this, DlAccountActivty.class,
            DlAccountFragment.newParams(910,
                mCurrentUser.getDeptCode()), 910);
      }
    });
    mTvSearch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // refreshFromTop reloads from the top; getparameters then rereads the search text.
        refreshFromTop();
      }
    });
    // The header is added to the list only after its listeners are wired.
    mListview.addHeaderView(headerView);
  }

  private void showVoltageDialog() {
    // A first entry with an empty code is added, so picking 全部 sends an empty voltageCode. The
    // options are built once per successful dictionary load and captured by the listener.
    final ArrayList<BaseSelectObject> list = new ArrayList<>();
    list.add(new BaseSelectObject("全部", ""));
    for (int i = 0; i < voltageDicts.size(); i++) {
      DDictionary dictionary = voltageDicts.get(i);
      list.add(new BaseSelectObject(dictionary.getRecordText(), dictionary.getRecordCode()));
    }
    mEbVoltageCode.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        BaseArrayCallBackDialogFragment fragment = SimpleArrayCallBackDialogFragment.newInstance
            (list).setCallBack(new BaseArrayCallBackDialogFragment.CallBack<BaseSelectObject>() {
          @Override public void select(BaseSelectObject baseSelectObject) {
            // The picker's label goes back to 电压等级 when 全部 is chosen; otherwise it shows the
            // picked name.
            if ("全部".equals(baseSelectObject.getName())) {
              mEbVoltageCode.setText("电压等级");
            } else {
              mEbVoltageCode.setText(baseSelectObject.getName());
            }
            voltageCode = baseSelectObject.getCode();
            refreshFromTop();
          }
        });
        showDialog(fragment, 0);
      }
    });
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The confirm menu appears only when the params type is 1009.
    if (mBaseParams.getType() == 1009) {
      inflater.inflate(R.menu.menu_confirmtext, menu);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_item_confirm) {
      // selectedLines is rebuilt from the isCheckBox flags of the loaded rows, in list order. Rows
      // on pages not yet loaded are not included.
      selectedLines.clear();
      for (DlLineTwo dlLineTwo : lines) {
        if (dlLineTwo.isCheckBox()) {
          selectedLines.add(dlLineTwo);
        } else if (selectedLines.contains(dlLineTwo)) {
          selectedLines.remove(dlLineTwo);
        }
      }
      // The activity's own launch intent is reused as result data. Selected rows are serialized
      // with fastjson under lineRowsJson, and the result code is 1009, not RESULT_OK.
      Intent intent = mActivity.getIntent();
      intent.putExtra("lineRowsJson", JSONArray.toJSONString(selectedLines));
      mActivity.setResult(1009, intent);
      mActivity.finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK are ignored, so data is only read when the other screen reports
    // success.
    if (resultCode != Activity.RESULT_OK) return;
    // For request 33, the node's customAttrs becomes runDeptCode. The code "100140" shows the
    // label 运维部门 instead of the node name.
    if (requestCode == 33) {
      ZTreeNode node = (ZTreeNode) data.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
      deptName = node.getName();
      runDeptCode = node.getCustomAttrs();
      mEbSelectBumen.setText("100140".equals(runDeptCode) ? "运维部门" : deptName);
      refreshFromTop();
    } else if (requestCode == 910) {
      // For request 910, the picked account's meshId filters the list. The title shows the mesh
      // name, or the default title for A.全部.
      DlAccount dlAccount = (DlAccount) data.getSerializableExtra("dlAccount");
      meshId = dlAccount.getMeshId();
      if ("A.全部".equals(dlAccount.getMeshName())) {
        setTitleCustom("LX_列表");
      } else {
        setTitleCustom(dlAccount.getMeshName());
      }
      refreshFromTop();
    }
  }

  @Override public String getUrl() {
    return
        "/velvenorUI/inspectionManagement/standard/cableManage/rCableLineMain/getLineMenuForMobile.ht";
  }
}
