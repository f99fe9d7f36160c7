/*
 * A BaseArray of QualityInspetion records that adds no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class QualityInspetionListOriginal extends BaseArray<QualityInspetion>
{
}
