/*
 * Fixes BaseObject's type parameter to BookOrderInfo in a named, member-less class.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseObject;

public class BookOrderInfoDetailOriginal extends BaseObject<BookOrderInfo> {
}
