/*
 * Holds one expense or income record as a mutable bean of plain fields, each read and written
 * through its own setter and getter with no validation, conversion or cross-field checks. Dates
 * and times are kept as strings and money amounts as boxed Double, and every field except runId
 * starts out null. equals, hashCode and toString each walk the same field list in the same order
 * through the commons-lang builders. Two instances are equal exactly when every listed field
 * matches. runId sits outside that list and starts at zero.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extends BaseModel, but equals never calls super.equals and hashCode never folds in
 * super.hashCode, so nothing inherited takes part in equality or hashing. There is no explicit
 * constructor, so instances come from the implicit no-argument one with all fields unset apart
 * from runId.
 */
public class rExpenseInExpMain extends BaseModel {
    /**
     * Compared first in equals, but equality does not rest on it alone. Two records with the same
     * id and any other differing field are unequal. Two records whose id is still null can be
     * equal if every other listed field matches.
     */
    protected String id;//       主键
    /**
     * Boxed Long, so it can be null, and unboxing a null into a long throws NullPointerException.
     */
    protected Long orderNo;//       序号
    protected String remark;//       描述
    /**
     * The staff id and name are stored separately and set independently; nothing here looks the
     * name up from the id or checks that they belong together.
     */
    protected String regStaffId;//       登记人ID
    protected String regStaffName;//       登记人
    /**
     * Stored as text with no format check. Sorting or comparing two values as strings only follows
     * date order when both use the same fixed-width pattern.
     */
    protected String regDate;//       登记日期


