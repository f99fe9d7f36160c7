/*
 * A developer-options screen. Each row or switch either reads a stored preference, writes one
 * back, or opens a picker activity or dialog under a request code. Pickers started with codes 1 to
 * 6 report back through onActivityResult, which matches the code and copies the chosen item's
 * label into the row that opened it. Account switching, sign-out and the options-menu account
 * actions all rewrite mCurrentUser and then close every activity through AppManager. The last
 * launched function is kept as a name and code pair in preferences, so the menu can start it again
 * later.
 */
package com.velvenor.gxjobslearningsystem.ui;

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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseConfirmDialogFragment;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseNetworkNewDialogFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.AppManager;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.SimpleTreeListParams;
import com.velvenor.gxjobslearningsystem.entity.SimpleWebViewParams;
import com.velvenor.gxjobslearningsystem.entity.SysDistrict;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNode;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNodeListOriginal;
import com.velvenor.gxjobslearningsystem.entity.ZTreeNodeParams;
import com.velvenor.gxjobslearningsystem.utils.ConfigUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.CheckLineView;
import com.velvenor.gxjobslearningsystem.widget.SingleLineView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class TestFragment extends BaseFragment {
    @BindView(R.id.clv_isBugtags)
    CheckLineView clvIsBugtags;
    @BindView(R.id.clv_isLog)
    CheckLineView clvIsLog;
    @BindView(R.id.clv_isMock)
    CheckLineView clvIsMock;
    @BindView(R.id.clv_isPush)
    CheckLineView clvIsPush;
    @BindView(R.id.slv_account_test)
    SingleLineView slvAccount;
    @BindView(R.id.slv_batch_over)
    SingleLineView slvBatchOver;
    @BindView(R.id.slv_customer_test)
    SingleLineView slvCustomer;
    @BindView(R.id.slv_dept_test)
    SingleLineView slvDeptTest;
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
    @BindView(R.id.slv_version_test)
    SingleLineView slvVersion;
    @BindView(R.id.slv_web_test)
    SingleLineView slvWeb;
    @BindView(R.id.tv_test_function)
    TextView tvTestFunction;

    /**
     * Starts the function stored under code and closes the host activity. A code of 0 is the
     * default that onOptionsItemSelected passes when nothing was ever stored, so it returns
     * without touching preferences. Otherwise the name and code are saved before launching, so the
     * next menu build shows this name on item 7.
     */
    private void startLastFunction(int code, String name) {
        if (code == 0) {
            return;
        }
        SharedPreferencesUtil.putString(this.mActivity, "learn_KEY_LAUNCH_NAME", name);
        SharedPreferencesUtil.putInt(this.mActivity, "learn_KEY_LAUNCH_CODE", code);
        ConfigUtil.startFunction(this.mActivity, code, null);
        this.mActivity.finish();
    }

    /**
     * Blank or null keywords are ignored. The keyword is URL-encoded as UTF-8 before being
     * appended as the key parameter, so spaces and non-ASCII text stay valid in the query.
     * Encoding failure is only logged.
     */
    private void searchCustomer(String keyword) {
        if (MyStringUtil.isEmptyOrNullText(keyword)) {
            return;
        }
        MyUtils.isNetworkAvailable(this.mActivity);
        try {
            // the search URL is only built here, nothing is opened
            String url = "https://www.tianyancha.com/search?key=" + URLEncoder.encode(keyword, "UTF-8") + "&checkFrom=searchBox";
            return;
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
            return;
        }
    }

    /**
     * Lists the stored account names in a single-choice dialog. A null or empty map returns
     * without showing anything. Names are sorted with String.compareTo, which is case-sensitive:
     * "Zed" sorts before "alice" because uppercase code points are lower.
     */
    private void showAccountChooser(final LinkedHashMap<String, String> accounts) {
        if (accounts == null || accounts.size() == 0) {
            return;
        }
        final ArrayList names = new ArrayList(accounts.keySet());
        Collections.sort(names, new Comparator() {
            @Override
            public int compare(Object first, Object second) {
                return compareStrings((String) first, (String) second);
            }

            public int compareStrings(String first, String second) {
                return first.compareTo(second);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
        builder.setTitle("Select One Name:");
        final ArrayAdapter arrayAdapter = new ArrayAdapter(this.mActivity, android.R.layout.select_dialog_singlechoice);
        arrayAdapter.addAll(names);
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // Picking row i reads the name from the adapter, which holds the sorted order, and then
        // looks up its password in the map by name. Indexing the unsorted key set by i would pick
        // the wrong entry here.
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String name = (String) arrayAdapter.getItem(i);
                TestFragment.this.mCurrentUser.setName(name);
                TestFragment.this.mCurrentUser.setPassword(accounts.get(name));
                TestFragment.this.slvAccount.setTextContent(name);
            }
        });
        builder.show();
    }

    /**
     * Only closes every activity that AppManager tracks; nothing here starts a new one.
     */
    private void restartApp() {
        AppManager.getInstance().finishAllActivity();
    }

    /**
     * Opens the department tree under request code 2, rooted at a fixed node with id 100014. Nodes
     * are linked by their id and pid fields. The title comes from name and the secondary text from
     * extParam2. The current user's member code is sent with the request.
     */
    private void showDeptTree() {
        SimpleTreeListParams simpleTreeListParams = new SimpleTreeListParams();
        ZTreeNode zTreeNode = new ZTreeNode();
        zTreeNode.setName("演示单位");
        zTreeNode.setId("100014");
        simpleTreeListParams.setItem(zTreeNode);
        simpleTreeListParams.setChildField("id");
        simpleTreeListParams.setParentField("pid");
        simpleTreeListParams.setTitleField("name");
        simpleTreeListParams.setContentField("extParam2");
        simpleTreeListParams.setTitle("选择部门");
        simpleTreeListParams.setClassOriginal(ZTreeNodeListOriginal.class);
        simpleTreeListParams.setUrl("/ZTree/TreeNodeData/getAllDeptTree.ht");
        simpleTreeListParams.setParamsNotEmpty(new ParamsNotEmpty().put("memberCode", CurrentUser.newInstance(this.mActivity).getMemberCode()).put("type", "mobile"));
        BaseVolleyActivity.newInstance(this, ZTreeListActivity.class, simpleTreeListParams, 2);
    }

    /**
     * Opens the project-type tree under request code 1. The root node's name and id are empty, and
     * the select type is 1. The query carries the member code, the dictFlag projectKindCode and
     * the mobile type. onActivityResult shows the full name of the chosen path rather than the
     * node's own name.
     */
    private void showProjectTypeTree() {
        SimpleTreeListParams simpleTreeListParams = new SimpleTreeListParams();
        ZTreeNode zTreeNode = new ZTreeNode();
        zTreeNode.setName("");
        zTreeNode.setId("");
        simpleTreeListParams.setItem(zTreeNode);
        simpleTreeListParams.setChildField("id");
        simpleTreeListParams.setParentField("pid");
        simpleTreeListParams.setTitleField("name");
        simpleTreeListParams.setTitle("选择项目类型");
        simpleTreeListParams.setClassOriginal(ZTreeNodeListOriginal.class);
        simpleTreeListParams.setUrl("/ZTree/TreeNodeData/getProjectCodeTree.ht");
        simpleTreeListParams.setSelectType(1);
        simpleTreeListParams.setParamsNotEmpty(new ParamsNotEmpty().put("memberCode", CurrentUser.newInstance(this.mActivity).getMemberCode()).put("dictFlag", "projectKindCode").put("type", "mobile"));
        BaseVolleyActivity.newInstance(this, ZTreeListActivity.class, simpleTreeListParams, 1);
    }

    /**
     * Opens the address tree with its default parameters under request code 3. The result item is
     * read back as a SysDistrict.
     */
    private void showRegionTree() {
        BaseVolleyActivity.newInstance(this, AddressTreeListActivity.class, AddressTreeListActivity.defaultParams(), 3);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_test;
    }

    /**
     * Fills the rows from stored state and wires each row to its action. Stored strings default to
     * empty, so a fresh install shows blank launch and function labels.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        super.initView(view, bundle);
        setTitleCustom(R.string.learn_devOption);
        this.slvLaunch.setTextContent(SharedPreferencesUtil.getString(this.mActivity, "learn_KEY_LAUNCH_ACTIVITY", ""));
        this.slvFunction.setTextContent(SharedPreferencesUtil.getString(this.mActivity, "learn_KEY_LAUNCH_NAME", ""));
        this.slvProjectTypeTest.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestFragment.this.showProjectTypeTree();
            }
        });
        this.slvDeptTest.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestFragment.this.showDeptTree();
            }
        });
        this.slvRegionTest.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestFragment.this.showRegionTree();
            }
        });
        // The batch-over row is shown only when its preference flag is true. The flag defaults to
        // false, so the row starts hidden until code #.jbd toggles it.
        boolean showBatchOver = SharedPreferencesUtil.getBoolean(this.mActivity, "learn_KEY_GENERATE_OVER_TIME_BILL", false);
        int visibility = View.VISIBLE;
        if (!showBatchOver) {
            visibility = View.GONE;
        }
        this.slvBatchOver.setVisibility(visibility);
        this.slvBatchOver.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 0 passed here has no branch in onActivityResult.
                TestFragment.this.showDialog(new BatchOverDialog(), 0);
            }
        });
        this.slvPath.setTextContent(ApiConst.getBaseUrl());
        this.slvPath.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 5 matches the branch in onActivityResult that re-reads
                // ApiConst.getBaseUrl(), so the row reflects a changed server path after the
                // dialog closes.
                TestFragment.this.showDialog(new NetWorkSettingDialogFragment(), 5);
            }
        });
        this.slvAccount.setTextContent(this.mCurrentUser.getName());
        this.slvAccount.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account map is reloaded on every click, so names added or removed elsewhere
                // show up the next time the chooser opens.
                TestFragment.this.showAccountChooser(MyUtils.loadNameMap());
            }
        });
        this.slvLaunch.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts under code 4 and the host activity is finished right after the
                // launch call.
                BaseVolleyActivity.newInstance(TestFragment.this, SelectLaunchActivity.class, null, 4);
                TestFragment.this.mActivity.finish();
            }
        });
        this.slvFunction.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the launch row, using code 6 for the function search list.
                BaseVolleyActivity.newInstance(TestFragment.this, FunctionSearchListActivity.class, null, 6);
                TestFragment.this.mActivity.finish();
            }
        });
        this.slvRestart.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestFragment.this.restartApp();
            }
        });
        // Each switch gets its stored state before its listener is attached. Setting it afterwards
        // would fire the listener and write the same value back, and for this switch it would also
        // show a toast at startup.
        this.clvIsBugtags.getCbCheck().setChecked(MyUtils.isBugtagsEnabled(this.mActivity));
        this.clvIsBugtags.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "learn_KEY_IS_BUGTAGS", true);
                    ToastUtil.showToast("您已开启测试人员选项(悬浮球)");
                    LogUtil.logInfoTagged("test=", "testCompileTime");
                    return;
                }
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "learn_KEY_IS_BUGTAGS", false);
                ToastUtil.showToast("您已关闭测试人员选项");
            }
        });
        // The log, push and mock switches each store the checked state directly under their own
        // key, with no other side effect.
        this.clvIsLog.getCbCheck().setChecked(MyUtils.isLogEnabled(this.mActivity));
        this.clvIsLog.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "learn_KEY_IS_LOG", isChecked);
            }
        });
        this.clvIsPush.getCbCheck().setChecked(MyUtils.isPushEnabled(this.mActivity));
        this.clvIsPush.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "learn_KEY_IS_PUSH", isChecked);
            }
        });
        this.clvIsMock.getCbCheck().setChecked(MyUtils.isMockEnabled());
        this.clvIsMock.getCbCheck().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SharedPreferencesUtil.putBoolean(TestFragment.this.mActivity, "learn_KEY_IS_MOCK", isChecked);
            }
        });
        // The version code is concatenated with an empty string to turn it into text. The name and
        // code then fill the two placeholders of the learn_version format string.
        this.slvVersion.setTextContent(getString(R.string.learn_version, MyUtils.getVersionName((Context) getActivity()), MyUtils.getVersionCode(getActivity()) + ""));
        this.slvReleaseDate.setTextContent("2020-07-24 16:57:02");
        this.slvReleaseType.setTextContent("tj2     release");
        this.slvSignOut.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activities are closed first, then the user is marked logged out, and only then
                // is the login screen started. This way the login screen is opened after the stack
                // has been cleared.
                AppManager.getInstance().finishAllActivity();
                TestFragment.this.mCurrentUser.setLogin(false);
                TestFragment.this.startActivity(new Intent(TestFragment.this.mActivity, LoginActivity.class));
            }
        });
        this.slvWeb.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a URL and opens it in the simple web view with its loading dialog.
                // Blank input is dropped. Request code 0 means no result is handled.
                TestFragment.this.showDialog(BaseEditDialogFragment.newInstance("", R.string.learn_hintInput).setCallBack(new BaseEditDialogFragment.CallBack() {
                    @Override
                    public void onConfirm(String str) {
                        if (MyStringUtil.isEmptyOrNullText(str)) {
                            return;
                        }
                        BaseVolleyActivity.newInstance(TestFragment.this, SimpleWebViewActivity.class, new SimpleWebViewParams().setTitle("测试网页").setUrl(str).setLoadUrl(true).setShowLoadingDialog(true), 0);
                    }
                }));
            }
        });
        this.slvHandWriting.setOnClickContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseVolleyActivity.newInstance(TestFragment.this, HandWritingTestActivity.class, null, 0);
            }
        });
        // Hidden function codes are compared case-insensitively, so "#.JBD" also works. Any other
        // input, including empty input, only shows the not-found toast.
        this.tvTestFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestFragment.this.showDialog(BaseEditDialogFragment.newInstance("", R.string.learn_functionCode).setCallBack(new BaseEditDialogFragment.CallBack() {
                    @Override
                    public void onConfirm(String str) {
                        if (MyStringUtil.isEqualIgnoreCase("#.jbd", str)) {
                            // The value returned by toggleBoolean decides the row's visibility:
                            // true shows it, false hides it. The preference and the row therefore
                            // change together.
                            TestFragment.this.slvBatchOver.setVisibility(SharedPreferencesUtil.toggleBoolean(TestFragment.this.mActivity, "learn_KEY_GENERATE_OVER_TIME_BILL") ? View.VISIBLE : View.GONE);
                            ToastUtil.showToast("自动生成加班单");
                            return;
                        }
                        if (MyStringUtil.isEqualIgnoreCase("#.wzwt", str)) {
                            // Toggles the location-adjust flag. The toast is built from the
                            // returned value, so it reports on or off to match what was stored.
                            boolean adjustOn = SharedPreferencesUtil.toggleBoolean(TestFragment.this.mActivity, "learn_KEY_LOCATION_ADJUST");
                            StringBuilder sb = new StringBuilder();
                            sb.append("位置微调");
                            sb.append(adjustOn ? "已开启" : "已关闭");
                            ToastUtil.showToast(sb.toString());
                            return;
                        }
                        ToastUtil.showToast("未找到功能代码");
                    }
                }));
            }
        });
        // This listener goes on the row's content TextView directly, unlike the other rows, which
        // use setOnClickContentListener. The network dialog loads nodes for oaBuyPurpose with the
        // user's member code and toasts the name of the node picked.
        this.slvDialog.getTvContent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestFragment.this.showDialog(BaseNetworkNewDialogFragment.newInstance(new ZTreeNodeParams("oaBuyPurpose", TestFragment.this.mCurrentUser.getMemberCode()), new ZTreeNodeDialogFragment().setCallBack(new BaseNetworkNewDialogFragment.Callback<ZTreeNode>() {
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
                // Passes whatever text the customer row currently shows, so an empty row makes
                // searchCustomer return at once.
                TestFragment.this.searchCustomer(TestFragment.this.slvCustomer.getTextContent());
            }
        });
    }

    /**
     * Results count only when resultCode is RESULT_OK. Cancelled pickers leave their rows
     * unchanged. Every branch reads the returned SimpleTreeListParams or BaseParams from
     * EXTRA_PARAMS. Codes with no branch here, such as 0, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                SimpleTreeListParams simpleTreeListParams = (SimpleTreeListParams) intent.getSerializableExtra(EXTRA_PARAMS);
                ZTreeNode zTreeNode = (ZTreeNode) simpleTreeListParams.getItem();
                this.slvProjectTypeTest.setTextContent(simpleTreeListParams.getFullName());
            }
            if (requestCode == 2) {
                SimpleTreeListParams deptParams = (SimpleTreeListParams) intent.getSerializableExtra(EXTRA_PARAMS);
                this.slvDeptTest.setTextContent(((ZTreeNode) deptParams.getItem()).getName());
            }
            if (requestCode == 3) {
                // The region picker's item is a SysDistrict, not a ZTreeNode as in codes 1 and 2,
                // so it is cast separately and shown by district name.
                this.slvRegionTest.setTextContent(((SysDistrict) ((SimpleTreeListParams) intent.getSerializableExtra(EXTRA_PARAMS)).getItem()).getDistrictName());
            }
            if (requestCode == 4) {
                this.slvLaunch.setTextContent(((BaseParams) intent.getSerializableExtra(EXTRA_PARAMS)).getTitle());
            }
            if (requestCode == 6) {
                this.slvFunction.setTextContent(((BaseParams) intent.getSerializableExtra(EXTRA_PARAMS)).getTitle());
            }
            // Code 5 carries no payload here. The row just re-reads the current base URL.
            if (requestCode == 5) {
                this.slvPath.setTextContent(ApiConst.getBaseUrl());
            }
        }
    }

    /**
     * Item id 7 is the one onOptionsItemSelected handles. It is labelled with the stored
     * last-launch name, or the default label when none is stored. setShowAsAction(2) is
     * SHOW_AS_ACTION_ALWAYS, which keeps it in the action bar. The three account items share id 0
     * and are handled by their own listeners instead.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.add(0, 7, 0, SharedPreferencesUtil.getString(this.mActivity, "learn_KEY_LAUNCH_NAME", "上次菜单")).setShowAsAction(2);
        MenuItem addUserItem = menu.add(0, 0, 0, "添加用户");
        MenuItem deleteUserItem = menu.add(0, 0, 0, "删除当前账户");
        MenuItem clearUsersItem = menu.add(0, 0, 0, "清空所有账户");
        addUserItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // A non-blank name becomes the current user, with a placeholder password, before
                // restartApp closes every activity. Blank input changes nothing.
                TestFragment.this.showDialog(BaseEditDialogFragment.newInstance("", R.string.learn_userName).setCallBack(new BaseEditDialogFragment.CallBack() {
                    @Override
                    public void onConfirm(String str) {
                        if (MyStringUtil.isEmptyOrNullText(str)) {
                            return;
                        }
                        TestFragment.this.mCurrentUser.setName(str);
                        TestFragment.this.mCurrentUser.setPassword("urlLogin_PASSWORD_PLACEHOLDER");
                        TestFragment.this.restartApp();
                    }
                }));
                // Returning true consumes the click, so onOptionsItemSelected is not called for
                // this item.
                return true;
            }
        });
        deleteUserItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // After confirmation, the current name's entry is dropped from the stored map, the
                // name and password are cleared, and the same sign-out sequence as the sign-out
                // row runs. Cancel does nothing.
                TestFragment.this.showDialog(BaseConfirmDialogFragment.newInstance("删除当前账户").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                    @Override
                    public void select() {
                        MyUtils.removeNameMapping(TestFragment.this.mCurrentUser.getName());
                        TestFragment.this.mCurrentUser.setName("");
                        TestFragment.this.mCurrentUser.setPassword("");
                        AppManager.getInstance().finishAllActivity();
                        TestFragment.this.mCurrentUser.setLogin(false);
                        TestFragment.this.startActivity(new Intent(TestFragment.this.mActivity, LoginActivity.class));
                    }

                    @Override
                    public void selectCancle() {
                    }
                }));
                return true;
            }
        });
        clearUsersItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Same as deleting the current account, except the whole name map is emptied, not
                // just one entry.
                TestFragment.this.showDialog(BaseConfirmDialogFragment.newInstance("清空所有账户").setCallBack(new BaseConfirmDialogFragment.CallBack() {
                    @Override
                    public void select() {
                        MyUtils.clearNameMap();
                        TestFragment.this.mCurrentUser.setName("");
                        TestFragment.this.mCurrentUser.setPassword("");
                        AppManager.getInstance().finishAllActivity();
                        TestFragment.this.mCurrentUser.setLogin(false);
                        TestFragment.this.startActivity(new Intent(TestFragment.this.mActivity, LoginActivity.class));
                    }

                    @Override
                    public void selectCancle() {
                    }
                }));
                return true;
            }
        });
    }

    /**
     * Only id 7 is handled here. It re-launches the stored function, and code 0 makes
     * startLastFunction a no-op. Every item still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 7) {
            startLastFunction(SharedPreferencesUtil.getInt(this.mActivity, "learn_KEY_LAUNCH_CODE", 0), SharedPreferencesUtil.getString(this.mActivity, "learn_KEY_LAUNCH_NAME", ""));
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
