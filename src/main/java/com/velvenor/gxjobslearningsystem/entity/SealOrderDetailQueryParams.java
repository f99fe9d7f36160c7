/*
 * Binds BaseParams to rContractListMain and adds two private boolean flags.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class SealOrderDetailQueryParams extends BaseParams<rContractListMain> {
    private boolean isShowMenuSave;
    private boolean isShowMenuSubmit;
}
