/*
 * Holds one attendance record: check type, check time, place, coordinates, photo, status text and
 * a few UI flags. Some string flags are normalised by their getters, so callers only ever see one
 * of two values. Two helpers judge a record. isLocationValid checks the coordinates and the place
 * text, and isGenerateValid combines the current time of day with the sign type. The constants
 * fall into int check types (TYPE_*), string sign types (SIGN_IN, SIGN_OUT, SIGN_KEEP), int sign
 * states (SIGN_NOT_START to SIGN_ERROR) and string flag values.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.MyDateUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.Date;

/**
 * com.velvenor.gxjobslearningsystem.entity
 * 考勤列表元素实体
 * 签到类型:
 * 0代表签到,上班签到
 * 1代表签退,下班签退
*/

public class AttendanceDetail extends BaseModel{
    private String deptName;
    
    private String id;
    //日期
    private Long date;

    private String name;
    //签到类型 上班 下班 外勤
    private int checkType;
    //签到时间
    private Long checkTime;

    private String location;
    //备注 异常原因
    private String remark;
    //考勤组名称
    private String attendGroupName;
    //班次名称
    private String className;
    //上班签到地
    private String rsignInPlace;
    //下班签到地
    private String rsignOutPlace;
    //考勤状态码
    private String attendCardStatus;

    private int signStatus;

    /**
     * Plain flags with no logic in this class. Like anim, they are false on an object built with
     * the empty constructor until a setter changes them.
     */
    private boolean firstRefresh;

    private boolean clickrefresh;

    /**
     * Latitude and longitude are kept as text. isLocationValid compares them with ZERO as strings,
     * not as numbers.
     */
    private String latitude;

    private String longitude;

    private String photoPath;

    /**
     * These are the values isLocationValid tests for. A coordinate equal to ZERO, or a location
     * equal to EMPTY, makes the location invalid.
     */
    public static final String EMPTY="";

    public static final String ZERO="0.0";

    /**
     * Int codes for checkType. They match the class comment (0 is sign in, 1 is sign out), and 2
     * is the third type.
     */
    public static final int TYPE_IN = 0;
    public static final int TYPE_OUT = 1;
    public static final int TYPE_KEEP = 2;
    private String signTypeName;

    private boolean anim;

    /**
     * The only two values getIfReplenish returns, whatever string is stored in ifReplenish.
     */
    public static final String IF_REPUBLISH_TRUE="T";
    public static final String IF_REPUBLISH_FALSE="F";
    
    /**
     * The only two values getHasImage returns, whatever string is stored in hasImage.
     */
    public static final String HAS_IMAGE_TRUE="1";
    public static final String HAS_IMAGE_FALSE="0";
    /**
     * String codes for signType. isGenerateValid tests for SIGN_OUT.
     */
    public static final String SIGN_IN = "in";

    private String ifReplenish;

    private String hasImage;

    private String attendStatusName;

    private String outId;

    public static final String SIGN_OUT = "out";
    public static final String SIGN_KEEP = "keep";
    /**
     * Int states numbered 2 to 5. SIGN_NOT_START has the same value, 2, as TYPE_KEEP, so a stored
     * int only means something when read against the set it was written from.
     */
    public static final int SIGN_NOT_START = 2;
    public static final int SIGN_START = 3;
    public static final int SIGN_FINISH = 4;
    public static final int SIGN_ERROR = 5;
    private String signType;

    private String attendIdentifyNumber;
    
    private String phoneIdentifyNumber;
    
    private String wifiInfo;

    public boolean isAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public String getSignTypeName() {
        return signTypeName;
    }

    /**
     * Leaves every field at its default: null references, int 0 and false booleans.
     */
    public AttendanceDetail() {
    }

    public void setSignTypeName(String signTypeName) {
        this.signTypeName = signTypeName;
    }

    /**
     * True only when no sentinel matches. For example, latitude "22.8", longitude "108.3" and
     * location "Office" give true, while latitude "0.0" gives false whatever the others hold. The
     * && stops at the first failing test.
     */
    public boolean isLocationValid() {
        return !MyStringUtil.isEqual(ZERO, latitude) && !MyStringUtil.isEqual(ZERO,
                longitude) && !MyStringUtil.isEqual(EMPTY, location);
    }

    /**
     * True only when signType equals SIGN_OUT and MyDateUtil.isBetween puts the current time
     * between the values setHourOfDay builds for hour 0 and hour 9 of today. For example, an "out"
     * record checked at 08:30 gives true, while the same record at 10:00, or an "in" record at any
     * hour, gives false. The two bounds and the time being tested each come from their own new
     * Date() call.
     */
    public boolean isGenerateValid() {
        boolean isGenerateValid = false;
        boolean isLaterThanGeneratePoint = MyDateUtil.isBetween(
                MyDateUtil.setHourOfDay(new Date(), 0),
                MyDateUtil.setHourOfDay(new Date(), 9), new Date());
        boolean isSignOut = MyStringUtil.isEqual(SIGN_OUT, getSignType());
        if (isLaterThanGeneratePoint && isSignOut) {
            isGenerateValid = true;
        } else {
            isGenerateValid = false;
        }
        return isGenerateValid;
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

    /**
     * Returns IF_REPUBLISH_TRUE only when the stored value matches it. Any other stored value,
     * such as "F" or "Y", is reported as IF_REPUBLISH_FALSE.
     */
    public String getIfReplenish() {
        if (MyStringUtil.isEqual(IF_REPUBLISH_TRUE, ifReplenish)) {
            return IF_REPUBLISH_TRUE;
        }
        return IF_REPUBLISH_FALSE;
    }

    public void setIfReplenish(String ifReplenish) {
        this.ifReplenish = ifReplenish;
    }

    /**
     * Works the same way: a stored "1" is returned as "1", and any other value, such as "2", comes
     * back as "0".
     */
    public String getHasImage() {
        if (MyStringUtil.isEqual(hasImage, HAS_IMAGE_TRUE)) {
            return HAS_IMAGE_TRUE;
        }
        return HAS_IMAGE_FALSE;
    }

    public void setHasImage(String hasImage) {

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

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

}
