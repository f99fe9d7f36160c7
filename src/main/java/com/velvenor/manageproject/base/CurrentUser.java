/*
 * Holds the signed-in user's profile as a single instance whose fields mirror SharedPreferences
 * entries. newInstance builds it once, and the constructor loads every cached field from its key,
 * with "" or false when the key is missing. Each setter, and update, changes a field and writes it
 * back under the same key. A second group of values (province, role flag, location, address and
 * the ALiYun strings) has no field and is read from preferences on each get. clear writes empty
 * values through update instead of removing keys, so the cleared fields load back as the same
 * defaults that a missing key gives.
 */
package com.velvenor.manageproject.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

public class CurrentUser {
    /**
     * The lint warning is suppressed because the instance keeps only the application context that
     * newInstance passes in, not the caller's activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static CurrentUser sCurrentUser;
    /**
     * Persisted under the key "username", while realName uses the key "name". Field names and key
     * names do not line up, so check the key before reading one directly.
     */
    private String name;
    private String password;
    private String realName;
    private String userId;
    private String memberCode;
    private String mobile;
    private String email;
    private String jobNumber;
    private String projectType;
    private String picture;
    /**
     * Stored under "MOBILE_IMIS". deptCode goes under "ORG_CODE" and email under "EMIAL", so
     * searching preferences by field name will miss these.
     */
    private String phoneIdentifyNumber;
    private String pushClientId;
    private String deptCode;
    private String deptName;
    private String birthDate;
    private String keypositionName;
    private String memberName;
    /**
     * Every setter and every preference-only getter writes or reads through this context. It is
     * set once in the constructor and never replaced.
     */
    private Context mAppContext;
    private String manageOrgCode;
    private String manageOrgName;
    private String foreignPersonnel;
    private String foreignDataRange;
    private String foreignAddressBook;
    private String memberGroupTree;

    /**
     * Boolean flags default to false when their key has never been written, which is also what
     * clear stores.
     */
    private boolean isMonitorControl;
    private boolean isPhotoControl;
    private String wisdomZGTZD;
    private boolean isLogin;

    public String getForeignAddressBook() {
        return foreignAddressBook;
    }

    /**
     * Like every setter here, it updates the field and immediately writes the same value under the
     * key the constructor reads, so the next process start sees it.
     */
    public void setForeignAddressBook(String foreignAddressBook) {
        this.foreignAddressBook = foreignAddressBook;
        SharedPreferencesUtil.putString(mAppContext, "KEY_FOREIGNADDRESSBOOK", this.foreignAddressBook);
    }

    public String getForeignDataRange() {
        return foreignDataRange;
    }

    public void setForeignDataRange(String foreignDataRange) {
        this.foreignDataRange = foreignDataRange;
        SharedPreferencesUtil.putString(mAppContext, "KEY_FOREIGNDATARANGE", this.foreignDataRange);
    }

    public String getStationNav() {
        return stationNav;
    }

    public void setStationNav(String stationNav) {
        this.stationNav = stationNav;
        SharedPreferencesUtil.putString(mAppContext, "KEY_STATIONNAV", this.stationNav);
    }

    private String stationNav;//岗位树导航权限
    public static final String DEPT_CLASS = "deptclass";
    public static final String NODE_CLASS = "nodeclass";

