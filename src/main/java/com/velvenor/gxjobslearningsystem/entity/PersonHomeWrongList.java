/*
 * Names BaseOriginal specialised to PersonHomeWrong elements, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class PersonHomeWrongList extends BaseOriginal<PersonHomeWrong> {
}