    /**
     * A code with no paired name field, unlike most code fields below.
     */
    protected String memberCode;//       所属机构
    protected String applicantId;//       申请人ID
    protected String applicantName;//       申请人
    /**
     * Kept as a string alongside the date-only fields; since nothing parses it, a value with or
     * without a time part is accepted alike.
     */
    protected String applyTime;//       申请时间
    /**
     * Independent of usedDeptCode and usedDeptName at the end of the list; nothing in this class
     * requires the applying and using departments to match.
     */
    protected String appDeptCode;//       申请部门编码
    protected String appDeptName;//       申请部门
    /**
     * Each code here has its own name field, and setting one never updates the other, so callers
     * keep each code and name pair in step.
     */
    protected String certificateCode;//       单据类型
    protected String certificateName;//       单据类型名称
    protected String listkindCode;//       发生类型
    protected String listkindName;//       发生类型名称
    protected String expenseDesc;//       摘要
    protected String occurDate;//       发生日期
    /**
     * Amounts are boxed Double. A null amount means "not set" and is unequal to 0.0 in equals.
     * Binary floating point cannot hold most decimal cents exactly, so 0.1 + 0.2 gives
     * 0.30000000000000004 rather than 0.3.
     */
    protected Double inAmount;//       收入金额
    /**
     * No relation between billAmount, nobillAmount and inAmount is enforced here; each is stored
     * exactly as set, including negative values and NaN.
     */
    protected Double billAmount;//       已开票金额
    protected Double nobillAmount;//       未开票金额
    /**
     * Each outgoing amount is set on its own: changing toutAmount or offBorrow leaves poutAmount
     * untouched, and nothing recomputes one from the others.
     */
    protected Double toutAmount;//       总支出金额
    /**
     * A flag kept as a string rather than a boolean, with no limit on which strings are allowed;
     * offBorrow is neither cleared nor checked when this flag changes.
     */
    protected String ifOffBorrow;//       是否冲借款
    protected Double offBorrow;//       冲借款金额
    protected Double poutAmount;//       实际支出金额
    protected Double sumBorrow;//       累计借款
    protected Double sumPrebill;//       累计垫付
    /**
     * Setting contractId does not fill or refresh contractCode, contractName, contractKind or
     * contractAmount; each is a separate stored value.
     */
    protected String contractId;//       合同ID
    protected String contractKind;//       合同分类
    protected String contractCode;//       合同编号
    protected String contractName;//       合同名称
    protected String contractProjectId;//       合同内工程计量ID
    protected String contractProjectName;//       合同内工程计量
    /**
     * Paired with checkerType much further down; this class has no checker name field.
     */
    protected String checkerId;//       制单人ID
    /**
     * Payee and payer details form two mirrored groups of id, name, bank, account and phone, with
     * payeeAccname and payerAccname declared further down. Each is a free string, with no format
     * check on account numbers or phone numbers.
     */
    protected String payeeId;//       收款人ID
    protected String payeeName;//       收款人
    protected String payeeBank;//       收款人开户行
    protected String payeeAccount;//       收款人帐号
    protected String payeeTel;//       收款人电话
    protected String payerId;//       付款人ID
    protected String payerName;//       付款人
    protected String payerBank;//       付款人开户行
    protected String payerAccount;//       付款人帐号
    protected String payerTel;//       付款人电话
    protected String payModeCode;//       付款方式(报销使用)
    /**
     * A free string; no allowed set of states or order of transitions is enforced here, so any
     * value, including null, can be set at any time.
     */
    protected String dataStatus;//       状态(报销使用)
    /**
     * Holds text only and is not used to build anything in this class; it still counts in equals,
     * hashCode and toString like any business field.
     */
    protected String tableName;
    protected String formTableId;
    protected String flowName;//       流程名称
    protected String flowFlag;//       流程标志
    /**
     * Stored as strings, while runId below is a Long; this class links none of these values to one
     * another.
     */
    protected String formDefId;
    protected String defId;
    /**
     * Separate from certificateCode above; both are free strings and neither is derived from the
     * other.
     */
    protected String certificateNo;//       单据号码
    protected String partaId;//       合同内甲方ID
    protected String partaName;//       合同内甲方名称
    /**
     * Another string flag like ifOffBorrow, with no allowed values defined in this class.
     */
    protected String ifReturnLoan;//       是否归还借款
    protected String billNo;//       发票号码
    protected String receiverId;//       账务出纳ID
    protected String receiverName;//       账务出纳
    protected String draweeId;//       开票人ID
    protected String draweeName;//       开票人
    /**
     * A string flag; deductionAmount and replenishAmount are not cleared or checked when it
     * changes.
     */
    protected String ifDeductionFinished;//       是否清扣完毕
    protected Double deductionAmount;//       扣款金额
    protected Double replenishAmount;//       补缴金额
    /**
     * Holds only the text of the name and path; no file is opened, checked or moved by this class,
     * so the path may point at nothing.
     */
    protected String fileOriginalName;//       附件原文件名
    protected String filePath;//       附件路径
    protected String payeeAccname;//       收款单位整称
    protected String payerAccname;//       付款单位整称
    protected String payModeName;//       付款方式中文名称
    protected String budgetDate;//       预算时间
    /**
     * A String, unrelated to the Long orderNo at the top; the similar names share no value.
     */
    protected String orderId;//       预算订单id
    protected String orderName;//       预算订单名称
    protected String orderType;//       预算订单类型
    protected Double billNoAmount;//       不计发票金额
    protected String checkerType;//       制单人类别
    protected String partyId;//       往来单位ID
    protected String partyName;//       往来单位
    /**
     * Held as strings; this class does not define which values mean debit or credit.
     */
    protected String accSumIn;//       工程临时科目借贷标志
    protected String accSumOut;//       对方科目借贷标志
    protected String dataFrom;//       数据来源
    /**
     * Period and cumulative amounts are stored independently; nothing here adds tinAmount into
     * ainAmount or aoutAmount into sumOutAmount, so each changes only when set.
     */
    protected Double tinAmount;//       本期收入金额
    protected Double ainAmount;//       累计收入金额
    protected Double aoutAmount;//       累计支出金额
    protected Double sumOutAmount;//       总计支出金额
    protected Double contractAmount;//       合同金额
    protected String fownerkindCode;//       所有机构
    protected String fownerkindName;//       所有机构名称
    protected String appobjectId;//       受益对象id
    protected String appobjectName;//       受益对象名称
    protected String minbillId;//       合同约定小票ID
    protected String minbillCode;//       合同约定小票编号
    /**
     * Two parallel groups of department code, department name, person id and person name; each of
     * the eight fields is set on its own, with no lookup between them.
     */
    protected String pfdutyCode;//       计量负责部门编码
    protected String pfdutyName;//       计量负责部门
    protected String pfmanId;//       计量负责人ID
    protected String pfmanName;//       计量负责人
    protected String cfdutyCode;//       业务负责部门编码
    protected String cfdutyName;//       业务负责部门
    protected String cfmanId;//       业务负责人ID
    protected String cfmanName;//       业务负责人
    protected String contractProperty;//       合同性质
    /**
     * Category and item codes, ids and names are independent strings; a materialCode is not
     * checked against its mattypeCode.
     */
    protected String mattypeCode;//       物资分类编码
    protected String mattypeName;//       物资分类
    protected String materialId;//       物资种类ID
    protected String materialCode;//       物资种类编码
    protected String materialName;//       物资种类
    /**
     * Kept apart from contractKind near the top; this class does not tie the two together.
     */
    protected String categoryCode;//       合同分类编码
    protected String categoryName;//       合同分类
    protected String feeKindId;//       合同费用种类ID
    protected String feeKind;//       合同费用种类
    protected String usedDeptCode;//       用款部门编码
    protected String usedDeptName;//       用款部门
    /**
     * Last field in the equals, hashCode and toString lists. A new field must go into equals and
     * hashCode together. If hashCode uses a field that equals ignores, equal records can hash
     * differently, and HashMap and HashSet lookups then miss them.
     */
    protected String applyPayDate;//       计划付款日期