    /**
     * Each key read here is the key its setter and update write. Changing a key in only one place
     * leaves that field empty after the next start.
     */
    private CurrentUser(Context appContext) {
        mAppContext = appContext;
        String name = SharedPreferencesUtil.getString(appContext, "username", "");
        String password = SharedPreferencesUtil.getString(appContext, "password", "");
        String userId = SharedPreferencesUtil.getString(appContext, "USER_ID", "");
        String code = SharedPreferencesUtil.getString(appContext, "MEMBER_CODE", "");
        String realName = SharedPreferencesUtil.getString(appContext, "name", "");
        String jobNumber = SharedPreferencesUtil.getString(appContext, "JOB_NUMBER", "");
        String picture = SharedPreferencesUtil.getString(appContext, "picture", "");
        String identify = SharedPreferencesUtil.getString(appContext, "MOBILE_IMIS", "");
        String clientId = SharedPreferencesUtil.getString(appContext, "PUSH_CLIENT_ID", "");
        String deptCode = SharedPreferencesUtil.getString(appContext, "ORG_CODE", "");
        String deptName = SharedPreferencesUtil.getString(appContext, "DEPT_NAME", "");
        String keypositionName = SharedPreferencesUtil.getString(appContext, "KEY_POSITION_NAME", "");
        String email = SharedPreferencesUtil.getString(appContext, "EMIAL", "");
        String memberName = SharedPreferencesUtil.getString(appContext, "MEMBER_NAME", "");
        String moblie = SharedPreferencesUtil.getString(appContext, "MOBILE", "");
        String manageOrgCode = SharedPreferencesUtil.getString(appContext, "MANAGE_ORG_CODE", "");
        String manageOrgName = SharedPreferencesUtil.getString(appContext, "MANAGE_ORG_NAME", "");
        boolean isMonitorControl = SharedPreferencesUtil.getBoolean(appContext, "KEY_MONITOR_CONTROL", false);
        boolean isPhotoControl = SharedPreferencesUtil.getBoolean(appContext, "KEY_PHOTO_CONTROL", false);
        String wisdomZGTZD = SharedPreferencesUtil.getString(appContext, "KEY_WISDOM_ZGTZD", "");
        boolean isLogin = SharedPreferencesUtil.getBoolean(appContext, "IS_LOGIN", false);
        String foreignPersonnel = SharedPreferencesUtil.getString(appContext, "KEY_FOREIGN_PERSONNEL", "");
        String foreignDataRange = SharedPreferencesUtil.getString(appContext, "KEY_FOREIGNDATARANGE", "");
        String foreignAddressBook = SharedPreferencesUtil.getString(appContext, "KEY_FOREIGNADDRESSBOOK", "");
        String memberGroupTree = SharedPreferencesUtil.getString(appContext, "KEY_MEMBERGROUPTREE", "");
        // stationNav and projectType are assigned directly. projectType is not a parameter of
        // update, so only setProjectType changes it, and clear leaves it as stored.
        this.stationNav = SharedPreferencesUtil.getString(appContext, "KEY_STATIONNAV", "");
        this.projectType = SharedPreferencesUtil.getString(appContext, "PROJECT_TYPE", "");

        this.isMonitorControl = isMonitorControl;
        this.isPhotoControl = isPhotoControl;
        this.wisdomZGTZD = wisdomZGTZD;
        this.name = name;
        this.password = password;
        this.realName = realName;
        this.jobNumber = jobNumber;
        this.userId = userId;
        this.memberCode = code;
        this.picture = picture;
        this.phoneIdentifyNumber = identify;
        this.pushClientId = clientId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.keypositionName = keypositionName;
        this.email = email;
        this.memberName = memberName;
        this.mobile = moblie;
        this.manageOrgCode = manageOrgCode;
        this.manageOrgName = manageOrgName;
        this.isLogin = isLogin;
        this.foreignPersonnel = foreignPersonnel;
        this.foreignDataRange = foreignDataRange;
        this.foreignAddressBook = foreignAddressBook;
        this.memberGroupTree = memberGroupTree;
    }

    public String getMemberGroupTree() {
        return memberGroupTree;
    }

    public void setMemberGroupTree(String memberGroupTree) {
        this.memberGroupTree = memberGroupTree;
        SharedPreferencesUtil.putString(mAppContext, "KEY_MEMBERGROUPTREE", this.memberGroupTree);
    }

    public String getForeignPersonnel() {
        return foreignPersonnel;
    }

    public void setForeignPersonnel(String foreignPersonnel) {
        this.foreignPersonnel = foreignPersonnel;
        SharedPreferencesUtil.putString(mAppContext, "KEY_FOREIGN_PERSONNEL", this.foreignPersonnel);
    }


    public boolean isMonitorControl() {
        return isMonitorControl;
    }

    public boolean isPhotoControl() {
        return isPhotoControl;
    }

    public String getWisdomZGTZD() {
        return wisdomZGTZD;
    }

    public String getManageOrgName() {
        return manageOrgName;
    }

    public String getManageOrgCode() {
        return manageOrgCode;
    }

    /**
     * Boolean flags go through putBoolean and are read back with getBoolean under the same key in
     * the constructor.
     */
    public void setMonitorControl(boolean monitorControl) {
        isMonitorControl = monitorControl;
        SharedPreferencesUtil.putBoolean(mAppContext, "KEY_MONITOR_CONTROL", isMonitorControl);
    }

