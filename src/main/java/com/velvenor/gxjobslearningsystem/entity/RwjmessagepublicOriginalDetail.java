/*
 * Fixes BaseObject's type parameter to Rwjmessagepublic, adding no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseObject;

public class RwjmessagepublicOriginalDetail extends BaseObject<Rwjmessagepublic> {

}
