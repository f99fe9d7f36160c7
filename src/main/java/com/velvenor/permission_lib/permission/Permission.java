/*
 * Annotation kept at run time so that PermissionAspect can read it from the executing method.
 */
package com.velvenor.permission_lib.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that runs only when all the listed permissions are granted. The three arrays
 * pair by position: value[i] is asked with requestCode[i]; deniedDebug[i] is the code passed to
 * the global callback when value[i] is denied for good.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {
    /**
     * requestCode and deniedDebug are read at value's positions, so each needs at least as many
     * entries as value.
     */
    String[] value();

    int[] requestCode();

    int[] deniedDebug();
}
