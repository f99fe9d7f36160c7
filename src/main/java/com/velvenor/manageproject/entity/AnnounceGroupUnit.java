package com.velvenor.manageproject.entity;

import java.io.Serializable;

/**
 * One unit of the groups an announcement is sent to, a row of AnnounceGroupUnitOriginal.
 */
public class AnnounceGroupUnit implements Serializable {
}
