/*
 * Request parameters on BaseParams for listing material names. They can be narrowed by material
 * kind code and name, customer, warehouse and product name. Every field is a nullable String set
 * through a constructor or a setter.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;

public class MaterialNameListParams extends BaseParams {
    private String materialKindCode;
    private String materialKindName;
    private String customerId;
    private String warehouseId;
    private String productName;

    /**
     * Sets only the material kind code and name; customerId, warehouseId and productName stay
     * null.
     */
    public MaterialNameListParams(String materialKindCode, String materialKindName) {
        this.materialKindCode = materialKindCode;
        this.materialKindName = materialKindName;
    }

    /**
     * Leaves every field null, so the values must come from the setters.
     */
    public MaterialNameListParams() {
    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
