/*
 * Carries one customer-need record: the customer and where their data came from, the product and
 * funds wanted, the registrant and salesperson with their departments, and a snapshot of the
 * latest contact. It is a plain bean extending BaseModel, with one getter and one setter per field
 * and no other logic. Gson serializes regDate and nearContactDate through the FullDateSeriallizer
 * adapter. rCustomerContactSub's copying constructor reads this record's id, near-contact customer
 * name, phone and description, status, fund estimate, registration fields, member code and
 * customer id to seed a contact entry. No equals or hashCode is defined here, so comparison falls
 * back to what BaseModel or Object supplies.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.Date;

/**
 * 客户需求
 */
public class rCustomerNeedListMain extends BaseModel {
    /**
     * Read by rCustomerContactSub's constructor and stored there as customerNeedId.
     */
    protected String id;    //    客户需求主表 ID
    protected Long orderNo;         //排序号
    protected String remark;            //    备注
    protected String regStaffId;        //    登记人 ID
    protected String regStaffName;      //    登记人姓名
    /**
     * Gson handles regDate through FullDateSeriallizer. The contact constructor passes this same
     * Date reference on, so both objects share one mutable Date.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;             //    登记日期
    /**
     * None of the four appFile fields is copied into a contact record, even though
     * rCustomerContactSub declares fields with the same names.
     */
    protected String appFileUploadPaths;//上传文件路径
    protected String appFileSavePaths;  //上传文件保存路径
    protected String appFileNames;      //上传文件名
    protected String appFiles;          //上传文件

    /**
     * Becomes the contact's needDesc. needProductId has no counterpart and is not carried over.
     */
    protected String needProductDesc;       //    客户需求描述
    protected String needProductId;     //    意向产品编码
    /**
     * Copied unchanged into the contact's fundEstimate. It is a String, so no numeric parsing or
     * range check happens anywhere here.
     */
    protected String fundEstimate;      //    资金匡算
    protected String customerId;            //    客户ID
    protected String customerName;      //    客户姓名
    protected String belongDistrict;    //    客户归属地区
    protected String regDeptCode;       //    登记人部门编码
    protected String regDeptName;       //    登记人部门名称
    /**
     * Neither salesId nor salesName is copied, so a contact seeded from this need has no
     * salesperson until one is set.
     */
    protected String salesId;           //    营销人员ID
    protected String salesName;         //    营销人员姓名
    protected String salesDeptCode;     //    营销人员部门编码
    protected String salesDeptName;     //    营销人员部门名称
    /**
     * nearContactId, nearContactName and nearContactDate are not copied into a contact record.
     * Only the near customer name, phone and communication description below are.
     */
    protected String nearContactId;     //    上次联系人ID
    protected String nearContactName;   //    上次联系人姓名
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date nearContactDate;     //    上次联系日期
    /**
     * Copied into the contact's customerNamesPhone, not into its customerName.
     */
    protected String nearCustomerName;  //    客户姓名
    protected String  nearCustomerPhone; //    客户手机
    protected String nearCommDesc;      //    沟通描述
    /**
     * Copied as-is, but customerStatusText is not, so a seeded contact has customerStatus set and
     * customerStatusText null.
     */
    protected String customerStatus;    //    客户状态
    protected String customerInfoFrom;  //    客户资料来源
    protected String memberCode;        //    客户档案
    protected String customerKindCode;  //    客户类型
    protected String mainBusiness;      //    主营业务
    protected String ifAcceptance;      //    是否办理承兑汇票


    protected String customerStatusText;
    protected String customerInfoFromText;
    protected String postCode;          //    邮编
    protected String contactNum;        //    联系电话
    protected String contactManNames;   //    联系人姓名
    /**
     * The joinStaff fields stay behind when a contact record is built from this need.
     */
    protected String joinStaffCodes;//参于人员编码
    protected String joinStaffNames;//参于人员名称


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

    public String getIfAcceptance() {
        return ifAcceptance;
    }

    public void setIfAcceptance(String ifAcceptance) {
        this.ifAcceptance = ifAcceptance;
    }

    public String getId(){
        return this.id;
    }

    public void setId(String id){
        this.id = id;
    }

    public Long getOrderNo(){
        return this.orderNo;
    }

    public void setOrderNo(Long orderNo){
        this.orderNo = orderNo;
    }

