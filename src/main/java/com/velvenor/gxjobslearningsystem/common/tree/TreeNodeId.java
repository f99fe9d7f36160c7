/*
 * Runtime-retained field marker that TreeHelper reads by reflection to take a model's node id as a
 * string.
 */
package com.velvenor.gxjobslearningsystem.common.tree;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TreeNodeId {
}