    /**
     * A plain assignment with no check, so null or an empty string is stored as given. Changing
     * id, or any other listed field, on an instance already held in a HashSet or used as a HashMap
     * key changes its hashCode and strands it in the wrong bucket.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Accepts null; there is no range or uniqueness check, so duplicate or negative order numbers
     * are stored as given.
     */
    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the boxed value. Comparing two results with == tests identity, which for Long only
     * matches by value inside the cached range -128 to 127, so compare with equals.
     */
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

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public String getApplicantId() {
        return this.applicantId;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantName() {
        return this.applicantName;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyTime() {
        return this.applyTime;
    }

    public void setAppDeptCode(String appDeptCode) {
        this.appDeptCode = appDeptCode;
    }

    public String getAppDeptCode() {
        return this.appDeptCode;
    }

    public void setAppDeptName(String appDeptName) {
        this.appDeptName = appDeptName;
    }

    public String getAppDeptName() {
        return this.appDeptName;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public String getCertificateCode() {
        return this.certificateCode;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateName() {
        return this.certificateName;
    }

    public void setListkindCode(String listkindCode) {
        this.listkindCode = listkindCode;
    }

    public String getListkindCode() {
        return this.listkindCode;
    }

    public void setListkindName(String listkindName) {
        this.listkindName = listkindName;
    }

    public String getListkindName() {
        return this.listkindName;
    }

    public void setExpenseDesc(String expenseDesc) {
        this.expenseDesc = expenseDesc;
    }

    public String getExpenseDesc() {
        return this.expenseDesc;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public String getOccurDate() {
        return this.occurDate;
    }

    /**
     * Stores the Double reference. Double is immutable, so sharing the instance with the caller
     * cannot change this record later.
     */
    public void setInAmount(Double inAmount) {
        this.inAmount = inAmount;
    }

    /**
     * Returns null when unset; a caller writing double d = getInAmount() then throws
     * NullPointerException on unboxing.
     */
    public Double getInAmount() {
        return this.inAmount;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public Double getBillAmount() {
        return this.billAmount;
    }

    public void setNobillAmount(Double nobillAmount) {
        this.nobillAmount = nobillAmount;
    }

    public Double getNobillAmount() {
        return this.nobillAmount;
    }

    public void setToutAmount(Double toutAmount) {
        this.toutAmount = toutAmount;
    }

    /**
     * The same boxing rules apply: check for null before unboxing, and compare two results with
     * equals rather than ==.
     */
    public Double getToutAmount() {
        return this.toutAmount;
    }

    public void setIfOffBorrow(String ifOffBorrow) {
        this.ifOffBorrow = ifOffBorrow;
    }

    public String getIfOffBorrow() {
        return this.ifOffBorrow;
    }

    public void setOffBorrow(Double offBorrow) {
        this.offBorrow = offBorrow;
    }

    public Double getOffBorrow() {
        return this.offBorrow;
    }

    public void setPoutAmount(Double poutAmount) {
        this.poutAmount = poutAmount;
    }

    public Double getPoutAmount() {
        return this.poutAmount;
    }

    public void setSumBorrow(Double sumBorrow) {
        this.sumBorrow = sumBorrow;
    }

    public Double getSumBorrow() {
        return this.sumBorrow;
    }

    public void setSumPrebill(Double sumPrebill) {
        this.sumPrebill = sumPrebill;
    }

    public Double getSumPrebill() {
        return this.sumPrebill;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractId() {
        return this.contractId;
    }

    public void setContractKind(String contractKind) {
        this.contractKind = contractKind;
    }

    public String getContractKind() {
        return this.contractKind;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractName() {
        return this.contractName;
    }

    public void setContractProjectId(String contractProjectId) {
        this.contractProjectId = contractProjectId;
    }

    public String getContractProjectId() {
        return this.contractProjectId;
    }

    public void setContractProjectName(String contractProjectName) {
        this.contractProjectName = contractProjectName;
    }

    public String getContractProjectName() {
        return this.contractProjectName;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerId() {
        return this.checkerId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeId() {
        return this.payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    public String getPayeeBank() {
        return this.payeeBank;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getPayeeAccount() {
        return this.payeeAccount;
    }

    public void setPayeeTel(String payeeTel) {
        this.payeeTel = payeeTel;
    }

    public String getPayeeTel() {
        return this.payeeTel;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getPayerId() {
        return this.payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public void setPayerBank(String payerBank) {
        this.payerBank = payerBank;
    }

    public String getPayerBank() {
        return this.payerBank;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public String getPayerAccount() {
        return this.payerAccount;
    }

    public void setPayerTel(String payerTel) {
        this.payerTel = payerTel;
    }

    public String getPayerTel() {
        return this.payerTel;
    }

    public void setPayModeCode(String payModeCode) {
        this.payModeCode = payModeCode;
    }

    public String getPayModeCode() {
        return this.payModeCode;
    }

    /**
     * These accessors sit next to the payModeCode ones, but the field is declared much further
     * down. It is compared, hashed and printed right after payerAccname, following the field order
     * rather than the accessor order.
     */
    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public String getPayModeName() {
        return this.payModeName;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getDataStatus() {
        return this.dataStatus;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setFormTableId(String formTableId) {
        this.formTableId = formTableId;
    }

    public String getFormTableId() {
        return this.formTableId;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlowName() {
        return this.flowName;
    }

    public void setFlowFlag(String flowFlag) {
        this.flowFlag = flowFlag;
    }

    public String getFlowFlag() {
        return this.flowFlag;
    }

    public void setFormDefId(String formDefId) {
        this.formDefId = formDefId;
    }

    public String getFormDefId() {
        return this.formDefId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    public String getDefId() {
        return this.defId;
    }


    /**
     * Starts at 0L, not null: Long.parseLong("0") gives the primitive 0, which is autoboxed on
     * assignment. It is the only field declared here that is left out of equals, hashCode and
     * toString, so two records differing only in runId are equal, hash alike and print the same.
     */
    protected Long runId = Long.parseLong("0");

    /**
     * Accepts null, which replaces the zero default; callers that then unbox getRunId() into a
     * long throw NullPointerException.
     */
    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public Long getRunId() {
        return this.runId;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificateNo() {
        return this.certificateNo;
    }

    public void setPartaId(String partaId) {
        this.partaId = partaId;
    }

    public String getPartaId() {
        return this.partaId;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getPartaName() {
        return this.partaName;
    }

    public void setIfReturnLoan(String ifReturnLoan) {
        this.ifReturnLoan = ifReturnLoan;
    }

    public String getIfReturnLoan() {
        return this.ifReturnLoan;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverId() {
        return this.receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public void setDraweeId(String draweeId) {
        this.draweeId = draweeId;
    }

    public String getDraweeId() {
        return this.draweeId;
    }

    public void setDraweeName(String draweeName) {
        this.draweeName = draweeName;
    }

    public String getDraweeName() {
        return this.draweeName;
    }

    public void setIfDeductionFinished(String ifDeductionFinished) {
        this.ifDeductionFinished = ifDeductionFinished;
    }

    public String getIfDeductionFinished() {
        return this.ifDeductionFinished;
    }

    public void setDeductionAmount(Double deductionAmount) {
        // Negative values and NaN are stored unchanged; a NaN here still equals another NaN in
        // equals, because Double.equals compares bit patterns.
        this.deductionAmount = deductionAmount;
    }

    public Double getDeductionAmount() {
        return this.deductionAmount;
    }

    public void setReplenishAmount(Double replenishAmount) {
        this.replenishAmount = replenishAmount;
    }

    public Double getReplenishAmount() {
        return this.replenishAmount;
    }

    public void setFileOriginalName(String fileOriginalName) {
        this.fileOriginalName = fileOriginalName;
    }

    public String getFileOriginalName() {
        return this.fileOriginalName;
    }

    public void setFilePath(String filePath) {
        // Stores the path text only; nothing is created, read or deleted when it changes.
        this.filePath = filePath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setPayeeAccname(String payeeAccname) {
        this.payeeAccname = payeeAccname;
    }

    public String getPayeeAccname() {
        return this.payeeAccname;
    }

    public void setPayerAccname(String payerAccname) {
        this.payerAccname = payerAccname;
    }

    public String getPayerAccname() {
        return this.payerAccname;
    }

    public void setBudgetDate(String budgetDate) {
        this.budgetDate = budgetDate;
    }

    public String getBudgetDate() {
        return this.budgetDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getOrderName() {
        return this.orderName;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public void setBillNoAmount(Double billNoAmount) {
        this.billNoAmount = billNoAmount;
    }

    public Double getBillNoAmount() {
        return this.billNoAmount;
    }

    public void setCheckerType(String checkerType) {
        this.checkerType = checkerType;
    }

    public String getCheckerType() {
        return this.checkerType;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyId() {
        return this.partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartyName() {
        return this.partyName;
    }

    public void setAccSumIn(String accSumIn) {
        this.accSumIn = accSumIn;
    }

    public String getAccSumIn() {
        return this.accSumIn;
    }

    public void setAccSumOut(String accSumOut) {
        this.accSumOut = accSumOut;
    }

    public String getAccSumOut() {
        return this.accSumOut;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getDataFrom() {
        return this.dataFrom;
    }

    public void setTinAmount(Double tinAmount) {
        // Stored independently of ainAmount; setting the period amount does not update the
        // cumulative one.
        this.tinAmount = tinAmount;
    }

    public Double getTinAmount() {
        return this.tinAmount;
    }

    public void setAinAmount(Double ainAmount) {
        this.ainAmount = ainAmount;
    }

    public Double getAinAmount() {
        return this.ainAmount;
    }

    public void setAoutAmount(Double aoutAmount) {
        this.aoutAmount = aoutAmount;
    }

    public Double getAoutAmount() {
        return this.aoutAmount;
    }

    public void setSumOutAmount(Double sumOutAmount) {
        this.sumOutAmount = sumOutAmount;
    }

    public Double getSumOutAmount() {
        return this.sumOutAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Double getContractAmount() {
        return this.contractAmount;
    }

    public void setFownerkindCode(String fownerkindCode) {
        this.fownerkindCode = fownerkindCode;
    }

    public String getFownerkindCode() {
        return this.fownerkindCode;
    }

    public void setFownerkindName(String fownerkindName) {
        this.fownerkindName = fownerkindName;
    }

    public String getFownerkindName() {
        return this.fownerkindName;
    }

    public void setAppobjectId(String appobjectId) {
        this.appobjectId = appobjectId;
    }

    public String getAppobjectId() {
        return this.appobjectId;
    }

    public void setAppobjectName(String appobjectName) {
        this.appobjectName = appobjectName;
    }

    public String getAppobjectName() {
        return this.appobjectName;
    }

    public void setMinbillId(String minbillId) {
        this.minbillId = minbillId;
    }

    public String getMinbillId() {
        return this.minbillId;
    }

    public void setMinbillCode(String minbillCode) {
        this.minbillCode = minbillCode;
    }

    public String getMinbillCode() {
        return this.minbillCode;
    }

    public void setPfdutyCode(String pfdutyCode) {
        this.pfdutyCode = pfdutyCode;
    }

    public String getPfdutyCode() {
        return this.pfdutyCode;
    }

    public void setPfdutyName(String pfdutyName) {
        this.pfdutyName = pfdutyName;
    }

    public String getPfdutyName() {
        return this.pfdutyName;
    }

    public void setPfmanId(String pfmanId) {
        this.pfmanId = pfmanId;
    }

    public String getPfmanId() {
        return this.pfmanId;
    }

    public void setPfmanName(String pfmanName) {
        this.pfmanName = pfmanName;
    }

    public String getPfmanName() {
        return this.pfmanName;
    }

    public void setCfdutyCode(String cfdutyCode) {
        this.cfdutyCode = cfdutyCode;
    }

    public String getCfdutyCode() {
        return this.cfdutyCode;
    }

    public void setCfdutyName(String cfdutyName) {
        this.cfdutyName = cfdutyName;
    }

    public String getCfdutyName() {
        return this.cfdutyName;
    }

    public void setCfmanId(String cfmanId) {
        this.cfmanId = cfmanId;
    }

    public String getCfmanId() {
        return this.cfmanId;
    }

    public void setCfmanName(String cfmanName) {
        this.cfmanName = cfmanName;
    }

    public String getCfmanName() {
        return this.cfmanName;
    }

    public void setContractProperty(String contractProperty) {
        this.contractProperty = contractProperty;
    }

    public String getContractProperty() {
        return this.contractProperty;
    }

    public void setMattypeCode(String mattypeCode) {
        this.mattypeCode = mattypeCode;
    }

    public String getMattypeCode() {
        return this.mattypeCode;
    }

    public void setMattypeName(String mattypeName) {
        this.mattypeName = mattypeName;
    }

    public String getMattypeName() {
        return this.mattypeName;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialId() {
        return this.materialId;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialName() {
        return this.materialName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setFeeKindId(String feeKindId) {
        this.feeKindId = feeKindId;
    }

    public String getFeeKindId() {
        return this.feeKindId;
    }

    public void setFeeKind(String feeKind) {
        this.feeKind = feeKind;
    }

    public String getFeeKind() {
        return this.feeKind;
    }

    public void setUsedDeptCode(String usedDeptCode) {
        this.usedDeptCode = usedDeptCode;
    }

    public String getUsedDeptCode() {
        return this.usedDeptCode;
    }

    public void setUsedDeptName(String usedDeptName) {
        this.usedDeptName = usedDeptName;
    }

    public String getUsedDeptName() {
        return this.usedDeptName;
    }

    public void setApplyPayDate(String applyPayDate) {
        // Like the other date fields, a string stored without parsing, so an impossible date such
        // as one with a thirteenth month is accepted.
        this.applyPayDate = applyPayDate;
    }

    public String getApplyPayDate() {
        return this.applyPayDate;
    }


    /**
     * Returns false for null, because instanceof is false for null, and for any object that is not
     * this class or a subclass. EqualsBuilder matches each pair by equals after a null check: null
     * matches only null, Strings match case-sensitively with spaces counting, and Doubles use
     * Double.equals, so 0.0 and -0.0 differ. For example, two records identical except remark "a"
     * versus "A" are unequal.
     */
    public boolean equals(Object obj) {
        // No this == obj shortcut is taken, but EqualsBuilder checks reference equality per field
        // first, so comparing an instance with itself matches every pair cheaply.
        if (!(obj instanceof rExpenseInExpMain)) {
            return false;
        }
        // The cast cannot fail once instanceof has passed. The other record's fields are read
        // directly rather than through getters, so a subclass overriding a getter does not change
        // the comparison.
        rExpenseInExpMain rRecord = (rExpenseInExpMain) obj;
        // After the first mismatch the builder ignores later appends, so the outcome does not
        // depend on field order. The order still mirrors hashCode and toString, which keeps the
        // three lists easy to check against each other.
        return new EqualsBuilder()
                .append(this.id, rRecord.id)
                .append(this.orderNo, rRecord.orderNo)
                .append(this.remark, rRecord.remark)
                .append(this.regStaffId, rRecord.regStaffId)
                .append(this.regStaffName, rRecord.regStaffName)
                .append(this.regDate, rRecord.regDate)
                .append(this.memberCode, rRecord.memberCode)
                .append(this.applicantId, rRecord.applicantId)
                .append(this.applicantName, rRecord.applicantName)
                .append(this.applyTime, rRecord.applyTime)
                .append(this.appDeptCode, rRecord.appDeptCode)
                .append(this.appDeptName, rRecord.appDeptName)
                .append(this.certificateCode, rRecord.certificateCode)
                .append(this.certificateName, rRecord.certificateName)
                .append(this.listkindCode, rRecord.listkindCode)
                .append(this.listkindName, rRecord.listkindName)
                .append(this.expenseDesc, rRecord.expenseDesc)
                .append(this.occurDate, rRecord.occurDate)
                .append(this.inAmount, rRecord.inAmount)
                .append(this.billAmount, rRecord.billAmount)
                .append(this.nobillAmount, rRecord.nobillAmount)
                .append(this.toutAmount, rRecord.toutAmount)
                .append(this.ifOffBorrow, rRecord.ifOffBorrow)
                .append(this.offBorrow, rRecord.offBorrow)
                .append(this.poutAmount, rRecord.poutAmount)
                .append(this.sumBorrow, rRecord.sumBorrow)
                .append(this.sumPrebill, rRecord.sumPrebill)
                .append(this.contractId, rRecord.contractId)
                .append(this.contractKind, rRecord.contractKind)
                .append(this.contractCode, rRecord.contractCode)
                .append(this.contractName, rRecord.contractName)
                .append(this.contractProjectId, rRecord.contractProjectId)
                .append(this.contractProjectName, rRecord.contractProjectName)
                .append(this.checkerId, rRecord.checkerId)
                .append(this.payeeId, rRecord.payeeId)
                .append(this.payeeName, rRecord.payeeName)
                .append(this.payeeBank, rRecord.payeeBank)
                .append(this.payeeAccount, rRecord.payeeAccount)
                .append(this.payeeTel, rRecord.payeeTel)
                .append(this.payerId, rRecord.payerId)
                .append(this.payerName, rRecord.payerName)
                .append(this.payerBank, rRecord.payerBank)
                .append(this.payerAccount, rRecord.payerAccount)
                .append(this.payerTel, rRecord.payerTel)
                .append(this.payModeCode, rRecord.payModeCode)
                .append(this.dataStatus, rRecord.dataStatus)
                .append(this.tableName, rRecord.tableName)
                .append(this.formTableId, rRecord.formTableId)
                .append(this.flowName, rRecord.flowName)
                .append(this.flowFlag, rRecord.flowFlag)
                .append(this.formDefId, rRecord.formDefId)
                .append(this.defId, rRecord.defId)
                .append(this.certificateNo, rRecord.certificateNo)
                .append(this.partaId, rRecord.partaId)
                .append(this.partaName, rRecord.partaName)
                .append(this.ifReturnLoan, rRecord.ifReturnLoan)
                .append(this.billNo, rRecord.billNo)
                .append(this.receiverId, rRecord.receiverId)
                .append(this.receiverName, rRecord.receiverName)
                .append(this.draweeId, rRecord.draweeId)
                .append(this.draweeName, rRecord.draweeName)
                .append(this.ifDeductionFinished, rRecord.ifDeductionFinished)
                .append(this.deductionAmount, rRecord.deductionAmount)
                .append(this.replenishAmount, rRecord.replenishAmount)
                .append(this.fileOriginalName, rRecord.fileOriginalName)
                .append(this.filePath, rRecord.filePath)
                .append(this.payeeAccname, rRecord.payeeAccname)
                .append(this.payerAccname, rRecord.payerAccname)
                .append(this.payModeName, rRecord.payModeName)
                .append(this.budgetDate, rRecord.budgetDate)
                .append(this.orderId, rRecord.orderId)
                .append(this.orderName, rRecord.orderName)
                .append(this.orderType, rRecord.orderType)
                .append(this.billNoAmount, rRecord.billNoAmount)
                .append(this.checkerType, rRecord.checkerType)
                .append(this.partyId, rRecord.partyId)
                .append(this.partyName, rRecord.partyName)
                .append(this.accSumIn, rRecord.accSumIn)
                .append(this.accSumOut, rRecord.accSumOut)
                .append(this.dataFrom, rRecord.dataFrom)
                .append(this.tinAmount, rRecord.tinAmount)
                .append(this.ainAmount, rRecord.ainAmount)
                .append(this.aoutAmount, rRecord.aoutAmount)
                .append(this.sumOutAmount, rRecord.sumOutAmount)
                .append(this.contractAmount, rRecord.contractAmount)
                .append(this.fownerkindCode, rRecord.fownerkindCode)
                .append(this.fownerkindName, rRecord.fownerkindName)
                .append(this.appobjectId, rRecord.appobjectId)
                .append(this.appobjectName, rRecord.appobjectName)
                .append(this.minbillId, rRecord.minbillId)
                .append(this.minbillCode, rRecord.minbillCode)
                .append(this.pfdutyCode, rRecord.pfdutyCode)
                .append(this.pfdutyName, rRecord.pfdutyName)
                .append(this.pfmanId, rRecord.pfmanId)
                .append(this.pfmanName, rRecord.pfmanName)
                .append(this.cfdutyCode, rRecord.cfdutyCode)
                .append(this.cfdutyName, rRecord.cfdutyName)
                .append(this.cfmanId, rRecord.cfmanId)
                .append(this.cfmanName, rRecord.cfmanName)
                .append(this.contractProperty, rRecord.contractProperty)
                .append(this.mattypeCode, rRecord.mattypeCode)
                .append(this.mattypeName, rRecord.mattypeName)
                .append(this.materialId, rRecord.materialId)
                .append(this.materialCode, rRecord.materialCode)
                .append(this.materialName, rRecord.materialName)
                .append(this.categoryCode, rRecord.categoryCode)
                .append(this.categoryName, rRecord.categoryName)
                .append(this.feeKindId, rRecord.feeKindId)
                .append(this.feeKind, rRecord.feeKind)
                .append(this.usedDeptCode, rRecord.usedDeptCode)
                .append(this.usedDeptName, rRecord.usedDeptName)
                .append(this.applyPayDate, rRecord.applyPayDate)
                .isEquals();
    }

    /**
     * Folds in every field that equals compares, so equal records always get equal hashes.
     * HashCodeBuilder starts from its first number and, for each value, multiplies the running
     * total by its second number and adds the value's hashCode, or 0 for null, with int overflow
     * wrapping. With only id appended, the result would be -82280557 * -700257973 + id.hashCode(),
     * wrapped to 32 bits.
     */
    public int hashCode() {
        // HashCodeBuilder requires both numbers to be odd and throws IllegalArgumentException
        // otherwise; both here are odd. Doubles hash through Double.hashCode over their bit
        // pattern, so 0.0 and -0.0 hash differently, which agrees with equals treating them as
        // different.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.memberCode)
                .append(this.applicantId)
                .append(this.applicantName)
                .append(this.applyTime)
                .append(this.appDeptCode)
                .append(this.appDeptName)
                .append(this.certificateCode)
                .append(this.certificateName)
                .append(this.listkindCode)
                .append(this.listkindName)
                .append(this.expenseDesc)
                .append(this.occurDate)
                .append(this.inAmount)
                .append(this.billAmount)
                .append(this.nobillAmount)
                .append(this.toutAmount)
                .append(this.ifOffBorrow)
                .append(this.offBorrow)
                .append(this.poutAmount)
                .append(this.sumBorrow)
                .append(this.sumPrebill)
                .append(this.contractId)
                .append(this.contractKind)
                .append(this.contractCode)
                .append(this.contractName)
                .append(this.contractProjectId)
                .append(this.contractProjectName)
                .append(this.checkerId)
                .append(this.payeeId)
                .append(this.payeeName)
                .append(this.payeeBank)
                .append(this.payeeAccount)
                .append(this.payeeTel)
                .append(this.payerId)
                .append(this.payerName)
                .append(this.payerBank)
                .append(this.payerAccount)
                .append(this.payerTel)
                .append(this.payModeCode)
                .append(this.dataStatus)
                .append(this.tableName)
                .append(this.formTableId)
                .append(this.flowName)
                .append(this.flowFlag)
                .append(this.formDefId)
                .append(this.defId)
                .append(this.certificateNo)
                .append(this.partaId)
                .append(this.partaName)
                .append(this.ifReturnLoan)
                .append(this.billNo)
                .append(this.receiverId)
                .append(this.receiverName)
                .append(this.draweeId)
                .append(this.draweeName)
                .append(this.ifDeductionFinished)
                .append(this.deductionAmount)
                .append(this.replenishAmount)
                .append(this.fileOriginalName)
                .append(this.filePath)
                .append(this.payeeAccname)
                .append(this.payerAccname)
                .append(this.payModeName)
                .append(this.budgetDate)
                .append(this.orderId)
                .append(this.orderName)
                .append(this.orderType)
                .append(this.billNoAmount)
                .append(this.checkerType)
                .append(this.partyId)
                .append(this.partyName)
                .append(this.accSumIn)
                .append(this.accSumOut)
                .append(this.dataFrom)
                .append(this.tinAmount)
                .append(this.ainAmount)
                .append(this.aoutAmount)
                .append(this.sumOutAmount)
                .append(this.contractAmount)
                .append(this.fownerkindCode)
                .append(this.fownerkindName)
                .append(this.appobjectId)
                .append(this.appobjectName)
                .append(this.minbillId)
                .append(this.minbillCode)
                .append(this.pfdutyCode)
                .append(this.pfdutyName)
                .append(this.pfmanId)
                .append(this.pfmanName)
                .append(this.cfdutyCode)
                .append(this.cfdutyName)
                .append(this.cfmanId)
                .append(this.cfmanName)
                .append(this.contractProperty)
                .append(this.mattypeCode)
                .append(this.mattypeName)
                .append(this.materialId)
                .append(this.materialCode)
                .append(this.materialName)
                .append(this.categoryCode)
                .append(this.categoryName)
                .append(this.feeKindId)
                .append(this.feeKind)
                .append(this.usedDeptCode)
                .append(this.usedDeptName)
                .append(this.applyPayDate)
                .toHashCode();
    }

    /**
     * Uses ToStringBuilder's default style: the full class name, '@', the identity hash code in
     * hex, then [name=value,...] for each field in the equals order, with null values printed as
     * <null>. A fresh instance therefore prints its class name and hash followed by
     * [id=<null>,orderNo=<null>,... ending in applyPayDate=<null>].
     */
    public String toString() {
        // The labels are literal strings, not taken from the fields, so renaming a field leaves
        // its old label in the output until the matching string is changed too.
        return new ToStringBuilder(this)
                .append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("memberCode", this.memberCode)
                .append("applicantId", this.applicantId)
                .append("applicantName", this.applicantName)
                .append("applyTime", this.applyTime)
                .append("appDeptCode", this.appDeptCode)
                .append("appDeptName", this.appDeptName)
                .append("certificateCode", this.certificateCode)
                .append("certificateName", this.certificateName)
                .append("listkindCode", this.listkindCode)
                .append("listkindName", this.listkindName)
                .append("expenseDesc", this.expenseDesc)
                .append("occurDate", this.occurDate)
                .append("inAmount", this.inAmount)
                .append("billAmount", this.billAmount)
                .append("nobillAmount", this.nobillAmount)
                .append("toutAmount", this.toutAmount)
                .append("ifOffBorrow", this.ifOffBorrow)
                .append("offBorrow", this.offBorrow)
                .append("poutAmount", this.poutAmount)
                .append("sumBorrow", this.sumBorrow)
                .append("sumPrebill", this.sumPrebill)
                .append("contractId", this.contractId)
                .append("contractKind", this.contractKind)
                .append("contractCode", this.contractCode)
                .append("contractName", this.contractName)
                .append("contractProjectId", this.contractProjectId)
                .append("contractProjectName", this.contractProjectName)
                .append("checkerId", this.checkerId)
                .append("payeeId", this.payeeId)
                .append("payeeName", this.payeeName)
                .append("payeeBank", this.payeeBank)
                .append("payeeAccount", this.payeeAccount)
                .append("payeeTel", this.payeeTel)
                .append("payerId", this.payerId)
                .append("payerName", this.payerName)
                .append("payerBank", this.payerBank)
                .append("payerAccount", this.payerAccount)
                .append("payerTel", this.payerTel)
                .append("payModeCode", this.payModeCode)
                .append("dataStatus", this.dataStatus)
                .append("tableName", this.tableName)
                .append("formTableId", this.formTableId)
                .append("flowName", this.flowName)
                .append("flowFlag", this.flowFlag)
                .append("formDefId", this.formDefId)
                .append("defId", this.defId)
                .append("certificateNo", this.certificateNo)
                .append("partaId", this.partaId)
                .append("partaName", this.partaName)
                .append("ifReturnLoan", this.ifReturnLoan)
                .append("billNo", this.billNo)
                .append("receiverId", this.receiverId)
                .append("receiverName", this.receiverName)
                .append("draweeId", this.draweeId)
                .append("draweeName", this.draweeName)
                .append("ifDeductionFinished", this.ifDeductionFinished)
                .append("deductionAmount", this.deductionAmount)
                .append("replenishAmount", this.replenishAmount)
                .append("fileOriginalName", this.fileOriginalName)
                .append("filePath", this.filePath)
                .append("payeeAccname", this.payeeAccname)
                .append("payerAccname", this.payerAccname)
                .append("payModeName", this.payModeName)
                .append("budgetDate", this.budgetDate)
                .append("orderId", this.orderId)
                .append("orderName", this.orderName)
                .append("orderType", this.orderType)
                .append("billNoAmount", this.billNoAmount)
                .append("checkerType", this.checkerType)
                .append("partyId", this.partyId)
                .append("partyName", this.partyName)
                .append("accSumIn", this.accSumIn)
                .append("accSumOut", this.accSumOut)
                .append("dataFrom", this.dataFrom)
                .append("tinAmount", this.tinAmount)
                .append("ainAmount", this.ainAmount)
                .append("aoutAmount", this.aoutAmount)
                .append("sumOutAmount", this.sumOutAmount)
                .append("contractAmount", this.contractAmount)
                .append("fownerkindCode", this.fownerkindCode)
                .append("fownerkindName", this.fownerkindName)
                .append("appobjectId", this.appobjectId)
                .append("appobjectName", this.appobjectName)
                .append("minbillId", this.minbillId)
                .append("minbillCode", this.minbillCode)
                .append("pfdutyCode", this.pfdutyCode)
                .append("pfdutyName", this.pfdutyName)
                .append("pfmanId", this.pfmanId)
                .append("pfmanName", this.pfmanName)
                .append("cfdutyCode", this.cfdutyCode)
                .append("cfdutyName", this.cfdutyName)
                .append("cfmanId", this.cfmanId)
                .append("cfmanName", this.cfmanName)
                .append("contractProperty", this.contractProperty)
                .append("mattypeCode", this.mattypeCode)
                .append("mattypeName", this.mattypeName)
                .append("materialId", this.materialId)
                .append("materialCode", this.materialCode)
                .append("materialName", this.materialName)
                .append("categoryCode", this.categoryCode)
                .append("categoryName", this.categoryName)
                .append("feeKindId", this.feeKindId)
                .append("feeKind", this.feeKind)
                .append("usedDeptCode", this.usedDeptCode)
                .append("usedDeptName", this.usedDeptName)
                .append("applyPayDate", this.applyPayDate)
                .toString();
    }
}
