/*
 * Shows a courseware document's name with a download link, and logs how long the screen stayed in
 * front. initView takes the courseware from the base parameters and, when it has a file, builds
 * the download address. The click listener hands that address to a download dialog. onResume
 * stamps a start time, and each onPause posts the start and end times to the study log service
 * along with the user's job number and member code. A screen paused and resumed twice therefore
 * sends two log entries.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.Coursewareinfo;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CoursewareDocFragment extends BaseFragment {
  @BindView(R.id.tv_download)
  TextView tvDownload;
  @BindView(R.id.tv_docname)
  TextView tvDocname;
  /**
   * Set in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;
  /**
   * Stays null when the courseware has no file name; a tap then shows a toast instead of the
   * dialog.
   */
  private String downloadUrl;
  private Coursewareinfo.RowsBean courseware;
  /**
   * Set on each onResume and read by the next onPause.
   */
  private String startTime;

  @Override public View onCreateView(final LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.learn_fragment_coursewarefile, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    // The item may be null. In that case the name is cleared and no click listener is set.
    courseware = (Coursewareinfo.RowsBean) mBaseParams.getItem();

    String title = courseware != null ? courseware.getBookFileName() : null;
    tvDocname.setText(title);

    if (courseware != null) {
      String fileName = courseware.getBookFile();
      if (!TextUtils.isEmpty(fileName)) {
        String download = "/Util/FileDownUploadController/fileDown1.ht?filePath=" + fileName;
        downloadUrl = ApiConst.buildUrl(download);
      }
      tvDownload.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
          } else {
            String from = "";
            showDialog(ExtraDownLoadDialogFragment.newInstance(from, downloadUrl));
          }
        }
      });
    }
  }

  @Override public void onResume() {
    super.onResume();
    //获得系统时间，并且格式化
    SimpleDateFormat startTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // Each resume starts a new interval, so time spent paused is not counted.
    startTime = startTimeFormat.format(new Date(System.currentTimeMillis()));
  }

  @Override public void onPause() {
    super.onPause();
    // Without a courseware there is no bookId to send, so nothing is logged.
    if (courseware == null) return;
    //获得系统时间，并且格式化
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String endTime = timeFormat.format(new Date(System.currentTimeMillis()));

    String url =
        ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/save.ht");
    HashMap<String, String> params = new HashMap<>();
    params.clear();
    params.put("bookId", courseware.getId());
    params.put("endTime", endTime);
    params.put("jobNo", mCurrentUser.getJobNumber());
    params.put("memberCode", mCurrentUser.getMemberCode());
    params.put("startTime", startTime);

    mActivity.volleyPost(url, params, new VolleyResponse() {
      @Override public void onVolleyError(VolleyError error) {
        // A server or network failure shows a toast, and the record is not retried.
        Toast.makeText(mActivity, "学习记录保持失败,服务端异常", Toast.LENGTH_SHORT).show();
      }

      @Override public void onVolleyResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
          try {
            JSONObject resultObject = new JSONObject(response);
            // Only a result of 1 shows the success toast. Any other result, or a missing result
            // field, shows nothing.
            if (resultObject.has("result") && resultObject.getInt("result") == 1) {
              Toast.makeText(mActivity, "学习记录保存成功", Toast.LENGTH_SHORT).show();
            }
          } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be parsed as a JSON object ends up here.
            Toast.makeText(mActivity, "学习记录保持失败", Toast.LENGTH_SHORT).show();
          }
        } else {
          // An empty body is treated as a failure.
          Toast.makeText(mActivity, "学习记录保持失败", Toast.LENGTH_SHORT).show();
        }
      }
    });
  }
}
