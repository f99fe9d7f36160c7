/*
 * Holds one contact entry made against a customer need: when and how the customer was reached,
 * what was discussed, who took part, and the documents exchanged each way. A record is either
 * built empty and filled through setters, or seeded from an rCustomerNeedListMain by the copying
 * constructor, which carries over the need's key, its latest contact text, status and registration
 * data. equals, hashCode and toString all work over the same fixed list of 28 fields, so a field
 * added to one of them has to be added to the other two to keep them agreeing. Gson serializes
 * both Date fields through the FullDateSeriallizer adapter.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.google.gson.annotations.JsonAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseModel;
import com.velvenor.gxjobslearningsystem.utils.FullDateSeriallizer;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extends BaseModel. Every field is protected and mutable, and no setter validates, so null and
 * empty values are stored exactly as given.
 */
public class rCustomerContactSub extends BaseModel {
    /**
     * Gson reads and writes contactTime through FullDateSeriallizer instead of its default Date
     * handling. The copying constructor leaves this field null, so set it after seeding from a
     * need.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date  contactTime;       //联系时间
    protected String deptCode;              //部门名称编码
    protected String deptName;              //部门名称
    protected String customerId;             //客户ID
    protected String contactMode; //联系方式
    /**
     * The copying constructor fills this from the need's nearCustomerName, not from a combined
     * name-and-phone value, and leaves customerName null.
     */
    protected String customerNamesPhone; //客户姓名及手机号
    protected String appFileUploadPaths;
    protected String appFileSavePaths;
    protected String appFileNames;
    protected String appFiles;
    protected String customerName;
    /**
     * Seeded from the need's nearCustomerPhone by the copying constructor. Like customerName, it
     * is left out of equals, hashCode and toString.
     */
    protected String customerPhone;
    protected String salesId;       //营销人员ID
    protected String salesName; //营销人员姓名
    protected String needDesc; //客户需求描述
    protected String commDesc;  //联系沟通描述
    protected String customerStatus;  //客户状态
    /**
     * customerStatusText and contactModeText take no part in equals, hashCode or toString. The
     * constructor does not copy customerStatusText from the need, although the need has a field of
     * that name.
     */
    protected String customerStatusText;
    protected String contactModeText;
    protected String fundEstimate; //资金匡算
    protected String toCustomerDocname;
    protected String toCustomerDoc;
    protected String toCustomerPath;
    protected String fromCustomerDocname;
    protected String fromCustomerDoc;
    protected String fromCustomerPath;
    protected String otherDesc;      //其他注明的描述
    /**
     * Set from the need's id when the record is built from an rCustomerNeedListMain, so a seeded
     * contact carries its parent need's key.
     */
    protected String customerNeedId; //客户需求主表ID
    protected String memberCode; //客户档案ID
    /**
     * Neither joinStaff field is copied from the need, although the need has fields of the same
     * names. Neither field is read by equals, hashCode or toString.
     */
    protected String joinStaffCodes;//参于人员编码
    protected String joinStaffNames;//参于人员名称

    protected String id;    //id
    /**
     * Reachable only through its getter and setter. It is left out of equals, hashCode and
     * toString, so two records that differ only here compare equal.
     */
    protected Long countnum;

    protected Long orderNo; //排序号
    protected String remark;    //备注
    protected String regStaffId;    //登记人ID
    protected String regStaffName;  //登记人姓名


    /**
     * The constructor copies the need's Date reference without cloning it, so a seeded contact
     * shares one mutable Date object with the need.
     */
    @JsonAdapter(FullDateSeriallizer.class)
    protected Date regDate;         //登记日期





    /**
     * Leaves every field null. Callers fill the record through the setters.
     */
    public rCustomerContactSub(){

    }

