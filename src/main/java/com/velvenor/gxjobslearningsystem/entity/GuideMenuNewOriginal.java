/*
 * Binds BaseEntity to GuideMenu as its type argument and declares no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class GuideMenuNewOriginal extends BaseEntity<GuideMenu> {
}
