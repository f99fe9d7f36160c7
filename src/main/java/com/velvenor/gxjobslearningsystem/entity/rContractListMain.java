/*
 * Holds one contract record as a mutable bean: parta and partb details, signing, checking, closing
 * and withdrawal state, delivery, invoice and settlement values, and a set of free Selfinfo slots.
 * Each value sits in a protected field behind a getter and setter that store and return it without
 * checks or derived updates. Dates, flags and several money figures are Strings, while contract,
 * invoice, withdrawal and shipping amounts are Double, and orderNo and runId are Long. equals,
 * hashCode and toString use Apache Commons Lang builders over one shared subset of fields,
 * appended in the same order in all three, so records that differ only outside that subset compare
 * equal and hash alike. Ratios and remainders such as sendAmount, withdrawPast and the residual
 * amounts are never computed here, so whatever fills the bean must keep them in step with their
 * amounts.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Extends BaseModel and declares no constructor, so instances come from the implicit no-argument
 * constructor with every field declared here null except runId. Fields are protected, so
 * subclasses and classes in this package can write them directly and skip the setters; since the
 * setters do nothing else, the outcome is the same. equals and hashCode read mutable fields, so
 * changing a compared field such as contractCode on an instance already used as a HashMap key or
 * HashSet element leaves it filed under its old hash, where lookups no longer find it.
 */
public class rContractListMain extends BaseModel {
    /**
     * The three FROM_ values are int codes 1, 2 and 3, each distinct, while the CODE_ values below
     * are Strings; an int code must be compared with ==, and an Integer never equals a String, so
     * the two sets cannot be mixed in one comparison.
     */
    public static final int FROM_BUY = 1;
    public static final int FROM_SALE = 2;
    public static final int FROM_SALE_SELECT = 3;//销售选择合同
    /**
     * CODE_SALE and CODE_BUY hold digits as Strings, so they match another String only through
     * equals; == depends on both being the same interned object, and a comparison against the
     * number 4 or 5 never matches.
     */
    public static final String CODE_SALE = "4";
    public static final String CODE_BUY = "5";
    /**
     * timeLimit and the close-setting fields below hold raw text; no field in this class is
     * parsed, trimmed or checked, so the format of dates, flags and codes is whatever the filling
     * code stores.
     */
    protected String timeLimit;
    protected String closeSetdate;
    protected String closeSetmanId;
    protected String closeSetmanName;
    /**
     * requireDate and contractSignDate, like every date here, are Strings, so equals compares them
     * as text: two values naming the same day, one zero-padded and one not, count as different.
     */
    protected String requireDate;
    protected String contractSignDate;
    /**
     * ifAcceptance, ifAllpay and the other if-prefixed fields are String flags rather than
     * boolean; a null flag differs from any stored value and, in equals, matches only another
     * null.
     */
    protected String ifAcceptance;
    protected String acceptanceDate;
    protected String ifAllpay;
    /**
     * The partb and parta groups are stored independently; setting a field on one side never
     * touches the other, so each side must be filled on its own.
     */
    protected String partbBankAccount;
    protected String partbBankName;
    /**
     * partbDutyParagraph, partbLegalPerson, paryLegal, partaDutyParagraph and partaLegalPerson are
     * left out of equals, hashCode and toString, so records that differ only in these compare
     * equal and print the same.
     */
    protected String partbDutyParagraph;
    protected String partbLegalPerson;
    protected String paryLegal;
    protected String partaDutyParagraph;
    protected String partaLegalPerson;
    /**
     * partbLinkId and partaLinkId, unlike the five fields just above, are compared in equals,
     * hashed and listed by toString.
     */
    protected String partbLinkId;
    protected String partaLinkId;
    protected String partbAddress;
    protected String partbLinkEmail;
    protected String partbId;
    protected String partbName;
    protected String partbLinkName;
    protected String partbLinkPhone;
    protected String payClause;
    protected String allPaymentDate;
    protected String payMode;
    protected String partaBankAccount;
    protected String partaBankName;
    protected String partaId;
    protected String partaName;
    protected String partaAddress;
    protected String partaLinkEmail;
    protected String partaLinkName;
    protected String partaLinkPhone;
    /**
     * runId is the only instance field here with a starting value, so a new instance reports 0
     * from getRunId rather than null, though setRunId(null) can still clear it. It takes no part
     * in equals, hashCode or toString.
     */
    protected Long runId = 0L;
    /**
     * mtype, materialName, mattypeName and mnumber are outside equals, hashCode and toString, so
     * editing them never changes equality or the hash.
     */
    protected String mtype;//材料分类
    protected String materialName;//材料名称
    protected String mattypeName;//材料类型名称
    protected Double mnumber;//发货材料数量
    /**
     * id is the first value appended in equals, hashCode and toString; equality does not rest on
     * id alone, so two instances with the same id but different remark values are unequal.
     */
    protected String id;
    /**
     * orderNo is a Long with no default, so getOrderNo returns null until it is set; auto-unboxing
     * a null into a long throws NullPointerException.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String contractKind;
    protected String contractCode;
    protected String contractName;
    protected String contractProjectId;
    protected String contractProjectName;
    /**
     * contractAmount is a boxed Double. equals compares it through Double.equals, so 0.0 and -0.0
     * differ while two NaN values match, and null matches only null.
     */
    protected Double contractAmount;
    protected String ifShipmentsFinished;
    protected String ifInvoiceFinished;
    /**
     * mainContractCode and mainContractName are set apart from ifMain; setting ifMain does not
     * clear or fill either of them.
     */
    protected String mainContractCode;
    protected String payStyle;
    protected String signManId;
    protected String signManName;
    protected String signmanDeptCode;
    protected String signmanDeptName;
    protected String otherHelp;
    /**
     * dataStatus and the checkStaff and checkDate fields are free strings; no order of status
     * values is enforced, so any value may follow any other.
     */
    protected String dataStatus;
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    protected String finishDate;
    protected String mainContractName;
    protected String ifMain;
    protected String defId;
    /**
     * hasEnterprise is a String rather than a boolean and is part of the compared set.
     */
    protected String hasEnterprise;
    protected String payeeAccname;
    protected String payerAccname;
    protected String ifSignFinished;
    /**
     * The part area, id, name, bank and tax fields are a third group, distinct from the parta and
     * partb fields; each is set and compared on its own.
     */
    protected String partAreaCode;
    protected String partAreaName;
    protected String partId;
    protected String partName;
    /**
     * The maked and residual amounts are stored as given. With contractAmount 100.0 and
     * makedContractAmount 30.0, residualContractAmount stays null or keeps its old value until a
     * caller sets 70.0 itself.
     */
    protected Double makedContractAmount;
    protected Double residualContractAmount;
    protected Double makedInvoiceAmount;
    protected Double residualInvoiceAmount;
    protected String deptCode;
    protected String deptName;
    protected String partBankName;
    protected String partBankAccount;
    protected String partAccountNumber;
    protected String partTaxAccount;
    /**
     * serverInfo and actDuty, like the settlement strings that follow, take no part in equals,
     * hashCode or toString.
     */
    protected String serverInfo;
    protected String actDuty;
    /**
     * count, inMoney, payMoney and the ledger totals below are Strings even where they hold counts
     * or money, so sums need parsing by the caller, and text such as "1" and "1.0" counts as two
     * different values.
     */
    protected String count; //决算阶段付款次数
    protected String inMoney;//决算客户支付金额
    protected String payMoney;//决算公司支付金额
    protected String kind;//决算在非挂账制度下过程中需要选择类别
    protected String wjs; //挂账总计，未决算
    protected String yjs; //挂账总计，已决算
    protected String wkp;//挂账明细，未开票
    protected String ykp;//挂账明细，已开票
    protected String jine;//挂账明细，金额
    /**
     * contractKindName is stored beside contractKind; neither setter fills the other, so a changed
     * kind code keeps the old name until that name is also set.
     */
    protected String contractKindName;
    protected String contractProperty;//合同属性
    /**
     * contractCodeRuleflag is a String compared in equals; this class gives its values no meaning.
     */
    protected String contractCodeRuleflag;
    /**
     * finishedPoint and finishedPointName are set separately, and ifEndPoint, pointFinishDate and
     * the pfinishMan fields are likewise independent strings.
     */
    protected String finishedPoint;
    protected String ifEndPoint;
    protected String pointFinishDate;
    protected String pfinishManId;
    protected String pfinishManName;
    /**
     * ifClose is a String flag; setIfClose does not fill the close-setting man and date fields
     * declared at the top of the class.
     */
    protected String ifClose;
    protected String dealManId;
    protected String dealManName;
    protected String respManId;
    protected String respManName;
    /**
     * The techDept, bizDept, techPrincipal and bizPrincipal fields are each a pair of id or code
     * and name, compared separately in equals, so a code and a stale name can disagree without any
     * error.
     */
    protected String techDeptCode;
    protected String techDeptName;
    protected String bizDeptCode;
    protected String bizDeptName;
    protected String finishedPointName;
    protected String techPrincipalId;
    protected String techPrincipalName;
    protected String bizPrincipalId;
    protected String bizPrincipalName;

