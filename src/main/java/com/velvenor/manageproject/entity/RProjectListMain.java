/*
 * Holds one project record as mutable, mostly text fields with plain accessors, plus a few helpers
 * that turn stored codes into display text. The static part maps mobile status codes to labels,
 * builds the acceptance filter options, and tests the project kind code for the "sd" prefix.
 * equals, hashCode and toString all read the same fixed subset of fields in the same order through
 * commons-lang builders, so two records that agree on that subset count as equal even when their
 * other fields differ. The task type and risk accessors trim text on the way in and on the way
 * out; every other accessor stores and returns values as given.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseModel;
import com.velvenor.manageproject.base.BaseSelectObject;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Apart from the task type and risk accessors, no setter checks or converts its input. Dates,
 * amounts and flags are all kept as strings, so any ordering or arithmetic on them must be done by
 * the caller after parsing. Nothing here is synchronized, so an instance shared across threads
 * needs outside locking.
 */
public class RProjectListMain extends BaseModel {
    protected String id;
    protected String remark;
    protected String regStaffName;
    protected String regStaffId;
    /**
     * Kept as text, like every date field in this class; nothing here parses it or checks its
     * format, so ordering by it only compares characters.
     */
    protected String regDate;
    protected String dataStatus;
    protected String ifMainRec;
    protected String mainprojectId;
    protected String projectName;
    protected String partaId;
    protected String partaName; // 合作商名称
    protected String partaLinkName; // 合作商联系人
    protected String partaLinkPhone; // 合作商电话
    protected String partbDeptName;
    protected String partbLinkName;
    protected String partbLinkPhone;
    protected String requireDate; // 要求完成期限
    /**
     * getIfAcceptanceList offers "F" and "T" as filter values for this flag, which are the same
     * letters as TYPE_CODE_UNSTART and TYPE_CODE_FINISH.
     */
    protected String ifAcceptance; // 是否已验收
    protected String checkStaffId; // 验收审批人id
    protected String checkStaffName; // 验收审批人
    protected String checkDate; // 验收审批时间
    protected String pmId; // 工程经理Id
    protected String pmName; // 工程经理
    protected String pmDeptCode; // 工程经理所属部
    protected String pmDeptName; // 工程经理所属部
    protected String memberCode; // 项目成员id
    protected String sdefpropFlag; // 工程类型标识
    protected String finishDate; // 项目竣工时间
    protected String principalCodes; // 工单下达人员
    protected String principalNames;
    protected String memberName; // 项目成员
    protected String orgunitCode; // 项目所属部id
    protected String orgunitName; // 项目所属部
    protected String partaLinkId; // 第三方单位联系人id
    protected String partaEmail; // 第三方单位联系人邮箱
    protected String partbDeptId; // 第三方单位接口部门
    protected String partbLinkId; // 第三方单位接口人
    protected String partbEmail; // 第三方单位接口人邮箱
    protected String projectKindCode; // 工程种类
    protected String projectKindName; // 工程种类
    protected String projectCode; // 项目编码
    protected String dutyInfo; // 备注
    protected String dSelfinfo1; // 施工是否复核，接口人
    protected String dSelfinfo2; // 验收是否复核，接口人
    protected String dSelfinfo3; // 复评是否复核，接口人
    protected String sSelfinfo1; // 施工是否复核状态（未复核/不通过/通过）
    protected String sSelfinfo2; // 验收是否复核状态（未复核/不通过/通过）
    protected String sSelfinfo3; // 复评是否复核状态（未复核/不通过/通过）
    protected String sSelfinfo4; // 复评是否中止状态（未中止/不通过/中止）
    protected String sSelfinfo5;
    protected String tSelfinfo1; // 施工复核是否通过
    protected String tSelfinfo2; // 验收复核是否通过
    protected String tSelfinfo3; // 复评复核是否通过
    protected String tSelfinfo4; // 复评中止是否通过
    protected String tSelfinfo5;
    protected String fSelfinfo1; // 是否已归档同步
    /**
     * Held as a string, as is projectRealfee, so nothing in this class adds, rounds or compares
     * the amounts numerically.
     */
    protected String projectPlanfee; // 合同金额
    protected String projectRealfee; // 项目计价
    protected String ifClose; // 是否结案
    protected String closeSetmanId; // 结案录入人id
    protected String closeSetdate; // 结案录入时间
    protected String projectSignDate; // 项目签收时间
    protected String relContractId; // 关联合同id
    protected String relContractName; // 关联合同名称
    protected String projectFlag; // 项目类型
    protected String ifBegin; // 是否开工
    protected String storeId; // 仓库id
    protected String tenderOffer; // 现场或技术内容
    protected String needProductId; // 是否需要材料
    protected String needProductDesc; // 务工内容
    protected String acceptanceStaffId; // 验收人
    protected String acceptanceStaffName; // 验收人
    protected String acceptanceDate; // 验收时间
    protected String ifSquareAccounts; // 是否已结算
    protected String squareAccountsPersonCode; // 结算审批人
    protected String squareAccountsPersonName; // 结算审批人
    protected String squareAccountsDate; // 结算审批时间

    /**
     * Starts as an empty list rather than null, so callers can add to or iterate over it right
     * after construction; setWorkDoneList can later replace it with any list, including null.
     */
    protected List<String> workDoneList = new ArrayList<>();

    /**
     * The score is not read by equals, hashCode or toString, so two records that differ only here
     * compare equal. It stays null until set.
     */
    protected Double evaluateScore; // 评分
    protected String deviceId;
    protected String deviceName;

    protected String workPlaceId;
    protected String workPlaceName;
    protected String beginWorkDate;


    protected String delayInfo;
    protected String ifDelay;
    protected String superUserJob;
    /**
     * defId and runId start at 0 instead of null, so getDefId and getRunId give a usable number
     * even when never set; setDefId and setRunId can still store null.
     */
    protected Long   defId = 0L;
    protected Long   runId = 0L;
    protected  String pmappId;
    protected  String pmappName;
    protected  String pmappDeptCode;
    protected  String pmappDeptName;

