/*
 * Carries a list of RPlanManager items on top of BaseParams; the list starts out null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;

public class WorkNotifyParams extends BaseParams {
    private ArrayList<RPlanManager> list;

    public ArrayList<RPlanManager> getList() {
        return list;
    }

    public void setList(ArrayList<RPlanManager> list) {
        this.list = list;
    }
}
