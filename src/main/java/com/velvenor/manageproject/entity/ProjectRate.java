/*
 * Holds one String, RATERESULT, stored and returned unchanged; it is null until its setter runs.
 */
package com.velvenor.manageproject.entity;

public class ProjectRate {

    private String RATERESULT;

    public String getRATERESULT() {
        return RATERESULT;
    }

    public void setRATERESULT(String RATERESULT) {
        this.RATERESULT = RATERESULT;
    }
}
