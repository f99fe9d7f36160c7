/*
 * Overrides the horizontal dpi of a Resources object with a value derived from the screen width
 * and a chosen design width. scaleResources computes that value. setXdpi writes it to the given
 * Resources, to the app-wide Resources from Utils.getApp(), and to each readable DisplayMetrics
 * held in fields of the Resources class chain. The reflective search runs only once, and its Field
 * list is cached in metricsFields for later calls.
 */
package com.velvenor.manageproject.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class AdaptScreenUtils {
  private static List<Field> metricsFields;

  public static Resources scaleResources(Resources resources, int dp) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // For example, a screen 1080 pixels wide with dp 360 gives 1080 * 72 / 360 = 216. This is
    // float arithmetic, so a dp of 0 yields infinity rather than an exception.
    float hXdpi = metrics.widthPixels * 72f / dp;
    setXdpi(resources, hXdpi);
    return resources;
  }

  private static void setXdpi(Resources resources, float xdpi) {
    resources.getDisplayMetrics().xdpi = xdpi;
    // The Resources reached through Utils.getApp() gets the same xdpi as the one passed in.
    Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;
    collectMetricsFields(resources, xdpi);
  }

  private static void collectMetricsFields(Resources resources, float xdpi) {
    if (metricsFields == null) {
      metricsFields = new ArrayList<>();
      Class<? extends Resources> resourcesClass = resources.getClass();
      Field[] declaredFields = resourcesClass.getDeclaredFields();
      while (declaredFields != null && declaredFields.length > 0) {
        for (Field field : declaredFields) {
          // The test also accepts fields whose type is a supertype of DisplayMetrics. Values that
          // are not DisplayMetrics fail the cast in readMetrics and are skipped as null.
          if (!field.getType().isAssignableFrom(DisplayMetrics.class)) continue;
          field.setAccessible(true);
          DisplayMetrics metrics = readMetrics(resources, field);
          if (metrics == null) continue;
          metricsFields.add(field);
          metrics.xdpi = xdpi;
        }
        resourcesClass = (Class<? extends Resources>) resourcesClass.getSuperclass();
        if (resourcesClass == null) {
          declaredFields = null;
        } else {
          declaredFields = resourcesClass.getDeclaredFields();
        }
      }
    } else {
      applyCachedMetrics(resources, xdpi);
    }
  }

  private static void applyCachedMetrics(Resources resources, float xdpi) {
    for (Field field : metricsFields) {
      DisplayMetrics metrics;
      try {
        metrics = (DisplayMetrics) field.get(resources);
      } catch (Exception e) {
        Log.e("AdaptScreenUtils", "applyMetricsFields: " + e);
        continue;
      }
      if (metrics == null) continue;
      metrics.xdpi = xdpi;
    }
  }

  private static DisplayMetrics readMetrics(Resources resources, Field field) {
    try {
      return (DisplayMetrics) field.get(resources);
    } catch (Exception e) {
      return null;
    }
  }
}
