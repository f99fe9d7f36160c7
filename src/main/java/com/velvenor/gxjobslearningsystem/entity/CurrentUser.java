/*
 * Keeps a single process-wide copy of the logged-in user's profile and login flag, stored through
 * SharedPreferencesUtil. The private constructor loads every cached field once, from the same key
 * that update writes it to. newInstance hands out that one object. update, the per-field setters
 * and clear write each new value to both the field and its key, so a restarted process reads back
 * the last state. Province, role flag, location, address and the ALiYun entries have no field:
 * their getters and setters go straight to storage on every call.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

/**
 * 单例，代表当前登陆的用户
 */
public class CurrentUser {
    public static final String DEPT_CLASS = "deptclass";
    public static final String NODE_CLASS = "nodeclass";
    private static final String TAG = CurrentUser.class.getSimpleName();
    /**
     * Holds only the application context taken in newInstance, which lives as long as the process,
     * so this static field keeps no activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static CurrentUser sCurrentUser;
    private String name;
    private String password;
    private String realName;
    private String userId;
    private String memberCode;
    private String jobNumber;
    private String picture;
    private String isregister;// 手机串码
    private String deptCode;
    private String jsessionid;
    private String mobile;// 手机号码
    private String email;
    private String deptName;
    private String keypositionName;
    private String memberName;
    private String manageOrgName;
    private String manageOrgCode;
    /**
     * Stored under learn_IS_LOGIN; false is the fallback passed when it is loaded.
     */
    private boolean isLogin;
    private String keypositionCode;
    private String birthDate;
    /**
     * Used for every SharedPreferencesUtil read and write; always the application context, never
     * the caller's context.
     */
    private Context mAppContext;

    public String getManageOrgName() {
        return manageOrgName;
    }

    public String getManageOrgCode() {
        return manageOrgCode;
    }

    /**
     * Runs once per process, from newInstance. Each field is loaded from the key that update
     * writes it to, with "" (false for the login flag) passed as the fallback.
     */
    private CurrentUser(Context appContext) {
        mAppContext = appContext;
        name = SharedPreferencesUtil.getString(mAppContext, "learn_username", "");
        password = SharedPreferencesUtil.getString(mAppContext, "learn_password", "");
        userId = SharedPreferencesUtil.getString(mAppContext, "learn_USER_ID", "");
        memberCode = SharedPreferencesUtil.getString(mAppContext, "learn_MEMBER_CODE", "");
        realName = SharedPreferencesUtil.getString(mAppContext, "learn_name", "");
        jobNumber = SharedPreferencesUtil.getString(mAppContext, "learn_JOB_NUMBER", "");
        picture = SharedPreferencesUtil.getString(mAppContext, "learn_picture", "");
        isregister = SharedPreferencesUtil.getString(mAppContext, "learn_MOBILE_IMIS", "");
        jsessionid = SharedPreferencesUtil.getString(mAppContext, "learn_PUSH_CLIENT_ID", "");
        deptCode = SharedPreferencesUtil.getString(mAppContext, "learn_ORG_CODE", "");
        deptName = SharedPreferencesUtil.getString(mAppContext, "learn_DEPT_NAME", "");
        keypositionName = SharedPreferencesUtil.getString(mAppContext, "learn_KEY_POSITION_NAME", "");
        email = SharedPreferencesUtil.getString(mAppContext, "learn_EMIAL", "");
        memberName = SharedPreferencesUtil.getString(mAppContext, "learn_MEMBER_NAME", "");
        mobile = SharedPreferencesUtil.getString(mAppContext, "learn_MOBILE", "");
        manageOrgCode = SharedPreferencesUtil.getString(mAppContext, "learn_MANAGE_ORG_CODE", "");
        manageOrgName = SharedPreferencesUtil.getString(mAppContext, "learn_MANAGE_ORG_NAME", "");
        isLogin = SharedPreferencesUtil.getBoolean(mAppContext, "learn_IS_LOGIN", false);
        keypositionCode = SharedPreferencesUtil.getString(mAppContext, "learn_KEY_POSITIONCODE", "");
    }

    /**
     * Lazily creates the instance on the first call and returns that same object afterwards,
     * whatever context later callers pass; only the first caller's application context is kept.
     */
    public static CurrentUser newInstance(Context context) {
        if (sCurrentUser == null) {
            sCurrentUser = new CurrentUser(context.getApplicationContext());
        }
        return sCurrentUser;
    }

