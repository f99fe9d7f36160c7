/*
 * Sets HTML into a TextView in two passes. The first pass renders with the images already in the
 * static cache and collects the sources it did not find. A background thread then loads those
 * sources with Glide, and if any arrive the whole text is rendered again on the main thread. The
 * view's tag decides whether that result still belongs to the view.
 */
package com.velvenor.manageproject.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * Shows HTML text (links and &lt;img&gt; tags) in a TextView. Images are fetched off the main thread;
 * once each has been tried the text is set again with the pictures that arrived.
 */
public class ImageTextUtil {
    /**
     * Shared by every call and thread, keyed by the image source. Nothing is ever removed.
     */
    private static final HashMap<String, Drawable> loaded = new HashMap<>();

    public static void setImageText(final Context context, final TextView textView, final String html) {
        // Null or empty text clears the view and starts no thread.
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }
        // Each call keeps its own set of missing sources, so concurrent calls do not mix their
        // lists.
        final HashMap<String, Boolean> missing = new HashMap<>();
        textView.setText(Html.fromHtml(html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = loaded.get(source);
                if (drawable == null) {
                    missing.put(source, true);
                }
                return drawable;
            }
        }, null));
        // When every image came from the cache, no background work is needed.
        if (missing.isEmpty()) {
            return;
        }
        // Marks which text the view should be showing when the loads finish.
        textView.setTag(html);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean anyLoaded = false;
                for (String source : missing.keySet()) {
                    try {
                        // get() blocks until Glide has the bitmap, which is why this runs on its
                        // own thread and not the main one. SIZE_ORIGINAL keeps the full pixel
                        // size.
                        Bitmap bitmap = Glide.with(context.getApplicationContext()).load(source).asBitmap()
                                .into(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                                        com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).get();
                        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                        // Without bounds the drawable would have zero size. Here each image shows
                        // at its pixel width and height.
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        synchronized (loaded) {
                            loaded.put(source, drawable);
                        }
                        anyLoaded = true;
                    } catch (Exception e) {
                        // A failed source is skipped and stays out of the cache, so the next pass
                        // finds it missing again.
                        continue;
                    }
                }
                // If nothing loaded there is no repost, so a source that keeps failing ends the
                // cycle of retries instead of looping.
                if (!anyLoaded) {
                    return;
                }
                // Views may be touched only on the main thread, so the result is posted to the
                // view's queue.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The row may have been recycled for another message meanwhile.
                        if (html.equals(textView.getTag())) {
                            setImageText(context, textView, html);
                        }
                    }
                });
            }
        }).start();
    }
}
