/*
 * Carries a message string, an int result and one nested DataBean of project detail values, each
 * reached through a plain getter and setter pair. No method validates, converts or copies
 * anything: each setter stores its argument as given, null included, and each getter hands back
 * that same reference or primitive. The nested DataBean is a static class, so it can be built on
 * its own and attached later with setData. Many DataBean fields are typed Object or List<?>, so
 * their content type is not fixed here and readers must check it before casting. No call order is
 * required; an unset field reads back as null, or 0 for the int fields.
 */
package com.velvenor.manageproject.entity;

import java.util.List;

/**
 * Mutable holder with only the implicit no-argument constructor, so a new instance starts with
 * every field at its Java default and is filled entirely through setters.
 */
public class ProjectDetaildata {

    /**
     * Stays null until setMessage is called; this class supplies no default text.
     */
    private String message;
    /**
     * Primitive int, so an instance whose setter was never called reads 0, and a caller cannot
     * tell that apart from an explicit 0.
     */
    private int result;
    /**
     * A single nested record, not a list; it is null until setData runs, so callers must check
     * getData() for null before reading any detail field.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * everyone holding this ProjectDetaildata.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it keeps no hidden reference to an enclosing ProjectDetaildata. One
     * instance may be created alone, reused, or attached to several outer objects through setData,
     * and a change to it then shows in all of them.
     */
    public static class DataBean {

