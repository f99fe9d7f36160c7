/*
 * Binds BaseArray to BaseSelectObject elements and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;
import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;

public class BaseSelectObjectListOriginal extends BaseArray<BaseSelectObject> {
}
