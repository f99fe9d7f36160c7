/*
 * Binds the recorder screen's video view and four setting rows to the fragment's fields by
 * resource id, and nulls them on unbind. onCreateView creates it with the inflated layout as the
 * source, so each id must exist there with the matching type.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import net.renvonia.common.play.VideoView;

public class LawRecorderDetailFragment_ViewBinding implements Unbinder {
  private LawRecorderDetailFragment target;

  public LawRecorderDetailFragment_ViewBinding(LawRecorderDetailFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, naming the field
    // in its message.
    target.mVideoImage1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mVideoImage1'", VideoView.class);
    target.mSlvVoice = Utils.findRequiredViewAsType(source, R.id.slv_voice, "field 'mSlvVoice'", SingleLineViewNew.class);
    target.mSlvImage = Utils.findRequiredViewAsType(source, R.id.slv_image, "field 'mSlvImage'", SingleLineViewNew.class);
    target.mSlvTalk = Utils.findRequiredViewAsType(source, R.id.slv_talk, "field 'mSlvTalk'", SingleLineViewNew.class);
    target.mSvlRecord = Utils.findRequiredViewAsType(source, R.id.slv_record, "field 'mSvlRecord'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    LawRecorderDetailFragment target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mVideoImage1 = null;
    target.mSlvVoice = null;
    target.mSlvImage = null;
    target.mSlvTalk = null;
    target.mSvlRecord = null;
  }
}
