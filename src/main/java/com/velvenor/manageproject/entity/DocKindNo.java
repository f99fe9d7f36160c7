/*
 * Exposes the reply's result and message only through getters. The fields are protected, so they
 * are filled by subclasses or code in the package, not by this class.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;

/**
 * Reply of getContractCodeByRuleFlag.ht: result 1 for success, and the new document number in
 * the message.
 */
public class DocKindNo extends BaseModel {
    protected int result;
    protected String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
