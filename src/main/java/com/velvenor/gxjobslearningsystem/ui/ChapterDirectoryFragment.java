/*
 * Shows a book's courseware directory and lets the user read or download each entry. initData
 * takes the book id from mBaseParams and calls loadChapters, which posts the id and the member
 * code. The response rows refill the shared chapters list behind a DirectoryAdapter. The adapter
 * is given this fragment, and showChapterMenu offers two choices for a node: open it in a viewer
 * chosen by its type, or start a download. The download flow runs checkDownloadState, then a
 * SimpleDialogFragment prompt whose answer returns through onActivityResult, while filePath and
 * localFile carry the chosen file between these steps.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.DirectoryAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.SimpleDialogFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.ALLTreeZTreeNode;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.TreeZTreeNode;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.MyViewUtil;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;

/*
 * 课件列表
 */
public class ChapterDirectoryFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills the three views, and they are null before that call
     * and after unbind.
     */
    @BindView(R.id.lv_diretory)
    ListView mLvDiretory;
    /**
     * Empty-state text, shown when the request fails or the response has no rows.
     */
    @BindView(R.id.tv_emptyText_emptyView)
    TextView tvEmptyTextEmptyView;
    /**
     * Card around the directory list, visible only while the latest response had at least one row.
     */
    @BindView(R.id.cv_mulu)
    CardView mCvMulu;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.learn_fragment_chapterdirectory, container, false);
        // The Unbinder is kept so the bound view fields can be cleared later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stays empty until initData copies the id from mBaseParams, and is sent as mainIdBook.
     */
    private String bookId = "";
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<TreeZTreeNode> chapters;

    @Override
    public void initData() {
        super.initData();
        // mBaseParams must already be set when initData runs, because its id selects the book.
        bookId = mBaseParams.getId();
        // The list has to exist before loadChapters, because the response callback clears and
        // fills it.
        chapters = new ArrayList<>();
        loadChapters();
    }

    Unbinder unbinder;

    private void loadChapters() {
        String url = ApiConst.buildUrl("/ZTree/TreeNodeData/getCatalogBookTreeApp.ht");
        HashMap<String, String> params = new HashMap<>();
        params.clear();
        params.put("mainIdBook", bookId);
        // mCurrentUser is dereferenced here, so a current user must be set before chapters load.
        params.put("memberCode", mCurrentUser.getMemberCode());
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                // A failed request only shows the empty text, and leaves the card and any earlier
                // rows as they were.
                tvEmptyTextEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVolleyResponse(String response) {
                ALLTreeZTreeNode original = new Gson().fromJson(response, ALLTreeZTreeNode.class);
                ArrayList<TreeZTreeNode> nodes = original.getRows();
                // Example: three rows hide the empty text and show the card, while a null or empty
                // row list does the reverse.
                if (nodes != null && nodes.size() > 0) {
                    tvEmptyTextEmptyView.setVisibility(View.GONE);
                    mCvMulu.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyTextEmptyView.setVisibility(View.VISIBLE);
                    mCvMulu.setVisibility(View.GONE);
                }
                // The list is cleared even when rows are null, so an empty response also empties
                // the visible list.
                chapters.clear();
                if (nodes != null) {
                    chapters.addAll(nodes);
                }
                // The adapter is built only on the first response, and later responses reuse it
                // and just notify it of the new contents.
                if (adapter == null) {
                    try {
                        adapter = new DirectoryAdapter(mLvDiretory, mActivity, chapters, 1, ChapterDirectoryFragment.this);
                        mLvDiretory.setAdapter(adapter);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private DirectoryAdapter adapter;

    @Override
    public void initView(View view, Bundle savedInstanceStatem) {
        super.initView(view, savedInstanceStatem);
        mLvDiretory.setDividerHeight(0);
        setTitleCustom("课件目录");
    }

    /**
     * Kept in a field so the item listener, installed once the dialog is showing, can dismiss it.
     */
    private AlertDialog optionsDialog;

    /**
     * The items are set with a null listener, and the real listener goes on the dialog's ListView
     * in onShow, once that view exists. Replacing the list's click listener this way bypasses the
     * dialog's own dismiss-on-click, so each branch dismisses the dialog itself.
     */
    public void showChapterMenu(TreeZTreeNode node) {
        String[] options = new String[]{"在线阅读", "下载"};
        optionsDialog = new AlertDialog.Builder(mActivity)
                .setItems(options, null)
                .create();
        optionsDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                optionsDialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is online reading, and position 1 is download.
                        if (position == 0) {
                            // The custom attribute picks the viewer. "doc" passes extParam as the
                            // name, "images" passes extParam3, and "video" plays extParam4
                            // directly when it is non-empty, otherwise it opens the video activity
                            // with extParam3. Any other type opens nothing, but the dialog still
                            // closes.
                            String type = node.getCustomAttrs();
                            BaseParams params = new BaseParams();
                            params.setType(2);
                            params.setId("");
                            if ("doc".equals(type)) {
                                params.setName(node.getExtParam());
                                BaseVolleyActivity.newInstance(mActivity, CoursewareDocActivity.class, params, 0);
                            } else if ("images".equals(type)) {
                                params.setName(node.getExtParam3());
                                BaseVolleyActivity.newInstance(mActivity, CoursewareImagesActivity.class, params, 0);
                            } else if ("video".equals(type)) {
                                if (!MyStringUtil.isEmptyOrNullText(node.getExtParam4())) {
                                    MyViewUtil.playVideo(mActivity, node.getExtParam4(), 2, "");
                                } else {
                                    params.setName(node.getExtParam3());
                                    BaseVolleyActivity.newInstance(mActivity, CoursewareVideoActivity.class, params, 0);
                                }

                            }
                            optionsDialog.dismiss();
                        } else if (position == 1) {
                            // extParam3 is taken as the remote file path for both the local-file
                            // check and the later download.
                            checkDownloadState(node.getExtParam3());
                            optionsDialog.dismiss();
                        }
                    }
                });
            }
        });
        optionsDialog.show();
    }

    private String filePath;//文件路径
    private File localFile;//本地文件

    /**
     * The remote path is stored in the field because downloadFile later needs it for its request
     * parameters. The local target is the download directory, a "/", and the name FileUtil
     * extracts from the path.
     */
    private void checkDownloadState(String filePath) {
        this.filePath = filePath;
        String savePath = FileUtil.getDownloadDir(); //保存文件目录
        String fileName = FileUtil.getFileName(filePath); //获取文件名
        localFile = new File(savePath.concat("/").concat(fileName));
        // Only existence is checked, so a file already at that path counts as downloaded whatever
        // its contents. Code 100 offers to open it, and 200 offers to download it.
        if (localFile.exists()) {
            showDownloadPrompt(100);
        } else {
            showDownloadPrompt(200);
        }
    }

    /**
     * Any request code other than 100 or 200 builds no dialog, so nothing is shown.
     */
    private void showDownloadPrompt(int requestCode) {
        DialogFragment dialogFragment = null;
        if (requestCode == 100) {
            dialogFragment = SimpleDialogFragment.newInstance(R.string.learn_alreadyDownload, R.string.learn_show, 0,
                    android.R.string.cancel);
        } else if (requestCode == 200) {
            dialogFragment = SimpleDialogFragment.newInstance(R.string.learn_haveNotDownload, R.string.learn_download,
                    0, android.R.string.cancel);
        }
        // getActivity is dereferenced, so this must run while the fragment is attached.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (dialogFragment != null) {
            // The target fragment and request code route the prompt's answer back to
            // onActivityResult below.
            dialogFragment.setTargetFragment(this, requestCode);
            dialogFragment.show(fm, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results return early, and are not passed to super.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            // A missing choice extra defaults to 1 and so counts as the first button. Any other
            // choice falls through to super.onActivityResult.
            if (data != null && data.getIntExtra("com.velvenor.managesystem.EXTRA_CHOICE", 1) == 1) {
                FileUtil.openFile(localFile, getActivity());
                return;
            }
        } else if (requestCode == 200) {
            if (data != null && data.getIntExtra("com.velvenor.managesystem.EXTRA_CHOICE", 1) == 1) {
                // localFile and filePath still hold the values set by the checkDownloadState call
                // that opened this prompt.
                downloadFile(localFile);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The request sends the remote file name, the remote path and the local path.
     * FileAsyncHttpResponseHandler writes the response body into the localFile field, which is the
     * same File passed in here.
     */
    private void downloadFile(File localfile) {
        RequestParams params = new RequestParams("selcurFileName",
                FileUtil.getFileName(filePath));
        params.put("selcurFile", filePath);
        params.put("androidPath", localfile.toString());

        DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileDown.ht",
                params, new FileAsyncHttpResponseHandler(localFile) {

                    @Override
                    public void onStart() {
                        Toast.makeText(getActivity(), R.string.learn_isDownLoading, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, File response) {
                        Toast.makeText(getActivity(), R.string.learn_download_success, Toast.LENGTH_SHORT).show();
                        // The saved file is passed to FileUtil.notifyDownloaded only after a
                        // successful download.
                        FileUtil.notifyDownloaded(localFile);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable error,
                                          File file) {
                        // On failure any progress dialog from MyUtils is dismissed and a failure
                        // toast is shown.
                        MyUtils.dismissProgressDialog();
                        Toast.makeText(getActivity(), R.string.learn_download_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
