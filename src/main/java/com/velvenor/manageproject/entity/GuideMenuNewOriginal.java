/*
 * Binds BaseEntity to GuideMenu and adds or overrides nothing.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseEntity;

public class GuideMenuNewOriginal extends BaseEntity<GuideMenu>{

}
