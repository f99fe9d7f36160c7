/*
 * Holds one customer demand record as a flat serializable value object. Every field has a getter
 * that returns it as stored and a setter that stores the argument as given, with no checks,
 * conversion or derived values. Nearly all values, dates and times included, are strings, while a
 * few counts and amounts use int, Integer, Double or Object. Several facts are kept as a code
 * beside a display text, and each half is set on its own, so callers keep them consistent.
 * CustomerNeedOriginal gathers these records in its rows list.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes a default one from the class
 * shape. Adding, removing or retyping a field changes that value, and bytes written before the
 * change then fail to deserialize.
 */
public class CustomerNeed implements Serializable{
    private String appFileNames;//app上传时所需字段
    /**
     * The app file fields each hold a single string even though their names are plural, so how
     * several files are joined into one value is set by the code that fills them; this class never
     * splits them.
     */
    private String appFileSavePaths;
    private String appFileUploadPaths;
    private String appFiles;
    private String belongDistrict;
    /**
     * Protected rather than private, as are customerTypeCode and customerTypeName, so subclasses
     * and other classes in this package can read or write these three fields directly, bypassing
     * the setters.
     */
    protected String birthDate;
    private String contactManNames;
    private String contactNum;
    private String createBy;
    /**
     * Creation and update times, like every date field here, are plain strings: nothing parses or
     * checks them, so any comparison or sorting depends on the format chosen by whoever sets them.
     */
    private String createtime;
    private String customerId; //客户ID
    private String customerInfoFrom;    //客户信息来源 数据字典
    /**
     * Display text for the customerInfoFrom code; the two setters are independent, so changing the
     * code leaves stale text unless this is set too. customerStatus with customerStatusText,
     * districtCode with districtDesc and the department code and name pairs behave the same way.
     */
    private String customerInfoFromText;
    private String customerKindCode;    //客户种类代码 数据字典
    private String customerName; //客户名称
    //客户性质
    private String customerProperty;
    /**
     * customerProperty, its code and its name are three separate fields; none is derived from
     * another, so a caller may fill any subset of them.
     */
    private String customerPropertyCode;
    private String customerPropertyName;
    private String customerStatus;    //客户状态 数据字典
    private String customerStatusText;
    protected String customerTypeCode;
    protected String customerTypeName;
    private String districtCode;    //所属区域代码
    private String districtDesc;    //所线区域名称
    /**
     * Primitive int, as is sum, so it reads 0 when never set and cannot tell an absent count from
     * zero, unlike the boxed Integer and Double fields that start as null.
     */
    private int expSum;
    /**
     * The export amounts are boxed Double values that stay null until set; unboxing one into a
     * double without a null check, as in exportSum * 2, throws NullPointerException.
     */
    private Double exportMarketCost;
    private Double exportPrice;
    private Double exportSum;
    //查找时间
    private String findDate;
    /**
     * Kept as a string, not a number, so any numeric use needs parsing by the caller first.
     */
    private String fundEstimate;
    private String id;
    private String ifAcceptance;
    /**
     * Staff codes and staff names are two independent strings; nothing here keeps the names
     * matching the codes, so callers that update one must update the other.
     */
    private String joinStaffCodes;
    private String joinStaffNames;
    private String mainBusiness;    //主营业务
    private String memberCode;
    private String nearCommDesc;    //最近沟通内容
    private String nearContactDate;    //最近沟通时间
    private String nearContactId;    //最近沟通人员ID
    private String nearContactName;    //最近沟通人员名称
    private String nearCustomerName;
    private String nearCustomerPhone;
    private String needProductDesc; //需求产品描述
    /**
     * Typed as Object, so it holds whatever value is assigned and readers must check or cast its
     * type. When the record is written with Java serialization, the value put here must itself be
     * Serializable or writing throws NotSerializableException.
     */
    private Object needProductId;
    /**
     * Boxed Integer, so an unset order number is null rather than 0.
     */
    private Integer orderNo;
    private String postCode;    //客户邮编
    private String regDate;
    private String regDeptCode; //登记部门代码
    private String regDeptName; //登记部门名称
    private String regStaffId;
    private String regStaffName;
    private String remark;
    private String salesDeptCode; //营销部门代码
    private String salesDeptName; //营销部门名称
    private String salesId; //营销人员ID
    private String salesName; //营销人员名称
    private int sum;