    protected String ifBeginning;
    /**
     * The withdraw fields are a status string, an acc group of date, id and name, and an app group
     * of date, id and name; no setter updates any other field.
     */
    protected String withdrawStatus;
    protected String withdrawAccDate;
    protected String withdrawAccId;
    protected String withdrawAccName;
    protected String withdrawAppDate;
    protected String withdrawAppId;
    protected String withdrawAppName;
    protected Double withdrawSum;//提现总额
    protected Double withdrawRate;//提现比例
    protected Double withdrawPast;//已通过比例=已创建提现/合同总额
    /**
     * ifWithdrawFinished is a separate String flag, not derived from withdrawPast, so a stored
     * ratio of 1.0 does not by itself mark the withdrawal finished.
     */
    protected String ifWithdrawFinished;
    /**
     * recordStyle, sendAmount and shippedAmount are the last values appended in equals, hashCode
     * and toString; every field declared after shippedAmount is outside all three.
     */
    protected String recordStyle;
    protected Double sendAmount;//发货总额=已出库金额/合同总额
    /**
     * sendAmount is stored, not recomputed: with contractAmount 200.0, setting shippedAmount to
     * 50.0 leaves sendAmount unchanged, and a caller must set 0.25 itself to keep the ratio in the
     * field comment.
     */
    protected Double shippedAmount;//已出库金额
    /**
     * outappMainIds is a single String and is not compared by equals, hashed or printed by
     * toString.
     */
    protected String outappMainIds;
    protected String contractKindDesc;//合同类型
    protected String deliveryStyle;//送货方式(s)
    protected String deliveryAddress;//送货地址(s)
    /**
     * invoiceType and invoiceTypeName are set independently, like the other code and name pairs.
     */
    protected String invoiceType;//发票类型
    protected String invoiceTypeName;
    protected String invoiceDesc;//发票说明
    protected String materialSelfCode;//商品编码
    protected String extendRemark;//备注
    protected String productImage;//商品图片
    protected String productName;//商品名称
    protected String munit;//商品单位
    /**
     * ifCanReturn and moutCom are stored separately; changing the flag does not clear the reason
     * text.
     */
    protected String ifCanReturn;//是否可以回退
    protected String moutCom;//可以回退的原因
    protected String showImg;//图标显示
    /**
     * The Selfinfo slots are untyped String fields grouped by the prefixes t, d, s, ta, f and fp;
     * none is compared, hashed or printed, and nothing in this class gives any of them a meaning.
     */
    protected String tSelfinfo1;
    protected String tSelfinfo2;
    protected String tSelfinfo3;
    protected String tSelfinfo4;
    protected String tSelfinfo5;
    protected String dSelfinfo1;
    protected String dSelfinfo2;
    protected String dSelfinfo3;
    protected String sSelfinfo1;
    protected String sSelfinfo2;
    protected String sSelfinfo3;
    protected String sSelfinfo4;
    protected String sSelfinfo5;
    protected String taSelfinfo1;
    protected String taSelfinfo2;
    protected String taSelfinfo3;
    protected String fSelfinfo1;
    protected String fpSelfinfo1;

    /**
     * Each accessor from here on returns or stores its field as is, with no copy, null check or
     * side effect; a String field shares its immutable value, and a Double or Long field may
     * return null.
     */
    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getExtendRemark() {
        return extendRemark;
    }

