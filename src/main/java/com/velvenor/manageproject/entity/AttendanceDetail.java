/*
 * Holds one attendance punch record (who, when, where, by which device and network, with photo and
 * replenish flags) plus a few display-state flags, and it inherits whatever BaseModel adds. The
 * constants give the allowed values: signType strings, checkType integers, signStatus codes, and
 * the photo and replenish flags. isLocationValid and isGenerateValid are the derived checks. They
 * read the stored fields and the current clock and change nothing. getHasImage and getIfReplenish
 * normalize their raw fields when read, so callers only ever get one of the two flag values back,
 * while the setters store whatever they are given.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.Date;

/**
 * 考勤记录实体类
 */
public class AttendanceDetail extends BaseModel {

    /**
     * String values for signType; isGenerateValid compares signType against SIGN_OUT only, so
     * records with "in" or "keep" never pass it.
     */
    public static final String SIGN_IN = "in";
    public static final String SIGN_OUT = "out";
    public static final String SIGN_KEEP = "keep";
    // 0上班，1下班，2外出
    public static final int TYPE_IN = 0;
    public static final int TYPE_OUT = 1;
    public static final int TYPE_KEEP = 2;

    /**
     * signStatus codes start at 2, so SIGN_NOT_START shares the value 2 with TYPE_KEEP; keep the
     * two groups in their own fields or they cannot be told apart.
     */
    public static final int SIGN_NOT_START = 2;
    public static final int SIGN_START = 3;
    public static final int SIGN_FINISH = 4;
    public static final int SIGN_ERROR = 5;

    /**
     * getHasImage returns exactly one of these two values.
     */
    public static final String HAS_IMAGE_TRUE = "1";//有照片
    public static final String HAS_IMAGE_FALSE = "0";//无照片

    /**
     * getIfReplenish tests against the literal "T", not this constant, so changing
     * IF_REPUBLISH_TRUE alone would not change what that getter recognises or returns.
     */
    public static final String IF_REPUBLISH_TRUE = "T";//补签
    public static final String IF_REPUBLISH_FALSE = "F";//不是补签

    /**
     * Markers for isLocationValid: a latitude or longitude equal to ZERO, or a location equal to
     * EMPTY, makes the record's position invalid.
     */
    public static final String ZERO = "0.0";
    public static final String EMPTY = "";

    private String id;
    private String name;
    /**
     * A primitive int that defaults to 0, so a record whose checkType was never set reads as
     * TYPE_IN.
     */
    private int checkType;
    /**
     * Boxed Long, so unlike checkType it stays null until set; unboxing an unset value throws.
     */
    private Long checkTime;
    private Long date;
    private String location;
    private String remark;
    /**
     * Coordinates are kept as text and are compared as text with ZERO in isLocationValid, not as
     * numbers.
     */
    private String latitude;
    private String longitude;
    private String photoPath;
    private String outId;
    private String signType;//考勤类型
    private String attendIdentifyNumber;//考勤机唯一识别码
    private String className;
    private String phoneIdentifyNumber;//手机唯一识别码
    private String wifiInfo;//手机wifi信息
    /**
     * Raw value as stored; read it through getHasImage to get the normalized "1" or "0".
     */
    private String hasImage;//是否添加了图片
    private String signTypeName;//考勤类型名称
    /**
     * Raw value as stored; getIfReplenish turns anything other than "T" into "F" on read.
     */
    private String ifReplenish;//是否是补签
    private String attendStatusName;
    private String attendGroupName;
    private String attendCardStatus;
    private String deptName;//部门名称
    private String rsignInPlace;
    private String rsignOutPlace;
    private String projectId;
    private String projectName;

    /**
     * Plain flags with no logic in this class; they default to false.
     */
    private boolean firstRefresh;
    private boolean clickrefresh;
    /**
     * Defaults to 0, which is outside the SIGN_NOT_START to SIGN_ERROR range 2 to 5, so an unset
     * status matches none of those codes.
     */
    private int signStatus;

    private boolean anim;

    public boolean isAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public String getSignTypeName() {
        return signTypeName;
    }

    public void setSignTypeName(String signTypeName) {
        this.signTypeName = signTypeName;
    }

