/*
 * Names BaseOriginal specialised to PersonHomeTrain elements, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class PersonHomeTrainList extends BaseOriginal<PersonHomeTrain> {
}