    public void setPhotoControl(boolean photoControl) {
        isPhotoControl = photoControl;
        SharedPreferencesUtil.putBoolean(mAppContext, "KEY_PHOTO_CONTROL", isPhotoControl);
    }

    public void setWisdomZGTZD(String wisdomZGTZD) {
        this.wisdomZGTZD = wisdomZGTZD;
        SharedPreferencesUtil.putString(mAppContext, "KEY_WISDOM_ZGTZD", this.wisdomZGTZD);
    }

    /**
     * The first call wins: later calls return the existing instance and ignore their context.
     * getApplicationContext is taken so the static reference does not hold the caller's activity.
     */
    public static CurrentUser newInstance(Context appContext) {
        if (sCurrentUser == null) {
            sCurrentUser = new CurrentUser(appContext.getApplicationContext());
        }
        return sCurrentUser;
    }

    /**
     * The parameters are positional and easy to swap: isPhotoControl comes before
     * isMonitorControl, the reverse of the field order, and deptCode comes before pushClientId.
     * All fields are assigned first and then each is written to its key, so memory and preferences
     * agree once the call returns.
     */
    public void update(String userName, String password, String realName,
                       String userId, String memberCode, String jobNumber,
                       String picture, String phoneIdentifyNumber, String deptCode,
                       String pushClientId, String deptName, String keypositionName,
                       String email, String memberName,
                       String mobile, String manageOrgCode, String manageOrgName,
                       boolean isPhotoControl, boolean isMonitorControl,
                       String wisdomZGTZD,
                       boolean isLogin,
                       String foreignPersonnel,
                       String stationNav,
                       String foreignDataRange,
                       String foreignAddressBook,
                       String memberGroupTree) {
        this.name = userName;
        this.password = password;
        this.realName = realName;
        this.userId = userId;
        this.memberCode = memberCode;
        this.jobNumber = jobNumber;
        this.picture = picture;
        this.phoneIdentifyNumber = phoneIdentifyNumber;
        this.deptCode = deptCode;
        this.pushClientId = pushClientId;
        this.deptName = deptName;
        this.keypositionName = keypositionName;
        this.email = email;
        this.memberName = memberName;
        this.mobile = mobile;
        this.manageOrgCode = manageOrgCode;
        this.manageOrgName = manageOrgName;
        this.isLogin = isLogin;
        this.isMonitorControl = isMonitorControl;
        this.isPhotoControl = isPhotoControl;
        this.wisdomZGTZD = wisdomZGTZD;
        this.foreignPersonnel = foreignPersonnel;
        this.stationNav = stationNav;
        this.foreignDataRange = foreignDataRange;
        this.foreignAddressBook = foreignAddressBook;
        this.memberGroupTree = memberGroupTree;
        // realName is written under "name" and name under "username", matching the constructor's
        // reads.
        SharedPreferencesUtil.putString(mAppContext, "username", this.name);
        SharedPreferencesUtil.putString(mAppContext, "password", this.password);
        SharedPreferencesUtil.putString(mAppContext, "name", this.realName);
        SharedPreferencesUtil.putString(mAppContext, "USER_ID", this.userId);
        SharedPreferencesUtil.putString(mAppContext, "MEMBER_CODE", this.memberCode);

        SharedPreferencesUtil.putString(mAppContext, "JOB_NUMBER", this.jobNumber);
        SharedPreferencesUtil.putString(mAppContext, "picture", this.picture);
        SharedPreferencesUtil.putString(mAppContext, "MOBILE_IMIS", this.phoneIdentifyNumber);
        SharedPreferencesUtil.putString(mAppContext, "ORG_CODE", this.deptCode);
        SharedPreferencesUtil.putString(mAppContext, "PUSH_CLIENT_ID", this.pushClientId);
        SharedPreferencesUtil.putString(mAppContext, "DEPT_NAME", this.deptName);
        SharedPreferencesUtil.putString(mAppContext, "KEY_POSITION_NAME", this.keypositionName);
        SharedPreferencesUtil.putString(mAppContext, "EMIAL", this.email);
        SharedPreferencesUtil.putString(mAppContext, "MEMBER_NAME", this.memberName);
        SharedPreferencesUtil.putString(mAppContext, "MOBILE", this.mobile);
        SharedPreferencesUtil.putString(mAppContext, "MANAGE_ORG_CODE", this.manageOrgCode);
        SharedPreferencesUtil.putString(mAppContext, "MANAGE_ORG_NAME", this.manageOrgName);
        SharedPreferencesUtil.putBoolean(mAppContext, "KEY_MONITOR_CONTROL", this.isMonitorControl);
        SharedPreferencesUtil.putBoolean(mAppContext, "KEY_PHOTO_CONTROL", this.isPhotoControl);
        SharedPreferencesUtil.putString(mAppContext, "KEY_WISDOM_ZGTZD", this.wisdomZGTZD);
        SharedPreferencesUtil.putBoolean(mAppContext, "IS_LOGIN", this.isLogin);
        SharedPreferencesUtil.putString(mAppContext, "KEY_FOREIGN_PERSONNEL", this.foreignPersonnel);
        SharedPreferencesUtil.putString(mAppContext, "KEY_STATIONNAV", this.stationNav);
        SharedPreferencesUtil.putString(mAppContext, "KEY_FOREIGNDATARANGE", this.foreignDataRange);
        SharedPreferencesUtil.putString(mAppContext, "KEY_FOREIGNADDRESSBOOK", this.foreignAddressBook);
        SharedPreferencesUtil.putString(mAppContext, "KEY_MEMBERGROUPTREE", this.memberGroupTree);
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Written at once so that a fresh process reads the same login state through the constructor.
     * Both update and clear overwrite it as well.
     */
    public void setLogin(boolean login) {
        isLogin = login;
        SharedPreferencesUtil.putBoolean(mAppContext, "IS_LOGIN", this.isLogin);
    }

    public String getPhoneIdentifyNumber() {
        return phoneIdentifyNumber;
    }

    /**
     * Shares the "MOBILE_IMIS" key with update and the constructor. Any of these writes replaces
     * the others' value.
     */
    public void setPhoneIdentifyNumber(String phoneIdentifyNumber) {
        this.phoneIdentifyNumber = phoneIdentifyNumber;
        SharedPreferencesUtil.putString(mAppContext, "MOBILE_IMIS", this.phoneIdentifyNumber);
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        SharedPreferencesUtil.putString(mAppContext, "MOBILE", this.mobile);
    }

    public String getMobile() {
        return mobile;
    }

    public void setEmail(String email) {
        this.email = email;
        SharedPreferencesUtil.putString(mAppContext, "EMIAL", this.email);
    }

    public String getEmail() {
        return email;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getKeypositionName() {
        return keypositionName;
    }

    public String getRealName() {
        return realName;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    /**
     * Writes under "name", the key the constructor reads into realName, not into name.
     */
    public void setRealName(String name) {
        this.realName = name;
        SharedPreferencesUtil.putString(mAppContext, "name", name);
    }

    /**
     * projectType can only be changed through this setter, because update and clear leave it
     * alone.
     */
    public void setProjectType(String projectType) {
        this.projectType = projectType;
        SharedPreferencesUtil.putString(mAppContext, "PROJECT_TYPE", projectType);
    }

    public String getName() {
        return name;
    }

    public String getProjectType() {
        return projectType;
    }

    /**
     * Writes under "username", the key the constructor reads into name.
     */
    public void setName(String name) {
        this.name = name;
        SharedPreferencesUtil.putString(mAppContext, "username", name);
    }

    /**
     * Province, role flag, latitude, longitude and address have no field. The setter writes
     * straight to preferences, and the matching getter reads the key on every call with "" as the
     * default. clear does not touch them, so they survive it.
     */
    public void setProvince(String number) {
        SharedPreferencesUtil.putString(mAppContext, "PROVINCE", number);
    }

    public void setRoleTypeFlag(String roleTypeFlag) {
        SharedPreferencesUtil.putString(mAppContext, "ROLE_TYPE_FLAG", roleTypeFlag);
    }

    public void setLatitude(String latitude) {
        SharedPreferencesUtil.putString(mAppContext, "LATITUDE", latitude);
    }

    public void setLongitude(String longitude) {
        SharedPreferencesUtil.putString(mAppContext, "LONGITUDE", longitude);
    }

    public void setAddress(String address) {
        SharedPreferencesUtil.putString(mAppContext, "ADDRESS", address);
    }

    /**
     * Read from preferences on every call and "" when never set. Like the other preference-only
     * values, clear leaves these four ALiYun strings in place.
     */
    public String getALiYunAccessKeyId() {
        return SharedPreferencesUtil.getString(mAppContext, "ACCESS_KEY_ID", "");
    }

    public void setALiYunAccessKeyId(String accessKeyId) {
        SharedPreferencesUtil.putString(mAppContext, "ACCESS_KEY_ID", accessKeyId);
    }

    public String getALiYunAccessKeySecret() {
        return SharedPreferencesUtil.getString(mAppContext, "ACCESS_KEY_SECRET", "");
    }

    public void setALiYunAccessKeySecret(String accessKeySecret) {
        SharedPreferencesUtil.putString(mAppContext, "ACCESS_KEY_SECRET", accessKeySecret);
    }

    public String getALiYunSecurityToken() {
        return SharedPreferencesUtil.getString(mAppContext, "SECURITY_TOKEN", "");
    }

    public void setALiYunSecurityToken(String securityToken) {
        SharedPreferencesUtil.putString(mAppContext, "SECURITY_TOKEN", securityToken);
    }

    public String getALiYunExpiration() {
        return SharedPreferencesUtil.getString(mAppContext, "EXPIRATION", "");
    }

    public void setALiYunExpiration(String expiration) {
        SharedPreferencesUtil.putString(mAppContext, "EXPIRATION", expiration);
    }

    public String getProvince() {
        return SharedPreferencesUtil.getString(mAppContext, "PROVINCE", "");
    }

    public String getRoleTypeFlag() {
        return SharedPreferencesUtil.getString(mAppContext, "ROLE_TYPE_FLAG", "");
    }

    public String getLatitude() {
        return SharedPreferencesUtil.getString(mAppContext, "LATITUDE", "");
    }

    public String getLongitude() {
        return SharedPreferencesUtil.getString(mAppContext, "LONGITUDE", "");
    }

    public String getAddress() {
        return SharedPreferencesUtil.getString(mAppContext, "ADDRESS", "");
    }

    public String getPassword() {
        return password;
    }

    /**
     * Kept both in the field and under the key "password", the same key update writes.
     */
    public void setPassword(String password) {
        this.password = password;
        SharedPreferencesUtil.putString(mAppContext, "password", password);
    }

    public String getUserId() {
        return userId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
        SharedPreferencesUtil.putString(mAppContext, "picture", picture);
    }

    /**
     * Compares the given id with jobNumber, ignoring case, so "ab12" matches "AB12". A null or
     * empty id returns false before anything is logged.
     */
    public boolean isCreater(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        LogUtil.logWarnWithTag(TAG, "id=" + id + ",jobNo=" + jobNumber);
        return id.equalsIgnoreCase(jobNumber);
    }

    private static final String TAG = CurrentUser.class.getSimpleName();

    /**
     * Writes labelled pairs for six fields and then appends phoneIdentifyNumber and deptCode
     * without labels, each followed by '.'. For example:
     * name=a,realName=b,mobile=c,email=d,memberName=e,keypositionName=f.P.D. It also logs the text
     * at warn level on every call.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("name=");
        builder.append(name);
        builder.append(",");
        builder.append("realName=");
        builder.append(realName);
        builder.append(",");
        builder.append("mobile=");
        builder.append(mobile);
        builder.append(",");
        builder.append("email=");
        builder.append(email);
        builder.append(",");
        builder.append("memberName=");
        builder.append(memberName);
        builder.append(",");
        builder.append("keypositionName=");
        builder.append(keypositionName);
        builder.append(".");
        builder.append(phoneIdentifyNumber);
        builder.append(".");
        builder.append(deptCode);
        builder.append(".");
        LogUtil.logWarnWithTag(TAG, "userInfo=" + builder.toString());
        return builder.toString();
    }

    /**
     * The arguments follow update's order: 17 empty strings, the two control flags as false, an
     * empty wisdomZGTZD, isLogin false, then five empty strings. Empty strings are written rather
     * than keys removed.
     */
    public void clear() {
        update("", "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                false, false,
                "",
                false,
                "", "", "", "", "");
    }
}
