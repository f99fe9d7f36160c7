/*
 * Shows a courseware resource in the base web view screen and logs study time for some resources.
 * onCreate records when the screen opened. initData reads the resource id, type and name from the
 * base parameters, with empty text or type 0 as fallbacks. geturl turns the name into a pdfPath
 * query. saveStudyRecord runs from the home button or the host's back key; it sends the study log
 * for type 1 and otherwise finishes the activity.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.velvenor.gxjobslearningsystem.base.BaseH5WebviewFragemnt;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.VolleyUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CoursewareDocNewFragment extends BaseH5WebviewFragemnt {

  private String openTime;
  private String resourceId;
  private String resourceName;
  private int resourceType;
  private String pdfQuery;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    setTitleCustom("课件学习");
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Date open = new Date(System.currentTimeMillis());
    SimpleDateFormat opentTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // This is set once per fragment creation, so the logged open time is when the screen was
    // created, not when it last resumed.
    openTime = opentTimeFormat.format(open);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Only resource type 1 is logged (its reply closes the screen); other types close at once.
      // Home is consumed with true and is not passed to super.
      saveStudyRecord();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void initData() {
    super.initData();
    resourceId = MyStringUtil.defaultIfEmpty(mBaseParams.getId(), "");
    // Type 0 is the fallback here, and any type other than 1 closes without logging.
    resourceType = MyStringUtil.toIntOrDefault(mBaseParams.getType(), 0);
    resourceName = MyStringUtil.defaultIfEmpty(mBaseParams.getName(), "");
  }

  @Override public void onStart() {
    super.onStart();
  }

  public void saveStudyRecord() {
    if (resourceType == 1) {
      VolleyUtil.saveStudyLog(mActivity, resourceId, openTime);
    } else {
      mActivity.finish();
    }
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public String geturl() {
    // The name is appended as it stands; for example, an empty name gives "?pdfPath=".
    pdfQuery = "?pdfPath=" + resourceName;
    return pdfQuery;
  }
}