    /**
     * Replaces the whole cached profile and writes every field to storage in one call. The
     * eighteen String arguments come in a fixed order, so a swapped pair still compiles but lands
     * under the wrong key. username goes to name/learn_username, userName to realName/learn_name,
     * MeId to isregister/learn_MOBILE_IMIS, orgCode to deptCode/learn_ORG_CODE and sessionId to
     * jsessionid/learn_PUSH_CLIENT_ID.
     */
    public void update(String username, String password, String userName, String id,
                       String memberCode, String jobNumber, String picture, String MeId, String orgCode,
                       String sessionId,
                       String deptName, String keypositionName, String email, String memberName,
                       String mobile, String manageOrgCode, String manageOrgName, boolean isLogin
            , String keypositionCode) {
        name = username;
        this.password = password;
        realName = userName;
        userId = id;
        this.memberCode = memberCode;
        this.jobNumber = jobNumber;
        this.picture = picture;
        isregister = MeId;
        deptCode = orgCode;
        jsessionid = sessionId;
        this.deptName = deptName;
        this.keypositionName = keypositionName;
        this.email = email;
        this.memberName = memberName;
        this.mobile = mobile;
        this.manageOrgCode = manageOrgCode;
        this.manageOrgName = manageOrgName;
        this.isLogin = isLogin;
        this.keypositionCode = keypositionCode;
        // Each value is persisted under the key the constructor reads it from, so the in-memory
        // copy and the store end up identical.
        SharedPreferencesUtil.putString(mAppContext, "learn_username", username);
        SharedPreferencesUtil.putString(mAppContext, "learn_password", password);
        SharedPreferencesUtil.putString(mAppContext, "learn_name", userName);
        SharedPreferencesUtil.putString(mAppContext, "learn_USER_ID", id);
        SharedPreferencesUtil.putString(mAppContext, "learn_MEMBER_CODE", memberCode);
        SharedPreferencesUtil.putString(mAppContext, "learn_JOB_NUMBER", jobNumber);
        SharedPreferencesUtil.putString(mAppContext, "learn_picture", picture);
        SharedPreferencesUtil.putString(mAppContext, "learn_MOBILE_IMIS", MeId);
        SharedPreferencesUtil.putString(mAppContext, "learn_ORG_CODE", orgCode);
        SharedPreferencesUtil.putString(mAppContext, "learn_PUSH_CLIENT_ID", sessionId);
        SharedPreferencesUtil.putString(mAppContext, "learn_DEPT_NAME", deptName);
        SharedPreferencesUtil.putString(mAppContext, "learn_KEY_POSITION_NAME", keypositionName);
        SharedPreferencesUtil.putString(mAppContext, "learn_EMIAL", email);
        SharedPreferencesUtil.putString(mAppContext, "learn_MEMBER_NAME", memberName);
        SharedPreferencesUtil.putString(mAppContext, "learn_MOBILE", mobile);
        SharedPreferencesUtil.putString(mAppContext, "learn_MANAGE_ORG_CODE", manageOrgCode);
        SharedPreferencesUtil.putString(mAppContext, "learn_MANAGE_ORG_NAME", manageOrgName);
        SharedPreferencesUtil.putBoolean(mAppContext, "learn_IS_LOGIN", isLogin);
        SharedPreferencesUtil.putString(mAppContext, "learn_KEY_POSITIONCODE", keypositionCode);
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Changes only the flag, both in memory and in storage. Name, password and the other fields
     * stay cached, unlike clear, which empties them as well.
     */
    public void setLogin(boolean login) {
        isLogin = login;
        SharedPreferencesUtil.putBoolean(mAppContext, "learn_IS_LOGIN", isLogin);
    }

    public String getisregister() {
        return isregister;
    }

    /**
     * Written to learn_MOBILE_IMIS, the key the constructor and update use for this field.
     */
    public void setisregister(String isregister) {
        this.isregister = isregister;
        SharedPreferencesUtil.putString(mAppContext, "learn_MOBILE_IMIS", isregister);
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
        SharedPreferencesUtil.putString(mAppContext, "learn_MOBILE", mobile);
    }

    public String getMobile() {
        return mobile;
    }

    public void setEmail(String email) {
        this.email = email;
        SharedPreferencesUtil.putString(mAppContext, "learn_EMIAL", email);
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
     * Goes to learn_name, not to learn_username, which is the key setName writes.
     */
    public void setRealName(String userName) {
        this.realName = userName;
        SharedPreferencesUtil.putString(mAppContext, "learn_name", realName);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        SharedPreferencesUtil.putString(mAppContext, "learn_username", name);
    }

    /**
     * Written only to learn_PROVINCE, and getProvince reads it back on each call with "" as the
     * fallback. The role flag, latitude, longitude and address below work the same way, and clear
     * resets none of them.
     */
    public void setProvince(String province) {
        SharedPreferencesUtil.putString(mAppContext, "learn_PROVINCE", province);
    }

    public void setRoleTypeFlag(String roleTypeFlag) {
        SharedPreferencesUtil.putString(mAppContext, "learn_ROLE_TYPE_FLAG", roleTypeFlag);
    }

    public void setLatitude(String latitude) {
        SharedPreferencesUtil.putString(mAppContext, "learn_LATITUDE", latitude);
    }

    public void setLongitude(String longitude) {
        SharedPreferencesUtil.putString(mAppContext, "learn_LONGITUDE", longitude);
    }

    public void setAddress(String address) {
        SharedPreferencesUtil.putString(mAppContext, "learn_ADDRESS", address);
    }

    public String getProvince() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_PROVINCE", "");
    }

    public String getRoleTypeFlag() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_ROLE_TYPE_FLAG", "");
    }

