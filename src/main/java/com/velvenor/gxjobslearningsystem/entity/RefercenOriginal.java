/*
 * Binds BaseOriginal to Refercen, giving a concrete wrapper type for reference document data.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class RefercenOriginal extends BaseOriginal<Refercen> {
}
