package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

/**
 * 重要文件列表的entity
 */
public class ImportantNoticeList extends BaseOriginal<ImportantNotice> {

}
