/*
 * Extends BaseParams with a second item, itemMain of type T1, next to the inherited item of type
 * T2.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class BaseParamsMainSub<T1,T2> extends BaseParams<T2> {
    private T1 itemMain;

    public T1 getItemMain() {
        return itemMain;
    }

    public void setItemMain(T1 itemMain) {
        this.itemMain = itemMain;
    }
}
