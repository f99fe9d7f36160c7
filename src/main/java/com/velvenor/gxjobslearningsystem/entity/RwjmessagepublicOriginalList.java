/*
 * Fixes BaseArray's type parameter to Rwjmessagepublic, adding no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class RwjmessagepublicOriginalList extends BaseArray<Rwjmessagepublic>{

}
