/*
 * Holds one delivery record as a plain data model, covering registration, assignment, customer,
 * logistics, review and signing details, each read and written through a matching getter and
 * setter. Status codes are string constants, and the two static-free helpers use them as keys.
 * getStatusWithOutDraft builds the options a status filter can offer, and getStatusConfig turns a
 * single code into a label and a color resource. Only the two Date fields go through
 * FullDateSeriallizer when Gson reads or writes them. Times, coordinates, flags and costs stay as
 * strings.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class rDistributionMain extends BaseModel {
    /**
     * Several constants share text. NEW and VALUE_NEW are both "new", ABORT and VALUE_ABORT are
     * "abort", WAIT_CHECK and VALUE_WAITCHECK are "waitCheck", and CHECK_PASS and VALUE_CHECKPASS
     * are "checkPass", so either name matches the same stored code. VALUE_STATUS_ALL is "all",
     * which is not a key in getStatusConfig and so gets the blank fallback label there.
     */
    public static final String VALUE_ALL = "";
	public static final String ABORT = "abort";
	public static final String WAIT_CHECK = "waitCheck";
    public static final String WAIT_SIGN = "waitSign";
	public static final String CHECK_PASS = "checkPass";
	public static final String NEW = "new";
    public static final String VALUE_NEW = "new";
	public static final String VALUE_ABORT = "abort";
	public static final String VALUE_CHECKPASS = "checkPass";
    public static final String VALUE_WAITCHECK = "waitCheck";
    public static final String VALUE_STATUS_ALL = "all";
    public static final String VALUE_TRUE = "T";
    public static final String VALUE_FALSE = "F";
    protected String id;
	protected Long orderNo;
	protected String remark;
	protected String regStaffId;
	protected String regStaffName;
	/**
	 * Gson serializes and parses regDate with FullDateSeriallizer instead of its default Date
	 * handling; checkDate below uses the same adapter, and these two are the class's only Date
	 * fields.
	 */
	@JsonAdapter(FullDateSeriallizer.class)
	protected Date regDate;
	protected String memberCode;
	protected String memberName;
	protected String mainId;
	protected String distributionStaffId;
	protected String distributionStaffName;
	protected String customerId;
	protected String customerName;
    protected String deliverAddress;
	protected String ifThirdlogistics;
	protected String logisticsCompany;
	protected String logisticsNumber;
	protected String distributionLog;

	/**
	 * Status code of the record. getStatusConfig maps new, waitCheck, waitSign, checkPass and
	 * abort to a label and color, and any other value, including null, to a blank label.
	 */
	protected String dataStatus;
	protected String checkStaffId;
	protected String checkStaffName;
	@JsonAdapter(FullDateSeriallizer.class)
	protected Date checkDate;
    protected String distributionAddress;
	protected String contractId;
	protected String contractName;
    protected String moutbillId;
    protected String moutbillName;
    /**
     * Cost, payment flag and the latitude and longitude below are kept as the text received, so
     * callers have to parse them before doing arithmetic or numeric comparison.
     */
    protected String distributionCost;
    protected String ifPay;
    protected String runId;
    protected String latitude;
    protected String longitude;

    /**
     * Signing details are all strings. signAutograph and signPhoto each have a separate Name
     * field, so a reference and its display name are set independently and can disagree.
     */
    protected String signTime;
    protected String signStaffName;
    protected String signAutograph;
    protected String signAutographName;
    protected String signLocaltion;
    protected String signPhoto;
    protected String signPhotoName;
    protected String queryCost;


    /**
     * Returns four filter options for a status picker, leaving out the draft (new) and cancelled
     * (abort) codes. A null context yields null instead of a list. Otherwise the context is not
     * read, and the labels come from the literals below. A fresh list is built on each call, so a
     * caller may change it without affecting others.
     */
    public static ArrayList<BaseSelectObject> getStatusWithOutDraft(Context context) {
        if (context == null) {
            return null;
        }

        ArrayList<BaseSelectObject> result = new ArrayList<>();
        // The labels read submitted, signed for and in delivery, and each of these options carries
        // exactly one status code as its value.
        result.add(new BaseSelectObject("已提交", VALUE_WAITCHECK));
        result.add(new BaseSelectObject("已签收", VALUE_CHECKPASS));
        result.add(new BaseSelectObject("配送中", WAIT_SIGN));
        // The all option joins the three codes above with commas, giving
        // "waitCheck,waitSign,checkPass", so a selected value may be a comma-separated list rather
        // than a single code.
        result.add(new BaseSelectObject("全部", VALUE_WAITCHECK + "," + WAIT_SIGN + "," + VALUE_CHECKPASS));

        return result;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getDistributionStaffId() {
        return distributionStaffId;
    }

    public void setDistributionStaffId(String distributionStaffId) {
        this.distributionStaffId = distributionStaffId;
    }

    public String getDistributionStaffName() {
        return distributionStaffName;
    }

    public void setDistributionStaffName(String distributionStaffName) {
        this.distributionStaffName = distributionStaffName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIfThirdlogistics() {
        return ifThirdlogistics;
    }

    public void setIfThirdlogistics(String ifThirdlogistics) {
        this.ifThirdlogistics = ifThirdlogistics;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public String getDistributionLog() {
        return distributionLog;
    }

    public void setDistributionLog(String distributionLog) {
        this.distributionLog = distributionLog;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getCheckStaffId() {
        return checkStaffId;
    }

    public void setCheckStaffId(String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }

    public String getCheckStaffName() {
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public String getDistributionAddress() {
        return distributionAddress;
    }

    public void setDistributionAddress(String distributionAddress) {
        this.distributionAddress = distributionAddress;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getMoutbillId() {
        return moutbillId;
    }

    public void setMoutbillId(String moutbillId) {
        this.moutbillId = moutbillId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getMoutbillName() {
        return moutbillName;
    }

    public void setMoutbillName(String moutbillName) {
        this.moutbillName = moutbillName;
    }

    public String getDistributionCost() {
        return distributionCost;
    }

    public void setDistributionCost(String distributionCost) {
        this.distributionCost = distributionCost;
    }

    public String getIfPay() {
        return ifPay;
    }

    public void setIfPay(String ifPay) {
        this.ifPay = ifPay;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getQueryCost() {
        return queryCost;
    }

    public void setQueryCost(String queryCost) {
        this.queryCost = queryCost;
    }

    public String getSignStaffName() {
        return signStaffName;
    }

    public void setSignStaffName(String signStaffName) {
        this.signStaffName = signStaffName;
    }

    public String getSignAutograph() {
        return signAutograph;
    }

    public void setSignAutograph(String signAutograph) {
        this.signAutograph = signAutograph;
    }

    public String getSignAutographName() {
        return signAutographName;
    }

    public void setSignAutographName(String signAutographName) {
        this.signAutographName = signAutographName;
    }

    public String getSignLocaltion() {
        return signLocaltion;
    }

    public void setSignLocaltion(String signLocaltion) {
        this.signLocaltion = signLocaltion;
    }

    public String getSignPhoto() {
        return signPhoto;
    }

    public void setSignPhoto(String signPhoto) {
        this.signPhoto = signPhoto;
    }

    public String getSignPhotoName() {
        return signPhotoName;
    }

    public void setSignPhotoName(String signPhotoName) {
        this.signPhotoName = signPhotoName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

	/**
	 * Maps a status code to its display label and color resource. The table is rebuilt on every
	 * call, and lookup is exact and case-sensitive. For example, "waitSign" gives the in-delivery
	 * label in the standard yellow, while "WaitSign", "all" or null miss and fall through to a
	 * blank label with the platform's dark primary text color.
	 */
	public StatusProperty getStatusConfig(String status) {
		HashMap<String, StatusProperty> result = new HashMap<String, StatusProperty>();
		// The labels read draft, submit, in delivery, signed for and cancel submission. new and
		// abort share the red color, so only the label tells those two apart.
		result.put(NEW, new StatusProperty("草稿", R.color.learn_red));
		result.put(WAIT_CHECK, new StatusProperty("提交", R.color.learn_blue_textColor));
		result.put(WAIT_SIGN, new StatusProperty("配送中", R.color.learn_standard_yellow));
		result.put(CHECK_PASS, new StatusProperty("已签收", R.color.learn_grey));
        result.put(ABORT, new StatusProperty("取消提交", R.color.learn_red));
		if (result.containsKey(status))
			return result.get(status);
		else
			return new StatusProperty("", android.R.color.primary_text_dark);
	}
}