    /**
     * Copies twelve values from the need; model must not be null, or the first getter call throws
     * NullPointerException. Everything else stays null, including id, contactTime, contactMode,
     * the sales, document, department and appFile fields. As a result, two contacts seeded from
     * the same need compare equal until they differ in a field that equals reads.
     */
    public rCustomerContactSub(rCustomerNeedListMain model){
        this.customerNeedId = model.getId();
        // The need's customer name goes into customerNamesPhone, and its phone goes into
        // customerPhone on the next line, so customerName remains unset.
        this.customerNamesPhone = model.getNearCustomerName();
        this.customerPhone = model.getNearCustomerPhone();
        this.needDesc = model.getNeedProductDesc();
        this.commDesc = model.getNearCommDesc();
        this.customerStatus = model.getCustomerStatus();
        this.fundEstimate = model.getFundEstimate();

        // regDate, regStaffId and regStaffName describe the need's registration. A contact that
        // records its own registrant must overwrite all three.
        this.regDate = model.getRegDate();
        this.regStaffId = model.getRegStaffId();
        this.regStaffName = model.getRegStaffName();
        this.memberCode = model.getMemberCode();
        this.customerId = model.getCustomerId();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getCountnum() {
        return countnum;
    }

    public void setCountnum(Long countnum) {
        this.countnum = countnum;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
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



    public String getCustomerNeedId(){
        return this.customerNeedId;
    }

    public void setCustomerNeedId(String customerNeedId){
        this.customerNeedId = customerNeedId;
    }

    /**
     * Null for a record seeded from a need until setContactTime is called.
     */
    public Date getContactTime(){
        return this.contactTime;
    }

    public void setContactTime(Date contactTime){
        this.contactTime = contactTime;
    }

    public String getContactMode(){
        return this.contactMode;
    }

    public void setContactMode(String contactMode){
        this.contactMode = contactMode;
    }

    public String getCustomerNamesPhone(){
        return this.customerNamesPhone;
    }

    public void setCustomerNamesPhone(String customerNamesPhone){
        this.customerNamesPhone = customerNamesPhone;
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

    public String getNeedDesc(){
        return this.needDesc;
    }

    public void setNeedDesc(String needDesc){
        this.needDesc = needDesc;
    }

    public String getCommDesc(){
        return this.commDesc;
    }

    public void setCommDesc(String commDesc){
        this.commDesc = commDesc;
    }

    public String getCustomerStatus(){
        return this.customerStatus;
    }

    public void setCustomerStatus(String customerStatus){
        this.customerStatus = customerStatus;
    }

    public String getFundEstimate(){
        return this.fundEstimate;
    }

    public void setFundEstimate(String fundEstimate){
        this.fundEstimate = fundEstimate;
    }

    public String getToCustomerDocname(){
        return this.toCustomerDocname;
    }

    public void setToCustomerDocname(String toCustomerDocname){
        this.toCustomerDocname = toCustomerDocname;
    }

    public String getToCustomerDoc(){
        return this.toCustomerDoc;
    }

    public void setToCustomerDoc(String toCustomerDoc){
        this.toCustomerDoc = toCustomerDoc;
    }

    public String getToCustomerPath(){
        return this.toCustomerPath;
    }

    public void setToCustomerPath(String toCustomerPath){
        this.toCustomerPath = toCustomerPath;
    }

    public String getFromCustomerDocname(){
        return this.fromCustomerDocname;
    }

    public void setFromCustomerDocname(String fromCustomerDocname){
        this.fromCustomerDocname = fromCustomerDocname;
    }

    public String getFromCustomerDoc(){
        return this.fromCustomerDoc;
    }

    public void setFromCustomerDoc(String fromCustomerDoc){
        this.fromCustomerDoc = fromCustomerDoc;
    }

    public String getFromCustomerPath(){
        return this.fromCustomerPath;
    }

    public void setFromCustomerPath(String fromCustomerPath){
        this.fromCustomerPath = fromCustomerPath;
    }

    public String getOtherDesc(){
        return this.otherDesc;
    }

    public void setOtherDesc(String otherDesc){
        this.otherDesc = otherDesc;
    }

    public String getMemberCode(){
        return this.memberCode;
    }

    public void setMemberCode(String memberCode){
        this.memberCode = memberCode;
    }

    public String getCustomerStatusText() {
        return customerStatusText;
    }

    public void setCustomerStatusText(String customerStatusText) {
        this.customerStatusText = customerStatusText;
    }

    public String getContactModeText() {
        return contactModeText;
    }

    public void setContactModeText(String contactModeText) {
        this.contactModeText = contactModeText;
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

    /**
     * Compares 28 of the 38 fields. It ignores deptCode, deptName, customerId, customerName,
     * customerPhone, customerStatusText, contactModeText, both joinStaff fields and countnum. For
     * example, two records that match on the 28 compared fields but have different customerPhone
     * values are equal.
     */
    @Override
    public boolean equals(Object object){
        // instanceof is false for null, so equals(null) returns false without throwing. A subclass
        // instance also passes this check.
        if(!(object instanceof rCustomerContactSub)){
            return false;
        }
        rCustomerContactSub rhs = (rCustomerContactSub) object;
        // EqualsBuilder compares each pair with equals and counts two nulls as equal, so two
        // freshly built empty records are equal. After the first mismatch it skips the remaining
        // comparisons.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark,
                rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName,
                rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.customerNeedId,
                rhs.customerNeedId).append(this.contactTime, rhs.contactTime).append(this.contactMode,
                rhs.contactMode).append(this.customerNamesPhone, rhs.customerNamesPhone).append(this.salesId,
                rhs.salesId).append(this.salesName, rhs.salesName).append(this.needDesc,
                rhs.needDesc).append(this.commDesc, rhs.commDesc).append(this.customerStatus,
                rhs.customerStatus).append(this.fundEstimate, rhs.fundEstimate).append(this.toCustomerDocname,
                rhs.toCustomerDocname).append(this.toCustomerDoc, rhs.toCustomerDoc).append(this.toCustomerPath,
                rhs.toCustomerPath).append(this.fromCustomerDocname, rhs.fromCustomerDocname).append(this.fromCustomerDoc,
                rhs.fromCustomerDoc).append(this.fromCustomerPath, rhs.fromCustomerPath).append(this.otherDesc,
                rhs.otherDesc).append(this.memberCode, rhs.memberCode)
                .append(this.appFileUploadPaths, rhs.appFileUploadPaths)
                .append(this.appFileSavePaths, rhs.appFileSavePaths)
                .append(this.appFileNames, rhs.appFileNames)
                .append(appFiles, rhs.appFiles)
                .isEquals();
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so equal records get equal
     * hashes. Because those fields are mutable, changing one after the object is stored in a
     * HashSet or used as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode(){
        // HashCodeBuilder requires an odd, non-zero initial value and multiplier, and both
        // constants here are odd. A null field adds nothing beyond one multiplication by the
        // multiplier.
        return new HashCodeBuilder(- 82280557, - 700257973).append(this.id).append(this.orderNo).append(
                this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(
                this.customerNeedId).append(this.contactTime).append(this.contactMode).append(
                this.customerNamesPhone).append(this.salesId).append(this.salesName).append(
                this.needDesc).append(this.commDesc).append(this.customerStatus).append(this.fundEstimate).append(
                this.toCustomerDocname).append(this.toCustomerDoc).append(this.toCustomerPath).append(
                this.fromCustomerDocname).append(this.fromCustomerDoc).append(this.fromCustomerPath).append(
                this.otherDesc).append(this.memberCode).append(this.appFileUploadPaths)
                .append(this.appFileSavePaths).append(this.appFileNames).append(appFiles).toHashCode();
    }

    /**
     * Prints the same 28 fields as equals, as name=value pairs after the class name and identity
     * hash in ToStringBuilder's default style. customerName, customerPhone, customerId and the
     * department fields never appear in the output.
     */
    @Override
    public String toString(){
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark",
                this.remark).append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append(
                "regDate", this.regDate).append("customerNeedId", this.customerNeedId).append(
                "contactTime", this.contactTime).append("contactMode", this.contactMode).append(
                "customerNamesPhone", this.customerNamesPhone).append("salesId", this.salesId).append(
                "salesName", this.salesName).append("needDesc", this.needDesc).append("commDesc",
                this.commDesc).append("customerStatus", this.customerStatus).append("fundEstimate",
                this.fundEstimate).append("toCustomerDocname", this.toCustomerDocname).append(
                "toCustomerDoc", this.toCustomerDoc).append("toCustomerPath", this.toCustomerPath).append(
                "fromCustomerDocname", this.fromCustomerDocname).append("fromCustomerDoc", this.fromCustomerDoc).append(
                "fromCustomerPath", this.fromCustomerPath).append("otherDesc", this.otherDesc).append(
                "memberCode", this.memberCode)
                .append("appFileUploadPaths", this.appFileUploadPaths)
                .append("appFileSavePaths", this.appFileSavePaths)
                .append("appFileNames", this.appFileNames)
                .append("appFiles", this.appFiles)
                .toString();
    }
}
