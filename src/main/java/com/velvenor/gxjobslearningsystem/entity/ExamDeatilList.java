/*
 * Declares ExamDeatilList as BaseOriginal parameterised by ExamDeatil, adding no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class ExamDeatilList extends BaseOriginal<ExamDeatil> {
}
