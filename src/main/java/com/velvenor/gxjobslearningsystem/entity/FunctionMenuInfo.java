/*
 * Describes one menu entry through integer name, picture, number and background values, the class
 * it points to and an optional Bundle of extras. The constructors fill progressively more of these
 * values, and anything not passed stays 0 or null. Setters can change each value later.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.os.Bundle;

/**
 * 菜单项信息类
 */
public class FunctionMenuInfo {
    private int name;
    private int pic;
    private int number;
    private int bg;
    private Class activity;
    private Bundle extra;

    public Bundle getExtra() {
        return extra;
    }

    public void setExtra(Bundle extra) {
        this.extra = extra;
    }

    public Class getActivity() {
        return activity;
    }

    public void setActivity(Class activity) {
        this.activity = activity;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }


    /**
     * Leaves number and bg at 0 and leaves activity and extra null.
     */
    public FunctionMenuInfo(int name, int pic) {
        this.name = name;
        this.pic = pic;

    }

    public FunctionMenuInfo(int name, int pic, int number) {
        this.name = name;
        this.pic = pic;
        this.number = number;
    }

    /**
     * Sets everything except extra, which stays null.
     */
    public FunctionMenuInfo(int name, int pic, int number, int bg, Class activity) {
        this.name = name;
        this.pic = pic;
        this.number = number;
        this.bg = bg;
        this.activity = activity;
    }

    /**
     * This is the only constructor that sets extra.
     */
    public FunctionMenuInfo(int name, int pic, int number, int bg, Class activity, Bundle extra) {
        this.name = name;
        this.pic = pic;
        this.number = number;
        this.bg = bg;
        this.activity = activity;
        this.extra = extra;
    }


    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }


}
