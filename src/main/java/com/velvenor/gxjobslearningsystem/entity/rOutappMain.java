/*
 * Holds the state of one outbound request as plain mutable fields, each paired with a getter and
 * setter that only read or assign that field. The fields cover the customer, contract, plan,
 * warehouse, the people and dates of each handling step, payment and invoice amounts, refund
 * details, delivery data and numbered free-form slots. No method checks, converts or derives a
 * value, so any consistency between related fields is left to the code that fills the object. The
 * only order the class needs is that a value is set before it is read; unset fields read as null,
 * except runId.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Extends BaseModel and inherits whatever it declares, but none of the accessors here touch
 * inherited state. Instances are mutable and have no synchronization, so an object shared between
 * threads needs outside coordination. Protected fields can be read and written directly by
 * subclasses in the same way as through their accessors. Private fields can be reached by
 * subclasses only through the methods below.
 */
public class rOutappMain extends BaseModel {
    /**
     * The only field with an initializer, so a fresh instance returns 0 from getRunId instead of
     * null and can be unboxed at once. setRunId(null) still stores null, and unboxing that to a
     * long then throws NullPointerException.
     */
    protected Long runId = 0L;

    //id
    protected String id;
    /**
     * Kept next to mcustomerChargeIds with nothing linking the two strings. Any agreement between
     * these names and those ids has to come from the caller.
     */
    protected String mcustomerChargeNames;
    //收费类型id
    protected String mcustomerChargeIds;

    //客户单位名称
    protected String mcustomerName;
    //合同主id
    protected String mcontractId;
    //合同名称
    protected String mcontractName;
    //出库类型
    protected String moutkindName;
    //计划主表id
    protected String planMainid;
    //计划明细表id
    protected String planSubid;
    //备注
    protected String remark;
    //排序
    protected Long orderNo;
    //申请人
    protected String regStaffName;
    //申请人id
    protected String regStaffId;
    //申请时间
    protected String regDate;
    //会员编号
    protected String memberCode;
    //子公司
    protected String moutCom;
    //出库类型id
    protected String moutkindCode;
    //仓库编码
    protected String storageId;
    //仓库
    protected String storageName;
    //出库单号
    protected String moutbillNo;
    //会员单位id
    protected String mcustomerId;
    //申请人
    protected String moutappmanName;
    //申请人id
    protected String moutappmanId;
    //出库时间
    protected String moutappDate;
    //业务处理人
    protected String moutapromanId;
    //业务处理人姓名
    protected String moutapromanName;
    //业务处理日期
    protected String moutaproDate;
    //库管处理人姓名
    protected String moutdealmanName;
    //库管处理人id
    protected String moutdealmanId;
    //库管处理日期
    protected String moutdealDate;
    //确认人姓名
    protected String moutconfmanName;
    //确认人id
    protected String moutconfmanId;
    //确认时间
    protected String moutconfDate;
    //状态
    protected String moutbillStatus;
    //是否全部付款
    protected String ifAllpay;
    //是否全部开票
    protected String ifInvoiceFinished;
    //开户行信息
    protected String accBankInfo;
    //地址
    protected String mcustomerAddress;
    //发票开具类型
    protected String infoInvoice;
    //合同剩余金额(处理)
    protected Double residualContractAmount;
    //合同已开票金额(处理)
    protected Double makedContractAmount;
    //剩余开票额
    protected Double residualInvoiceAmount;
    //已开票金额
    protected Double makedInvoiceAmount;
    //是否出库完成
    protected String isOutAll;
    //部门编码
    protected String regDeptCode;
    //部门名称
    protected String regDeptName;
    /**
     * Public, so callers can assign it without setWithdrawAccDate. Because that setter only
     * assigns, both routes leave the object in the same state.
     */
    public String withdrawAccDate;
    /**
     * Stored apart from materialKindCode further down. Setting one never changes the other, so the
     * name and code can disagree if only one is updated.
     */
    protected String materialKindName;
    /**
     * This field and the next three are private and are plain strings. The class accepts any text
     * for the two times and the two user fields, with no format check and no automatic stamping on
     * change.
     */
    private String updatetime;
    private String createBy;
    private String createtime;
    private String updateBy;
    /**
     * Public like withdrawAccDate, so a direct assignment and setWithdrawAppDate have the same
     * effect.
     */
    public String withdrawAppDate;
    /**
     * Any string is accepted. Nothing here checks that it is a valid phone number or normalizes
     * it.
     */
    private String customerPhone;

