/*
 * Binds BaseArray to FileReport as its type argument and declares no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class FileReportOriginal extends BaseArray<FileReport> {

}
