/*
 * Shows one important notice's details. initData takes the ImportantNotice out of mBaseParams, and
 * initView writes its fields into the bound text views, each only when its source text is
 * non-empty. Views are bound with ButterKnife in onCreateView and released in onDestroyView
 * through the stored Unbinder. Tapping the file name opens a download dialog for the notice's file
 * path.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.ImportantNotice;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

public class ImprotantNoticeDeatilFragment extends BaseFragment {

    @BindView(R.id.tv_imdeatiltitle)
    TextView tvImdeatiltitle;
    @BindView(R.id.tv_deatilnumber)
    TextView tvDeatilnumber;
    @BindView(R.id.tv_improtantdeatil)
    TextView tvImprotantdeatil;
    @BindView(R.id.tv_imword)
    TextView tvImword;
    @BindView(R.id.tv_imexplani)
    TextView tvImexplani;
    @BindView(R.id.tv_many)
    TextView tvMany;
    @BindView(R.id.tv_file_latestAnnouncement)
    TextView tvFileLatestAnnouncement;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    /**
     * Holds the binding returned by ButterKnife.bind so that onDestroyView can clear the view
     * fields.
     */
    Unbinder unbinder;
    private ImportantNotice notice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.learn_fragment_improtantdeatil, container, false);

        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads mBaseParams only while notice is still unset, so a notice already held is kept;
        // the cast throws ClassCastException if the item is not an ImportantNotice.
        if (notice == null) {
            notice = (ImportantNotice) mBaseParams.getItem();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("通知详情");
        // Nothing is filled when initData has not set a notice, so the layout's default texts
        // remain.
        if (notice != null) {
            //标题
            String docTitle = notice.getNoticeTitle();
            if (!TextUtils.isEmpty(docTitle)) {
                tvImdeatiltitle.setText(docTitle);
            }

            //编号
            String docKnowledgeNo = notice.getDocKnowledgeNo();
            if (!TextUtils.isEmpty(docKnowledgeNo)) {
                // The number gets a fixed label, so "A-12" is shown as "编号：A-12".
                tvDeatilnumber.setText("编号：".concat(docKnowledgeNo));
            }

            //内容
            String docContentDesc = notice.getDocContentDesc();
            if (!TextUtils.isEmpty(docContentDesc)) {
                // The content is HTML, so it is parsed into styled Spanned text instead of being
                // shown as raw markup.
                Spanned spanned = Html.fromHtml(docContentDesc);
                tvImprotantdeatil.setText(spanned);
            }

            String regDeptName = notice.getRegDeptName(); //部门
            String checkStaffName = notice.getCheckStaffName(); //姓名
            String regDate = notice.getRegDate(); //时间

            // The author line appears only if department, staff name and date are all non-empty;
            // department "D", name "N" and date "T" give "D  N  T", with two spaces between the
            // parts.
            if (!TextUtils.isEmpty(regDeptName)&&(!TextUtils.isEmpty(checkStaffName))&&(!TextUtils.isEmpty(regDate))) {
                tvMany.setText(regDeptName.concat("  ").concat(checkStaffName).concat("  ").concat(regDate));
            }


            //关键字
            String docKeyWords = notice.getDocKeyWords();
            String s = MyStringUtil.defaultIfEmpty(docKeyWords, "");
            if (!TextUtils.isEmpty(s)) {
                tvImword.setText("关键字：  ".concat(s));
            }


            //文件名称
            String latestAnnouncement = notice.getFileOriginalName();
            latestAnnouncement = MyStringUtil.defaultIfEmpty(latestAnnouncement, "");
            // llFile becomes visible only when a file name is present; otherwise it keeps the
            // visibility set in the layout.
            if (!MyStringUtil.isEmptyOrNullText(latestAnnouncement)) {
                llFile.setVisibility(View.VISIBLE);
                tvFileLatestAnnouncement.setText(latestAnnouncement);
            }

            // The listener is attached even when no file name was shown. On click it reads
            // notice.getFilePath() at that moment and passes it, with an empty first argument, to
            // ExtraDownLoadDialogFragment, which showDialog shows with code 0.
            tvFileLatestAnnouncement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(ExtraDownLoadDialogFragment.newInstance("", notice.getFilePath()), 0);
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the view is gone; the binding class throws
        // IllegalStateException if unbind is called a second time.
        unbinder.unbind();
    }
}