    //-----------------------------class增加字段-----------------------------------------------------
    //返回人
    protected String returnStaffName;
    //受理构件列表
    protected String distributionId;
    //返回时间
    protected String returnDate;
    //返回原因
    protected String returnCom;
    //总价
    protected Double sumPrice;
    /**
     * Held separately from sumPrice, and neither setter refreshes the other. For example, after
     * setSumPrice(12.5), getSumPriceString still returns whatever string was last set, or null if
     * none was.
     */
    protected String sumPriceString;
    //发票号
    protected String invoiceNo;
    //会员单位负责人部门编码
    protected String mcustomerDeptCode;
    //会员单位负责人部门名称
    protected String mcustomerDeptName;
    //物资类型编码
    protected String materialKindCode;
    //返修人id
    protected String returnStaffId;
    //返款审核状态
    protected String withdrawStatus;
    //是否返款完成
    protected String ifWithdrawFinished;
    //返款申请人名称
    protected String withdrawAppName;
    //返款申请人id
    protected String withdrawAppId;
    //返款金额大写
    protected String withdrawSum;
    //返款比例
    protected String withdrawRate;
    //返款历史
    protected String withdrawPast;
    //返款拨款人名称
    protected String withdrawAccName;

    //返款拨款人id
    protected String withdrawAccId;
    //rebateId
    protected String rebateId;
    //是否回执
    protected String ifReceive;
    /**
     * Has no label comment in the class; its meaning is whatever the code that sets it assigns.
     */
    protected String materialPropCode;
    //集团id
    protected String orgunitCode;
    //集团
    protected String orgunitName;
    /**
     * Delivery address and date are private strings. The date is not parsed, so an empty or
     * malformed value is stored as given.
     */
    private String deliveryAddress;
    private String deliveryDate;
    /**
     * The tSelfinfo, dSelfinfo, sSelfinfo and fSelfinfo slots each have two accessor pairs that
     * differ only in the case of the prefix letter. Under JavaBeans naming, getTSelfinfo1 yields a
     * property called TSelfinfo1, because its first two letters are uppercase. gettSelfinfo1
     * yields tSelfinfo1. Both pairs read and write this same field.
     */
    private String tSelfinfo1;
    private String tSelfinfo2;
    private String tSelfinfo3;
    private String tSelfinfo4;
    private String tSelfinfo5;
    private String dSelfinfo1;
    private String dSelfinfo2;
    private String dSelfinfo3;
    private String sSelfinfo1;
    private String sSelfinfo2;
    private String sSelfinfo3;
    private String sSelfinfo4;
    private String sSelfinfo5;
    private String fSelfinfo1;
    /**
     * Has a single accessor pair. Under JavaBeans naming, getFpSelfinfo1 already maps to the
     * property name fpSelfinfo1, because the second letter is lowercase, so the property name
     * matches the field.
     */
    private String fpSelfinfo1;//发票号码自定义字段
    /**
     * invoiceType, invoiceDesc, invoiceTypeName and infoInvoice are four independent strings.
     * Setting the type does not fill in its name or description.
     */
    private String invoiceType;
    private String invoiceDesc;
    protected String invoiceTypeName;//开票类型名称
    /**
     * A flag kept as a String, so any text is accepted. Readers must agree among themselves on
     * which values mean yes and no.
     */
    protected String ifCanSend;//是否可寄送

    public String getOrgunitCode() {
        return orgunitCode;
    }

    public void setOrgunitCode(String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }

    public String getOrgunitName() {
        return orgunitName;
    }

    public void setOrgunitName(String orgunitName) {
        this.orgunitName = orgunitName;
    }

    /**
     * Returns the ids string exactly as last set. The class does not split or parse it.
     */
    public String getMcustomerChargeIds() {
        return mcustomerChargeIds;
    }

    public void setMcustomerChargeIds(String mcustomerChargeIds) {
        this.mcustomerChargeIds = mcustomerChargeIds;
    }

    public String getMcustomerChargeNames() {
        return mcustomerChargeNames;
    }

