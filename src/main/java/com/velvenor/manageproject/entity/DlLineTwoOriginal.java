package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

/**
 * Binds BaseOriginal to DlLineTwo, with the total line count of the reply.
 */
public class DlLineTwoOriginal extends BaseOriginal<DlLineTwo> {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
