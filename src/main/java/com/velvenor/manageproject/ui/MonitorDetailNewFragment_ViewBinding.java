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
 * Binder for MonitorDetailNewFragment. Every field set in the constructor is set back to null in
 * unbind, so both lists must change together.
 */
public class MonitorDetailNewFragment_ViewBinding implements Unbinder {
  private MonitorDetailNewFragment target;

  /**
   * Each entry pairs a layout id with a target field and the view type it is bound as. The quoted
   * text names the field, so keep it in step with the field's name when renaming. The layout
   * passed as source must contain all these ids.
   */
  public MonitorDetailNewFragment_ViewBinding(MonitorDetailNewFragment target, View source) {
    this.target = target;

    target.mSlvVoice = Utils.a(source, R.id.slv_voice, "field 'mSlvVoice'", SingleLineViewNew.class);
    target.mSlvImage = Utils.a(source, R.id.slv_image, "field 'mSlvImage'", SingleLineViewNew.class);
    target.mSlvRecord = Utils.a(source, R.id.slv_record, "field 'mSlvRecord'", SingleLineViewNew.class);
    target.mSlvCapture = Utils.a(source, R.id.slv_capture, "field 'mSlvCapture'", SingleLineViewNew.class);
    target.mSlvVideo = Utils.a(source, R.id.slv_video, "field 'mSlvVideo'", SingleLineViewNew.class);
    target.mSlvControl = Utils.a(source, R.id.slv_control, "field 'mSlvControl'", SingleLineViewNew.class);
    // Bound as TextureView here, while the older fragment binds the same id as CustomSurfaceView.
    // The field's declared type and the layout element must match this class.
    target.mSurfaceView = Utils.a(source, R.id.surfaceView, "field 'mSurfaceView'", TextureView.class);
    target.mRadioGroup = Utils.a(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mLiveCapture = Utils.a(source, R.id.live_capture, "field 'mLiveCapture'", Button.class);
    target.mRecordBtn = Utils.a(source, R.id.liveRecordBtn, "field 'mRecordBtn'", Button.class);
    target.mLiveAudioBtn = Utils.a(source, R.id.liveAudioBtn, "field 'mLiveAudioBtn'", Button.class);
    target.mLiveBtnGroupsTwo = Utils.a(source, R.id.live_btn_groups_two, "field 'mLiveBtnGroupsTwo'", LinearLayout.class);
    target.mLlPtzControl = Utils.a(source, R.id.ll_ptz_control, "field 'mLlPtzControl'", LinearLayout.class);
    target.mMainHingRadio = Utils.a(source, R.id.main_hing_Radio, "field 'mMainHingRadio'", RadioButton.class);
    target.mSubRadio = Utils.a(source, R.id.sub_Radio, "field 'mSubRadio'", RadioButton.class);
    target.mMainStandardRadio = Utils.a(source, R.id.main_standard_Radio, "field 'mMainStandardRadio'", RadioButton.class);
    target.mLlPreviewControl = Utils.a(source, R.id.ll_preview_control, "field 'mLlPreviewControl'", LinearLayout.class);
    target.mIvFocalMinus = Utils.a(source, R.id.iv_focal_minus, "field 'mIvFocalMinus'", ImageButton.class);
    target.mIvFocalAdd = Utils.a(source, R.id.iv_focal_add, "field 'mIvFocalAdd'", ImageButton.class);
    target.mIvLocationUp = Utils.a(source, R.id.iv_location_up, "field 'mIvLocationUp'", ImageButton.class);
    target.mIvLocationDown = Utils.a(source, R.id.iv_location_down, "field 'mIvLocationDown'", ImageButton.class);
    target.mIvLocationLeft = Utils.a(source, R.id.iv_location_left, "field 'mIvLocationLeft'", ImageButton.class);
    target.mIvLocationRight = Utils.a(source, R.id.iv_location_Right, "field 'mIvLocationRight'", ImageButton.class);
    target.mSvPanel = Utils.a(source, R.id.sv_pannel, "field 'mSvPanel'", ScrollView.class);
    target.mIvFullScreen = Utils.a(source, R.id.iv_fullScreen, "field 'mIvFullScreen'", ImageView.class);
    target.mIvCaptureFullScreen = Utils.a(source, R.id.iv_capture_fullScreen, "field 'mIvCaptureFullScreen'", ImageView.class);
    target.mTvLocation = Utils.a(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mFLSurfaceView = Utils.a(source, R.id.fl_surfaceView, "field 'mFLSurfaceView'", FrameLayout.class);
    target.mIvBack = Utils.a(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mFlFullScreenControl = Utils.a(source, R.id.fl_fullScreenControl, "field 'mFlFullScreenControl'", FrameLayout.class);
    target.mIvFocalMinusFullScreen = Utils.a(source, R.id.iv_focal_minus_fullScreen, "field 'mIvFocalMinusFullScreen'", ImageButton.class);
    target.mIvFocalAddFullScreen = Utils.a(source, R.id.iv_focal_add_fullScreen, "field 'mIvFocalAddFullScreen'", ImageButton.class);
    target.mIvLocationUpFullScreen = Utils.a(source, R.id.iv_location_up_fullScreen, "field 'mIvLocationUpFullScreen'", ImageButton.class);
    target.mIvLocationRightFullScreen = Utils.a(source, R.id.iv_location_right_fullScreen, "field 'mIvLocationRightFullScreen'", ImageButton.class);
    target.mIvLocationLeftFullScreen = Utils.a(source, R.id.iv_location_left_fullScreen, "field 'mIvLocationLeftFullScreen'", ImageButton.class);
    target.mIvLocationDownFullScreen = Utils.a(source, R.id.iv_location_down_fullScreen, "field 'mIvLocationDownFullScreen'", ImageButton.class);
    // Bound as FrameLayout despite the Ll prefix. The field and the layout element must accept a
    // FrameLayout.
    target.mLlPtzControlFullScreen = Utils.a(source, R.id.ll_ptz_control_fullScreen, "field 'mLlPtzControlFullScreen'", FrameLayout.class);
  }

  /**
   * Call at most once, after the fragment's view is destroyed. Nulling the fields drops the
   * fragment's references to the old views.
   */
  @Override
  public void unbind() {
    MonitorDetailNewFragment target = this.target;
    // A repeated call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
