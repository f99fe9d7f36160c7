package com.velvenor.gxjobslearningsystem.entity;

/**
 * Holds one int, inteval, which stays 0 until setInteval is called.
 */
public class Internal {


    public int getInteval() {
        return inteval;
    }

    public void setInteval(int inteval) {
        this.inteval = inteval;
    }

    private int inteval;


}
