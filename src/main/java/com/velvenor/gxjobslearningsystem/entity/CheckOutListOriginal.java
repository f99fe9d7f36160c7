/*
 * Empty subclass that binds BaseEntity's type argument to CheckOutListContent, so the argument
 * stays readable despite erasure.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class CheckOutListOriginal extends BaseEntity<CheckOutListContent> {
}