    public void setMcustomerChargeNames(String mcustomerChargeNames) {
        this.mcustomerChargeNames = mcustomerChargeNames;
    }

    public String getMaterialPropCode() {
        return materialPropCode;
    }

    public void setMaterialPropCode(String materialPropCode) {
        this.materialPropCode = materialPropCode;
    }

    /**
     * Any string can be stored as the status. No transition between states is checked here.
     */
    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    /**
     * Returns the public field, so a value assigned directly to withdrawAccDate is seen here too.
     */
    public String getWithdrawAccDate() {
        return withdrawAccDate;
    }

    public void setWithdrawAccDate(String withdrawAccDate) {
        this.withdrawAccDate = withdrawAccDate;
    }

    public String getWithdrawAccId() {
        return withdrawAccId;
    }

    public void setWithdrawAccId(String withdrawAccId) {
        this.withdrawAccId = withdrawAccId;
    }

    public String getWithdrawAccName() {
        return withdrawAccName;
    }

    public void setWithdrawAccName(String withdrawAccName) {
        this.withdrawAccName = withdrawAccName;
    }

    public String getWithdrawAppDate() {
        return withdrawAppDate;
    }

    public void setWithdrawAppDate(String withdrawAppDate) {
        this.withdrawAppDate = withdrawAppDate;
    }

    public String getWithdrawAppId() {
        return withdrawAppId;
    }

    public void setWithdrawAppId(String withdrawAppId) {
        this.withdrawAppId = withdrawAppId;
    }

    public String getWithdrawAppName() {
        return withdrawAppName;
    }

    public void setWithdrawAppName(String withdrawAppName) {
        this.withdrawAppName = withdrawAppName;
    }

    /**
     * The refund amount is kept as text, so no arithmetic can be done on it without parsing
     * outside this class.
     */
    public String getWithdrawSum() {
        return withdrawSum;
    }

    public void setWithdrawSum(String withdrawSum) {
        this.withdrawSum = withdrawSum;
    }