    /**
     * Stored as a String, so incrementing means parsing and formatting back: "3" becomes 4 through
     * Integer.parseInt plus one, and is then stored again as "4".
     */
    private String times;//登记次数
    private String updateBy;
    private String updatetime;
    private String weChatCode;

    /**
     * Returns the stored Double as is, which may be null; no rounding is done here.
     */
    public Double getExportSum() {
        return exportSum;
    }

    public void setExportSum(Double exportSum) {
        this.exportSum = exportSum;
    }

    public Double getExportPrice() {
        return exportPrice;
    }

    public void setExportPrice(Double exportPrice) {
        this.exportPrice = exportPrice;
    }

    public Double getExportMarketCost() {
        return exportMarketCost;
    }

    public void setExportMarketCost(Double exportMarketCost) {
        this.exportMarketCost = exportMarketCost;
    }

    public String getWeChatCode() {
        return weChatCode;
    }

    public void setWeChatCode(String weChatCode) {
        this.weChatCode = weChatCode;
    }

    public String getCustomerTypeCode() {
        return customerTypeCode;
    }

    public void setCustomerTypeCode(String customerTypeCode) {
        this.customerTypeCode = customerTypeCode;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFindDate() {
        return findDate;
    }

    public void setFindDate(String findDate) {
        this.findDate = findDate;
    }

    public String getTimes() {
        return times;
    }

    /**
     * Accepts any string, including null or non-numeric text, without validation.
     */
    public void setTimes(String times) {
        this.times = times;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictDesc() {
        return districtDesc;
    }

    public void setDistrictDesc(String districtDesc) {
        this.districtDesc = districtDesc;
    }

    public String getJoinStaffCodes() {
        return joinStaffCodes;
    }

    public void setJoinStaffCodes(String joinStaffCodes) {
        this.joinStaffCodes = joinStaffCodes;
    }

    public String getJoinStaffNames() {
        return joinStaffNames;
    }

    public void setJoinStaffNames(String joinStaffNames) {
        this.joinStaffNames = joinStaffNames;
    }

    public String getAppFileUploadPaths() {
        return appFileUploadPaths;
    }

    public void setAppFileUploadPaths(String appFileUploadPaths) {
        this.appFileUploadPaths = appFileUploadPaths;
    }

    public String getAppFileSavePaths() {
        return appFileSavePaths;
    }

    public void setAppFileSavePaths(String appFileSavePaths) {
        this.appFileSavePaths = appFileSavePaths;
    }

    public String getAppFileNames() {
        return appFileNames;
    }

    public void setAppFileNames(String appFileNames) {
        this.appFileNames = appFileNames;
    }

    public String getAppFiles() {
        return appFiles;
    }

    public void setAppFiles(String appFiles) {
        this.appFiles = appFiles;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getCustomerStatusText() {
        return customerStatusText;
    }

    public void setCustomerStatusText(String customerStatusText) {
        this.customerStatusText = customerStatusText;
    }

    public String getCustomerInfoFromText() {
        return customerInfoFromText;
    }

    public void setCustomerInfoFromText(String customerInfoFromText) {
        this.customerInfoFromText = customerInfoFromText;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * id is a string identifier separate from customerId; the class does not relate the two, and
     * either may be null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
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

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getNeedProductDesc() {
        return needProductDesc;
    }

    public void setNeedProductDesc(String needProductDesc) {
        this.needProductDesc = needProductDesc;
    }

    public String getFundEstimate() {
        return fundEstimate;
    }

    public void setFundEstimate(String fundEstimate) {
        this.fundEstimate = fundEstimate;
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

    public String getBelongDistrict() {
        return belongDistrict;
    }

    public void setBelongDistrict(String belongDistrict) {
        this.belongDistrict = belongDistrict;
    }

    public String getRegDeptCode() {
        return regDeptCode;
    }

    public void setRegDeptCode(String regDeptCode) {
        this.regDeptCode = regDeptCode;
    }

    public String getRegDeptName() {
        return regDeptName;
    }

    public void setRegDeptName(String regDeptName) {
        this.regDeptName = regDeptName;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public String getSalesDeptCode() {
        return salesDeptCode;
    }

    public void setSalesDeptCode(String salesDeptCode) {
        this.salesDeptCode = salesDeptCode;
    }

    public String getSalesDeptName() {
        return salesDeptName;
    }

    public void setSalesDeptName(String salesDeptName) {
        this.salesDeptName = salesDeptName;
    }

    public String getNearContactId() {
        return nearContactId;
    }

    public void setNearContactId(String nearContactId) {
        this.nearContactId = nearContactId;
    }

    public String getNearContactName() {
        return nearContactName;
    }

    public void setNearContactName(String nearContactName) {
        this.nearContactName = nearContactName;
    }

    public String getNearContactDate() {
        return nearContactDate;
    }

    public void setNearContactDate(String nearContactDate) {
        this.nearContactDate = nearContactDate;
    }

    public String getNearCustomerName() {
        return nearCustomerName;
    }

    public void setNearCustomerName(String nearCustomerName) {
        this.nearCustomerName = nearCustomerName;
    }

    public String getNearCustomerPhone() {
        return nearCustomerPhone;
    }

    public void setNearCustomerPhone(String nearCustomerPhone) {
        this.nearCustomerPhone = nearCustomerPhone;
    }

    public String getNearCommDesc() {
        return nearCommDesc;
    }

    public void setNearCommDesc(String nearCommDesc) {
        this.nearCommDesc = nearCommDesc;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getCustomerInfoFrom() {
        return customerInfoFrom;
    }

    public void setCustomerInfoFrom(String customerInfoFrom) {
        this.customerInfoFrom = customerInfoFrom;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getCustomerKindCode() {
        return customerKindCode;
    }

    public void setCustomerKindCode(String customerKindCode) {
        this.customerKindCode = customerKindCode;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getContactNum() {
        return contactNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public String getContactManNames() {
        return contactManNames;
    }

    public void setContactManNames(String contactManNames) {
        this.contactManNames = contactManNames;
    }

    /**
     * The acceptance flag is a free string rather than a boolean, so its possible values are
     * whatever the data source sends; nothing here checks them.
     */
    public String getIfAcceptance() {
        return ifAcceptance;
    }

    public void setIfAcceptance(String ifAcceptance) {
        this.ifAcceptance = ifAcceptance;
    }

    /**
     * Returns the stored object without copying or type conversion.
     */
    public Object getNeedProductId() {
        return needProductId;
    }

    public void setNeedProductId(Object needProductId) {
        this.needProductId = needProductId;
    }

    /**
     * Returns 0 for a record whose sum was never set, since the field is a primitive int.
     */
    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getExpSum() {
        return expSum;
    }

    public void setExpSum(int expSum) {
        this.expSum = expSum;
    }

    public String getCustomerProperty() {
        return customerProperty;
    }

    public void setCustomerProperty(String customerProperty) {
        this.customerProperty = customerProperty;
    }

    public String getCustomerPropertyCode() {
        return customerPropertyCode;
    }

    public void setCustomerPropertyCode(String customerPropertyCode) {
        this.customerPropertyCode = customerPropertyCode;
    }

    public String getCustomerPropertyName() {
        return customerPropertyName;
    }

    public void setCustomerPropertyName(String customerPropertyName) {
        this.customerPropertyName = customerPropertyName;
    }
}