    public String getLatitude() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_LATITUDE", "");
    }

    public String getLongitude() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_LONGITUDE", "");
    }

    public String getAddress() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_ADDRESS", "");
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        SharedPreferencesUtil.putString(mAppContext, "learn_password", password);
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
        SharedPreferencesUtil.putString(mAppContext, "learn_picture", picture);
    }

    /**
     * Reads learn_KEY_POSITIONCODE from storage on each call instead of the keypositionCode field.
     * The constructor and update keep the two equal.
     */
    public String getKeypositionCode() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_KEY_POSITIONCODE", "");
    }

    /**
     * Compares the given id with the cached job number, ignoring case. A null or empty id always
     * gives false, even when jobNumber is empty too. Example: id "a01" against jobNumber "A01"
     * returns true; against "A02" it returns false.
     */
    public boolean isCreater(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        } else {
            // Logged before the comparison, so each non-empty check leaves the compared pair in
            // the log.
            LogUtil.logInfoTagged(TAG, "id=" + id + ",jobNo=" + jobNumber);
            return id.equalsIgnoreCase(jobNumber);
        }
    }

    @Override
    public String toString() {
        // Builds comma-separated key=value pairs for the first six fields, then appends isregister
        // and deptCode unlabelled between dots. Example: name "u", realName "R" and the rest empty
        // gives "name=u,realName=R,mobile=,email=,memberName=,keypositionName=...".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("name").append("=").append(name).append(",").append("realName").append("=").append
                (realName)
                .append(",")
                .append
                        ("mobile").append("=").append(mobile).append(",")
                .append("email").append("=").append(email).append(",")
                .append("memberName").append("=").append(memberName).append(",")
                .append("keypositionName").append("=").append(keypositionName)
                .append(".").append(isregister).append(".").append(deptCode)
                .append(".");
        // Every toString call also writes the text to the log, including implicit calls made by
        // string concatenation.
        LogUtil.logInfoTagged(TAG, "userInfo=" + stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * The ALiYun values have no fields. Each getter reads its key on every call with "" as the
     * fallback, each setter writes only to storage, and clear leaves them in place.
     */
    public String getALiYunAccessKeyId() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_ACCESS_KEY_ID", "");
    }

    public void setALiYunAccessKeyId(String ALiYunAccessKeyId) {
        SharedPreferencesUtil.putString(mAppContext, "learn_ACCESS_KEY_ID", ALiYunAccessKeyId);
    }

    public String getALiYunAccessKeySecret() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_ACCESS_KEY_SECRET", "");
    }

    public void setALiYunAccessKeySecret(String ALiYunAccessKeySecret) {
        SharedPreferencesUtil.putString(mAppContext, "learn_ACCESS_KEY_SECRET", ALiYunAccessKeySecret);
    }

    public String getALiYunSecurityToken() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_SECURITY_TOKEN", "");
    }

    public void setALiYunSecurityToken(String ALiYunSecurityToken) {
        SharedPreferencesUtil.putString(mAppContext, "learn_SECURITY_TOKEN", ALiYunSecurityToken);
    }

    public String getALiYunExpiration() {
        return SharedPreferencesUtil.getString(mAppContext, "learn_EXPIRATION", "");
    }

    public void setALiYunExpiration(String ALiYunExpiration) {
        SharedPreferencesUtil.putString(mAppContext, "learn_EXPIRATION", ALiYunExpiration);
    }

    /**
     * Passes "" for all eighteen String arguments and false for the login flag to update, which
     * resets both memory and storage. The store-only values (province, role flag, location,
     * address and the ALiYun entries) are kept.
     */
    public void clear() {
        update("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
                , false, "");
    }
}
