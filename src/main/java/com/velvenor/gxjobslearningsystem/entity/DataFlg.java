/*
 * Groups fixed string keys for a registration-date field, a receipt type and an approval status.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class DataFlg {
    public static final String REGISTER_TIME = "regDate";
    public static final String RECEIPT_TYPE = "InvocieType";
    //审批状态
    public static final String DATA_STATUS = "flow_form_dataStatus";
}