    /**
     * Created empty for the same reason as workDoneList: getImageList returns this list itself, so
     * what callers add to it changes this record.
     */
    protected List<ImageInfoVo> imageList = new ArrayList<>();
    protected String stages;
    protected String stageId;
    protected String stageCode;
    protected String stageName;
    protected String projectStages;
    protected String projectLeaveDays;
    protected String chargeManId;
    protected String chargeManName;

    protected String fpSelfinfo1;
    protected String districtDesc;

    protected String taSelfinfo1; // 整改文件是否复核，接口人
    protected String taSelfinfo2; // 通报文件接口人
    protected String taSelfinfo3; // 加强管理文件接口人

    /**
     * Unlike defId and runId, this Long starts as null. It is the second value appended in equals,
     * hashCode and toString, right after id.
     */
    protected Long orderNo;

    protected String projectAddress;
    protected String yearWeek;

    protected String operationTypeCode;
    protected String operationTypeName; // 工程类别名称

    /**
     * Leaves every field at its declared default: empty workDoneList and imageList, 0 for defId
     * and runId, null for the rest.
     */
    public RProjectListMain() {

    }
    /**
     * Sets only the project kind code, which is enough for isSD to give a meaningful answer at
     * once; every other field keeps its default as with the no-argument constructor.
     */
    public RProjectListMain(String projectKindCode) {
        this.projectKindCode = projectKindCode;

    }
    /**
     * Returns the stored list itself, or null when setChild was never called, because child has no
     * initializer.
     */
    public ArrayList<RProjectChild> getChild() {
        return child;
    }
    /**
     * Builds a new list on every call, so callers may change it freely. The first entry pairs "全部"
     * with an empty value, which callers can treat as "no filter"; "F" and "T" follow. Callers get
     * the options in that order.
     */
    public static ArrayList<BaseSelectObject> getIfAcceptanceList() {
        ArrayList<BaseSelectObject> list = new ArrayList<>();
        list.add(new BaseSelectObject("全部", ""));
        list.add(new BaseSelectObject("未验收", "F"));
        list.add(new BaseSelectObject("已验收", "T"));

        return list;
    }

