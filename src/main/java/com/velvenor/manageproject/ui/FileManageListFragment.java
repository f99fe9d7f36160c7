/*
 * Lists the files in the app's file directory and lets the user open one, delete one or delete
 * them all. No request is made: network loading is switched off, the URL is null and
 * pull-to-refresh is disabled. Instead, files is filled from disk and reloaded after deletions.
 * Each delete first shows a confirm dialog, with request code 2 for one file or 3 for all of them.
 * onActivityResult carries out the delete only on RESULT_OK, and for code 2 it uses the file saved
 * in pendingFile.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvenor.manageproject.adapter.FileManageAdapter;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class FileManageListFragment extends BaseListFragment implements FileManageAdapter.Callback {

    private ArrayList<File> files;
    private FileManageAdapter fileAdapter;
    /**
     * Set by onDelete and read when the confirmation comes back, because the dialog result does
     * not carry the file.
     */
    private File pendingFile;

    @Override
    public void initData() {
        super.initData();
        // Switches off requests before anything loads, since this list has no server source.
        setIsForbiddenVolley(true);
        files = new ArrayList<>();
        loadFiles();
        fileAdapter = new FileManageAdapter(mActivity, files, this, false);
        fileAdapter.setIconResId(R.drawable.ic_file_blue_128);
    }

    private void loadFiles() {
        File[] fileList = FileUtil.listFiles(FileUtil.getFileDirectory());
        // A null listing is turned into an empty array, so the list is simply empty rather than
        // failing.
        if (fileList == null) {
            fileList = new File[]{};
        }
        // Refills the same list object the adapter holds, so refreshFiles only has to notify the
        // adapter.
        files.clear();
        files.addAll(new ArrayList<>(Arrays.asList(fileList)));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.fileManage);
        setListAdapter(fileAdapter);
        getPullRefreshListView().setMode(PullToRefreshBase.Mode.DISABLED);
        showViewByType(1);
    }

    @Override
    public void onUpload(File file) {

    }

    @Override
    public void onDelete(File file) {
        if (file == null) {
            return;
        }
        pendingFile = file;
        showDialog(BaseConfirmDialogFragment.newInstance("是否删除文件?  \n " + file.getName()), 2);
    }

    @Override
    public void onCheck(File file) {
        FileUtil.openFile(file, mActivity);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Item id 1 is the id onOptionsItemSelected checks before asking to delete all files.
        MenuItem menuItem = menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.clearChoose));
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            showDialog(BaseConfirmDialogFragment.newInstance("是否删除所有文件?"), 3);
        }
        return super.onOptionsItemSelected(item);
    }

    private void refreshFiles() {
        loadFiles();
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public void resolveResponse(String response) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            deleteFile(pendingFile);
        }
        if (requestCode == 3) {
            deleteAllFiles(new File(FileUtil.getFileDirectory()));
        }
    }

    private void deleteFile(File file) {
        if (file == null) {
            return;
        }
        // The list is reloaded only when the delete worked. Either way, the toast joins the delete
        // text with success or failure.
        boolean result = FileUtil.deleteFile(file);
        if (result) {
            refreshFiles();
        }
        ToastUtil.showToast(MyStringUtil.getResourceStrings(new int[]{R.string.delete,
                result ? R.string.success : R.string.failure}));
    }

    private void deleteAllFiles(File track_demo) {
        if (track_demo != null && track_demo.isDirectory()) {
            // Only the directory's direct entries are listed, and each one is passed to
            // FileUtil.deleteFile. The list is reloaded afterwards, whatever the individual
            // results were.
            File[] files = track_demo.listFiles();
            if (files == null) {
                files = new File[]{};
            }
            for (File file : files) {
                FileUtil.deleteFile(file);
            }
            refreshFiles();
        }
    }
}
