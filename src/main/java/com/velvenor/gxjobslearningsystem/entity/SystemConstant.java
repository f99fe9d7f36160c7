/*
 * Holds three setting flags, stored as strings, that say whether manual fill-in is allowed in
 * three separate cases. Each flag goes through a plain getter/setter pair with no parsing or
 * check, so a flag that was never set reads as null and the caller decides what that means.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class SystemConstant {
    private String ifAllowSupplement_holy;//是否允许手动补值节日
    private String ifAllowSupplement_trip;//是否允许手动补值出差
    private String ifAllowSupplement_outnew;//是否允许手动补值外出

    public String getIfAllowSupplement_holy() {
        return ifAllowSupplement_holy;
    }

    public void setIfAllowSupplement_holy(String ifAllowSupplement_holy) {
        this.ifAllowSupplement_holy = ifAllowSupplement_holy;
    }

    public String getIfAllowSupplement_trip() {
        return ifAllowSupplement_trip;
    }

    public void setIfAllowSupplement_trip(String ifAllowSupplement_trip) {
        this.ifAllowSupplement_trip = ifAllowSupplement_trip;
    }

    public String getIfAllowSupplement_outnew() {
        return ifAllowSupplement_outnew;
    }

    public void setIfAllowSupplement_outnew(String ifAllowSupplement_outnew) {
        this.ifAllowSupplement_outnew = ifAllowSupplement_outnew;
    }
}