    /**
     * The TYPE_CODE_* keys are declared further down, but they are static final strings set from
     * literals. That makes them compile-time constants the compiler inlines, so initStatusMap sees
     * their values even though it runs before those declarations are reached.
     */
    public static HashMap<String, String> sStatusMap = initStatusMap();
    /**
     * Fills a map from each mobile status code to its display label. Five codes are covered:
     * "now", "noWork", "T", "cancel" and "F". Both "F" and any unknown code end up with "未开工" in
     * getMobileStatusName, the first through this map and the second through the fallback.
     */
    protected static HashMap<String, String> initStatusMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(TYPE_CODE_START, "工作中");
        map.put(TYPE_CODE_NO_WORK, "今日无工作");
        map.put(TYPE_CODE_FINISH, "已验收");
        map.put(TYPE_CODE_CANCEL, "已取消");
        map.put(TYPE_CODE_UNSTART, "未开工");
        return map;
    }

    /**
     * Has no initializer, unlike workDoneList and imageList, so it stays null until setChild is
     * called.
     */
    protected ArrayList<RProjectChild> child;
    /**
     * Not read by equals, hashCode or toString, like the other signed-status fields.
     */
    protected String ifSignedTotal;

    /**
     * "F" and "T" match the values used by the acceptance filter in getIfAcceptanceList, so a
     * record's ifAcceptance letter and these status codes share one vocabulary.
     */
    public static final String TYPE_CODE_UNSTART = "F";
    public static final String TYPE_CODE_FINISH = "T";
    /**
     * The codes below are longer words rather than single letters; all five are keys in
     * sStatusMap.
     */
    public static final String TYPE_CODE_START = "now";
    public static final String TYPE_CODE_CANCEL = "cancel"; //取消
    public static final String TYPE_CODE_NO_WORK = "noWork"; //无任务

    public static final String TYPE_NAME_UNSTART = "未开工";
    /**
     * Prefix tested by isSD against projectKindCode.
     */
    public static final String TYPE_SD = "sd"; // sd开头的类型代码

    /**
     * Looks the code up in sStatusMap and otherwise falls back to TYPE_NAME_UNSTART. For example,
     * "cancel" gives "已取消", while "x" gives "未开工". A null code also reaches the fallback, because
     * HashMap allows null keys but none is put into this map.
     */
    public static String getMobileStatusName(String typeCode) {
        if (sStatusMap.containsKey(typeCode)) {
            return sStatusMap.get(typeCode);
        } else {
            return TYPE_NAME_UNSTART;
        }
    }
    /**
     * Stores the caller's list as is, with no copy, so later changes the caller makes to that list
     * are visible through getChild.
     */
    public void setChild(ArrayList<RProjectChild> child) {
        this.child = child;
    }

    public String getIfSignedTotal() {
        return ifSignedTotal;
    }

    public void setIfSignedTotal(String ifSignedTotal) {
        this.ifSignedTotal = ifSignedTotal;
    }

    /**
     * True when MyStringUtil.startsWithText reports that projectKindCode begins with TYPE_SD. The
     * answer follows setProjectKindCode and the one-argument constructor.
     */
    public boolean isSD() {
        return MyStringUtil.startsWithText(projectKindCode, TYPE_SD);
    }
    /**
     * Returns the fixed "--项目未开展--" text only when MyStringUtil.isEmptyOrNullLiteral holds for
     * both pmName and stageName. Otherwise it joins the two into one sentence, passing each
     * through MyStringUtil.defaultIfEmpty with "--" as the fallback. Changing pmName or stageName
     * therefore changes this display text.
     */
    public String getStageNameDiff() {
        if (MyStringUtil.isEmptyOrNullLiteral(pmName) && MyStringUtil.isEmptyOrNullLiteral(stageName)) {
            return "--项目未开展--";
        } else {
            return "已完成：" + MyStringUtil.defaultIfEmpty(pmName, "--") + "，当前正在进行：" + MyStringUtil.defaultIfEmpty
                    (stageName, "--");
        }
    }

    public String getSignedTotalDate() {
        return signedTotalDate;
    }

    public void setSignedTotalDate(String signedTotalDate) {
        this.signedTotalDate = signedTotalDate;
    }

    public String getSignedOtherDate() {
        return signedOtherDate;
    }

    public void setSignedOtherDate(String signedOtherDate) {
        this.signedOtherDate = signedOtherDate;
    }

    /**
     * Declared after their accessors; Java allows this because instance fields are in scope across
     * the whole class body.
     */
    protected String signedTotalDate;
    protected String signedOtherDate;


    /**
     * yearWeek is stored as given; no week arithmetic happens in this class.
     */
    public String getYearWeek() {
        return yearWeek;
    }

    public void setYearWeek(String yearWeek) {
        this.yearWeek = yearWeek;
    }
    public String getIfSignedOther() {
        return ifSignedOther;
    }
    public void setIfSignedOther(String ifSignedOther) {
        this.ifSignedOther = ifSignedOther;
    }
    /**
     * Declared after its accessors, like signedTotalDate; it is not part of equals, hashCode or
     * toString.
     */
    protected String ifSignedOther;

    /**
     * The square-accounts fields are the last four appended in equals, hashCode and toString, so
     * changing them affects equality and hashing.
     */
    public String getIfSquareAccounts() {
        return ifSquareAccounts;
    }
    public void setIfSquareAccounts(String ifSquareAccounts) {
        this.ifSquareAccounts = ifSquareAccounts;
    }
    public String getSquareAccountsPersonCode() {
        return squareAccountsPersonCode;
    }
    public void setSquareAccountsPersonCode(String squareAccountsPersonCode) {
        this.squareAccountsPersonCode = squareAccountsPersonCode;
    }
    public String getSquareAccountsPersonName() {
        return squareAccountsPersonName;
    }
    public void setSquareAccountsPersonName(String squareAccountsPersonName) {
        this.squareAccountsPersonName = squareAccountsPersonName;
    }
    public String getSquareAccountsDate() {
        return squareAccountsDate;
    }
    public void setSquareAccountsDate(String squareAccountsDate) {
        this.squareAccountsDate = squareAccountsDate;
    }
    public String getIfDelay() {
        return ifDelay;
    }
    public void setIfDelay(String ifDelay) {
        this.ifDelay = ifDelay;
    }
    public String getDelayInfo() {
        return delayInfo;
    }
    public void setDelayInfo(String delayInfo) {
        this.delayInfo = delayInfo;
    }
    public String getWorkPlaceId() {
        return workPlaceId;
    }
    public void setWorkPlaceId(String workPlaceId) {
        this.workPlaceId = workPlaceId;
    }
    public String getWorkPlaceName() {
        return workPlaceName;
    }
    public void setWorkPlaceName(String workPlaceName) {
        this.workPlaceName = workPlaceName;
    }
    /**
     * May return null: evaluateScore has no default, unlike defId and runId.
     */
    public Double getEvaluateScore() {
        return evaluateScore;
    }
    public void setEvaluateScore(Double evaluateScore) {
        this.evaluateScore = evaluateScore;
    }
    public String getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    /**
     * Stores the value as given. pmappId is part of equals and hashCode, so this changes the
     * record's hash.
     */
    public void setPmappId(String pmappId) {
        this.pmappId = pmappId;
    }

    /**
     * realBeginDate and realEndDate are not compared by equals, so records that differ only in
     * these dates count as equal.
     */
    protected String realBeginDate;
    public String getRealBeginDate() {
        return realBeginDate;
    }
    public void setRealBeginDate(String realBeginDate) {
        this.realBeginDate = realBeginDate;
    }
    public String getRealEndDate() {
        return realEndDate;
    }
    public void setRealEndDate(String realEndDate) {
        this.realEndDate = realEndDate;
    }

    protected String realEndDate;

    protected String projectMajorCode;
    protected String projectMajorName;
    protected String designCode;
    protected String designName;
    protected String supplierCode;
    protected String supplierName;

    /**
     * Held as text, as is signDateTotalNum; any day count must be parsed by the caller before
     * arithmetic.
     */
    protected String signDateNum; // 本周（距离结束日期还有多少天）
    protected String signDateTotalNum;

    public String getProjectMajorCode() {
        return projectMajorCode;
    }
    public void setProjectMajorCode(String projectMajorCode) {
        this.projectMajorCode = projectMajorCode;
    }
    public String getProjectMajorName() {
        return projectMajorName;
    }
    public void setProjectMajorName(String projectMajorName) {
        this.projectMajorName = projectMajorName;
    }
    public String getDesignCode() {
        return designCode;
    }
    public void setDesignCode(String designCode) {
        this.designCode = designCode;
    }
    public String getDesignName() {
        return designName;
    }
    public void setDesignName(String designName) {
        this.designName = designName;
    }
    public String getSupplierCode() {
        return supplierCode;
    }
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
    public String getSupplierName() {
        return supplierName;
    }
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
    /**
     * Returns the live list, not a copy, so callers' edits go straight into this record.
     */
    public List<String> getWorkDoneList() {
        return workDoneList;
    }
    /**
     * Replaces the list reference. Passing null makes getWorkDoneList return null from then on,
     * giving up the empty-list default.
     */
    public void setWorkDoneList(List<String> workDoneList) {
        this.workDoneList = workDoneList;
    }
    public String getNeedProductId() {
        return needProductId;
    }
    public void setNeedProductId(String needProductId) {
        this.needProductId = needProductId;
    }
    public String getNeedProductDesc() {
        return needProductDesc;
    }
    public void setNeedProductDesc(String needProductDesc) {
        this.needProductDesc = needProductDesc;
    }
    public String getTenderOffer() {
        return tenderOffer;
    }
    public void setTenderOffer(String tenderOffer) {
        this.tenderOffer = tenderOffer;
    }
    public String getStoreId() {
        return storeId;
    }
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    public String getIfBegin() {
        return ifBegin;
    }
    public void setIfBegin(String ifBegin) {
        this.ifBegin = ifBegin;
    }
    /**
     * Same live-list behavior as getWorkDoneList: the returned list is this record's own.
     */
    public List<ImageInfoVo> getImageList() {
        return imageList;
    }
    /**
     * Passing null here makes getImageList return null from then on, giving up the empty-list
     * default.
     */
    public void setImageList(List<ImageInfoVo> imageList) {
        this.imageList = imageList;
    }
    public String getBeginWorkDate() {
        return beginWorkDate;
    }
    public void setBeginWorkDate(String beginWorkDate) {
        this.beginWorkDate = beginWorkDate;
    }
    public String getProjectAddress() {
        return projectAddress;
    }
    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }
    /**
     * The lower-case letter after "get" makes the JavaBeans Introspector derive the property name
     * tSelfinfo1, equal to the field name. getTSelfinfo1 would instead yield TSelfinfo1, because a
     * name whose first two letters are capitals is left unchanged.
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
     * Same naming rule as gettSelfinfo1: the lower-case d keeps the derived property name equal to
     * the field dSelfinfo1.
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
     * The lower-case s after "get" follows the same naming rule, giving properties sSelfinfo1
     * through sSelfinfo5.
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
     * Here the second letter of the field is lower case, so the usual capitalised accessor still
     * yields the property name taSelfinfo1.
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
     * Single lower-case prefix letter again, so "get" is followed by a lower-case f to keep the
     * property name fSelfinfo1.
     */
    public String getfSelfinfo1() {
        return fSelfinfo1;
    }
    public void setfSelfinfo1(String fSelfinfo1) {
        this.fSelfinfo1 = fSelfinfo1;
    }
    /**
     * "Fp" has a lower-case second letter, so the capitalised form still yields the property name
     * fpSelfinfo1.
     */
    public String getFpSelfinfo1() {
        return fpSelfinfo1;
    }
    public void setFpSelfinfo1(String fpSelfinfo1) {
        this.fpSelfinfo1 = fpSelfinfo1;
    }
    /**
     * stageName, set a few lines below, feeds getStageNameDiff. The stage fields are not part of
     * equals or hashCode.
     */
    public void setStageId(String stageId) {
        this.stageId = stageId;
    }
    public String getStageId() {
        return stageId;
    }
    public void setStageCode(String stageCode) {
        this.stageCode = stageCode;
    }
    public String getStageCode() {
        return stageCode;
    }
    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
    public String getStageName() {
        return stageName;
    }
    public void setChargeManId(String chargeManId) {
        this.chargeManId = chargeManId;
    }
    public String getChargeManId() {
        return chargeManId;
    }
    public void setChargeManName(String chargeManName) {
        this.chargeManName = chargeManName;
    }
    public String getChargeManName() {
        return chargeManName;
    }
    public void setProjectStages(String projectStages) {
        this.projectStages = projectStages;
    }
    public String getProjectStages() {
        return projectStages;
    }
    public void setProjectLeaveDays(String projectLeaveDays) {
        this.projectLeaveDays = projectLeaveDays;
    }
    public String getProjectLeaveDays() {
        return projectLeaveDays;
    }

    /**
     * Plain accessors for text day counts; no conversion to numbers takes place.
     */
    public String getSignDateNum() {
        return signDateNum;
    }
    public void setSignDateNum(String signDateNum) {
        this.signDateNum = signDateNum;
    }
    public String getSignDateTotalNum() {
        return signDateTotalNum;
    }
    public void setSignDateTotalNum(String signDateTotalNum) {
        this.signDateTotalNum = signDateTotalNum;
    }

    /**
     * Compares the same fields that hashCode hashes, in the same order, which keeps equal records
     * at equal hash codes. Fields such as the stage, selfinfo, task, image and operation-type
     * fields play no part.
     */
    @Override
    public boolean equals(final Object obj) {
        // A null argument fails this instanceof test and returns false. An instance of a subclass
        // passes and is compared on these fields alone.
        if (!(obj instanceof RProjectListMain)) {
            return false;
        }
        final RProjectListMain that = (RProjectListMain) obj;
        // EqualsBuilder treats two nulls in a pair as equal and compares non-null values with
        // their own equals. Once one pair differs, it skips the remaining comparisons.
        return new EqualsBuilder().append(this.id, that.id)
                .append(this.orderNo, that.orderNo)
                .append(this.remark, that.remark)
                .append(this.regStaffId, that.regStaffId)
                .append(this.regStaffName, that.regStaffName)
                .append(this.regDate, that.regDate)
                .append(this.projectName, that.projectName)
                .append(this.ifMainRec, that.ifMainRec)
                .append(this.mainprojectId, that.mainprojectId)
                .append(this.partaId, that.partaId)
                .append(this.partaName, that.partaName)
                .append(this.projectKindCode, that.projectKindCode)
                .append(this.partaLinkName, that.partaLinkName)
                .append(this.partaLinkPhone, that.partaLinkPhone)
                .append(this.partbDeptName, that.partbDeptName)
                .append(this.partbLinkName, that.partbLinkName)
                .append(this.partbLinkPhone, that.partbLinkPhone)
                .append(this.requireDate, that.requireDate)
                .append(this.ifAcceptance, that.ifAcceptance)
                .append(this.dataStatus, that.dataStatus)
                .append(this.checkStaffId, that.checkStaffId)
                .append(this.checkStaffName, that.checkStaffName)
                .append(this.checkDate, that.checkDate)
                .append(this.pmId, that.pmId)
                .append(this.pmName, that.pmName)
                .append(this.pmDeptCode, that.pmDeptCode)
                .append(this.pmDeptName, that.pmDeptName)
                .append(this.pmappId, that.pmappId)
                .append(this.pmappName, that.pmappName)
                .append(this.pmappDeptCode, that.pmappDeptCode)
                .append(this.pmappDeptName, that.pmappDeptName)
                .append(this.memberCode, that.memberCode)
                .append(this.sdefpropFlag, that.sdefpropFlag)
                .append(this.finishDate, that.finishDate)
                .append(this.principalCodes, that.principalCodes)
                .append(this.principalNames, that.principalNames)
                .append(this.memberName, that.memberName)
                .append(this.orgunitCode, that.orgunitCode)
                .append(this.orgunitName, that.orgunitName)
                .append(this.partaLinkId, that.partaLinkId)
                .append(this.partaEmail, that.partaEmail)
                .append(this.partbDeptId, that.partbDeptId)
                .append(this.partbLinkId, that.partbLinkId)
                .append(this.partbEmail, that.partbEmail)
                .append(this.projectKindName, that.projectKindName)
                .append(this.projectCode, that.projectCode)
                .append(this.dutyInfo, that.dutyInfo)
                .append(this.projectPlanfee, that.projectPlanfee)
                .append(this.projectRealfee, that.projectRealfee)
                .append(this.ifClose, that.ifClose)
                .append(this.closeSetmanId, that.closeSetmanId)
                .append(this.closeSetdate, that.closeSetdate)
                .append(this.projectSignDate, that.projectSignDate)
                .append(this.relContractId, that.relContractId)
                .append(this.relContractName, that.relContractName)
                .append(this.projectFlag, that.projectFlag)
                .append(this.ifBegin, that.ifBegin)
                .append(this.storeId, that.storeId)
                .append(this.tenderOffer, that.tenderOffer)
                .append(this.needProductId, that.needProductId)
                .append(this.needProductDesc, that.needProductDesc)
                .append(this.acceptanceStaffId, that.acceptanceStaffId)
                .append(this.acceptanceStaffName, that.acceptanceStaffName)
                .append(this.acceptanceDate, that.acceptanceDate)
                .append(this.ifSquareAccounts, that.ifSquareAccounts)
                .append(this.squareAccountsPersonCode, that.squareAccountsPersonCode)
                .append(this.squareAccountsPersonName, that.squareAccountsPersonName)
                .append(this.squareAccountsDate, that.squareAccountsDate)
                .isEquals();
    }
    /**
     * The getters from here on return the stored values unchanged; the strings that may be null
     * are not replaced with empty text.
     */
    public String getCheckDate() {
        return checkDate;
    }
    public String getCheckStaffId() {
        return checkStaffId;
    }
    public String getCheckStaffName() {
        return checkStaffName;
    }
    public String getCloseSetdate() {
        return closeSetdate;
    }
    public String getCloseSetmanId() {
        return closeSetmanId;
    }
    public String getDataStatus() {
        return dataStatus;
    }
    /**
     * Returns 0 unless setDefId stored another value, and may return null if setDefId was given
     * null.
     */
    public Long getDefId() {
        return defId;
    }
    public String getDistrictDesc() {
        return districtDesc;
    }
    public String getDutyInfo() {
        return dutyInfo;
    }
    public String getFinishDate() {
        return finishDate;
    }
    public String getId() {
        return id;
    }
    public String getIfAcceptance() {
        return ifAcceptance;
    }
    public String getIfClose() {
        return ifClose;
    }
    public String getIfMainRec() {
        return ifMainRec;
    }
    public String getMainprojectId() {
        return mainprojectId;
    }
    public String getMemberCode() {
        return memberCode;
    }
    public String getMemberName() {
        return memberName;
    }
    /**
     * May return null: orderNo has no default value.
     */
    public Long getOrderNo() {
        return orderNo;
    }
    public String getOrgunitCode() {
        return orgunitCode;
    }
    public String getOrgunitName() {
        return orgunitName;
    }
    public String getPartaEmail() {
        return partaEmail;
    }
    public String getPartaId() {
        return partaId;
    }
    public String getPartaLinkId() {
        return partaLinkId;
    }
    public String getPartaLinkName() {
        return partaLinkName;
    }
    public String getPartaLinkPhone() {
        return partaLinkPhone;
    }
    public String getPartaName() {
        return partaName;
    }
    public String getPartbDeptId() {
        return partbDeptId;
    }
    public String getPartbDeptName() {
        return partbDeptName;
    }
    public String getPartbEmail() {
        return partbEmail;
    }
    public String getPartbLinkId() {
        return partbLinkId;
    }
    public String getPartbLinkName() {
        return partbLinkName;
    }
    public String getPartbLinkPhone() {
        return partbLinkPhone;
    }
    public String getPmappDeptCode() {
        return pmappDeptCode;
    }
    public String getPmappDeptName() {
        return pmappDeptName;
    }
    public String getPmappId() {
        return pmappId;
    }
    public String getPmappName() {
        return pmappName;
    }
    public String getPmDeptCode() {
        return pmDeptCode;
    }
    public String getPmDeptName() {
        return pmDeptName;
    }
    public String getPmId() {
        return pmId;
    }
    /**
     * pmName is also read by getStageNameDiff, where it fills the "已完成" part of the text.
     */
    public String getPmName() {
        return pmName;
    }
    public String getPrincipalCodes() {
        return principalCodes;
    }
    public String getPrincipalNames() {
        return principalNames;
    }
    public String getProjectCode() {
        return projectCode;
    }
    public String getProjectFlag() {
        return projectFlag;
    }
    /**
     * This is the value isSD tests for the "sd" prefix.
     */
    public String getProjectKindCode() {
        return projectKindCode;
    }
    public String getProjectKindName() {
        return projectKindName;
    }
    public String getProjectName() {
        return projectName;
    }
    public String getProjectPlanfee() {
        return projectPlanfee;
    }
    public String getProjectRealfee() {
        return projectRealfee;
    }
    public String getProjectSignDate() {
        return projectSignDate;
    }
    public String getRegDate() {
        return regDate;
    }
    public String getRegStaffId() {
        return regStaffId;
    }
    public String getRegStaffName() {
        return regStaffName;
    }
    public String getRelContractId() {
        return relContractId;
    }
    public String getRelContractName() {
        return relContractName;
    }
    public String getRemark() {
        return remark;
    }
    public String getRequireDate() {
        return requireDate;
    }
    public Long getRunId() {
        return runId;
    }
    public String getSdefpropFlag() {
        return sdefpropFlag;
    }
    /**
     * stages is a separate field from stageId, stageCode, stageName and projectStages; nothing in
     * this class derives one from another.
     */
    public String getStages() {
        return stages;
    }
    public String getSuperUserJob() {
        return superUserJob;
    }

    /**
     * Trims again on read, so a value written straight into the protected field by a subclass or
     * same-package code still comes back without surrounding spaces. Null passes through as null.
     */
    public String getTaskTypeCode() {
        return taskTypeCode != null ? taskTypeCode.trim() : taskTypeCode;
    }

    /**
     * Stores the trimmed text, so " A1 " is kept as "A1"; a null argument is stored as null
     * without error.
     */
    public void setTaskTypeCode(String taskTypeCode) {
        if (taskTypeCode != null) {
            this.taskTypeCode = taskTypeCode.trim();
        } else {
            this.taskTypeCode = taskTypeCode;
        }
    }

    /**
     * Same read-side trim and null pass-through as getTaskTypeCode.
     */
    public String getTaskTypeName() {
        return taskTypeName != null ? taskTypeName.trim() : taskTypeName;
    }

    /**
     * Trims before storing, so an all-space name is stored as an empty string rather than null.
     */
    public void setTaskTypeName(String taskTypeName) {
        if (taskTypeName != null) {
            this.taskTypeName = taskTypeName.trim();
        } else {
            this.taskTypeName = taskTypeName;
        }
    }

    /**
     * Read-side trim, as with the task type getters; a null field returns null.
     */
    public String getTaskRiskCode() {
        return taskRiskCode != null ? taskRiskCode.trim() : taskRiskCode;
    }

    /**
     * Same rule as setTaskTypeCode: trimmed text for non-null input, null kept as null.
     */
    public void setTaskRiskCode(String taskRiskCode) {
        if (taskRiskCode != null) {
            this.taskRiskCode = taskRiskCode.trim();
        } else {
            this.taskRiskCode = taskRiskCode;
        }
    }

    /**
     * Read-side trim for the risk name; a null field returns null.
     */
    public String getTaskRiskName() {
        return taskRiskName != null ? taskRiskName.trim() : taskRiskName;
    }

    /**
     * Stores the trimmed name, or null when given null.
     */
    public void setTaskRiskName(String taskRiskName) {
        if (taskRiskName != null) {
            this.taskRiskName = taskRiskName.trim();
        } else {
            this.taskRiskName = taskRiskName;
        }
    }

    /**
     * These four fields are declared after the accessors that use them. None of them takes part in
     * equals, hashCode or toString.
     */
    protected String taskTypeCode; // 任务类型
    protected String taskTypeName; // 任务类型名称
    protected String taskRiskCode; // 任务风险
    protected String taskRiskName; // 任务风险名称

    /**
     * Must keep the same fields as equals, or equal records could get different hash codes.
     * Because every listed field has a public setter, a record's hash changes after such a setter
     * call, so a record should not be changed while it is stored as a key in a hash-based
     * collection.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder takes an initial value and a multiplier, which it requires to be odd. It
        // folds each appended value in order, so reordering the appends changes every hash code
        // produced.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id)
                .append(this.orderNo)
                .append(this.remark)
                .append(this.regStaffId)
                .append(this.regStaffName)
                .append(this.regDate)
                .append(this.projectName)
                .append(this.ifMainRec)
                .append(this.mainprojectId)
                .append(this.partaId)
                .append(this.partaName)
                .append(this.projectKindCode)
                .append(this.partaLinkName)
                .append(this.partaLinkPhone)
                .append(this.partbDeptName)
                .append(this.partbLinkName)
                .append(this.partbLinkPhone)
                .append(this.requireDate)
                .append(this.ifAcceptance)
                .append(this.dataStatus)
                .append(this.checkStaffId)
                .append(this.checkStaffName)
                .append(this.checkDate)
                .append(this.pmId)
                .append(this.pmName)
                .append(this.pmDeptCode)
                .append(this.pmDeptName)
                .append(this.pmappId)
                .append(this.pmappName)
                .append(this.pmappDeptCode)
                .append(this.pmappDeptName)
                .append(this.memberCode)
                .append(this.sdefpropFlag)
                .append(this.finishDate)
                .append(this.principalCodes)
                .append(this.principalNames)
                .append(this.memberName)
                .append(this.orgunitCode)
                .append(this.orgunitName)
                .append(this.partaLinkId)
                .append(this.partaEmail)
                .append(this.partbDeptId)
                .append(this.partbLinkId)
                .append(this.partbEmail)
                .append(this.projectKindName)
                .append(this.projectCode)
                .append(this.dutyInfo)
                .append(this.projectPlanfee)
                .append(this.projectRealfee)
                .append(this.ifClose)
                .append(this.closeSetmanId)
                .append(this.closeSetdate)
                .append(this.projectSignDate)
                .append(this.relContractId)
                .append(this.relContractName)
                .append(this.projectFlag)
                .append(this.ifBegin)
                .append(this.storeId)
                .append(this.tenderOffer)
                .append(this.needProductId)
                .append(this.needProductDesc)
                .append(this.acceptanceStaffId)
                .append(this.acceptanceStaffName)
                .append(this.acceptanceDate)
                .append(this.ifSquareAccounts)
                .append(this.squareAccountsPersonCode)
                .append(this.squareAccountsPersonName)
                .append(this.squareAccountsDate)
                .toHashCode();
    }
    /**
     * The final parameters only stop the method body from reassigning its argument; callers see
     * the same plain setter behavior as elsewhere.
     */
    public void setCheckDate(final String checkDate) {
        this.checkDate = checkDate;
    }
    public void setCheckStaffId(final String checkStaffId) {
        this.checkStaffId = checkStaffId;
    }
    public void setCheckStaffName(final String checkStaffName) {
        this.checkStaffName = checkStaffName;
    }
    public void setCloseSetdate(final String closeSetdate) {
        this.closeSetdate = closeSetdate;
    }
    public void setCloseSetmanId(final String closeSetmanId) {
        this.closeSetmanId = closeSetmanId;
    }
    public void setDataStatus(final String dataStatus) {
        this.dataStatus = dataStatus;
    }
    /**
     * Accepts null, which overrides the 0 default and makes getDefId return null.
     */
    public void setDefId(final Long defId) {
        this.defId = defId;
    }
    public void setDistrictDesc(final String districtDesc) {
        this.districtDesc = districtDesc;
    }
    public void setDutyInfo(final String dutyInfo) {
        this.dutyInfo = dutyInfo;
    }
    public void setFinishDate(final String finishDate) {
        this.finishDate = finishDate;
    }
    /**
     * id is the first field compared in equals and hashed in hashCode, so this call changes the
     * record's identity for both.
     */
    public void setId(final String id) {
        this.id = id;
    }
    public void setIfAcceptance(final String ifAcceptance) {
        this.ifAcceptance = ifAcceptance;
    }
    public void setIfClose(final String ifClose) {
        this.ifClose = ifClose;
    }
    public void setIfMainRec(final String ifMainRec) {
        this.ifMainRec = ifMainRec;
    }
    public void setMainprojectId(final String mainprojectId) {
        this.mainprojectId = mainprojectId;
    }
    public void setMemberCode(final String memberCode) {
        this.memberCode = memberCode;
    }
    public void setMemberName(final String memberName) {
        this.memberName = memberName;
    }
    /**
     * Part of equals and hashCode, just after id.
     */
    public void setOrderNo(final Long orderNo) {
        this.orderNo = orderNo;
    }
    public void setOrgunitCode(final String orgunitCode) {
        this.orgunitCode = orgunitCode;
    }
    public void setOrgunitName(final String orgunitName) {
        this.orgunitName = orgunitName;
    }
    public void setPartaEmail(final String partaEmail) {
        this.partaEmail = partaEmail;
    }
    public void setPartaId(final String partaId) {
        this.partaId = partaId;
    }
    public void setPartaLinkId(final String partaLinkId) {
        this.partaLinkId = partaLinkId;
    }
    public void setPartaLinkName(final String partaLinkName) {
        this.partaLinkName = partaLinkName;
    }
    public void setPartaLinkPhone(final String partaLinkPhone) {
        this.partaLinkPhone = partaLinkPhone;
    }
    public void setPartaName(final String partaName) {
        this.partaName = partaName;
    }
    public void setPartbDeptId(final String partbDeptId) {
        this.partbDeptId = partbDeptId;
    }
    public void setPartbDeptName(final String partbDeptName) {
        this.partbDeptName = partbDeptName;
    }
    public void setPartbEmail(final String partbEmail) {
        this.partbEmail = partbEmail;
    }
    public void setPartbLinkId(final String partbLinkId) {
        this.partbLinkId = partbLinkId;
    }
    public void setPartbLinkName(final String partbLinkName) {
        this.partbLinkName = partbLinkName;
    }
    public void setPartbLinkPhone(final String partbLinkPhone) {
        this.partbLinkPhone = partbLinkPhone;
    }
    public void setPmappDeptCode(final String pmappDeptCode) {
        this.pmappDeptCode = pmappDeptCode;
    }
    public void setPmappDeptName(final String pmappDeptName) {
        this.pmappDeptName = pmappDeptName;
    }
    public void principalCodes(final String pmappId) {
        this.pmappId = pmappId;
    }
    public void setPmappName(final String pmappName) {
        this.pmappName = pmappName;
    }
    public void setPmDeptCode(final String pmDeptCode) {
        this.pmDeptCode = pmDeptCode;
    }
    public void setPmDeptName(final String pmDeptName) {
        this.pmDeptName = pmDeptName;
    }
    public void setPmId(final String pmId) {
        this.pmId = pmId;
    }
    /**
     * Changes both this record's equality and hash and the text produced by getStageNameDiff.
     */
    public void setPmName(final String pmName) {
        this.pmName = pmName;
    }
    public void setPrincipalCodes(final String principalCodes) {
        this.principalCodes = principalCodes;
    }
    public void setPrincipalNames(final String principalNames) {
        this.principalNames = principalNames;
    }
    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }
    public void setProjectFlag(final String projectFlag) {
        this.projectFlag = projectFlag;
    }
    /**
     * Also changes what isSD returns, since that check reads projectKindCode.
     */
    public void setProjectKindCode(final String projectKindCode) {
        this.projectKindCode = projectKindCode;
    }
    public void setProjectKindName(final String projectKindName) {
        this.projectKindName = projectKindName;
    }
    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }
    public void setProjectPlanfee(final String projectPlanfee) {
        this.projectPlanfee = projectPlanfee;
    }
    public void setProjectRealfee(final String projectRealfee) {
        this.projectRealfee = projectRealfee;
    }
    public void setProjectSignDate(final String projectSignDate) {
        this.projectSignDate = projectSignDate;
    }
    public void setRegDate(final String regDate) {
        this.regDate = regDate;
    }
    public void setRegStaffId(final String regStaffId) {
        this.regStaffId = regStaffId;
    }
    public void setRegStaffName(final String regStaffName) {
        this.regStaffName = regStaffName;
    }
    public void setRelContractId(final String relContractId) {
        this.relContractId = relContractId;
    }
    public void setRelContractName(final String relContractName) {
        this.relContractName = relContractName;
    }
    public void setRemark(final String remark) {
        this.remark = remark;
    }
    public void setRequireDate(final String requireDate) {
        this.requireDate = requireDate;
    }
    /**
     * Accepts null, which overrides the 0 default for getRunId.
     */
    public void setRunId(final Long runId) {
        this.runId = runId;
    }
    public void setSdefpropFlag(final String sdefpropFlag) {
        this.sdefpropFlag = sdefpropFlag;
    }
    public void setStages(final String stages) {
        this.stages = stages;
    }
    public void setSuperUserJob(final String superUserJob) {
        this.superUserJob = superUserJob;
    }
    /**
     * The acceptance staff and date fields are appended in equals, hashCode and toString just
     * before the square-accounts fields.
     */
    public String getAcceptanceStaffId() {
        return acceptanceStaffId;
    }
    public void setAcceptanceStaffId(String acceptanceStaffId) {
        this.acceptanceStaffId = acceptanceStaffId;
    }
    public String getAcceptanceStaffName() {
        return acceptanceStaffName;
    }
    public void setAcceptanceStaffName(String acceptanceStaffName) {
        this.acceptanceStaffName = acceptanceStaffName;
    }
    public String getAcceptanceDate() {
        return acceptanceDate;
    }
    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    /**
     * operationTypeCode and operationTypeName are not read by equals, hashCode or toString.
     */
    public String getOperationTypeCode() {
        return operationTypeCode;
    }

    public void setOperationTypeCode(String operationTypeCode) {
        this.operationTypeCode = operationTypeCode;
    }

    public String getOperationTypeName() {
        return operationTypeName;
    }

    public void setOperationTypeName(String operationTypeName) {
        this.operationTypeName = operationTypeName;
    }

    /**
     * Lists the same fields as equals and hashCode, in the same order and with each field's name
     * as its label, so two records that print the same on these fields also compare equal.
     */
    @Override
    public String toString() {
        // ToStringBuilder is built here with only the object, so it uses its default style: the
        // class name and identity hash, then name=value pairs, with null values shown as "<null>".
        return new ToStringBuilder(this).append("id", this.id)
                .append("orderNo", this.orderNo)
                .append("remark", this.remark)
                .append("regStaffId", this.regStaffId)
                .append("regStaffName", this.regStaffName)
                .append("regDate", this.regDate)
                .append("projectName", this.projectName)
                .append("ifMainRec", this.ifMainRec)
                .append("mainprojectId", this.mainprojectId)
                .append("partaId", this.partaId)
                .append("partaName", this.partaName)
                .append("projectKindCode", this.projectKindCode)
                .append("partaLinkName", this.partaLinkName)
                .append("partaLinkPhone", this.partaLinkPhone)
                .append("partbDeptName", this.partbDeptName)
                .append("partbLinkName", this.partbLinkName)
                .append("partbLinkPhone", this.partbLinkPhone)
                .append("requireDate", this.requireDate)
                .append("ifAcceptance", this.ifAcceptance)
                .append("dataStatus", this.dataStatus)
                .append("checkStaffId", this.checkStaffId)
                .append("checkStaffName", this.checkStaffName)
                .append("checkDate", this.checkDate)
                .append("pmId", this.pmId)
                .append("pmName", this.pmName)
                .append("pmDeptCode", this.pmDeptCode)
                .append("pmDeptName", this.pmDeptName)
                .append("pmappId", this.pmappId)
                .append("pmappName", this.pmappName)
                .append("pmappDeptCode", this.pmappDeptCode)
                .append("pmappDeptName", this.pmappDeptName)
                .append("memberCode", this.memberCode)
                .append("sdefpropFlag", this.sdefpropFlag)
                .append("finishDate", this.finishDate)
                .append("principalCodes", this.principalCodes)
                .append("principalNames", this.principalNames)
                .append("memberName", this.memberName)
                .append("orgunitCode", this.orgunitCode)
                .append("orgunitName", this.orgunitName)
                .append("partaLinkId", this.partaLinkId)
                .append("partaEmail", this.partaEmail)
                .append("partbDeptId", this.partbDeptId)
                .append("partbLinkId", this.partbLinkId)
                .append("partbEmail", this.partbEmail)
                .append("projectKindName", this.projectKindName)
                .append("projectCode", this.projectCode)
                .append("dutyInfo", this.dutyInfo)
                .append("projectPlanfee", this.projectPlanfee)
                .append("projectRealfee", this.projectRealfee)
                .append("ifClose", this.ifClose)
                .append("closeSetmanId", this.closeSetmanId)
                .append("closeSetdate", this.closeSetdate)
                .append("projectSignDate", this.projectSignDate)
                .append("relContractId", this.relContractId)
                .append("relContractName", this.relContractName)
                .append("projectFlag", this.projectFlag)
                .append("ifBegin", this.ifBegin)
                .append("storeId", this.storeId)
                .append("tenderOffer", this.tenderOffer)
                .append("needProductId", this.needProductId)
                .append("needProductDesc", this.needProductDesc)
                .append("acceptanceStaffId", this.acceptanceStaffId)
                .append("acceptanceStaffName", this.acceptanceStaffName)
                .append("acceptanceDate", this.acceptanceDate)
                .append("ifSquareAccounts", this.ifSquareAccounts)
                .append("squareAccountsPersonCode", this.squareAccountsPersonCode)
                .append("squareAccountsPersonName", this.squareAccountsPersonName)
                .append("squareAccountsDate", this.squareAccountsDate)
                .toString();
    }
}
