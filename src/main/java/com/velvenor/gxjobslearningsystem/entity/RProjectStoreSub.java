/*
 * Holds one record as a plain data object on top of BaseModel: twenty-nine fields, each with a
 * getter and a setter, plus value-based equals, hashCode and toString. Most String fields are
 * trimmed twice, once when set and again when read, so callers see no surrounding whitespace even
 * if a field was filled without its setter. The String exceptions are regDate and contactTime,
 * which are kept exactly as given, and orderNo is a Long passed through unchanged. The three
 * Object methods all walk the same field list in the same order using commons-lang builders, so
 * equal objects always hash alike.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RProjectStoreSub extends BaseModel {
    /**
     * Fields are protected and declared without initialisers, so every one starts as null until a
     * setter or a subclass assigns it.
     */
    protected String id;
    /**
     * Boxed Long rather than long, so an unset order number stays null instead of becoming 0; the
     * accessors pass it through untouched.
     */
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    /**
     * A date kept as a String in whatever format the caller supplies; nothing here parses or
     * validates it, and unlike its neighbours it is never trimmed.
     */
    protected String regDate;
    protected String memberCode;
    protected String mainId;
    /**
     * Same handling as regDate: a free-form String stored and returned without trimming.
     */
    protected String contactTime;

    protected String contactMode;//联系方式
    /**
     * Text companion to contactMode; each is trimmed on its own, and nothing here keeps the two in
     * step.
     */
    protected String contactModeText;
    protected String salesId;//销售员ID
    protected String salesName;//销售员
    /**
     * The from-customer group is three separate strings; this class neither links them nor checks
     * that a name comes with a path.
     */
    protected String fromCustomerDocname;
    protected String fromCustomerDoc;
    protected String fromCustomerPath;
    /**
     * Mirrors the from-customer group, with the same trim-on-set and trim-on-get handling.
     */
    protected String toCustomerDocname;
    protected String toCustomerDoc;
    protected String toCustomerPath;
    /**
     * Codes and names are each held as one String; any separator inside is left to callers, and
     * only the outer ends are trimmed, so spaces around inner separators stay.
     */
    protected String joinStaffCodes;
    protected String joinStaffNames;
    protected String appFileuploadPaths;

    /**
     * Four file strings, each trimmed on its own; none is checked against the others for a
     * matching count of entries.
     */
    protected String appFilesavePaths;
    protected String appFilenames;
    protected String appFiles;
    protected String commDesc;
    protected String otherDesc;
    /**
     * Kept as text, so leading zeros or a plus sign survive; only outer whitespace is removed.
     */
    protected String customerPhone;
    protected String customerRepresent;

    /**
     * Trims again on read because the field is protected and can be assigned without the setter,
     * for example by a subclass; the raw field, which equals and hashCode use, can then still
     * carry the spaces.
     */
    public String getId() {
        if (id != null) return id.trim();
        return id;
    }

    /**
     * Example: "  A1 " is stored as "A1", a blank "   " becomes the empty string rather than null,
     * and null stays null.
     */
    public void setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else
            this.id = id;
    }

    /**
     * Returns the stored value as is; a null order number comes back null, so unboxing the result
     * to long throws NullPointerException.
     */
    public Long getOrderNo() {
        if (orderNo != null) return orderNo;
        return orderNo;
    }

    /**
     * Stores the argument unchanged, null included, so passing null clears the order number.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else
            this.orderNo = orderNo;
    }

    /**
     * Same trim-on-read pattern as getId; the getters below repeat it for every trimmed field.
     */
    public String getRemark() {
        if (remark != null) return remark.trim();
        return remark;
    }

    /**
     * Because trimming happens here, a remark of only spaces is saved as an empty string, which
     * equals treats as different from null.
     */
    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        } else
            this.remark = remark;
    }

    public String getRegStaffId() {
        if (regStaffId != null) return regStaffId.trim();
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        } else
            this.regStaffId = regStaffId;
    }

    public String getRegStaffName() {
        if (regStaffName != null) return regStaffName.trim();
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else
            this.regStaffName = regStaffName;
    }

    /**
     * Returned exactly as stored, whitespace and all, because neither this getter nor its setter
     * trims.
     */
    public String getRegDate() {
        if (regDate != null) return regDate;
        return regDate;
    }

    /**
     * No trimming here, so a value with a trailing space is unequal in equals to the same date
     * without it.
     */
    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else
            this.regDate = regDate;
    }

    public String getMemberCode() {
        if (memberCode != null) return memberCode.trim();
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else
            this.memberCode = memberCode;
    }

    public String getMainId() {
        if (mainId != null) return mainId.trim();
        return mainId;
    }

    public void setMainId(String mainId) {
        if (mainId != null) {
            this.mainId = mainId.trim();
        } else
            this.mainId = mainId;
    }

    /**
     * Like getRegDate, nothing is trimmed on the way out.
     */
    public String getContactTime() {
        if (contactTime != null) return contactTime;
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        if (contactTime != null) {
            this.contactTime = contactTime;
        } else
            this.contactTime = contactTime;
    }

    public String getContactMode() {
        if (contactMode != null) return contactMode.trim();
        return contactMode;
    }

    /**
     * Trims only contactMode; contactModeText is left as it was, so update both when the mode
     * changes.
     */
    public void setContactMode(String contactMode) {
        if (contactMode != null) {
            this.contactMode = contactMode.trim();
        } else
            this.contactMode = contactMode;
    }

    public String getContactModeText() {
        if (contactModeText != null) return contactModeText.trim();
        return contactModeText;
    }

    public void setContactModeText(String contactModeText) {
        if (contactModeText != null) {
            this.contactModeText = contactModeText.trim();
        } else
            this.contactModeText = contactModeText;
    }

    public String getSalesId() {
        if (salesId != null) return salesId.trim();
        return salesId;
    }

    public void setSalesId(String salesId) {
        if (salesId != null) {
            this.salesId = salesId.trim();
        } else
            this.salesId = salesId;
    }

    public String getSalesName() {
        if (salesName != null) return salesName.trim();
        return salesName;
    }

    public void setSalesName(String salesName) {
        if (salesName != null) {
            this.salesName = salesName.trim();
        } else
            this.salesName = salesName;
    }

    /**
     * Name, document and path getters for both customer groups trim in the same way; none of them
     * checks that a path exists.
     */
    public String getFromCustomerDocname() {
        if (fromCustomerDocname != null) return fromCustomerDocname.trim();
        return fromCustomerDocname;
    }

    public void setFromCustomerDocname(String fromCustomerDocname) {
        if (fromCustomerDocname != null) {
            this.fromCustomerDocname = fromCustomerDocname.trim();
        } else
            this.fromCustomerDocname = fromCustomerDocname;
    }

    public String getFromCustomerDoc() {
        if (fromCustomerDoc != null) return fromCustomerDoc.trim();
        return fromCustomerDoc;
    }

    public void setFromCustomerDoc(String fromCustomerDoc) {
        if (fromCustomerDoc != null) {
            this.fromCustomerDoc = fromCustomerDoc.trim();
        } else
            this.fromCustomerDoc = fromCustomerDoc;
    }

    public String getFromCustomerPath() {
        if (fromCustomerPath != null) return fromCustomerPath.trim();
        return fromCustomerPath;
    }

    public void setFromCustomerPath(String fromCustomerPath) {
        if (fromCustomerPath != null) {
            this.fromCustomerPath = fromCustomerPath.trim();
        } else
            this.fromCustomerPath = fromCustomerPath;
    }

    public String getToCustomerDocname() {
        if (toCustomerDocname != null) return toCustomerDocname.trim();
        return toCustomerDocname;
    }

    public void setToCustomerDocname(String toCustomerDocname) {
        if (toCustomerDocname != null) {
            this.toCustomerDocname = toCustomerDocname.trim();
        } else
            this.toCustomerDocname = toCustomerDocname;
    }

    public String getToCustomerDoc() {
        if (toCustomerDoc != null) return toCustomerDoc.trim();
        return toCustomerDoc;
    }

    public void setToCustomerDoc(String toCustomerDoc) {
        if (toCustomerDoc != null) {
            this.toCustomerDoc = toCustomerDoc.trim();
        } else
            this.toCustomerDoc = toCustomerDoc;
    }

    public String getToCustomerPath() {
        if (toCustomerPath != null) return toCustomerPath.trim();
        return toCustomerPath;
    }

    public void setToCustomerPath(String toCustomerPath) {
        if (toCustomerPath != null) {
            this.toCustomerPath = toCustomerPath.trim();
        } else
            this.toCustomerPath = toCustomerPath;
    }

    /**
     * Returns the whole trimmed string; a caller that wants separate codes must split it.
     */
    public String getJoinStaffCodes() {
        if (joinStaffCodes != null) return joinStaffCodes.trim();
        return joinStaffCodes;
    }

    public void setJoinStaffCodes(String joinStaffCodes) {
        if (joinStaffCodes != null) {
            this.joinStaffCodes = joinStaffCodes.trim();
        } else
            this.joinStaffCodes = joinStaffCodes;
    }

    public String getJoinStaffNames() {
        if (joinStaffNames != null) return joinStaffNames.trim();
        return joinStaffNames;
    }

    public void setJoinStaffNames(String joinStaffNames) {
        if (joinStaffNames != null) {
            this.joinStaffNames = joinStaffNames.trim();
        } else
            this.joinStaffNames = joinStaffNames;
    }

    public String getAppFileuploadPaths() {
        if (appFileuploadPaths != null) return appFileuploadPaths.trim();
        return appFileuploadPaths;
    }

    public void setAppFileuploadPaths(String appFileuploadPaths) {
        if (appFileuploadPaths != null) {
            this.appFileuploadPaths = appFileuploadPaths.trim();
        } else
            this.appFileuploadPaths = appFileuploadPaths;
    }

    public String getAppFilesavePaths() {
        if (appFilesavePaths != null) return appFilesavePaths.trim();
        return appFilesavePaths;
    }

    public void setAppFilesavePaths(String appFilesavePaths) {
        if (appFilesavePaths != null) {
            this.appFilesavePaths = appFilesavePaths.trim();
        } else
            this.appFilesavePaths = appFilesavePaths;
    }

    public String getAppFilenames() {
        if (appFilenames != null) return appFilenames.trim();
        return appFilenames;
    }

    public void setAppFilenames(String appFilenames) {
        if (appFilenames != null) {
            this.appFilenames = appFilenames.trim();
        } else
            this.appFilenames = appFilenames;
    }

    public String getAppFiles() {
        if (appFiles != null) return appFiles.trim();
        return appFiles;
    }

    public void setAppFiles(String appFiles) {
        if (appFiles != null) {
            this.appFiles = appFiles.trim();
        } else
            this.appFiles = appFiles;
    }

    public String getCommDesc() {
        if (commDesc != null) return commDesc.trim();
        return commDesc;
    }

    public void setCommDesc(String commDesc) {
        if (commDesc != null) {
            this.commDesc = commDesc.trim();
        } else
            this.commDesc = commDesc;
    }

    public String getOtherDesc() {
        if (otherDesc != null) return otherDesc.trim();
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        if (otherDesc != null) {
            this.otherDesc = otherDesc.trim();
        } else
            this.otherDesc = otherDesc;
    }

    /**
     * Returns trimmed text; no format check is made on the number.
     */
    public String getCustomerPhone() {
        if (customerPhone != null) return customerPhone.trim();
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        if (customerPhone != null) {
            this.customerPhone = customerPhone.trim();
        } else
            this.customerPhone = customerPhone;
    }

    public String getCustomerRepresent() {
        if (customerRepresent != null) return customerRepresent.trim();
        return customerRepresent;
    }

    /**
     * Like the other setters it trims and does not reject an empty result.
     */
    public void setCustomerRepresent(String customerRepresent) {
        if (customerRepresent != null) {
            this.customerRepresent = customerRepresent.trim();
        } else
            this.customerRepresent = customerRepresent;
    }

    /**
     * Value equality over this class's own fields only; nothing inherited from BaseModel takes
     * part, because super.equals is not called.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check; subclass instances also pass this test.
        if (!(o instanceof RProjectStoreSub)) {
            return false;
        }
        RProjectStoreSub rhs = (RProjectStoreSub) o;
        // Compares the raw fields, not the trimming getters; EqualsBuilder treats two nulls as
        // equal and null against a value as unequal, and orderNo is compared with Long.equals
        // rather than by reference.
        return new EqualsBuilder().append(this.id, rhs.id).append(this.orderNo, rhs.orderNo).append(this.remark, rhs.remark).append(this.regStaffId, rhs.regStaffId).append(this.regStaffName, rhs.regStaffName).append(this.regDate, rhs.regDate).append(this.memberCode, rhs.memberCode).append(this.mainId, rhs.mainId).append(this.contactTime, rhs.contactTime).append(this.contactMode, rhs.contactMode).append(this.contactModeText, rhs.contactModeText).append(this.salesId, rhs.salesId).append(this.salesName, rhs.salesName).append(this.fromCustomerDocname, rhs.fromCustomerDocname).append(this.fromCustomerDoc, rhs.fromCustomerDoc).append(this.fromCustomerPath, rhs.fromCustomerPath).append(this.toCustomerDocname, rhs.toCustomerDocname).append(this.toCustomerDoc, rhs.toCustomerDoc).append(this.toCustomerPath, rhs.toCustomerPath).append(this.joinStaffCodes, rhs.joinStaffCodes).append(this.joinStaffNames, rhs.joinStaffNames).append(this.appFileuploadPaths, rhs.appFileuploadPaths).append(this.appFilesavePaths, rhs.appFilesavePaths).append(this.appFilenames, rhs.appFilenames).append(this.appFiles, rhs.appFiles).append(this.commDesc, rhs.commDesc).append(this.otherDesc, rhs.otherDesc).append(this.customerPhone, rhs.customerPhone).append(this.customerRepresent, rhs.customerRepresent).isEquals();
    }

    /**
     * Must cover the same fields as equals so that equal objects give equal hashes; add or remove
     * a field in both places together.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder requires an odd initial value and an odd multiplier, and both constants
        // here are odd; null fields are accepted without throwing.
        return new HashCodeBuilder(-82280557, -700257973).append(this.id).append(this.orderNo).append(this.remark).append(this.regStaffId).append(this.regStaffName).append(this.regDate).append(this.memberCode).append(this.mainId).append(this.contactTime).append(this.contactMode).append(this.contactModeText).append(this.salesId).append(this.salesName).append(this.fromCustomerDocname).append(this.fromCustomerDoc).append(this.fromCustomerPath).append(this.toCustomerDocname).append(this.toCustomerDoc).append(this.toCustomerPath).append(this.joinStaffCodes).append(this.joinStaffNames).append(this.appFileuploadPaths).append(this.appFilesavePaths).append(this.appFilenames).append(this.appFiles).append(this.commDesc).append(this.otherDesc).append(this.customerPhone).append(this.customerRepresent).toHashCode();
    }

    /**
     * Uses the raw fields too, so toString can show whitespace that a getter would have trimmed;
     * in its default style ToStringBuilder prints nulls as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", this.id).append("orderNo", this.orderNo).append("remark", this.remark).append("regStaffId", this.regStaffId).append("regStaffName", this.regStaffName).append("regDate", this.regDate).append("memberCode", this.memberCode).append("mainId", this.mainId).append("contactTime", this.contactTime).append("contactMode", this.contactMode).append("contactModeText", this.contactModeText).append("salesId", this.salesId).append("salesName", this.salesName).append("fromCustomerDocname", this.fromCustomerDocname).append("fromCustomerDoc", this.fromCustomerDoc).append("fromCustomerPath", this.fromCustomerPath).append("toCustomerDocname", this.toCustomerDocname).append("toCustomerDoc", this.toCustomerDoc).append("toCustomerPath", this.toCustomerPath).append("joinStaffCodes", this.joinStaffCodes).append("joinStaffNames", this.joinStaffNames).append("appFileuploadPaths", this.appFileuploadPaths).append("appFilesavePaths", this.appFilesavePaths).append("appFilenames", this.appFilenames).append("appFiles", this.appFiles).append("commDesc", this.commDesc).append("otherDesc", this.otherDesc).append("customerPhone", this.customerPhone).append("customerRepresent", this.customerRepresent).toString();
    }
}
