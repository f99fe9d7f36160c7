/*
 * A SingleLineViewNew row that inflates an audio layout and adds a Chronometer, hiding the timer
 * whenever input is disabled and showing it when enabled.
 */
package com.velvenor.manageproject.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Chronometer;

import com.velvenor.manageproject.neimeng.R;

public class AudioLineView extends SingleLineViewNew {
    private Chronometer audioTimer;

    public AudioLineView(Context context) {
        super(context);
    }

    @Override
    void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_my_input_new_audio, this, true);
    }

    @Override
    public void findViews() {
        super.findViews();
        // Calls super first so the base views are bound before the timer is looked up.
        audioTimer = (Chronometer) findViewById(R.id.r_security_audio_time);
    }

    public Chronometer getMSecurityAudioTime() {
        return audioTimer;
    }

    public void setMSecurityAudioTime(Chronometer chronometer) {
        this.audioTimer = chronometer;
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        super.setInputEnabled(enabled);
        // The null check covers calls made before findViews or after the setter was given null.
        if (audioTimer != null) {
            audioTimer.setVisibility(enabled ? VISIBLE : GONE);
        }
    }
}
