/*
 * Holds five compile-time string constants; Java inlines them into the classes that use them, so
 * changing a value needs those classes recompiled.
 */
package com.velvenor.manageproject.entity;

public class DataFlg {
    public static final String DATA_STATUS = "flow_form_dataStatus";
    public static final String REGISTER_TIME = "regDate";
    public static final String CUSTOMER_KIND_CODE = "customerKindCode";
    public static final String WORK_TYPE = "projectTrade";
    public static final String RECEIPT_TYPE = "InvocieType";

}