    public void setExtendRemark(String extendRemark) {
        this.extendRemark = extendRemark;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    public String getOutappMainIds() {
        return outappMainIds;
    }

    public void setOutappMainIds(String outappMainIds) {
        this.outappMainIds = outappMainIds;
    }

    public String getIfCanReturn() {
        return ifCanReturn;
    }

    public void setIfCanReturn(String ifCanReturn) {
        this.ifCanReturn = ifCanReturn;
    }

    public String getMoutCom() {
        return moutCom;
    }

    public void setMoutCom(String moutCom) {
        this.moutCom = moutCom;
    }

    /**
     * getId returns null until setId is called; equals treats two null ids as matching, so two
     * fresh instances with every compared field null are equal.
     */
    public String getId() {
        return id;
    }

    /**
     * setId changes the hash code, so an instance kept in a hashed collection must be removed
     * before this call and added back after it.
     */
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

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getContractKind() {
        return contractKind;
    }

    public void setContractKind(String contractKind) {
        this.contractKind = contractKind;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractProjectId() {
        return contractProjectId;
    }

    public void setContractProjectId(String contractProjectId) {
        this.contractProjectId = contractProjectId;
    }

    public String getContractProjectName() {
        return contractProjectName;
    }

    public void setContractProjectName(String contractProjectName) {
        this.contractProjectName = contractProjectName;
    }

    /**
     * Auto-unboxing the result, as in double d = getContractAmount(), throws NullPointerException
     * when the amount was never set.
     */
    public Double getContractAmount() {
        return contractAmount;
    }

    /**
     * Only contractAmount changes; the maked, residual and send-ratio fields keep their previous
     * values.
     */
    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getRequireDate() {
        return requireDate;
    }

    public void setRequireDate(String requireDate) {
        this.requireDate = requireDate;
    }

    public String getIfMain() {
        return ifMain;
    }

    public void setIfMain(String ifMain) {
        this.ifMain = ifMain;
    }

    public String getMainContractCode() {
        return mainContractCode;
    }

    public void setMainContractCode(String mainContractCode) {
        this.mainContractCode = mainContractCode;
    }

    public String getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(String payStyle) {
        this.payStyle = payStyle;
    }

    public String getPartaId() {
        return partaId;
    }

    public void setPartaId(String partaId) {
        this.partaId = partaId;
    }

    public String getPartaName() {
        return partaName;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getPartaLinkName() {
        return partaLinkName;
    }

    public void setPartaLinkName(String partaLinkName) {
        this.partaLinkName = partaLinkName;
    }

    public String getPartaLinkPhone() {
        return partaLinkPhone;
    }

    public void setPartaLinkPhone(String partaLinkPhone) {
        this.partaLinkPhone = partaLinkPhone;
    }

    public String getPartaBankName() {
        return partaBankName;
    }

    public void setPartaBankName(String partaBankName) {
        this.partaBankName = partaBankName;
    }

    public String getPartaBankAccount() {
        return partaBankAccount;
    }

    public void setPartaBankAccount(String partaBankAccount) {
        this.partaBankAccount = partaBankAccount;
    }

    public String getPartbId() {
        return partbId;
    }

    public void setPartbId(String partbId) {
        this.partbId = partbId;
    }

    public String getPartbName() {
        return partbName;
    }

    public void setPartbName(String partbName) {
        this.partbName = partbName;
    }

    public String getPartbLinkName() {
        return partbLinkName;
    }

    public void setPartbLinkName(String partbLinkName) {
        this.partbLinkName = partbLinkName;
    }

    public String getPartbLinkPhone() {
        return partbLinkPhone;
    }

    public void setPartbLinkPhone(String partbLinkPhone) {
        this.partbLinkPhone = partbLinkPhone;
    }

    public String getPartbBankName() {
        return partbBankName;
    }

    public void setPartbBankName(String partbBankName) {
        this.partbBankName = partbBankName;
    }

    public String getPartbBankAccount() {
        return partbBankAccount;
    }

    public void setPartbBankAccount(String partbBankAccount) {
        this.partbBankAccount = partbBankAccount;
    }

    public String getIfAcceptance() {
        return ifAcceptance;
    }

    public void setIfAcceptance(String ifAcceptance) {
        this.ifAcceptance = ifAcceptance;
    }

    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public String getIfAllpay() {
        return ifAllpay;
    }

    public void setIfAllpay(String ifAllpay) {
        this.ifAllpay = ifAllpay;
    }

    public String getAllPaymentDate() {
        return allPaymentDate;
    }

    public void setAllPaymentDate(String allPaymentDate) {
        this.allPaymentDate = allPaymentDate;
    }

    public String getSignManId() {
        return signManId;
    }

    public void setSignManId(String signManId) {
        this.signManId = signManId;
    }

    public String getSignManName() {
        return signManName;
    }

    public void setSignManName(String signManName) {
        this.signManName = signManName;
    }

    public String getSignmanDeptCode() {
        return signmanDeptCode;
    }

    public void setSignmanDeptCode(String signmanDeptCode) {
        this.signmanDeptCode = signmanDeptCode;
    }

    public String getSignmanDeptName() {
        return signmanDeptName;
    }

    public void setSignmanDeptName(String signmanDeptName) {
        this.signmanDeptName = signmanDeptName;
    }

    public String getOtherHelp() {
        return otherHelp;
    }

    public void setOtherHelp(String otherHelp) {
        this.otherHelp = otherHelp;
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

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }


    public String getPartaLinkId() {
        return partaLinkId;
    }

    public void setPartaLinkId(String partaLinkId) {
        this.partaLinkId = partaLinkId;
    }


    public String getPartbLinkId() {
        return partbLinkId;
    }

    public void setPartbLinkId(String partbLinkId) {
        this.partbLinkId = partbLinkId;
    }


    public String getMainContractName() {
        return mainContractName;
    }

    public void setMainContractName(String mainContractName) {
        this.mainContractName = mainContractName;
    }


    /**
     * A new instance returns 0 from the field initialiser, so a stored 0 and the untouched default
     * look the same to a caller.
     */
    public Long getRunId() {
        return runId;
    }

    /**
     * Accepts null, after which getRunId returns null instead of the initial 0.
     */
    public void setRunId(Long runId) {
        this.runId = runId;
    }

    public String getMattypeName() {
        return mattypeName;
    }

    public void setMattypeName(String mattypeName) {
        this.mattypeName = mattypeName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    /**
     * mnumber is a Double that may be null; it is not compared in equals, so changing it leaves
     * the hash code as it was.
     */
    public Double getMnumber() {
        return mnumber;
    }

    public void setMnumber(Double mnumber) {
        this.mnumber = mnumber;
    }


    public String getHasEnterprise() {
        return hasEnterprise;
    }

    public void setHasEnterprise(String hasEnterprise) {
        this.hasEnterprise = hasEnterprise;
    }

    public String getDefId() {
        return defId;
    }

    public void setDefId(String defId) {
        this.defId = defId;
    }

    /**
     * payeeAccname and payerAccname are plain Strings and, unlike the duty-paragraph fields, are
     * compared in equals and printed by toString.
     */
    public String getPayeeAccname() {
        return payeeAccname;
    }

    public void setPayeeAccname(String payeeAccname) {
        this.payeeAccname = payeeAccname;
    }

    public String getPayerAccname() {
        return payerAccname;
    }

    public void setPayerAccname(String payerAccname) {
        this.payerAccname = payerAccname;
    }

    public String getPartaAddress() {
        return partaAddress;
    }

    public void setPartaAddress(String partaAddress) {
        this.partaAddress = partaAddress;
    }

    public String getPartbAddress() {
        return partbAddress;
    }

    public void setPartbAddress(String partbAddress) {
        this.partbAddress = partbAddress;
    }

    public String getPartaLinkEmail() {
        return partaLinkEmail;
    }

    public void setPartaLinkEmail(String partaLinkEmail) {
        this.partaLinkEmail = partaLinkEmail;
    }

    public String getPartbLinkEmail() {
        return partbLinkEmail;
    }

    public void setPartbLinkEmail(String partbLinkEmail) {
        this.partbLinkEmail = partbLinkEmail;
    }

    /**
     * timeLimit is text, so any arithmetic on it needs parsing by the caller; this getter returns
     * it unchanged.
     */
    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getIfShipmentsFinished() {
        return ifShipmentsFinished;
    }

    public void setIfShipmentsFinished(String ifShipmentsFinished) {
        this.ifShipmentsFinished = ifShipmentsFinished;
    }

    public String getIfInvoiceFinished() {
        return ifInvoiceFinished;
    }

    public void setIfInvoiceFinished(String ifInvoiceFinished) {
        this.ifInvoiceFinished = ifInvoiceFinished;
    }

    public String getIfSignFinished() {
        return ifSignFinished;
    }

    public void setIfSignFinished(String ifSignFinished) {
        this.ifSignFinished = ifSignFinished;
    }

    public String getPartAreaCode() {
        return partAreaCode;
    }

    public void setPartAreaCode(String partAreaCode) {
        this.partAreaCode = partAreaCode;
    }

    public String getPartAreaName() {
        return partAreaName;
    }

    public void setPartAreaName(String partAreaName) {
        this.partAreaName = partAreaName;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPayClause() {
        return payClause;
    }

    public void setPayClause(String payClause) {
        this.payClause = payClause;
    }

    /**
     * None of the four maked and residual getters computes anything; each returns the last value
     * set, or null.
     */
    public Double getMakedContractAmount() {
        return makedContractAmount;
    }

    public void setMakedContractAmount(Double makedContractAmount) {
        this.makedContractAmount = makedContractAmount;
    }

    public Double getResidualContractAmount() {
        return residualContractAmount;
    }

    public void setResidualContractAmount(Double residualContractAmount) {
        this.residualContractAmount = residualContractAmount;
    }

    public Double getMakedInvoiceAmount() {
        return makedInvoiceAmount;
    }

    public void setMakedInvoiceAmount(Double makedInvoiceAmount) {
        this.makedInvoiceAmount = makedInvoiceAmount;
    }

    public Double getResidualInvoiceAmount() {
        return residualInvoiceAmount;
    }

    public void setResidualInvoiceAmount(Double residualInvoiceAmount) {
        this.residualInvoiceAmount = residualInvoiceAmount;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPartBankName() {
        return partBankName;
    }

    public void setPartBankName(String partBankName) {
        this.partBankName = partBankName;
    }

    public String getPartBankAccount() {
        return partBankAccount;
    }

    public void setPartBankAccount(String partBankAccount) {
        this.partBankAccount = partBankAccount;
    }

    public String getPartAccountNumber() {
        return partAccountNumber;
    }

    public void setPartAccountNumber(String partAccountNumber) {
        this.partAccountNumber = partAccountNumber;
    }

    public String getPartTaxAccount() {
        return partTaxAccount;
    }

    public void setPartTaxAccount(String partTaxAccount) {
        this.partTaxAccount = partTaxAccount;
    }

    public String getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(String serverInfo) {
        this.serverInfo = serverInfo;
    }

    public String getActDuty() {
        return actDuty;
    }

    public void setActDuty(String actDuty) {
        this.actDuty = actDuty;
    }

    /**
     * Returns the text as stored; a caller needing a number must parse it, and Integer.parseInt
     * throws NumberFormatException on empty or non-numeric text.
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getInMoney() {
        return inMoney;
    }

    public void setInMoney(String inMoney) {
        this.inMoney = inMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * wjs, yjs, wkp, ykp and jine are returned unchanged; they are outside equals, hashCode and
     * toString, so text from toString never shows them.
     */
    public String getWjs() {
        return wjs;
    }

    public void setWjs(String wjs) {
        this.wjs = wjs;
    }

    public String getYjs() {
        return yjs;
    }

    public void setYjs(String yjs) {
        this.yjs = yjs;
    }

    public String getWkp() {
        return wkp;
    }

    public void setWkp(String wkp) {
        this.wkp = wkp;
    }

    public String getYkp() {
        return ykp;
    }

    public void setYkp(String ykp) {
        this.ykp = ykp;
    }

    public String getJine() {
        return jine;
    }

    public void setJine(String jine) {
        this.jine = jine;
    }

    public String getContractKindName() {
        return contractKindName;
    }

    public void setContractKindName(String contractKindName) {
        this.contractKindName = contractKindName;
    }

    public String getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(String contractProperty) {
        this.contractProperty = contractProperty;
    }

    /**
     * Returns the flag text as stored; nothing in this class reads it when contractCode is set.
     */
    public String getContractCodeRuleflag() {
        return contractCodeRuleflag;
    }

    public void setContractCodeRuleflag(String contractCodeRuleflag) {
        this.contractCodeRuleflag = contractCodeRuleflag;
    }

    public String getFinishedPoint() {
        return finishedPoint;
    }

    public void setFinishedPoint(String finishedPoint) {
        this.finishedPoint = finishedPoint;
    }

    public String getIfEndPoint() {
        return ifEndPoint;
    }

    public void setIfEndPoint(String ifEndPoint) {
        this.ifEndPoint = ifEndPoint;
    }

    public String getPointFinishDate() {
        return pointFinishDate;
    }

    public void setPointFinishDate(String pointFinishDate) {
        this.pointFinishDate = pointFinishDate;
    }

    public String getPfinishManId() {
        return pfinishManId;
    }

    public void setPfinishManId(String pfinishManId) {
        this.pfinishManId = pfinishManId;
    }

    public String getPfinishManName() {
        return pfinishManName;
    }

    public void setPfinishManName(String pfinishManName) {
        this.pfinishManName = pfinishManName;
    }

    /**
     * Returns the stored flag only; it does not look at closeSetdate or the close-setting man
     * fields.
     */
    public String getIfClose() {
        return ifClose;
    }

    public void setIfClose(String ifClose) {
        this.ifClose = ifClose;
    }

    public String getCloseSetmanId() {
        return closeSetmanId;
    }

    public void setCloseSetmanId(String closeSetmanId) {
        this.closeSetmanId = closeSetmanId;
    }

    public String getCloseSetmanName() {
        return closeSetmanName;
    }

    public void setCloseSetmanName(String closeSetmanName) {
        this.closeSetmanName = closeSetmanName;
    }

    public String getCloseSetdate() {
        return closeSetdate;
    }

    public void setCloseSetdate(String closeSetdate) {
        this.closeSetdate = closeSetdate;
    }

    public String getDealManId() {
        return dealManId;
    }

    public void setDealManId(String dealManId) {
        this.dealManId = dealManId;
    }

    public String getDealManName() {
        return dealManName;
    }

    public void setDealManName(String dealManName) {
        this.dealManName = dealManName;
    }

    public String getRespManId() {
        return respManId;
    }

    public void setRespManId(String respManId) {
        this.respManId = respManId;
    }

    public String getRespManName() {
        return respManName;
    }

    public void setRespManName(String respManName) {
        this.respManName = respManName;
    }

    public String getTechDeptCode() {
        return techDeptCode;
    }

    public void setTechDeptCode(String techDeptCode) {
        this.techDeptCode = techDeptCode;
    }

    public String getTechDeptName() {
        return techDeptName;
    }

    public void setTechDeptName(String techDeptName) {
        this.techDeptName = techDeptName;
    }

    public String getBizDeptCode() {
        return bizDeptCode;
    }

    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }

    public String getBizDeptName() {
        return bizDeptName;
    }

    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }

    public String getFinishedPointName() {
        return finishedPointName;
    }

    public void setFinishedPointName(String finishedPointName) {
        this.finishedPointName = finishedPointName;
    }

    public String getTechPrincipalId() {
        return techPrincipalId;
    }

    public void setTechPrincipalId(String techPrincipalId) {
        this.techPrincipalId = techPrincipalId;
    }

    public String getTechPrincipalName() {
        return techPrincipalName;
    }

    public void setTechPrincipalName(String techPrincipalName) {
        this.techPrincipalName = techPrincipalName;
    }

    public String getBizPrincipalId() {
        return bizPrincipalId;
    }

    public void setBizPrincipalId(String bizPrincipalId) {
        this.bizPrincipalId = bizPrincipalId;
    }

    public String getBizPrincipalName() {
        return bizPrincipalName;
    }

    public void setBizPrincipalName(String bizPrincipalName) {
        this.bizPrincipalName = bizPrincipalName;
    }

    public String getIfBeginning() {
        return ifBeginning;
    }

    public void setIfBeginning(String ifBeginning) {
        this.ifBeginning = ifBeginning;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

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
     * withdrawSum, withdrawRate and withdrawPast are independent Doubles; setting one never
     * recalculates the others, and any of them may be null.
     */
    public Double getWithdrawSum() {
        return withdrawSum;
    }

    public void setWithdrawSum(Double withdrawSum) {
        this.withdrawSum = withdrawSum;
    }

    public Double getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(Double withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    /**
     * The ratio in the field comment is not computed here: with contractAmount 1000.0 and 250.0
     * already created, a caller must store 0.25 itself, and this getter returns only what was
     * stored.
     */
    public Double getWithdrawPast() {
        return withdrawPast;
    }

    public void setWithdrawPast(Double withdrawPast) {
        this.withdrawPast = withdrawPast;
    }

    public String getIfWithdrawFinished() {
        return ifWithdrawFinished;
    }

    public void setIfWithdrawFinished(String ifWithdrawFinished) {
        this.ifWithdrawFinished = ifWithdrawFinished;
    }

    public String getRecordStyle() {
        return recordStyle;
    }

    public void setRecordStyle(String recordStyle) {
        this.recordStyle = recordStyle;
    }

    public Double getSendAmount() {
        return sendAmount;
    }

    public void setSendAmount(Double sendAmount) {
        this.sendAmount = sendAmount;
    }

    /**
     * setShippedAmount leaves sendAmount as it was; both are compared in equals, so updating only
     * one still changes equality and the hash.
     */
    public Double getShippedAmount() {
        return shippedAmount;
    }

    public void setShippedAmount(Double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }

    public String getContractKindDesc() {
        return contractKindDesc;
    }

    public void setContractKindDesc(String contractKindDesc) {
        this.contractKindDesc = contractKindDesc;
    }

    public String getDeliveryStyle() {
        return deliveryStyle;
    }

    public void setDeliveryStyle(String deliveryStyle) {
        this.deliveryStyle = deliveryStyle;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public String getInvoiceDesc() {
        return invoiceDesc;
    }

    public void setInvoiceDesc(String invoiceDesc) {
        this.invoiceDesc = invoiceDesc;
    }

    /**
     * The lowercase t after get keeps the JavaBeans property name equal to the field:
     * java.beans.Introspector turns gettSelfinfo1 into tSelfinfo1, while a rename to getTSelfinfo1
     * would give TSelfinfo1, because a name whose first two letters are capitals is left as is.
     */
    public String gettSelfinfo1() {
        return tSelfinfo1;
    }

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
     * getdSelfinfo1 and its setter follow the same lowercase pattern, so the bean property is
     * dSelfinfo1.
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
     * The s-prefixed accessors keep the lowercase letter after get or set, so Introspector maps
     * each one to the matching sSelfinfo field name.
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
     * Here the accessor capitalises the ta prefix, and Introspector still maps getTaSelfinfo1 to
     * taSelfinfo1 because only the first letter is a capital.
     */
    public String getTaSelfinfo1() {
        return taSelfinfo1;
    }

    public void setTaSelfinfo1(String taSelfinfo1) {
        this.taSelfinfo1 = taSelfinfo1;
    }

    public String getTaSelfinfo2() {
        return taSelfinfo2;
    }

    public void setTaSelfinfo2(String taSelfinfo2) {
        this.taSelfinfo2 = taSelfinfo2;
    }

    public String getTaSelfinfo3() {
        return taSelfinfo3;
    }

    public void setTaSelfinfo3(String taSelfinfo3) {
        this.taSelfinfo3 = taSelfinfo3;
    }

    /**
     * getfSelfinfo1 keeps the one-letter prefix in lowercase, which matches the field fSelfinfo1.
     */
    public String getfSelfinfo1() {
        return fSelfinfo1;
    }

    public void setfSelfinfo1(String fSelfinfo1) {
        this.fSelfinfo1 = fSelfinfo1;
    }

    /**
     * getFpSelfinfo1 capitalises the two-letter prefix, like getTaSelfinfo1, and yields the
     * property fpSelfinfo1.
     */
    public String getFpSelfinfo1() {
        return fpSelfinfo1;
    }

    public void setFpSelfinfo1(String fpSelfinfo1) {
        this.fpSelfinfo1 = fpSelfinfo1;
    }
    /**
     * These accessors work like the rest, but their fields are outside equals, hashCode and
     * toString, so values set through them never affect comparisons or printed output.
     */
    public String getPartaDutyParagraph() {
        return partaDutyParagraph;
    }

    public void setPartaDutyParagraph(String partaDutyParagraph) {
        this.partaDutyParagraph = partaDutyParagraph;
    }

    public String getPartaLegalPerson() {
        return partaLegalPerson;
    }

    public void setPartaLegalPerson(String partaLegalPerson) {
        this.partaLegalPerson = partaLegalPerson;
    }

    public String getPartbDutyParagraph() {
        return partbDutyParagraph;
    }

    public void setPartbDutyParagraph(String partbDutyParagraph) {
        this.partbDutyParagraph = partbDutyParagraph;
    }

    public String getPartbLegalPerson() {
        return partbLegalPerson;
    }

    public void setPartbLegalPerson(String partbLegalPerson) {
        this.partbLegalPerson = partbLegalPerson;
    }

    /**
     * getParyLegal keeps the field's spelling; renaming only the method would change the
     * Introspector property name while the field stays paryLegal.
     */
    public String getParyLegal() {
        return paryLegal;
    }

    public void setParyLegal(String paryLegal) {
        this.paryLegal = paryLegal;
    }


    /**
     * Compares field by field through EqualsBuilder over the same fields that hashCode and
     * toString use; it does not call super.equals, so state inherited from BaseModel plays no
     * part.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof yields false for null, so equals(null) returns false without a
        // NullPointerException; it also accepts subclasses, so a subclass instance equals a base
        // instance with the same compared fields unless the subclass overrides equals.
        if (!(o instanceof rContractListMain)) {
            return false;
        }
        // The cast cannot fail after the instanceof check, and rhs fields, including protected
        // ones, are read directly rather than through getters.
        rContractListMain rhs = ((rContractListMain) o);
        // EqualsBuilder stops comparing once a pair differs, treats two nulls as equal and a null
        // against a value as unequal, and otherwise calls equals. If id is "A1" on both sides and
        // orderNo is 1 against 2, the result is false and later fields are not examined. A field
        // added to hashCode must also be added here, or two equal instances could hash
        // differently.
        return new EqualsBuilder().append(id, rhs.id).append(orderNo, rhs.orderNo).append(remark,
                rhs.remark).append(regStaffId, rhs.regStaffId).append(regStaffName,
                rhs.regStaffName).append(regDate, rhs.regDate).append(memberCode,
                rhs.memberCode).append(contractKind, rhs.contractKind).append(contractCode,
                rhs.contractCode).append(contractName, rhs.contractName).append(contractProjectId,
                rhs.contractProjectId).append(contractProjectName, rhs.contractProjectName).append(
                contractAmount, rhs.contractAmount).append(contractSignDate,
                rhs.contractSignDate).append(payMode, rhs.payMode).append(requireDate,
                rhs.requireDate).append(ifMain, rhs.ifMain).append(mainContractCode,
                rhs.mainContractCode).append(payStyle, rhs.payStyle).append(partaName,
                rhs.partaName).append(partaLinkName, rhs.partaLinkName).append(partaLinkPhone,
                rhs.partaLinkPhone).append(partaBankName, rhs.partaBankName).append(partaBankAccount,
                rhs.partaBankAccount).append(partbName, rhs.partbName).append(partbLinkName,
                rhs.partbLinkName).append(partbLinkPhone, rhs.partbLinkPhone).append(partbBankName,
                rhs.partbBankName).append(partbBankAccount, rhs.partbBankAccount).append(ifAcceptance,
                rhs.ifAcceptance).append(acceptanceDate, rhs.acceptanceDate).append(ifAllpay,
                rhs.ifAllpay).append(allPaymentDate, rhs.allPaymentDate).append(signManId,
                rhs.signManId).append(signManName, rhs.signManName).append(signmanDeptCode,
                rhs.signmanDeptCode).append(signmanDeptName, rhs.signmanDeptName).append(otherHelp,
                rhs.otherHelp).append(dataStatus, rhs.dataStatus).append(checkStaffId,
                rhs.checkStaffId).append(checkStaffName, rhs.checkStaffName).append(checkDate,
                rhs.checkDate).append(finishDate, rhs.finishDate).append(partaLinkId,
                rhs.partaLinkId).append(partbLinkId, rhs.partbLinkId).append(mainContractName,
                rhs.mainContractName).append(partaId, rhs.partaId).append(partbId, rhs.partbId).append(
                defId, rhs.defId).append(payeeAccname, rhs.payeeAccname).append(payerAccname,
                rhs.payerAccname).append(partaAddress, rhs.partaAddress).append(partbAddress,
                rhs.partbAddress).append(partaLinkEmail, rhs.partaLinkEmail).append(partbLinkEmail,
                rhs.partbLinkEmail).append(timeLimit, rhs.timeLimit).append(ifShipmentsFinished,
                rhs.ifShipmentsFinished).append(ifInvoiceFinished, rhs.ifInvoiceFinished).append(
                ifSignFinished, rhs.ifSignFinished).append(partAreaCode, rhs.partAreaCode).append(
                partAreaName, rhs.partAreaName).append(partId, rhs.partId).append(partName,
                rhs.partName).append(payClause, rhs.payClause).append(makedContractAmount,
                rhs.makedContractAmount).append(residualContractAmount,
                rhs.residualContractAmount).append(makedInvoiceAmount,
                rhs.makedInvoiceAmount).append(residualInvoiceAmount,
                rhs.residualInvoiceAmount).append(deptCode, rhs.deptCode).append(deptName,
                rhs.deptName).append(partBankName, rhs.partBankName).append(partBankAccount,
                rhs.partBankAccount).append(partAccountNumber, rhs.partAccountNumber).append(
                partTaxAccount, rhs.partTaxAccount).append(hasEnterprise,
                rhs.hasEnterprise).append(contractKindName, rhs.contractKindName).append(contractProperty,
                rhs.contractProperty).append(contractCodeRuleflag,
                rhs.contractCodeRuleflag).append(finishedPoint,
                rhs.finishedPoint).append(ifEndPoint,
                rhs.ifEndPoint).append(pointFinishDate,
                rhs.pointFinishDate).append(pfinishManId,
                rhs.pfinishManId).append(pfinishManName,
                rhs.pfinishManName).append(ifClose,
                rhs.ifClose).append(closeSetmanId,
                rhs.closeSetmanId).append(closeSetmanName,
                rhs.closeSetmanName).append(closeSetdate,
                rhs.closeSetdate).append(dealManId,
                rhs.dealManId).append(dealManName,
                rhs.dealManName).append(respManId,
                rhs.respManId).append(respManName,
                rhs.respManName).append(techDeptCode,
                rhs.techDeptCode).append(techDeptName,
                rhs.techDeptName).append(bizDeptCode,
                rhs.bizDeptCode).append(bizDeptName,
                rhs.bizDeptName).append(finishedPointName,
                rhs.finishedPointName).append(techPrincipalId,
                rhs.techPrincipalId).append(techPrincipalName,
                rhs.techPrincipalName).append(bizPrincipalId,
                rhs.bizPrincipalId).append(bizPrincipalName,
                rhs.bizPrincipalName).append(ifBeginning,
                rhs.ifBeginning).append(withdrawStatus,
                rhs.withdrawStatus).append(withdrawAccDate,
                rhs.withdrawAccDate).append(withdrawAccId,
                rhs.withdrawAccId).append(withdrawAccName,
                rhs.withdrawAccName).append(withdrawAppDate,
                rhs.withdrawAppDate).append(withdrawAppId,
                rhs.withdrawAppId).append(withdrawAppName,
                rhs.withdrawAppName).append(withdrawSum,
                rhs.withdrawSum).append(withdrawRate,
                rhs.withdrawRate).append(withdrawPast,
                rhs.withdrawPast).append(ifWithdrawFinished,
                rhs.ifWithdrawFinished).append(recordStyle,
                rhs.recordStyle).append(sendAmount,
                rhs.sendAmount).append(shippedAmount,
                rhs.shippedAmount).isEquals();
    }

    /**
     * Hashes exactly the fields equals compares, in the same order, so instances that are equal
     * under equals always produce the same hash.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts from the first constant, and for each appended value it
        // multiplies the running int total by the second constant and adds the value's hashCode,
        // or 0 for null, wrapping silently on overflow. With two fields h1 and h2 the result is
        // (c1 * c2 + h1) * c2 + h2, so swapping two appends changes the hash. The library rejects
        // an even or zero constant with IllegalArgumentException.
        return new HashCodeBuilder(-82280557, -700257973).append(id).append(orderNo).append(
                remark).append(regStaffId).append(regStaffName).append(regDate).append(memberCode)
                .append(contractKind).append(contractCode).append(contractName).append(
                        contractProjectId).append(contractProjectName).append(contractAmount)
                .append(contractSignDate).append(payMode).append(requireDate).append(ifMain)
                .append(mainContractCode).append(payStyle).append(partaName).append(partaLinkName)
                .append(partaLinkPhone).append(partaBankName).append(partaBankAccount).append(
                partbName).append(partbLinkName).append(partbLinkPhone).append(partbBankName)
                .append(partbBankAccount).append(ifAcceptance).append(acceptanceDate).append(
                ifAllpay).append(allPaymentDate).append(signManId).append(signManName).append(
                signmanDeptCode).append(signmanDeptName).append(otherHelp).append(dataStatus)
                .append(checkStaffId).append(checkStaffName).append(checkDate).append(
                finishDate).append(partaLinkId).append(partbLinkId).append(mainContractName)
                .append(partaId).append(partbId).append(defId).append(payeeAccname).append(
                payerAccname).append(partaAddress).append(partbAddress).append(partaLinkEmail)
                .append(partbLinkEmail).append(timeLimit).append(ifShipmentsFinished).append(
                ifInvoiceFinished).append(ifSignFinished).append(partAreaCode).append(partAreaName)
                .append(partId).append(partName).append(payClause).append(makedContractAmount)
                .append(residualContractAmount).append(makedInvoiceAmount).append(
                residualInvoiceAmount).append(deptCode).append(deptName).append(partBankName)
                .append(partBankAccount).append(partAccountNumber).append(partTaxAccount)
                .append(hasEnterprise).append(contractKindName).append(contractProperty).append(
                contractCodeRuleflag).append(finishedPoint).append(ifEndPoint).append(
                pointFinishDate).append(pfinishManId).append(pfinishManName).append(ifClose)
                .append(closeSetmanId).append(closeSetmanName).append(closeSetdate).append(dealManId)
                .append(dealManName).append(respManId).append(respManName).append(techDeptCode)
                .append(techDeptName).append(bizDeptCode).append(bizDeptName).append(
                finishedPointName).append(techPrincipalId).append(techPrincipalName).append(
                bizPrincipalId).append(bizPrincipalName).append(ifBeginning).append(withdrawStatus)
                .append(withdrawAccDate).append(withdrawAccId).append(withdrawAccName).append(
                withdrawAppDate).append(withdrawAppId).append(withdrawAppName).append(withdrawSum)
                .append(withdrawRate).append(withdrawPast).append(ifWithdrawFinished).append(
                recordStyle).append(sendAmount).append(shippedAmount).toHashCode();
    }

    /**
     * Lists the same fields as equals by name, in ToStringBuilder's default style: the class name
     * and identity hash, then name=value pairs in brackets, with <null> for unset values. Fields
     * outside that set, such as runId or any Selfinfo slot, never appear.
     */
    @Override
    public String toString() {
        // Each value is rendered with its own toString, so a Double prints as 1500.0 and a Long as
        // 1500, and the pairs follow the append order, not the order in which the fields are
        // declared.
        return new ToStringBuilder(this).append("id", id).append("orderNo", orderNo).append(
                "remark", remark).append("regStaffId", regStaffId).append("regStaffName",
                regStaffName).append("regDate", regDate).append("memberCode", memberCode).append(
                "contractKind", contractKind).append("contractCode", contractCode).append(
                "contractName", contractName).append("contractProjectId",
                contractProjectId).append("contractProjectName",
                contractProjectName).append("contractAmount", contractAmount).append(
                "contractSignDate", contractSignDate).append("payMode", payMode).append("requireDate",
                requireDate).append("ifMain", ifMain).append("mainContractCode",
                mainContractCode).append("payStyle", payStyle).append("partaName",
                partaName).append("partaLinkName", partaLinkName).append("partaLinkPhone",
                partaLinkPhone).append("partaBankName", partaBankName).append("partaBankAccount",
                partaBankAccount).append("partbName", partbName).append("partbLinkName",
                partbLinkName).append("partbLinkPhone", partbLinkPhone).append("partbBankName",
                partbBankName).append("partbBankAccount", partbBankAccount).append("ifAcceptance",
                ifAcceptance).append("acceptanceDate", acceptanceDate).append("ifAllpay",
                ifAllpay).append("allPaymentDate", allPaymentDate).append("signManId",
                signManId).append("signManName", signManName).append("signmanDeptCode",
                signmanDeptCode).append("signmanDeptName", signmanDeptName).append("otherHelp",
                otherHelp).append("dataStatus", dataStatus).append("checkStaffId",
                checkStaffId).append("checkStaffName", checkStaffName).append("checkDate",
                checkDate).append("finishDate", finishDate).append("partaLinkId",
                partaLinkId).append("partbLinkId", partbLinkId).append("mainContractName",
                mainContractName).append("partaId", partaId).append("partbId",
                partbId).append("defId", defId).append("payeeAccname",
                payeeAccname).append("payerAccname", payerAccname).append("partaAddress",
                partaAddress).append("partbAddress", partbAddress).append("partaLinkEmail",
                partaLinkEmail).append("partbLinkEmail", partbLinkEmail).append("timeLimit",
                timeLimit).append("ifShipmentsFinished", ifShipmentsFinished).append(
                "ifInvoiceFinished", ifInvoiceFinished).append("ifSignFinished",
                ifSignFinished).append("partAreaCode", partAreaCode).append("partAreaName",
                partAreaName).append("partId", partId).append("partName",
                partName).append("payClause", payClause).append("makedContractAmount",
                makedContractAmount).append("residualContractAmount",
                residualContractAmount).append("makedInvoiceAmount",
                makedInvoiceAmount).append("residualInvoiceAmount", residualInvoiceAmount).append(
                "deptCode", deptCode).append("deptName", deptName).append("partBankName",
                partBankName).append("partBankAccount", partBankAccount).append("partAccountNumber",
                partAccountNumber).append("partTaxAccount",
                partTaxAccount).append("hasEnterprise", hasEnterprise).append("contractKindName",
                contractKindName).append("contractProperty",
                contractProperty).append("contractCodeRuleflag",
                contractCodeRuleflag).append("finishedPoint",
                finishedPoint).append("ifEndPoint",
                ifEndPoint).append("pointFinishDate",
                pointFinishDate).append("pfinishManId",
                pfinishManId).append("pfinishManName",
                pfinishManName).append("ifClose",
                ifClose).append("closeSetmanId",
                closeSetmanId).append("closeSetmanName",
                closeSetmanName).append("closeSetdate",
                closeSetdate).append("dealManId",
                dealManId).append("dealManName",
                dealManName).append("respManId",
                respManId).append("respManName",
                respManName).append("techDeptCode",
                techDeptCode).append("techDeptName",
                techDeptName).append("bizDeptCode",
                bizDeptCode).append("bizDeptName",
                bizDeptName).append("finishedPointName",
                finishedPointName).append("techPrincipalId",
                techPrincipalId).append("techPrincipalName",
                techPrincipalName).append("bizPrincipalId",
                bizPrincipalId).append("bizPrincipalName",
                bizPrincipalName).append("ifBeginning",
                ifBeginning).append("withdrawStatus",
                withdrawStatus).append("withdrawAccDate",
                withdrawAccDate).append("withdrawAccId",
                withdrawAccId).append("withdrawAccName",
                withdrawAccName).append("withdrawAppDate",
                withdrawAppDate).append("withdrawAppId", withdrawAppId).append("withdrawAppName",
                withdrawAppName).append("withdrawSum", withdrawSum).append("withdrawRate",
                withdrawRate).append("withdrawPast", withdrawPast).append("ifWithdrawFinished",
                ifWithdrawFinished).append("recordStyle", recordStyle).append("sendAmount",
                sendAmount).append("shippedAmount", shippedAmount).toString();
    }


}