    /**
     * True only when all three tests pass. For example, latitude "0.0" gives false whatever the
     * longitude and location are, and so does an empty location with real coordinates.
     */
    public boolean isLocationValid() {
        return !MyStringUtil.equalsTrimmed(ZERO, latitude) && !MyStringUtil.equalsTrimmed(ZERO, longitude) && !MyStringUtil.equalsTrimmed(EMPTY, location);
    }

    /**
     * 当前时间在0点到9点之间且考勤类型为下班时返回true
     */
    public boolean isGenerateValid() {
        // Builds the window from two separate new Date() values moved to hours 0 and 9 by
        // setHourOfDate, then tests a third new Date() against it. How the exact boundaries count
        // is decided by isBetween.
        boolean b1 = MyDateUtil.isBetween(MyDateUtil.setHourOfDate(new Date(), 0), MyDateUtil.setHourOfDate(new Date(), 9), new Date());
        //考勤类型
        boolean b2 = MyStringUtil.equalsTrimmed(SIGN_OUT, getSignType());
        // Both conditions must hold: a record whose signType is "in" or "keep" returns false at
        // any hour, and an "out" record returns false outside the window.
        return b1 && b2;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getAttendIdentifyNumber() {
        return attendIdentifyNumber;
    }

    public void setAttendIdentifyNumber(String attendIdentifyNumber) {
        this.attendIdentifyNumber = attendIdentifyNumber;
    }

    public String getPhoneIdentifyNumber() {
        return phoneIdentifyNumber;
    }

    public void setPhoneIdentifyNumber(String phoneIdentifyNumber) {
        this.phoneIdentifyNumber = phoneIdentifyNumber;
    }

    public String getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(String wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public String getIfReplenish() {
        // Any stored value that equalsTrimmed does not match to "T" comes back as "F", so the
        // getter never returns a third value.
        return MyStringUtil.equalsTrimmed("T", ifReplenish) ? "T" : "F";
    }

    public void setIfReplenish(String ifReplenish) {
        // Stores the value unchanged; normalization happens only in getIfReplenish.
        this.ifReplenish = ifReplenish;
    }

    public String getHasImage() {
        // Same scheme as getIfReplenish: a match with HAS_IMAGE_TRUE returns "1", and every other
        // stored value returns "0".
        return MyStringUtil.equalsTrimmed(hasImage, HAS_IMAGE_TRUE) ? HAS_IMAGE_TRUE : HAS_IMAGE_FALSE;
    }

    public void setHasImage(String hasImage) {
        // Stores the value unchanged; getHasImage normalizes it on read.
        this.hasImage = hasImage;
    }

    public String getAttendStatusName() {
        return attendStatusName;
    }

    public void setAttendStatusName(String attendStatusName) {
        this.attendStatusName = attendStatusName;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Holds one of the TYPE_IN, TYPE_OUT or TYPE_KEEP codes 0 to 2, although the setter accepts
     * any int.
     */
    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttendGroupName() {
        return attendGroupName;
    }

    public void setAttendGroupName(String attendGroupName) {
        this.attendGroupName = attendGroupName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRsignInPlace() {
        return rsignInPlace;
    }

    public void setRsignInPlace(String rsignInPlace) {
        this.rsignInPlace = rsignInPlace;
    }

    public String getRsignOutPlace() {
        return rsignOutPlace;
    }

    public void setRsignOutPlace(String rsignOutPlace) {
        this.rsignOutPlace = rsignOutPlace;
    }

    public String getAttendCardStatus() {
        return attendCardStatus;
    }

    public void setAttendCardStatus(String attendCardStatus) {
        this.attendCardStatus = attendCardStatus;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isFirstRefresh() {
        return firstRefresh;
    }

    public void setFirstRefresh(boolean firstRefresh) {
        this.firstRefresh = firstRefresh;
    }

    public boolean isClickrefresh() {
        return clickrefresh;
    }

    public void setClickrefresh(boolean clickrefresh) {
        this.clickrefresh = clickrefresh;
    }

    /**
     * Holds the SIGN_* status codes 2 to 5; the value 0 means it was never set.
     */
    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
