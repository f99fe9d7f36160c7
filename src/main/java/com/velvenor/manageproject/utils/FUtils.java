/*
 * Fades a view in or out over 300 milliseconds by animating its alpha. A fade-in makes the view
 * visible as it starts; a fade-out sets it to GONE once it ends.
 */
package com.velvenor.manageproject.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Description: 淡入淡出动画
 */
public class FUtils
{
    public  void animateFade(final View view, boolean fadeIn)
    {
        if (fadeIn)
        {
            // Starts from alpha 0 whatever the view's current alpha is.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
            objectAnimator.setDuration(300);
            objectAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                    // Set visible at the start, so a view that was GONE can be seen while its
                    // alpha rises.
                    view.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator.start();
        }else
        {
            // Starts from alpha 1 whatever the view's current alpha is.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view,View.ALPHA,1f,0f);
            objectAnimator.setDuration(300);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Set to GONE only at the end, so the fade stays visible and the view's layout
                    // space is freed afterwards.
                    view.setVisibility(View.GONE);
                }
            });
            objectAnimator.start();
        }
    }
}
