/*
 * Supplies images for HTML text shown in a TextView and loads them with Glide. getDrawable returns
 * an empty UrlDrawable_Glide at once and starts a load into an ImageGetterViewTarget. When the
 * image arrives, the target sizes it, puts it into that drawable and resets the text so the
 * TextView lays it out again. The getter registers itself as a tag on the TextView. This lets get
 * find it and lets clear cancel every recorded target. It also serves as the Drawable.Callback
 * that redraws the view for animated images.
 */
package com.velvenor.manageproject.common;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.HashSet;
import java.util.Set;

public class GlideImageGetter implements Html.ImageGetter, Drawable.Callback {

    private final Context mContext;
    private final TextView mTextView;
    /**
     * Every target built by getDrawable adds itself here, so clear can cancel its load.
     */
    private final Set<ImageGetterViewTarget> mTargets;

    public static GlideImageGetter get(View v) {
        return (GlideImageGetter) v.getTag(com.velvenor.gxjobslearningsystem.R.id.drawable_callback_tag);
    }

    public void clear() {
        // Reads the getter now tagged on the view, which a newer getter for the same TextView
        // would have replaced; nothing happens if no getter is tagged.
        GlideImageGetter imageGetter = GlideImageGetter.get(mTextView);
        if (imageGetter == null) {
            return;
        }

        for (ImageGetterViewTarget target : imageGetter.mTargets) {
            Glide.clear(target);
        }
    }

    public GlideImageGetter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
        mTargets = new HashSet<>();

        mTextView.setTag(com.velvenor.gxjobslearningsystem.R.id.drawable_callback_tag, this);
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned empty right away; onResourceReady fills it once Glide finishes loading.
        final UrlDrawable_Glide urlDrawable = new UrlDrawable_Glide();
        Glide.with(mContext)
                .load(source)
                .placeholder(com.velvenor.manageproject.neimeng.R.drawable.fail_pic)//占位符图
                .error(com.velvenor.manageproject.neimeng.R.drawable.fail_pic)//异常占位符
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new ImageGetterViewTarget(mTextView, urlDrawable));
        return urlDrawable;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        mTextView.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

    }

    private class ImageGetterViewTarget extends ViewTarget<TextView, GlideDrawable> {

        private final UrlDrawable_Glide mDrawable;
        /**
         * Several targets share one TextView, so each keeps its own request here.
         */
        private Request request;//是要request，而不是Target

        private ImageGetterViewTarget(TextView view, UrlDrawable_Glide drawable) {
            super(view);
            mTargets.add(this);
            mDrawable = drawable;
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            Rect bounds;
            // Images wider than 100 px are scaled to a quarter of the display width, keeping their
            // aspect ratio. On a 1080 px display, a 540x300 image becomes 270x150 and a 150x90
            // image becomes 270x162. Narrower images are doubled, so 80x40 becomes 160x80.
            if(resource.getIntrinsicWidth()>100){
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                float intrinsicWidth;
                float intrinsicHeight;
                if(resource.getIntrinsicWidth()>=display.getWidth()/4) {
                    float scale = (float) resource.getIntrinsicWidth() / (float) (display.getWidth()/4);
                    intrinsicWidth = display.getWidth()/4.0F;
                    intrinsicHeight = resource.getIntrinsicHeight() / scale;
                }else{//网络图片太小，还是放大(因为比较小的图片放在4分之一宽度的屏幕上太浪费空间)
                    float scale = (float) (display.getWidth()/4)/(float) resource.getIntrinsicWidth();
                    intrinsicWidth = display.getWidth()/4.0F;
                    intrinsicHeight = resource.getIntrinsicHeight() * scale;
                }
                bounds = new Rect(0, 0, Math.round(intrinsicWidth), Math.round(intrinsicHeight));
            }else {//默认放大2倍
                int intrinsicWidth = resource.getIntrinsicWidth()*2;
                int intrinsicHeight = resource.getIntrinsicHeight()*2;
                bounds = new Rect(0, 0, intrinsicWidth, intrinsicHeight);
            }
            resource.setBounds(bounds);
            // The image and the drawable already handed to the TextView both receive the same
            // bounds.
            mDrawable.setBounds(bounds);
            mDrawable.setDrawable(resource);

            if (resource.isAnimated()) {
                // Frame updates then reach invalidateDrawable on the getter tagged on this view,
                // which redraws it.
                mDrawable.setCallback(get(getView()));
                resource.setLoopCount(GlideDrawable.LOOP_FOREVER);
                resource.start();
            }
            // Setting the same text again makes the TextView lay out its spans with the new
            // bounds.
            getView().setText(getView().getText());
            getView().invalidate();
        }

        @Override
        public Request getRequest() {
            return request;
        }

        @Override
        public void setRequest(Request request) {
            this.request = request;
        }
    }
}
