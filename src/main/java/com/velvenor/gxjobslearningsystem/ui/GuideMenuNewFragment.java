/*
 * Builds the learning home screen and carries an APK install flow. onCreateView inflates the
 * layout, binds views, places a GuideMenuHeaderFragment into the header frame and fills the grid
 * with four menu labels. Every onStart then posts a request for prompt text and fetches a token
 * through AliTokenUtil. For installing, writeApkAndPrompt writes apkBytes to apkFile and offers an
 * install dialog, and installApk hands the file to the system package installer; on Android O or
 * later it first opens the unknown-sources settings when this app may not yet install packages.
 * Permission results and the return from that settings page re-enter these two steps, so both
 * expect apkFile and apkBytes to be set.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.GuideCommonAdapter;
import com.velvenor.gxjobslearningsystem.adapter.GuidetableAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.HintResponse;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.utils.AliTokenUtil;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class GuideMenuNewFragment extends Fragment {
    @BindView(R.id.fl_guideheader)
    FrameLayout flGuideheader;
    private String sortOrder = "readNum";
    private CurrentUser currentUser;
    private AlertDialog dialog;
    private byte[] apkBytes;
    private File apkFile;
    private ArrayList<RowsBean> rows = new ArrayList<>();
    private ArrayList<RowsBean> otherRows = new ArrayList<>();
    private GuidetableAdapter tableAdapter;
    private GuideCommonAdapter commonAdapter;
    /**
     * Request code for the installer launch; onActivityResult does not react to it and only
     * handles code 1 from the settings page.
     */
    private final int requestCodeInstall = 10;
    /**
     * A permission result with this code and both permissions granted leads to writeApkAndPrompt.
     */
    private final int requestCodeStorage = 100;
    /**
     * A permission result with this code and both permissions granted leads to installApk.
     */
    private final int requestCodeInstallPermission = 101;
    private final int requestCodeOther = 102;
    private final int requestCodeReserved = 106;
    private ArrayList<String> labels;
    private BaseVolleyActivity activity;
    protected static final String TAG = "GuideMenuNewFragment";
    private View view = null;
    private boolean pending = false;
    @BindView(R.id.gv_common)
    GridView gvCommon;

    @Override
    public void onStart() {
        // The host must be a BaseVolleyActivity, otherwise this cast throws ClassCastException;
        // the prompt request and token fetch below run on every start, not only the first.
        activity = (BaseVolleyActivity) getActivity();
        loadPromptMessage();
        AliTokenUtil.fetchAliToken(activity);
        super.onStart();
    }

    /**
     * The null and isShowing guard lets this run at any point, before any dialog exists or twice
     * in a row, as writeApkAndPrompt does.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void writeApkAndPrompt() {
        // Removes an earlier download at the same path before the new bytes are written.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(apkFile);
            fos.write(apkBytes);
            fos.flush();
            fos.close();
            // Closes the progress dialog before the install prompt appears; the prompt is not
            // stored in dialog, so dismissDialog never closes it.
            dismissDialog();
            new AlertDialog.Builder(activity).setMessage("新版apk安装文件 已下载完毕,是否现在安装").setNegativeButton("稍后安装",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    installApk();
                }
            }).create().show();
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the progress dialog is closed even when
            // writing throws.
            dismissDialog();
        }
    }

    /**
     * Turns apkFile into a URI the installer can read and starts the installer for a result with
     * requestCodeInstall.
     */
    private void installApk() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving installer read the content URI handed over below.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, a file URI cannot be passed to another app, so the file goes
                // through the FileProvider authority instead.
                Uri contentUri = FileProvider.getUriForFile(activity, MyApplication.fileProviderAuthority, apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Without install permission the settings page is opened, but execution
                    // continues and the installer intent below may still start at once.
                    if (!activity.getPackageManager().canRequestPackageInstalls()) {
                        openUnknownSourcesSettings();
                    }
                }
                // The installer starts only if some activity can handle the intent; if none can,
                // nothing happens and no message is shown.
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivityForResult(intent, requestCodeInstall);
                }
            } else {
                // Before Android N a plain file URI is passed directly.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivityForResult(intent, requestCodeInstall);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request delivers an empty array, which this check skips; both branches below
        // read two results and need both granted.
        if (grantResults.length > 0) {
            if (requestCode == requestCodeStorage && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager
                    .PERMISSION_GRANTED) {
                writeApkAndPrompt();
            }
            if (requestCode == requestCodeInstallPermission && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                installApk();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从未知来源安装设置页返回后重新安装
        if (requestCode == 1) {
            installApk();
        }
    }

    private void openUnknownSourcesSettings() {
        // Opens the per-app page for installing unknown apps for this package; installApk only
        // calls this on Android O or later.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        currentUser = CurrentUser.newInstance(getActivity());
        currentUser.getName();
        currentUser.getPassword();
        // Set here as well as in onStart because onCreateView, which runs before onStart, already
        // uses activity for its fragment manager and adapter.
        activity = (BaseVolleyActivity) getActivity();
        rows = new ArrayList<>();
        otherRows = new ArrayList<>();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.learn_fragment_guide_new, container, false);
        // Binding must come before setupGridMenu, which reads gvCommon.
        ButterKnife.bind(this, view);
        //填充学习首页header
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        GuideMenuHeaderFragment fragment = new GuideMenuHeaderFragment();
        fragmentTransaction.replace(
                R.id.fl_guideheader, fragment);
        fragmentTransaction.commit();
        //功能菜单宫格
        setupGridMenu();

        return view;
    }

    /*引入学习系统首页功能菜单宫格*/
    private void setupGridMenu() {
        // The order of the four adds below is the order of the grid cells.
        labels = new ArrayList<>();
        labels.clear();
        labels.add(getResources().getString(R.string.learn_exam));
        labels.add(getResources().getString(R.string.learn_forum));
        labels.add(getResources().getString(R.string.learn_zhcx));
        labels.add(getResources().getString(R.string.learn_mymain));

        // A new adapter is built on each call, so every onCreateView gets a fresh adapter over the
        // current string resources.
        tableAdapter = new GuidetableAdapter(activity, labels);
        gvCommon.setAdapter(tableAdapter);
        tableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu comes from learn_menu_set; onOptionsItemSelected below handles none of its
        // items and defers to the superclass.
        inflater.inflate(R.menu.learn_menu_set, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }


    /*加载指南推荐文本*/
    private void loadPromptMessage() {
        // Posted with an empty parameter map; HintResponse receives the reply, and onFinish
        // refreshes commonAdapter only once it has been assigned.
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        HashMap<String, String> params = new HashMap<>();
        activity.volleyPost(url, params, new HintResponse(activity, new HintResponse.CallBack() {
            @Override
            public void onFinish() {
                if (commonAdapter != null) {
                    commonAdapter.notifyDataSetChanged();
                }
            }
        }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // Closing a dialog that is still showing here keeps it from outliving its window when the
        // fragment is destroyed.
        dismissDialog();
        super.onDestroy();
    }
}