        /**
         * deviceId and deviceName are plain Strings with no format or length check; either may be
         * null.
         */
        private String deviceId;
        private String deviceName;
        /**
         * Typed Object rather than String or a date type, so this class puts no limit on what is
         * stored. Whatever value the setter receives is kept as is, and callers must test its
         * runtime type before casting.
         */
        private Object createBy;
        /**
         * These time values are Object, while finishDate, regDate and the other date-named fields
         * further down are String, so the two groups need conversion before they can be compared
         * or formatted the same way.
         */
        private Object createtime;
        private Object updatetime;
        private Object updateBy;
        private Object needProductId;
        private Object needProductDesc;
        private Object checkDate;
        private Object checkStaffId;
        private Object checkStaffName;
        private Object closeSetdate;
        private Object closeSetmanId;
        /**
         * Kept as free text; the class enforces no set of allowed values.
         */
        private String dataStatus;
        /**
         * int rather than Object, so an absent value collapses to 0, the same as orderNo and
         * runId.
         */
        private int defId;
        private Object districtDesc;
        private Object dutyInfo;
        /**
         * A date held as an unparsed String; no format is checked, so sorting by date or doing
         * date arithmetic needs parsing by the caller.
         */
        private String finishDate;
        private String id;
        /**
         * The if-prefixed fields (ifAcceptance, ifClose, ifMainRec, ifBegin) are Strings, not
         * booleans, so tests must use equals against the exact stored text and must handle null
         * separately.
         */
        private String ifAcceptance;
        private String ifClose;
        private String ifMainRec;
        /**
         * Object-typed while id is a String, so linking a record to its mainprojectId value takes
         * a type check or conversion first.
         */
        private Object mainprojectId;
        private String memberCode;
        private String memberName;
        /**
         * Primitive int covering the full Integer range, negatives included; it reads 0 when never
         * set.
         */
        private int orderNo;
        private String orgunitCode;
        private String orgunitName;
        /**
         * The parta contact fields are all String, while the matching partb contact fields from
         * partbEmail onward are Object. Code that treats both groups alike therefore needs a
         * conversion on the partb side.
         */
        private String partaEmail;
        private String partaId;
        private String partaLinkId;
        private String partaLinkName;
        private String partaLinkPhone;
        private String partaName;
        private String partbDeptId;
        private String partbDeptName;
        private Object partbEmail;
        private Object partbLinkId;
        private Object partbLinkName;
        private Object partbLinkPhone;
        /**
         * The pmapp fields are Strings, unlike the pm-prefixed fields below, so these can be used
         * directly as text.
         */
        private String pmappDeptCode;
        private String pmappDeptName;
        private String pmappId;
        private String pmappName;
        /**
         * Unlike the pmapp fields above, these pm fields are Object, so reading them as text takes
         * a cast or String.valueOf. Note that String.valueOf turns null into the four-character
         * text "null".
         */
        private Object pmDeptCode;
        private Object pmDeptName;
        private Object pmId;
        private Object pmName;
        /**
         * Plural in name but a single String; this class does no splitting, so any separator
         * convention belongs to the code that reads it.
         */
        private String principalCodes;
        private String principalNames;
        private String projectCode;
        private String projectFlag;
        private String projectKindCode;
        private String projectKindName;
        /**
         * projectName and projectCode are independent Strings; nothing here keeps them consistent
         * with each other or with id.
         */
        private String projectName;
        private String ifBegin;
        private Object storeId;
        private Object tenderOffer;
        private Object acceptanceStaffId;
        private Object acceptanceStaffName;
        private Object acceptanceDate;
        /**
         * Object, so whether it holds a nested record, a collection or nothing is not decided by
         * this class.
         */
        private Object child;
        private String regDate;
        private String regStaffId;
        private String regStaffName;
        private Object relContractId;
        private Object relContractName;
        private Object remark;
        private Object requireDate;
        /**
         * int like defId; no range or sign check is made, so any int, including negative ones, is
         * accepted.
         */
        private int runId;
        private Object sdefpropFlag;
        /**
         * Both stages and projectStages below are Object and are stored separately, so setting one
         * never updates the other.
         */
        private Object stages;
        private Object superUserJob;
        /**
         * The Java type changes field by field inside each Selfinfo group (here tSelfinfo3 is
         * Object while its neighbours are String), so check each accessor's type separately rather
         * than assume a pattern.
         */
        private String tSelfinfo1;
        private String tSelfinfo2;
        private Object tSelfinfo3;
        private String tSelfinfo4;
        private String tSelfinfo5;
        /**
         * All three dSelfinfo fields are Object; none carries a fixed type.
         */
        private Object dSelfinfo1;
        private Object dSelfinfo2;
        private Object dSelfinfo3;
        /**
         * Only sSelfinfo2 is a String in this group; sSelfinfo1 and sSelfinfo3 to sSelfinfo5 are
         * Object.
         */
        private Object sSelfinfo1;
        private String sSelfinfo2;
        private Object sSelfinfo3;
        private Object sSelfinfo4;
        private Object sSelfinfo5;
        /**
         * Only taSelfinfo3 is a String; the other two ta fields are Object.
         */
        private Object taSelfinfo1;
        private Object taSelfinfo2;
        private String taSelfinfo3;
        private Object fSelfinfo1;
        private Object fpSelfinfo1;
        /**
         * beginWorkDate, realBeginDate and realEndDate are separate Strings; nothing checks that a
         * begin date comes before an end date.
         */
        private String beginWorkDate;
        private String projectAddress;
        /**
         * stageId, stageCode and stageName are Object and set one by one, so nothing keeps the
         * three in agreement.
         */
        private Object stageId;
        private Object stageCode;
        private Object stageName;
        private Object chargeManId;
        private Object chargeManName;
        private Object projectStages;
        private Object projectLeaveDays;
        /**
         * Amounts kept as String; no parsing or rounding happens here. A value such as "1200.50"
         * must be converted, for example with new BigDecimal, before arithmetic, and null or
         * non-numeric text must be handled at that point.
         */
        private String projectPlanfee;
        private String projectRealfee;
        /**
         * The sign date is a String while signDateNum and signDateTotalNum are Object, so mixing
         * them takes explicit conversion.
         */
        private String projectSignDate;
        private Object signDateNum;
        private Object signDateTotalNum;
        /**
         * The design and supplier code/name pairs are plain Strings; no lookup ties a code to its
         * name here.
         */
        private String designCode;
        private String designName;
        private String supplierCode;
        private String supplierName;
        private String realBeginDate;
        private String realEndDate;
        private String projectMajorCode;
        private String projectMajorName;
        /**
         * The wildcard List<?> lets the setter accept a list of any element type, but elements
         * read back only as Object, and through this reference nothing but null can be added.
         */
        private List<?> workDoneList;
        /**
         * Same wildcard typing as workDoneList; no element type for images is fixed in this class.
         */
        private List<?> imageList;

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
         * Returns the stored Object unchanged; nothing turns it into a String, so printing relies
         * on the runtime type's toString, and an unset field returns null.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getNeedProductId() {
            return needProductId;
        }