    public String getRemark(){
        return this.remark;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRegStaffId(){
        return this.regStaffId;
    }

    public void setRegStaffId(String regStaffId){
        this.regStaffId = regStaffId;
    }

    public String getRegStaffName(){
        return this.regStaffName;
    }

    public void setRegStaffName(String regStaffName){
        this.regStaffName = regStaffName;
    }

    public Date getRegDate(){
        return this.regDate;
    }

    public void setRegDate(Date regDate){
        this.regDate = regDate;
    }

    public String getNeedProductDesc(){
        return this.needProductDesc;
    }

    public void setNeedProductDesc(String needProductDesc){
        this.needProductDesc = needProductDesc;
    }

    public String getNeedProductId(){
        return this.needProductId;
    }

    public void setNeedProductId(String needProductId){
        this.needProductId = needProductId;
    }

    public String getFundEstimate(){
        return this.fundEstimate;
    }

    public void setFundEstimate(String fundEstimate){
        this.fundEstimate = fundEstimate;
    }

    public String getCustomerId(){
        return this.customerId;
    }

    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }

    public String getCustomerName(){
        return this.customerName;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public String getBelongDistrict(){
        return this.belongDistrict;
    }

    public void setBelongDistrict(String belongDistrict){
        this.belongDistrict = belongDistrict;
    }

    public String getRegDeptCode(){
        return this.regDeptCode;
    }

    public void setRegDeptCode(String regDeptCode){
        this.regDeptCode = regDeptCode;
    }

    public String getRegDeptName(){
        return this.regDeptName;
    }

    public void setRegDeptName(String regDeptName){
        this.regDeptName = regDeptName;
    }

    public String getSalesId(){
        return this.salesId;
    }

    public void setSalesId(String salesId){
        this.salesId = salesId;
    }

    public String getSalesName(){
        return this.salesName;
    }

    public void setSalesName(String salesName){
        this.salesName = salesName;
    }

    public String getSalesDeptCode(){
        return this.salesDeptCode;
    }

    public void setSalesDeptCode(String salesDeptCode){
        this.salesDeptCode = salesDeptCode;
    }

    public String getSalesDeptName(){
        return this.salesDeptName;
    }

    public void setSalesDeptName(String salesDeptName){
        this.salesDeptName = salesDeptName;
    }

    public String getNearContactId(){
        return this.nearContactId;
    }

    public void setNearContactId(String nearContactId){
        this.nearContactId = nearContactId;
    }

    public String getNearContactName(){
        return this.nearContactName;
    }

    public void setNearContactName(String nearContactName){
        this.nearContactName = nearContactName;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this record as
     * well.
     */
    public Date getNearContactDate(){
        return this.nearContactDate;
    }

    public void setNearContactDate(Date nearContactDate){
        this.nearContactDate = nearContactDate;
    }

    public String getNearCustomerName(){
        return this.nearCustomerName;
    }

    public void setNearCustomerName(String nearCustomerName){
        this.nearCustomerName = nearCustomerName;
    }

    /**
     * Its value feeds the contact record's customerPhone.
     */
    public String getNearCustomerPhone(){
        return this.nearCustomerPhone;
    }

    public void setNearCustomerPhone(String nearCustomerPhone){
        this.nearCustomerPhone = nearCustomerPhone;
    }

    public String getNearCommDesc(){
        return this.nearCommDesc;
    }

    public void setNearCommDesc(String nearCommDesc){
        this.nearCommDesc = nearCommDesc;
    }

    public String getCustomerStatus(){
        return this.customerStatus;
    }

    public void setCustomerStatus(String customerStatus){
        this.customerStatus = customerStatus;
    }

    public String getCustomerInfoFrom(){
        return this.customerInfoFrom;
    }

    public void setCustomerInfoFrom(String customerInfoFrom){
        this.customerInfoFrom = customerInfoFrom;
    }

    public String getMemberCode(){
        return this.memberCode;
    }

    public void setMemberCode(String memberCode){
        this.memberCode = memberCode;
    }

    public String getCustomerKindCode(){
        return this.customerKindCode;
    }

    public void setCustomerKindCode(String customerKindCode){
        this.customerKindCode = customerKindCode;
    }

    public String getMainBusiness(){
        return this.mainBusiness;
    }

    public void setMainBusiness(String mainBusiness){
        this.mainBusiness = mainBusiness;
    }

    public String getPostCode(){
        return this.postCode;
    }

    public void setPostCode(String postCode){
        this.postCode = postCode;
    }

    public String getContactNum(){
        return this.contactNum;
    }

    public void setContactNum(String contactNum){
        this.contactNum = contactNum;
    }

    public String getContactManNames(){
        return this.contactManNames;
    }

    public void setContactManNames(String contactManNames){
        this.contactManNames = contactManNames;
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


    /**
     * The contact constructor does not call this, so the appFile fields of a seeded contact stay
     * null.
     */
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
}
