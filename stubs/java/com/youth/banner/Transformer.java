/*
 * Stand-in for com.youth.banner.Transformer of banner 1.x (youth5201314), which no package registry
 * serves in its 1.x form: the page change animations of a banner.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