    /**
     * The rate is stored as a string. A caller that computes with it must parse it and handle null
     * or non-numeric text itself.
     */
    public String getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(String withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    public String getWithdrawPast() {
        return withdrawPast;
    }

    public void setWithdrawPast(String withdrawPast) {
        this.withdrawPast = withdrawPast;
    }

    public String getIfWithdrawFinished() {
        return ifWithdrawFinished;
    }

    public void setIfWithdrawFinished(String ifWithdrawFinished) {
        this.ifWithdrawFinished = ifWithdrawFinished;
    }

    public String getRebateId() {
        return rebateId;
    }

    public void setRebateId(String rebateId) {
        this.rebateId = rebateId;
    }

    /**
     * A yes/no style flag stored as a String. Nothing restricts it to a fixed set of values.
     */
    public String getIfReceive() {
        return ifReceive;
    }

    public void setIfReceive(String ifReceive) {
        this.ifReceive = ifReceive;
    }

    public String getReturnStaffId() {
        return returnStaffId;
    }

    public void setReturnStaffId(String returnStaffId) {
        this.returnStaffId = returnStaffId;
    }

    public String getReturnStaffName() {
        return returnStaffName;
    }

    public void setReturnStaffName(String returnStaffName) {
        this.returnStaffName = returnStaffName;
    }

    /**
     * The date is returned as the raw string that was set, with no parsing or formatting.
     */
    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnCom() {
        return returnCom;
    }

    public void setReturnCom(String returnCom) {
        this.returnCom = returnCom;
    }

    /**
     * Returns a boxed Double that is null until set. Unboxing it into a double before any
     * setSumPrice call throws NullPointerException.
     */
    public Double getSumPrice() {
        return sumPrice;
    }

    /**
     * Accepts null as well as any number, including negatives. sumPriceString is left untouched.
     */
    public void setSumPrice(Double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getSumPriceString() {
        return sumPriceString;
    }

    public void setSumPriceString(String sumPriceString) {
        this.sumPriceString = sumPriceString;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getMcustomerDeptCode() {
        return mcustomerDeptCode;
    }

    public void setMcustomerDeptCode(String mcustomerDeptCode) {
        this.mcustomerDeptCode = mcustomerDeptCode;
    }

    public String getMcustomerDeptName() {
        return mcustomerDeptName;
    }

    public void setMcustomerDeptName(String mcustomerDeptName) {
        this.mcustomerDeptName = mcustomerDeptName;
    }

    public String getMaterialKindCode() {
        return materialKindCode;
    }

    public void setMaterialKindCode(String materialKindCode) {
        this.materialKindCode = materialKindCode;
    }

    public String getMaterialKindName() {
        return materialKindName;
    }

    public void setMaterialKindName(String materialKindName) {
        this.materialKindName = materialKindName;
    }

    /**
     * Returns 0 on a fresh object because of the field initializer, and null only after
     * setRunId(null).
     */
    public Long getRunId() {
        return runId;
    }

    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public String getMcustomerName() {
        return mcustomerName;
    }

    public void setMcustomerName(String mcustomerName) {
        this.mcustomerName = mcustomerName;
    }

    public String getMcontractId() {
        return mcontractId;
    }

    public void setMcontractId(String mcontractId) {
        this.mcontractId = mcontractId;
    }

    public String getMoutkindName() {
        return moutkindName;
    }

    public void setMoutkindName(String moutkindName) {
        this.moutkindName = moutkindName;
    }

    /**
     * From this point the accessors use this.field and list the setter before the getter. This
     * changes nothing in how they behave.
     */
    public void setPlanMainid(String planMainid) {
        this.planMainid = planMainid;
    }

    public String getPlanMainid() {
        return this.planMainid;
    }

    public void setPlanSubid(String planSubid) {
        this.planSubid = planSubid;
    }

    public String getPlanSubid() {
        return this.planSubid;
    }

    /**
     * id is a plain String. The class neither generates it nor checks that it is unique or
     * non-empty.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * orderNo is a Long wrapper and starts as null. Code that sorts by it must handle null before
     * unboxing.
     */
    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public Long getOrderNo() {
        return this.orderNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId() {
        return this.regStaffId;
    }

    /**
     * regStaffName and regStaffId form one applicant pair. moutappmanName and moutappmanId below
     * are a second, independent pair that this class never synchronizes with the first.
     */
    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName() {
        return this.regStaffName;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return this.regDate;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberCode() {
        return this.memberCode;
    }

    public void setMoutCom(String moutCom) {
        this.moutCom = moutCom;
    }

    public String getMoutCom() {
        return this.moutCom;
    }

    public void setMoutkindCode(String moutkindCode) {
        this.moutkindCode = moutkindCode;
    }

    public String getMoutkindCode() {
        return this.moutkindCode;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public String getStorageName() {
        return this.storageName;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getStorageId() {
        return this.storageId;
    }

    public void setMoutbillNo(String moutbillNo) {
        this.moutbillNo = moutbillNo;
    }

    public String getMoutbillNo() {
        return this.moutbillNo;
    }

    public void setMcustomerId(String mcustomerId) {
        this.mcustomerId = mcustomerId;
    }

    public String getMcustomerId() {
        return this.mcustomerId;
    }

    public void setMcontractName(String mcontractName) {
        this.mcontractName = mcontractName;
    }

    public String getMcontractName() {
        return this.mcontractName;
    }

    /**
     * Separate from regStaffName. Setting this does not update the registration applicant, and the
     * reverse is also true.
     */
    public void setMoutappmanName(String moutappmanName) {
        this.moutappmanName = moutappmanName;
    }

    public String getMoutappmanName() {
        return this.moutappmanName;
    }

    public void setMoutappmanId(String moutappmanId) {
        this.moutappmanId = moutappmanId;
    }

    public String getMoutappmanId() {
        return this.moutappmanId;
    }

    public void setMoutappDate(String moutappDate) {
        this.moutappDate = moutappDate;
    }

    public String getMoutappDate() {
        return this.moutappDate;
    }

    /**
     * Each handling step keeps its own id, name and date. The class does not require them to be
     * set together, so any of the three can be null while the others hold values.
     */
    public void setMoutapromanId(String moutapromanId) {
        this.moutapromanId = moutapromanId;
    }

    public String getMoutapromanId() {
        return this.moutapromanId;
    }

    public void setMoutapromanName(String moutapromanName) {
        this.moutapromanName = moutapromanName;
    }

    public String getMoutapromanName() {
        return this.moutapromanName;
    }

    public void setMoutaproDate(String moutaproDate) {
        this.moutaproDate = moutaproDate;
    }

    public String getMoutaproDate() {
        return this.moutaproDate;
    }

    public void setMoutdealmanName(String moutdealmanName) {
        this.moutdealmanName = moutdealmanName;
    }

    public String getMoutdealmanName() {
        return this.moutdealmanName;
    }

    public void setMoutdealmanId(String moutdealmanId) {
        this.moutdealmanId = moutdealmanId;
    }

    public String getMoutdealmanId() {
        return this.moutdealmanId;
    }

    public void setMoutdealDate(String moutdealDate) {
        this.moutdealDate = moutdealDate;
    }

    public String getMoutdealDate() {
        return this.moutdealDate;
    }

    public void setMoutconfmanName(String moutconfmanName) {
        this.moutconfmanName = moutconfmanName;
    }

    public String getMoutconfmanName() {
        return this.moutconfmanName;
    }

    public void setMoutconfmanId(String moutconfmanId) {
        this.moutconfmanId = moutconfmanId;
    }

    public String getMoutconfmanId() {
        return this.moutconfmanId;
    }

    public void setMoutconfDate(String moutconfDate) {
        this.moutconfDate = moutconfDate;
    }

    public String getMoutconfDate() {
        return this.moutconfDate;
    }

    /**
     * Accepts any string. Moving the status backward, or to a value no other code recognizes, is
     * not prevented here.
     */
    public void setMoutbillStatus(String moutbillStatus) {
        this.moutbillStatus = moutbillStatus;
    }

    public String getMoutbillStatus() {
        return this.moutbillStatus;
    }

    /**
     * Any string is accepted. The class does not compare it with the payment or invoice amounts.
     */
    public void setIfAllpay(String ifAllpay) {
        this.ifAllpay = ifAllpay;
    }

    public String getIfAllpay() {
        return this.ifAllpay;
    }

    public void setIfInvoiceFinished(String ifInvoiceFinished) {
        this.ifInvoiceFinished = ifInvoiceFinished;
    }

    public String getIfInvoiceFinished() {
        return this.ifInvoiceFinished;
    }

    /**
     * The processed and remaining contract amounts are not linked. For example, after
     * setMakedContractAmount(300.0) with residualContractAmount at 700.0, nothing recomputes or
     * checks that they add up to a contract total.
     */
    public void setMakedContractAmount(Double makedContractAmount) {
        this.makedContractAmount = makedContractAmount;
    }

    public Double getMakedContractAmount() {
        return this.makedContractAmount;
    }

    /**
     * Stored as given, including null or negative values. No method derives it from
     * makedContractAmount.
     */
    public void setResidualContractAmount(Double residualContractAmount) {
        this.residualContractAmount = residualContractAmount;
    }

    public Double getResidualContractAmount() {
        return this.residualContractAmount;
    }

    public void setMakedInvoiceAmount(Double makedInvoiceAmount) {
        this.makedInvoiceAmount = makedInvoiceAmount;
    }

    public Double getMakedInvoiceAmount() {
        return this.makedInvoiceAmount;
    }

    /**
     * Independent of makedInvoiceAmount. Setting 200.0 here leaves the issued amount unchanged,
     * and any rule that the two sum to a total is kept only by callers.
     */
    public void setResidualInvoiceAmount(Double residualInvoiceAmount) {
        this.residualInvoiceAmount = residualInvoiceAmount;
    }

    public Double getResidualInvoiceAmount() {
        return this.residualInvoiceAmount;
    }

    public void setAccBankInfo(String accBankInfo) {
        this.accBankInfo = accBankInfo;
    }

    public String getAccBankInfo() {
        return this.accBankInfo;
    }

    public String getMcustomerAddress() {
        return mcustomerAddress;
    }

    public void setMcustomerAddress(String mcustomerAddress) {
        this.mcustomerAddress = mcustomerAddress;
    }

    /**
     * Because the return type is String rather than boolean, the JavaBeans is-prefix rule does not
     * apply. This get method defines a property named isOutAll.
     */
    public String getIsOutAll() {
        return isOutAll;
    }

    public void setIsOutAll(String isOutAll) {
        this.isOutAll = isOutAll;
    }

    public void setRegDeptCode(String regDeptCode) {
        this.regDeptCode = regDeptCode;
    }

    public String getRegDeptCode() {
        return this.regDeptCode;
    }

    public void setRegDeptName(String regDeptName) {
        this.regDeptName = regDeptName;
    }

    public String getRegDeptName() {
        return this.regDeptName;
    }

    /**
     * infoInvoice is independent of invoiceType and invoiceTypeName. Setting one does not fill in
     * the others.
     */
    public void setInfoInvoice(String infoInvoice) {
        this.infoInvoice = infoInvoice;
    }

    public String getInfoInvoice() {
        return this.infoInvoice;
    }

    /**
     * Like the other audit fields, this is only a stored string. Nothing here records who changed
     * the object or when.
     */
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

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Returns the phone string as set, which is null if it was never assigned.
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Returns the raw address text. The class keeps it apart from mcustomerAddress and does not
     * copy one into the other.
     */
    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Reads the same field as gettSelfinfo1. A value written through either setter is visible
     * through both getters.
     */
    public String getTSelfinfo1() {
        return tSelfinfo1;
    }

    /**
     * Writes the same field as settSelfinfo1, so whichever setter runs last decides the stored
     * value.
     */
    public void setTSelfinfo1(String tSelfinfo1) {
        this.tSelfinfo1 = tSelfinfo1;
    }

    public String getTSelfinfo2() {
        return tSelfinfo2;
    }

    public void setTSelfinfo2(String tSelfinfo2) {
        this.tSelfinfo2 = tSelfinfo2;
    }

    public String getTSelfinfo3() {
        return tSelfinfo3;
    }

    public void setTSelfinfo3(String tSelfinfo3) {
        this.tSelfinfo3 = tSelfinfo3;
    }

    public String getTSelfinfo4() {
        return tSelfinfo4;
    }

    public void setTSelfinfo4(String tSelfinfo4) {
        this.tSelfinfo4 = tSelfinfo4;
    }

    public String getTSelfinfo5() {
        return tSelfinfo5;
    }

    public void setTSelfinfo5(String tSelfinfo5) {
        this.tSelfinfo5 = tSelfinfo5;
    }

    /**
     * Reads the same field as getdSelfinfo1, under the property name DSelfinfo1.
     */
    public String getDSelfinfo1() {
        return dSelfinfo1;
    }

    public void setDSelfinfo1(String dSelfinfo1) {
        this.dSelfinfo1 = dSelfinfo1;
    }

    public String getDSelfinfo2() {
        return dSelfinfo2;
    }

    public void setDSelfinfo2(String dSelfinfo2) {
        this.dSelfinfo2 = dSelfinfo2;
    }

    public String getDSelfinfo3() {
        return dSelfinfo3;
    }

    public void setDSelfinfo3(String dSelfinfo3) {
        this.dSelfinfo3 = dSelfinfo3;
    }

    /**
     * Reads the same field as getsSelfinfo1, under the property name SSelfinfo1.
     */
    public String getSSelfinfo1() {
        return sSelfinfo1;
    }

    public void setSSelfinfo1(String sSelfinfo1) {
        this.sSelfinfo1 = sSelfinfo1;
    }

    public String getSSelfinfo2() {
        return sSelfinfo2;
    }

    public void setSSelfinfo2(String sSelfinfo2) {
        this.sSelfinfo2 = sSelfinfo2;
    }

    public String getSSelfinfo3() {
        return sSelfinfo3;
    }

    public void setSSelfinfo3(String sSelfinfo3) {
        this.sSelfinfo3 = sSelfinfo3;
    }

    public String getSSelfinfo4() {
        return sSelfinfo4;
    }

    public void setSSelfinfo4(String sSelfinfo4) {
        this.sSelfinfo4 = sSelfinfo4;
    }

    public String getSSelfinfo5() {
        return sSelfinfo5;
    }

    public void setSSelfinfo5(String sSelfinfo5) {
        this.sSelfinfo5 = sSelfinfo5;
    }

    /**
     * Reads the same field as getfSelfinfo1, under the property name FSelfinfo1.
     */
    public String getFSelfinfo1() {
        return fSelfinfo1;
    }

    public void setFSelfinfo1(String fSelfinfo1) {
        this.fSelfinfo1 = fSelfinfo1;
    }

    /**
     * The only accessor pair for this slot, exposed as property fpSelfinfo1.
     */
    public String getFpSelfinfo1() {
        return fpSelfinfo1;
    }

    public void setFpSelfinfo1(String fpSelfinfo1) {
        this.fpSelfinfo1 = fpSelfinfo1;
    }

    /**
     * Returns the stored type string. It does not look up or return invoiceTypeName.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceDesc() {
        return invoiceDesc;
    }

    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    /**
     * Exposes tSelfinfo1 under the property name tSelfinfo1. It returns the same value as
     * getTSelfinfo1.
     */
    public String gettSelfinfo1() {
        return tSelfinfo1;
    }

    /**
     * Assigns the same field as setTSelfinfo1. Calling both setters with different values keeps
     * only the later one.
     */
    public void settSelfinfo1(String tSelfinfo1) {
        this.tSelfinfo1 = tSelfinfo1;
    }

    public String gettSelfinfo2() {
        return tSelfinfo2;
    }

    public void settSelfinfo2(String tSelfinfo2) {
        this.tSelfinfo2 = tSelfinfo2;
    }

    public String gettSelfinfo3() {
        return tSelfinfo3;
    }

    public void settSelfinfo3(String tSelfinfo3) {
        this.tSelfinfo3 = tSelfinfo3;
    }

    public String gettSelfinfo4() {
        return tSelfinfo4;
    }

    public void settSelfinfo4(String tSelfinfo4) {
        this.tSelfinfo4 = tSelfinfo4;
    }

    public String gettSelfinfo5() {
        return tSelfinfo5;
    }

    public void settSelfinfo5(String tSelfinfo5) {
        this.tSelfinfo5 = tSelfinfo5;
    }

    /**
     * Exposes the dSelfinfo1 field under the lowercase property name, sharing storage with
     * getDSelfinfo1.
     */
    public String getdSelfinfo1() {
        return dSelfinfo1;
    }

    public void setdSelfinfo1(String dSelfinfo1) {
        this.dSelfinfo1 = dSelfinfo1;
    }

    public String getdSelfinfo2() {
        return dSelfinfo2;
    }

    public void setdSelfinfo2(String dSelfinfo2) {
        this.dSelfinfo2 = dSelfinfo2;
    }

    public String getdSelfinfo3() {
        return dSelfinfo3;
    }

    public void setdSelfinfo3(String dSelfinfo3) {
        this.dSelfinfo3 = dSelfinfo3;
    }

    /**
     * Exposes the sSelfinfo1 field under the lowercase property name, sharing storage with
     * getSSelfinfo1.
     */
    public String getsSelfinfo1() {
        return sSelfinfo1;
    }

    public void setsSelfinfo1(String sSelfinfo1) {
        this.sSelfinfo1 = sSelfinfo1;
    }

    public String getsSelfinfo2() {
        return sSelfinfo2;
    }

    public void setsSelfinfo2(String sSelfinfo2) {
        this.sSelfinfo2 = sSelfinfo2;
    }

    public String getsSelfinfo3() {
        return sSelfinfo3;
    }

    public void setsSelfinfo3(String sSelfinfo3) {
        this.sSelfinfo3 = sSelfinfo3;
    }

    public String getsSelfinfo4() {
        return sSelfinfo4;
    }

    public void setsSelfinfo4(String sSelfinfo4) {
        this.sSelfinfo4 = sSelfinfo4;
    }

    public String getsSelfinfo5() {
        return sSelfinfo5;
    }

    public void setsSelfinfo5(String sSelfinfo5) {
        this.sSelfinfo5 = sSelfinfo5;
    }

    /**
     * Exposes the fSelfinfo1 field under the lowercase property name, sharing storage with
     * getFSelfinfo1.
     */
    public String getfSelfinfo1() {
        return fSelfinfo1;
    }

    public void setfSelfinfo1(String fSelfinfo1) {
        this.fSelfinfo1 = fSelfinfo1;
    }

    /**
     * Although the field comment describes a list, it is held as a single String. Any splitting
     * into items happens outside this class.
     */
    public String getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    /**
     * Returns the flag text as stored, with no conversion to a boolean. Null means it was never
     * set.
     */
    public String getIfCanSend() {
        return ifCanSend;
    }

    public void setIfCanSend(String ifCanSend) {
        this.ifCanSend = ifCanSend;
    }
}
