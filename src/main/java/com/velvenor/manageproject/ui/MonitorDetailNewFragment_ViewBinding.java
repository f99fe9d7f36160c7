/*
 * Connects a MonitorDetailNewFragment to the views of its inflated layout, in the same way as the
 * MonitorDetailFragment binding but with the video surface typed as a TextureView. The constructor
 * finds each view by id under the root view, checks its class and writes it into the fragment's
 * field. unbind() clears the link to the fragment and nulls every one of those fields. Binding
 * happens once per inflated layout and unbind once afterwards; calling unbind again throws.
 */
package com.velvenor.manageproject.ui;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

/**
 * As a Butter Knife Unbinder, this object lets the fragment release all bound views with a single
 * unbind() call.
 */
public class MonitorDetailNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind uses the null to reject a second call.
   */
  private MonitorDetailNewFragment target;

  /**
   * Every lookup below is required: a missing id, or a view of another class, throws and names the
   * field from the quoted text, so the whole binding fails rather than leaving one field null.
   */
  public MonitorDetailNewFragment_ViewBinding(MonitorDetailNewFragment target, View source) {
    this.target = target;

    target.mSlvVoice = Utils.findRequiredViewAsType(source, R.id.slv_voice, "field 'mSlvVoice'", SingleLineViewNew.class);
    target.mSlvImage = Utils.findRequiredViewAsType(source, R.id.slv_image, "field 'mSlvImage'", SingleLineViewNew.class);
    target.mSlvRecord = Utils.findRequiredViewAsType(source, R.id.slv_record, "field 'mSlvRecord'", SingleLineViewNew.class);
    target.mSlvCapture = Utils.findRequiredViewAsType(source, R.id.slv_capture, "field 'mSlvCapture'", SingleLineViewNew.class);
    target.mSlvVideo = Utils.findRequiredViewAsType(source, R.id.slv_video, "field 'mSlvVideo'", SingleLineViewNew.class);
    target.mSlvControl = Utils.findRequiredViewAsType(source, R.id.slv_control, "field 'mSlvControl'", SingleLineViewNew.class);
    // The surface is requested as a TextureView, so the layout element under surfaceView must be a
    // TextureView or a subclass; the other detail fragment binds the same id as CustomSurfaceView.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", TextureView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mLiveCapture = Utils.findRequiredViewAsType(source, R.id.live_capture, "field 'mLiveCapture'", Button.class);
    target.mRecordBtn = Utils.findRequiredViewAsType(source, R.id.liveRecordBtn, "field 'mRecordBtn'", Button.class);
    target.mLiveAudioBtn = Utils.findRequiredViewAsType(source, R.id.liveAudioBtn, "field 'mLiveAudioBtn'", Button.class);
    target.mLiveBtnGroupsTwo = Utils.findRequiredViewAsType(source, R.id.live_btn_groups_two, "field 'mLiveBtnGroupsTwo'", LinearLayout.class);
    target.mLlPtzControl = Utils.findRequiredViewAsType(source, R.id.ll_ptz_control, "field 'mLlPtzControl'", LinearLayout.class);
    target.mMainHingRadio = Utils.findRequiredViewAsType(source, R.id.main_hing_Radio, "field 'mMainHingRadio'", RadioButton.class);
    target.mSubRadio = Utils.findRequiredViewAsType(source, R.id.sub_Radio, "field 'mSubRadio'", RadioButton.class);
    target.mMainStandardRadio = Utils.findRequiredViewAsType(source, R.id.main_standard_Radio, "field 'mMainStandardRadio'", RadioButton.class);
    target.mLlPreviewControl = Utils.findRequiredViewAsType(source, R.id.ll_preview_control, "field 'mLlPreviewControl'", LinearLayout.class);
    target.mIvFocalMinus = Utils.findRequiredViewAsType(source, R.id.iv_focal_minus, "field 'mIvFocalMinus'", ImageButton.class);
    target.mIvFocalAdd = Utils.findRequiredViewAsType(source, R.id.iv_focal_add, "field 'mIvFocalAdd'", ImageButton.class);
    target.mIvLocationUp = Utils.findRequiredViewAsType(source, R.id.iv_location_up, "field 'mIvLocationUp'", ImageButton.class);
    target.mIvLocationDown = Utils.findRequiredViewAsType(source, R.id.iv_location_down, "field 'mIvLocationDown'", ImageButton.class);
    target.mIvLocationLeft = Utils.findRequiredViewAsType(source, R.id.iv_location_left, "field 'mIvLocationLeft'", ImageButton.class);
    // The capital R in iv_location_Right must match the layout exactly; the other direction ids
    // are all lower case.
    target.mIvLocationRight = Utils.findRequiredViewAsType(source, R.id.iv_location_Right, "field 'mIvLocationRight'", ImageButton.class);
    // sv_pannel is the layout's own spelling and is kept as is.
    target.mSvPanel = Utils.findRequiredViewAsType(source, R.id.sv_pannel, "field 'mSvPanel'", ScrollView.class);
    target.mIvFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_fullScreen, "field 'mIvFullScreen'", ImageView.class);
    target.mIvCaptureFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_capture_fullScreen, "field 'mIvCaptureFullScreen'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mFLSurfaceView = Utils.findRequiredViewAsType(source, R.id.fl_surfaceView, "field 'mFLSurfaceView'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mFlFullScreenControl = Utils.findRequiredViewAsType(source, R.id.fl_fullScreenControl, "field 'mFlFullScreenControl'", FrameLayout.class);
    target.mIvFocalMinusFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_focal_minus_fullScreen, "field 'mIvFocalMinusFullScreen'", ImageButton.class);
    target.mIvFocalAddFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_focal_add_fullScreen, "field 'mIvFocalAddFullScreen'", ImageButton.class);
    target.mIvLocationUpFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_location_up_fullScreen, "field 'mIvLocationUpFullScreen'", ImageButton.class);
    target.mIvLocationRightFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_location_right_fullScreen, "field 'mIvLocationRightFullScreen'", ImageButton.class);
    target.mIvLocationLeftFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_location_left_fullScreen, "field 'mIvLocationLeftFullScreen'", ImageButton.class);
    target.mIvLocationDownFullScreen = Utils.findRequiredViewAsType(source, R.id.iv_location_down_fullScreen, "field 'mIvLocationDownFullScreen'", ImageButton.class);
    // Typed FrameLayout, unlike the LinearLayout PTZ holder used outside full screen; changing
    // either element's type in the layout breaks this lookup.
    target.mLlPtzControlFullScreen = Utils.findRequiredViewAsType(source, R.id.ll_ptz_control_fullScreen, "field 'mLlPtzControlFullScreen'", FrameLayout.class);
  }

  /**
   * Releases the bound views; allowed only once for each binding object.
   */
  @Override
  public void unbind() {
    MonitorDetailNewFragment target = this.target;
    // Repeated calls are an error here, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment before touching its fields, working from the local copy.
    this.target = null;

    // This list must mirror the constructor's: any field left out keeps pointing at a view from a
    // layout that is no longer used.
    target.mSlvVoice = null;
    target.mSlvImage = null;
    target.mSlvRecord = null;
    target.mSlvCapture = null;
    target.mSlvVideo = null;
    target.mSlvControl = null;
    target.mSurfaceView = null;
    target.mRadioGroup = null;
    target.mLiveCapture = null;
    target.mRecordBtn = null;
    target.mLiveAudioBtn = null;
    target.mLiveBtnGroupsTwo = null;
    target.mLlPtzControl = null;
    target.mMainHingRadio = null;
    target.mSubRadio = null;
    target.mMainStandardRadio = null;
    target.mLlPreviewControl = null;
    target.mIvFocalMinus = null;
    target.mIvFocalAdd = null;
    target.mIvLocationUp = null;
    target.mIvLocationDown = null;
    target.mIvLocationLeft = null;
    target.mIvLocationRight = null;
    target.mSvPanel = null;
    target.mIvFullScreen = null;
    target.mIvCaptureFullScreen = null;
    target.mTvLocation = null;
    target.mFLSurfaceView = null;
    target.mIvBack = null;
    target.mFlFullScreenControl = null;
    target.mIvFocalMinusFullScreen = null;
    target.mIvFocalAddFullScreen = null;
    target.mIvLocationUpFullScreen = null;
    target.mIvLocationRightFullScreen = null;
    target.mIvLocationLeftFullScreen = null;
    target.mIvLocationDownFullScreen = null;
    target.mLlPtzControlFullScreen = null;
  }
}