        public void setNeedProductId(Object needProductId) {
            this.needProductId = needProductId;
        }

        public Object getNeedProductDesc() {
            return needProductDesc;
        }

        public void setNeedProductDesc(Object needProductDesc) {
            this.needProductDesc = needProductDesc;
        }

        public Object getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(Object checkDate) {
            this.checkDate = checkDate;
        }

        public Object getCheckStaffId() {
            return checkStaffId;
        }

        public void setCheckStaffId(Object checkStaffId) {
            this.checkStaffId = checkStaffId;
        }

        public Object getCheckStaffName() {
            return checkStaffName;
        }

        public void setCheckStaffName(Object checkStaffName) {
            this.checkStaffName = checkStaffName;
        }

        public Object getCloseSetdate() {
            return closeSetdate;
        }

        public void setCloseSetdate(Object closeSetdate) {
            this.closeSetdate = closeSetdate;
        }

        public Object getCloseSetmanId() {
            return closeSetmanId;
        }

        public void setCloseSetmanId(Object closeSetmanId) {
            this.closeSetmanId = closeSetmanId;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        /**
         * Returns 0 both when never set and when set to 0; the two cases cannot be told apart
         * here.
         */
        public int getDefId() {
            return defId;
        }

        /**
         * Accepts any int, negative values and 0 included, without a check.
         */
        public void setDefId(int defId) {
            this.defId = defId;
        }

        public Object getDistrictDesc() {
            return districtDesc;
        }

        public void setDistrictDesc(Object districtDesc) {
            this.districtDesc = districtDesc;
        }

        public Object getDutyInfo() {
            return dutyInfo;
        }

        public void setDutyInfo(Object dutyInfo) {
            this.dutyInfo = dutyInfo;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        /**
         * id is a String, unlike the int defId and runId, so it can hold non-numeric values and
         * must be compared with equals, not ==.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIfAcceptance() {
            return ifAcceptance;
        }

        public void setIfAcceptance(String ifAcceptance) {
            this.ifAcceptance = ifAcceptance;
        }

        public String getIfClose() {
            return ifClose;
        }

        public void setIfClose(String ifClose) {
            this.ifClose = ifClose;
        }

        public String getIfMainRec() {
            return ifMainRec;
        }

        public void setIfMainRec(String ifMainRec) {
            this.ifMainRec = ifMainRec;
        }

        public Object getMainprojectId() {
            return mainprojectId;
        }

        public void setMainprojectId(Object mainprojectId) {
            this.mainprojectId = mainprojectId;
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

        /**
         * Reads 0 when never set, so sorting unset records by this value puts them among any real
         * 0 entries.
         */
        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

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

        public String getPartaEmail() {
            return partaEmail;
        }

        public void setPartaEmail(String partaEmail) {
            this.partaEmail = partaEmail;
        }

        public String getPartaId() {
            return partaId;
        }

        public void setPartaId(String partaId) {
            this.partaId = partaId;
        }

        public String getPartaLinkId() {
            return partaLinkId;
        }

        public void setPartaLinkId(String partaLinkId) {
            this.partaLinkId = partaLinkId;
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

        public String getPartaName() {
            return partaName;
        }

        public void setPartaName(String partaName) {
            this.partaName = partaName;
        }

        public String getPartbDeptId() {
            return partbDeptId;
        }

        public void setPartbDeptId(String partbDeptId) {
            this.partbDeptId = partbDeptId;
        }

        public String getPartbDeptName() {
            return partbDeptName;
        }

        public void setPartbDeptName(String partbDeptName) {
            this.partbDeptName = partbDeptName;
        }

        /**
         * Returns an Object even though the parta counterpart getPartaEmail returns String;
         * callers cannot share one code path for both without a cast.
         */
        public Object getPartbEmail() {
            return partbEmail;
        }

        public void setPartbEmail(Object partbEmail) {
            this.partbEmail = partbEmail;
        }

        public Object getPartbLinkId() {
            return partbLinkId;
        }

        public void setPartbLinkId(Object partbLinkId) {
            this.partbLinkId = partbLinkId;
        }

        public Object getPartbLinkName() {
            return partbLinkName;
        }

        public void setPartbLinkName(Object partbLinkName) {
            this.partbLinkName = partbLinkName;
        }

        public Object getPartbLinkPhone() {
            return partbLinkPhone;
        }

        public void setPartbLinkPhone(Object partbLinkPhone) {
            this.partbLinkPhone = partbLinkPhone;
        }

        public String getPmappDeptCode() {
            return pmappDeptCode;
        }

        public void setPmappDeptCode(String pmappDeptCode) {
            this.pmappDeptCode = pmappDeptCode;
        }

        public String getPmappDeptName() {
            return pmappDeptName;
        }

        public void setPmappDeptName(String pmappDeptName) {
            this.pmappDeptName = pmappDeptName;
        }

        public String getPmappId() {
            return pmappId;
        }

        public void setPmappId(String pmappId) {
            this.pmappId = pmappId;
        }

        public String getPmappName() {
            return pmappName;
        }

        public void setPmappName(String pmappName) {
            this.pmappName = pmappName;
        }

        public Object getPmDeptCode() {
            return pmDeptCode;
        }

        public void setPmDeptCode(Object pmDeptCode) {
            this.pmDeptCode = pmDeptCode;
        }

        public Object getPmDeptName() {
            return pmDeptName;
        }

        public void setPmDeptName(Object pmDeptName) {
            this.pmDeptName = pmDeptName;
        }

        public Object getPmId() {
            return pmId;
        }

        public void setPmId(Object pmId) {
            this.pmId = pmId;
        }

        public Object getPmName() {
            return pmName;
        }

        public void setPmName(Object pmName) {
            this.pmName = pmName;
        }

        public String getPrincipalCodes() {
            return principalCodes;
        }

        public void setPrincipalCodes(String principalCodes) {
            this.principalCodes = principalCodes;
        }

        public String getPrincipalNames() {
            return principalNames;
        }

        public void setPrincipalNames(String principalNames) {
            this.principalNames = principalNames;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectFlag() {
            return projectFlag;
        }

        public void setProjectFlag(String projectFlag) {
            this.projectFlag = projectFlag;
        }

        public String getProjectKindCode() {
            return projectKindCode;
        }

        public void setProjectKindCode(String projectKindCode) {
            this.projectKindCode = projectKindCode;
        }

        public String getProjectKindName() {
            return projectKindName;
        }

        public void setProjectKindName(String projectKindName) {
            this.projectKindName = projectKindName;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getIfBegin() {
            return ifBegin;
        }

        public void setIfBegin(String ifBegin) {
            this.ifBegin = ifBegin;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public Object getTenderOffer() {
            return tenderOffer;
        }

        public void setTenderOffer(Object tenderOffer) {
            this.tenderOffer = tenderOffer;
        }

        public Object getAcceptanceStaffId() {
            return acceptanceStaffId;
        }

        public void setAcceptanceStaffId(Object acceptanceStaffId) {
            this.acceptanceStaffId = acceptanceStaffId;
        }

        public Object getAcceptanceStaffName() {
            return acceptanceStaffName;
        }

        public void setAcceptanceStaffName(Object acceptanceStaffName) {
            this.acceptanceStaffName = acceptanceStaffName;
        }

        public Object getAcceptanceDate() {
            return acceptanceDate;
        }

        public void setAcceptanceDate(Object acceptanceDate) {
            this.acceptanceDate = acceptanceDate;
        }

        public Object getChild() {
            return child;
        }

        public void setChild(Object child) {
            this.child = child;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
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

        public Object getRelContractId() {
            return relContractId;
        }

        public void setRelContractId(Object relContractId) {
            this.relContractId = relContractId;
        }

        public Object getRelContractName() {
            return relContractName;
        }

        public void setRelContractName(Object relContractName) {
            this.relContractName = relContractName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getRequireDate() {
            return requireDate;
        }

        public void setRequireDate(Object requireDate) {
            this.requireDate = requireDate;
        }

        /**
         * Returns a primitive, so unlike the Object getters it never yields null.
         */
        public int getRunId() {
            return runId;
        }

        public void setRunId(int runId) {
            this.runId = runId;
        }

        public Object getSdefpropFlag() {
            return sdefpropFlag;
        }

        public void setSdefpropFlag(Object sdefpropFlag) {
            this.sdefpropFlag = sdefpropFlag;
        }

        public Object getStages() {
            return stages;
        }

        public void setStages(Object stages) {
            this.stages = stages;
        }

        public Object getSuperUserJob() {
            return superUserJob;
        }

        public void setSuperUserJob(Object superUserJob) {
            this.superUserJob = superUserJob;
        }

        /**
         * Bean introspection derives the property name from the accessor: "TSelfinfo1" keeps its
         * capital T because its first two letters are uppercase, so tools see property TSelfinfo1,
         * not the field name tSelfinfo1. The same holds for the D, S and F Selfinfo accessors,
         * while getTaSelfinfo1 and getFpSelfinfo1 map to taSelfinfo1 and fpSelfinfo1.
         */
        public String getTSelfinfo1() {
            return tSelfinfo1;
        }

        /**
         * Renaming this method or its field changes the derived property name, so any code that
         * looks the property up by name must change with it.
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

        /**
         * Returns Object although the neighbouring TSelfinfo getters return String.
         */
        public Object getTSelfinfo3() {
            return tSelfinfo3;
        }

        public void setTSelfinfo3(Object tSelfinfo3) {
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

        public Object getDSelfinfo1() {
            return dSelfinfo1;
        }

        public void setDSelfinfo1(Object dSelfinfo1) {
            this.dSelfinfo1 = dSelfinfo1;
        }

        public Object getDSelfinfo2() {
            return dSelfinfo2;
        }

        public void setDSelfinfo2(Object dSelfinfo2) {
            this.dSelfinfo2 = dSelfinfo2;
        }

        public Object getDSelfinfo3() {
            return dSelfinfo3;
        }

        public void setDSelfinfo3(Object dSelfinfo3) {
            this.dSelfinfo3 = dSelfinfo3;
        }

        public Object getSSelfinfo1() {
            return sSelfinfo1;
        }

        public void setSSelfinfo1(Object sSelfinfo1) {
            this.sSelfinfo1 = sSelfinfo1;
        }

        public String getSSelfinfo2() {
            return sSelfinfo2;
        }

        public void setSSelfinfo2(String sSelfinfo2) {
            this.sSelfinfo2 = sSelfinfo2;
        }

        public Object getSSelfinfo3() {
            return sSelfinfo3;
        }

        public void setSSelfinfo3(Object sSelfinfo3) {
            this.sSelfinfo3 = sSelfinfo3;
        }

        public Object getSSelfinfo4() {
            return sSelfinfo4;
        }

        public void setSSelfinfo4(Object sSelfinfo4) {
            this.sSelfinfo4 = sSelfinfo4;
        }

        public Object getSSelfinfo5() {
            return sSelfinfo5;
        }

        public void setSSelfinfo5(Object sSelfinfo5) {
            this.sSelfinfo5 = sSelfinfo5;
        }

        /**
         * Here the second letter is lowercase, so introspection lowercases the first and the
         * property name matches the field name taSelfinfo1.
         */
        public Object getTaSelfinfo1() {
            return taSelfinfo1;
        }

        public void setTaSelfinfo1(Object taSelfinfo1) {
            this.taSelfinfo1 = taSelfinfo1;
        }

        public Object getTaSelfinfo2() {
            return taSelfinfo2;
        }

        public void setTaSelfinfo2(Object taSelfinfo2) {
            this.taSelfinfo2 = taSelfinfo2;
        }

        public String getTaSelfinfo3() {
            return taSelfinfo3;
        }

        public void setTaSelfinfo3(String taSelfinfo3) {
            this.taSelfinfo3 = taSelfinfo3;
        }

        public Object getFSelfinfo1() {
            return fSelfinfo1;
        }

        public void setFSelfinfo1(Object fSelfinfo1) {
            this.fSelfinfo1 = fSelfinfo1;
        }

        public Object getFpSelfinfo1() {
            return fpSelfinfo1;
        }

        public void setFpSelfinfo1(Object fpSelfinfo1) {
            this.fpSelfinfo1 = fpSelfinfo1;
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

        public Object getStageId() {
            return stageId;
        }

        public void setStageId(Object stageId) {
            this.stageId = stageId;
        }

        public Object getStageCode() {
            return stageCode;
        }

        public void setStageCode(Object stageCode) {
            this.stageCode = stageCode;
        }

        public Object getStageName() {
            return stageName;
        }

        public void setStageName(Object stageName) {
            this.stageName = stageName;
        }

        public Object getChargeManId() {
            return chargeManId;
        }

        public void setChargeManId(Object chargeManId) {
            this.chargeManId = chargeManId;
        }

        public Object getChargeManName() {
            return chargeManName;
        }

        public void setChargeManName(Object chargeManName) {
            this.chargeManName = chargeManName;
        }

        public Object getProjectStages() {
            return projectStages;
        }

        public void setProjectStages(Object projectStages) {
            this.projectStages = projectStages;
        }

        public Object getProjectLeaveDays() {
            return projectLeaveDays;
        }

        public void setProjectLeaveDays(Object projectLeaveDays) {
            this.projectLeaveDays = projectLeaveDays;
        }

        /**
         * Returns the raw text as stored; blank text, null and non-numeric content all pass
         * through unchanged.
         */
        public String getProjectPlanfee() {
            return projectPlanfee;
        }

        public void setProjectPlanfee(String projectPlanfee) {
            this.projectPlanfee = projectPlanfee;
        }

        /**
         * Stored apart from projectPlanfee; nothing here compares the two amounts or keeps them in
         * step.
         */
        public String getProjectRealfee() {
            return projectRealfee;
        }

        public void setProjectRealfee(String projectRealfee) {
            this.projectRealfee = projectRealfee;
        }

        public String getProjectSignDate() {
            return projectSignDate;
        }

        public void setProjectSignDate(String projectSignDate) {
            this.projectSignDate = projectSignDate;
        }

        /**
         * Object-typed despite the numeric-sounding name, so callers must check for Number or
         * String before use.
         */
        public Object getSignDateNum() {
            return signDateNum;
        }

        public void setSignDateNum(Object signDateNum) {
            this.signDateNum = signDateNum;
        }

        public Object getSignDateTotalNum() {
            return signDateTotalNum;
        }

        public void setSignDateTotalNum(Object signDateTotalNum) {
            this.signDateTotalNum = signDateTotalNum;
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

        /**
         * Returns the stored list itself, not a copy, so a caller that clears it or removes
         * elements changes what this getter returns afterwards.
         */
        public List<?> getWorkDoneList() {
            return workDoneList;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show
         * through getWorkDoneList, and passing null makes the getter return null.
         */
        public void setWorkDoneList(List<?> workDoneList) {
            this.workDoneList = workDoneList;
        }

        /**
         * Same sharing as getWorkDoneList: the live stored list comes back, or null if it was
         * never set.
         */
        public List<?> getImageList() {
            return imageList;
        }

        /**
         * Stores the reference as given, with no null check and no copy.
         */
        public void setImageList(List<?> imageList) {
            this.imageList = imageList;
        }
    }
}
