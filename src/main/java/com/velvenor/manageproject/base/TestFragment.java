/*
 * Drives a developer options screen. initView restores stored SharedPreferences values into its
 * rows and wires each row to a preference write, a picker, a dialog or a restart. Pickers started
 * through BaseVolleyActivity.newInstance come back in onActivityResult, where the request code
 * picks which row to update from the returned EXTRA_PARAMS. Sign-out and restart finish every
 * activity known to AppManager before starting a new entry screen. The options menu reopens the
 * last launched menu from the stored code and name that select writes.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.bugtags.library.Bugtags;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.AppManager;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.LoginActivity;
import com.velvenor.manageproject.ui.PersonSelectPagerActivity;
import com.velvenor.manageproject.ui.SafePlanProjectTypeListActivity;
import com.velvenor.manageproject.ui.SplashActivity;
import com.velvenor.manageproject.ui.TestTreeActivity;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.CheckLineView;
import com.velvenor.manageproject.widget.SingleLineView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class TestFragment extends BaseFragment {
    /**
     * Same value as the literal item id given to the first menu entry and checked in
     * onOptionsItemSelected.
     */
    private static final int MENU_ITEM_BEFORE = 7;
    /**
     * Request codes passed when launching pickers; onActivityResult compares resultCode and
     * requestCode to decide which row, if any, to refresh.
     */
    private static final int REQUEST_CHANGE_PATH = 5;
    private static final int REQUEST_LAUNCH_ACTIVITY = 4;
    private static final int REQUEST_LAUNCH_FUNCTION = 6;
    private static final int REQUEST_PERSON_TREE = 8;
    private static final int RREQUEST_DEPT_TYPE = 2;
    private static final int RREQUEST_PROJECT_TYPE = 1;
    private static final int RREQUEST_REGION_TYPE = 3;
    private static final String TAG = "TestFragment";

    /**
     * Every BindView field is filled by TestFragment_ViewBinding from the inflated layout and set
     * back to null on unbind, so these fields are only usable between those two calls.
     */
    @BindView(R.id.clv_isBugtags)
    CheckLineView clvIsBugtags;

    @BindView(R.id.clv_isLog)
    CheckLineView clvIsLog;

    @BindView(R.id.clv_isMock)
    CheckLineView clvIsMock;

    @BindView(R.id.clv_isPush)
    CheckLineView clvIsPush;

    @BindView(R.id.slv_testCode)
    SingleLineView mSlvTestCode;

    @BindView(R.id.slv_account_test)
    SingleLineView slvAccount;

    @BindView(R.id.slv_batch_over)
    SingleLineView slvBatchOver;

    @BindView(R.id.slv_customer_test)
    SingleLineView slvCustomer;

    @BindView(R.id.slv_dialog)
    SingleLineView slvDialog;

    @BindView(R.id.slv_function_test)
    SingleLineView slvFunction;

    @BindView(R.id.slv_handWriting_test)
    SingleLineView slvHandWriting;

    @BindView(R.id.slv_launch_test)
    SingleLineView slvLaunch;

    @BindView(R.id.slv_path_test)
    SingleLineView slvPath;

    @BindView(R.id.slv_person_tree)
    SingleLineView slvPersonTree;

    @BindView(R.id.slv_projectType_test)
    SingleLineView slvProjectTypeTest;

    @BindView(R.id.slv_region_test)
    SingleLineView slvRegionTest;

    @BindView(R.id.slv_releaseDate_test)
    SingleLineView slvReleaseDate;

    @BindView(R.id.slv_releaseType_test)
    SingleLineView slvReleaseType;

    @BindView(R.id.slv_restart_test)
    SingleLineView slvRestart;

    @BindView(R.id.slv_signOut_test)
    SingleLineView slvSignOut;
    
    @BindView(R.id.slv_tree_test)
    SingleLineView slvTreeTest;

    @BindView(R.id.slv_version_test)
    SingleLineView slvVersion;

    @BindView(R.id.slv_web_test)
    SingleLineView slvWeb;

    @BindView(R.id.tv_test_function)
    TextView tvTestFunction;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Reads mActivity and mCurrentUser throughout, so both are expected to be set before this
     * runs.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        setTitleCustom(R.string.devOption);
        // Both launch rows show the last stored names, or nothing if no name was ever stored.
        slvLaunch.setTextContent(SharedPreferencesUtil.getString(mActivity, "KEY_LAUNCH_ACTIVITY", ""));
        slvFunction.setTextContent(SharedPreferencesUtil.getString(mActivity, "KEY_LAUNCH_NAME", ""));
        slvPersonTree.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the person picker in mode 2 with two preset codes and two names, each
                // comma-separated in matching order. The result returns under REQUEST_PERSON_TREE.
                BaseVolleyActivity.newInstance(TestFragment.this, PersonSelectPagerActivity.class,
                        PersonSelectPagerActivity.buildParams(2, "100085001001,100085001002",
                        "\u5f20\u4e09,\u674e\u56db"), REQUEST_PERSON_TREE);
            }
        });
        mSlvTestCode.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 has no branch in onActivityResult, so whatever this screen
                // returns is not read.
                BaseVolleyActivity.newInstance(TestFragment.this, SafePlanProjectTypeListActivity.class, null, 0);
            }
        });
        slvProjectTypeTest.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestFragment.this.testProjectKind();
            }
        });
        slvTreeTest.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestFragment.this.testTreeKind();
            }
        });
        // The batch row appears only when KEY_GENERATE_OVER_TIME_BILL is stored as true; the false
        // default hides it.
        boolean generateOverTimeBill = SharedPreferencesUtil.getBoolean(mActivity,
                "KEY_GENERATE_OVER_TIME_BILL", false);
        slvBatchOver.setVisibility(generateOverTimeBill ? View.VISIBLE : View.GONE);
        // Shows the current base URL; onActivityResult reloads it after a REQUEST_CHANGE_PATH
        // result.
        slvPath.setTextContent(ApiConst.getUrlMain());
        slvPath.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestFragment.this.showDialog(new NetWorkSettingDialogFragment(), REQUEST_CHANGE_PATH);
            }
        });
        slvAccount.setTextContent(mCurrentUser.getName());
        slvAccount.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showDialogNames returns without showing anything if the map from
                // MyUtils.loadNameMap is null or empty.
                TestFragment.this.showDialogNames(MyUtils.loadNameMap());
            }
        });
        slvLaunch.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseVolleyActivity.newInstance(TestFragment.this, SelectLaunchActivity.class, null, REQUEST_LAUNCH_ACTIVITY);
                TestFragment.this.mActivity.finish();
            }
        });
        slvFunction.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseVolleyActivity.newInstance(TestFragment.this, FunctionSearchListActivity.class, null, REQUEST_LAUNCH_FUNCTION);
                TestFragment.this.mActivity.finish();
            }
        });
        slvRestart.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestFragment.this.reStart();
            }
        });
        // Turning the check on stores true together with option 2 and passes the same 2 to
        // Bugtags. Turning it off stores false with 0. This keeps the stored setting and the live
        // library setting equal.
        clvIsBugtags.getCbCheck().setChecked(MyUtils.isBugtagsEnabled(mActivity));
        clvIsBugtags.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if(z) {
                    SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "KEY_IS_BUGTAGS", true);
                    SharedPreferencesUtil.putInt(TestFragment.this.getActivity(), "BUGTAGS_OPTIONS", 2);
                    Bugtags.setInvocationEvent(2);
                    ToastUtil.showToast("\u60a8\u5df2\u5f00\u542f\u6d4b\u8bd5\u4eba\u5458\u9009\u9879(\u60ac\u6d6e\u7403)");
                    LogUtil.logWarnWithTag("test=", "testCompileTime");
                    // Stops the on branch from falling through into the off branch below.
                    return;
                }
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "KEY_IS_BUGTAGS", false);
                SharedPreferencesUtil.putInt(TestFragment.this.getActivity(), "BUGTAGS_OPTIONS", 0);
                Bugtags.setInvocationEvent(0);
                ToastUtil.showToast("\u60a8\u5df2\u5173\u95ed\u6d4b\u8bd5\u4eba\u5458\u9009\u9879");
            }
        });
        // The log, push and mock checks only write their preference here; nothing else changes at
        // the moment of the click.
        clvIsLog.getCbCheck().setChecked(MyUtils.isLogEnabled(mActivity));
        clvIsLog.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "KEY_IS_LOG", z);
            }
        });
        clvIsPush.getCbCheck().setChecked(MyUtils.isPushEnabled(mActivity));
        clvIsPush.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "KEY_IS_PUSH", z);
            }
        });
        clvIsMock.getCbCheck().setChecked(MyUtils.isMockEnabled());
        clvIsMock.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "KEY_IS_MOCK", z);
            }
        });
        // Fills the version template with the version name and the version code, which + "" turns
        // into a string.
        slvVersion.setTextContent(getString(R.string.version, MyUtils.getVersionName((Context) getActivity()),
                MyUtils.getVersionCode(getActivity()) + ""));
        slvReleaseDate.setTextContent("2020-07-27 16:37:38");
        slvReleaseType.setTextContent("neimeng     release");
        slvSignOut.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: every activity is finished and the user is marked logged out
                // before the login screen starts.
                AppManager.getAppManager().finishAllActivity();
                TestFragment.this.mCurrentUser.setLogin(false);
                TestFragment testFragment = TestFragment.this;
                testFragment.startActivity(new Intent(testFragment.mActivity, LoginActivity.class));
            }
        });
        // Listens on the content text view itself rather than through setOnClickContentListener.
        // The callback shows a toast with the chosen node's name.
        slvDialog.getTvContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestFragment.this.showDialog(BaseNetworkNewDialogFragment.newInstance(new ZTreeNodeParams("oaBuyPurpose",
                        TestFragment.this.mCurrentUser.getMemberCode()),
                        new ZTreeNodeDialogFragment().setCallBack(new BaseNetworkNewDialogFragment.Callback<ZTreeNode>() {
                    @Override
                    public void select(ZTreeNode zTreeNode) {
                        ToastUtil.showToast(zTreeNode.getName());
                    }
                })));
            }
        });
        this.slvCustomer.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text currently in the customer row becomes the search key.
                String customerName = TestFragment.this.slvCustomer.getTextContent();
                TestFragment.this.volleyGetCustomer(customerName);
            }
        });
    }

    /**
     * Does nothing for a name that MyStringUtil.isEmptyOrNullLiteral rejects. Otherwise it
     * URL-encodes the name into a search query, fetches the page, takes the first company link
     * from it and opens that link in SimpleWebViewActivity.
     */
    private void volleyGetCustomer(String customerName) {
        if(MyStringUtil.isEmptyOrNullLiteral(customerName))
            return;
        MyUtils.showLoading((Activity) mActivity);
        String apiUrl;
        try {
            apiUrl = "https://www.tianyancha.com/search?key=" + URLEncoder.encode(customerName, "UTF-8") +
                    "&checkFrom=searchBox";
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        mActivity.volleyGet(apiUrl, null, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                // Cut the first company link out of the search result page.
                String href = response.substring(response.indexOf("https://www.tianyancha.com/company/"),
                        response.length());
                // Cuts at the first double quote after the link start. For example, if the page
                // text is P42" b, where P is the company-link prefix, the first substring gives
                // P42" b and this line leaves P42.
                href = href.substring(0, href.indexOf("\""));
                BaseVolleyActivity.newInstance(TestFragment.this, SimpleWebViewActivity.class,
                        new SimpleWebViewParams().setTitle("\u5ba2\u6237\u4fe1\u606f").setUrl(href)
                                .setLoadUrl(true)
                                .setShowLoadingDialog(true), 0);
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    /**
     * Asks ZTreeListActivity for a project-kind tree. The fields id, pid and name give child,
     * parent and title, select type is 1, and the query carries the member code, the dict flag and
     * the type. The chosen full name comes back under RREQUEST_PROJECT_TYPE.
     */
    private void testProjectKind() {
        SimpleTreeListParams simpleTreeListParams = new SimpleTreeListParams();
        ZTreeNode zTreeNode = new ZTreeNode();
        zTreeNode.setName("");
        zTreeNode.setId("");
        simpleTreeListParams.setItem(zTreeNode);
        simpleTreeListParams.setChildField("id");
        simpleTreeListParams.setParentField("pid");
        simpleTreeListParams.setTitleField("name");
        simpleTreeListParams.setTitle("\u9009\u62e9\u9879\u76ee\u7c7b\u578b");
        simpleTreeListParams.setClassOriginal(ZTreeNodeListOriginal.class);
        simpleTreeListParams.setUrl("/ZTree/TreeNodeData/getProjectCodeTree.ht");
        simpleTreeListParams.setSelectType(1);
        simpleTreeListParams.setParamsNotEmpty(new ParamsNotEmpty()
                .put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode())
                .put("dictFlag", "projectKindCode").put("type", "mobile"));
        BaseVolleyActivity.newInstance(this, ZTreeListActivity.class, simpleTreeListParams, RREQUEST_PROJECT_TYPE);
    }

    private void testTreeKind() {
        BaseVolleyActivity.newInstance(this, TestTreeActivity.class, null, 0);
    }

    /**
     * A cancelled picker leaves every row unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == RREQUEST_PROJECT_TYPE) {
                // Each picker sends back its params object under EXTRA_PARAMS, which this branch
                // reads the chosen full name from.
                SimpleTreeListParams simpleTreeListParams = (SimpleTreeListParams) data
                        .getSerializableExtra(EXTRA_PARAMS);
                ZTreeNode zTreeNode = (ZTreeNode) simpleTreeListParams.getItem();
                this.slvProjectTypeTest.setTextContent(simpleTreeListParams.getFullName());
            }
            // The literal 2 has the same value as RREQUEST_DEPT_TYPE; this branch shows the
            // returned item's name in the tree row.
            if(requestCode == 2) {
                ZTreeNode zTreeNode = (ZTreeNode) ((SimpleTreeListParams) data.getSerializableExtra(EXTRA_PARAMS))
                        .getItem();
                this.slvTreeTest.setTextContent(zTreeNode.getName());
            }
            if(requestCode == REQUEST_PERSON_TREE) {
                ToastUtil.showToast("\u9009\u62e9\u4eba\u5458");
            }
            // Both launch pickers return a BaseParams object whose title becomes the row text.
            if(requestCode == REQUEST_LAUNCH_ACTIVITY) {
                this.slvLaunch.setTextContent(((BaseParams) data.getSerializableExtra(EXTRA_PARAMS)).getTitle());
            }
            if(requestCode == REQUEST_LAUNCH_FUNCTION) {
                this.slvFunction.setTextContent(((BaseParams) data.getSerializableExtra(EXTRA_PARAMS)).getTitle());
            }
            // REQUEST_CHANGE_PATH is the code the network setting dialog is shown with, so the
            // path row reloads the base URL from ApiConst.
            if(requestCode == REQUEST_CHANGE_PATH) {
                this.slvPath.setTextContent(ApiConst.getUrlMain());
            }
        }
    }

    /**
     * Restarts the app flow: every activity known to AppManager finishes, then the splash screen
     * starts from this fragment.
     */
    private void reStart() {
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(mActivity, SplashActivity.class));
    }

    /**
     * Lists the map's keys in ascending String.compareTo order, which is case-sensitive, so "Bob"
     * sorts before "alice". Picking row i sets the current user's name and the password mapped to
     * that name, and updates the account row.
     */
    private void showDialogNames(final LinkedHashMap<String, String> linkedHashMap) {
        if(linkedHashMap == null || linkedHashMap.size() == 0) {
            return;
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.keySet());
        Collections.sort(arrayList, new Comparator<String>() {
            @Override
            public int compare(String str, String str2) {
                return str.compareTo(str2);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
        builder.setTitle("Select One Name:");
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this.mActivity, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(arrayList);
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Reads the name back from the adapter so that index i matches the sorted order
                // shown, not the map's insertion order.
                String str = (String) arrayAdapter.getItem(i);
                TestFragment.this.mCurrentUser.setName(str);
                TestFragment.this.mCurrentUser.setPassword(linkedHashMap.get(str));
                TestFragment.this.slvAccount.setTextContent(str);
            }
        });
        builder.show();
    }

    /**
     * Item 7 is titled with the last launch name, or a fallback if none is stored, and 2 is
     * MenuItem.SHOW_AS_ACTION_ALWAYS. The other two items both have id 0, which
     * onOptionsItemSelected does not act on.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.add(0, 7, 0, SharedPreferencesUtil.getString(this.mActivity, "KEY_LAUNCH_NAME", "\u4e0a\u6b21\u83dc\u5355")).setShowAsAction(
                2);
        menu.add(0, 0, 0, "\u5220\u9664\u5f53\u524d\u8d26\u6237");
        menu.add(0, 0, 0, "\u6e05\u7a7a\u6240\u6709\u8d26\u6237");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only item 7 reopens the stored menu; every selection still returns the result from
        // super.
        if(menuItem.getItemId() == 7) {
            select(SharedPreferencesUtil.getInt(this.mActivity, "KEY_LAUNCH_CODE", 0),
                    SharedPreferencesUtil.getString(this.mActivity, "KEY_LAUNCH_NAME", ""));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Code 0 is the stored default and means no menu was saved, so nothing happens. Otherwise it
     * rewrites the name and code, then opens the menu. For example, code 15 gives
     * GuideMenu("wholeClass", "15"), and the host activity then finishes.
     */
    private void select(int i, String str) {
        if(i == 0) {
            return;
        }
        SharedPreferencesUtil.putString(this.mActivity, "KEY_LAUNCH_NAME", str);
        SharedPreferencesUtil.putInt(this.mActivity, "KEY_LAUNCH_CODE", i);
        ConfigUtil.openMenu(this.mActivity, new GuideMenu("wholeClass", "" + i));
        this.mActivity.finish();
    }
}
