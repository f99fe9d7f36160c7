/*
 * Fixes BaseArray's type parameter to BookOrderInfo in a named, member-less class.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class BookOrderInfoListOriginal extends BaseArray<BookOrderInfo> {
}
