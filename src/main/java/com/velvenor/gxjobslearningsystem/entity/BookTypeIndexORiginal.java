/*
 * Fixes BaseOriginal's type parameter to BookTypeIndex in a named, member-less subclass.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

@SuppressWarnings("unused")
public class BookTypeIndexORiginal extends BaseOriginal<BookTypeIndex> {

}
