/*
 * Carries one application record as a Gson-serialisable model on top of BaseModel, with plain
 * getters and setters that store and return values unchanged. The five Date fields are tagged with
 * @JsonAdapter(FullDateSeriallizer.class), so Gson converts them through that adapter instead of
 * its default date handling. The carry-out flag is a String holding CARRY_OUT_TRUE or
 * CARRY_OUT_FALSE: isCarryOut() reads it as a boolean, getIsCarryOutList builds localised choices
 * for it from a Context, and getIsCarryOutName searches that same list. setId returns this so that
 * calls can be chained.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.Date;

public class RSealsUseApp extends BaseModel {
    /**
     * These are the stored values of isCarryOut; the selection list offers these two plus an empty
     * string for the no-limit choice.
     */
    public static final String CARRY_OUT_TRUE = "T";
    public static final String CARRY_OUT_FALSE = "F";

    protected String id;

    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;
    protected String memberCode;
    protected String applydeptName;
    protected String applydeptCode;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date applydeptDate;
    protected String sealsType;
    protected String sealsTypeCode;
    protected String applyText;
    protected String isCarryOut;
    protected String agent;
    protected String agentCode;

    /**
     * A single Date serialised through the same adapter; this class does not compare it with
     * actBackDays.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date actUseDays;

    @JsonAdapter(FullDateSeriallizer.class)
    protected Date actBackDays;

    protected String docBlob;
    protected String docPath;

    protected String applyNo;

    /**
     * Both ids default to 0L rather than null, so a new instance reports 0 until set; the setters
     * still accept null.
     */
    protected Long defId = 0L;
    protected Long runId = 0L;
    protected String dataStatus;


    protected String confirmCode;
    protected String confirmName;
    protected String useCode;
    protected String useName;
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date confirmTime;

    public String getUseCode() {
        return useCode;
    }

    public void setUseCode(String useCode) {
        this.useCode = useCode;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    /**
     * Gson serialises fields, not methods, so this boolean accessor adds nothing to the JSON; it
     * sits beside getIsCarryOut, which returns the raw string, and is true when the flag matches
     * CARRY_OUT_TRUE by MyStringUtil.isEqual.
     */
    public boolean isCarryOut() {
        return MyStringUtil.isEqual(CARRY_OUT_TRUE, isCarryOut);
    }

    /**
     * Returns null for a null context; otherwise a new three-entry list in the fixed order
     * no-limit, yes, no, with labels from string resources and "", T and F as the third
     * constructor argument.
     */
    public static ArrayList<BaseSelectObject> getIsCarryOutList(Context context) {
        if (context == null) return null;
        ArrayList<BaseSelectObject> list = new ArrayList<BaseSelectObject>();
        // The no-limit entry carries an empty string in the slot where the other two carry a flag
        // constant.
        list.add(new BaseSelectObject(null, context.getString(R.string.learn_noLimit), ""));
        list.add(new BaseSelectObject(null, context.getString(R.string.learn_yes), CARRY_OUT_TRUE));
        list.add(new BaseSelectObject(null, context.getString(R.string.learn_no), CARRY_OUT_FALSE));
        return list;
    }

    public String getConfirmName() {
        return confirmName;
    }

    public void setConfirmName(String confirmName) {
        this.confirmName = confirmName;
    }

    public String getConfirmCode() {
        return confirmCode;
    }

    public void setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getDocBlob() {
        return docBlob;
    }

    public void setDocBlob(String docBlob) {
        this.docBlob = docBlob;
    }

    public String getDocPath() {
        return docPath;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long defId) {
        this.defId = defId;
    }

    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this so setId can be chained, for example new RSealsUseApp().setId(x); the other
     * setters return void.
     */
    public RSealsUseApp setId(String id) {
        this.id = id;
        return this;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public Date getRegDate() {
        return regDate;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getApplydeptName() {
        return applydeptName;
    }

    public void setApplydeptName(String applydeptName) {
        this.applydeptName = applydeptName;
    }

    public String getApplydeptCode() {
        return applydeptCode;
    }

    public void setApplydeptCode(String applydeptCode) {
        this.applydeptCode = applydeptCode;
    }

    public Date getApplydeptDate() {
        return applydeptDate;
    }

    public void setApplydeptDate(Date applydeptDate) {
        this.applydeptDate = applydeptDate;
    }

    public String getSealsType() {
        return sealsType;
    }

    public void setSealsType(String sealsType) {
        this.sealsType = sealsType;
    }

    public String getSealsTypeCode() {
        return sealsTypeCode;
    }

    public void setSealsTypeCode(String sealsTypeCode) {
        this.sealsTypeCode = sealsTypeCode;
    }

    public String getApplyText() {
        return applyText;
    }

    public void setApplyText(String applyText) {
        this.applyText = applyText;
    }

    public String getIsCarryOut() {
        return isCarryOut;
    }

    public void setIsCarryOut(String isCarryOut) {
        this.isCarryOut = isCarryOut;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }


    public Date getActUseDays() {
        return actUseDays;
    }

    public void setActUseDays(Date actUseDays) {
        this.actUseDays = actUseDays;
    }

    public Date getActBackDays() {
        return actBackDays;
    }

    public void setActBackDays(Date actBackDays) {
        this.actBackDays = actBackDays;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    /**
     * Rebuilds the list on every call and returns getCode() of the first entry whose getName()
     * matches isCarryOut by MyStringUtil.isEqual; a null context or no match gives null.
     */
    public String getIsCarryOutName(Context context) {
        if (context == null) return null;
        ArrayList<BaseSelectObject> list = getIsCarryOutList(context);
        if (list == null || list.size() == 0) return null;
        for (BaseSelectObject o : list) {
            if (MyStringUtil.isEqual(isCarryOut, o.getName())) return o.getCode();
        }
        return null;
    }
}
