/*
 * Empty subclass that binds BaseArray's type argument to ConmpanyEventsPics, so the element type
 * survives erasure.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ConmpanyEventsPicsOriginal extends BaseArray<ConmpanyEventsPics> {
}
