/*
 * Binds BaseArray to companymemorabiliazi elements and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class companymemorabiliaziListOriginal extends BaseArray<companymemorabiliazi> {
}
