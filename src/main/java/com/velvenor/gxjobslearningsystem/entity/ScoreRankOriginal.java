/*
 * Binds BaseArray to ScoreRank and declares no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ScoreRankOriginal extends BaseArray<ScoreRank>{

}
