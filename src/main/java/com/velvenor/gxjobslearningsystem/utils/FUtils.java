/*
 * Fades a view in or out over 300 ms by animating its alpha, switching its visibility at the
 * matching end of the animation.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class FUtils {
    public void animateVisibility(final View view, final boolean show) {
        // Fade-in makes the view visible when the animation starts, so it appears rising from
        // alpha 0.
        if (show) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
            animator.setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
            animator.start();
        } else {
            // Fade-out sets GONE only at the end, leaving alpha at 0, which is where a later
            // fade-in starts.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
            animator.setDuration(300);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }

            });
            animator.start();
        }
    }
}
