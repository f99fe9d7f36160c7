/*
 * Holds one dealer–user contract record as a mutable bean: device, dealer and user details, money
 * amounts, signature content and paths, and the inspection results recorded afterwards. Most
 * String setters trim their argument before storing it, and the matching getters trim again on
 * read. Date strings, picture fields and the plain accessors store and return values as given, and
 * null always passes through unchanged. equals, hashCode and toString are built from the same
 * field list in the same order. A field added to equals must also be added to hashCode, or equal
 * objects can hash differently.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The fields are protected, so subclasses and classes in this package can assign them directly and
 * skip the setters' trimming. The trimming getters still clean such values on read, but equals and
 * hashCode read the fields themselves and would see the untrimmed text.
 */
public class DealerUserSealContract extends BaseModel {

    /**
     * The image content and its storage path are stored as given, with no trimming. Neither takes
     * part in equals, hashCode or toString, so two records that differ only in their picture
     * compare equal.
     */
    protected String picture;
    protected String picturePath;
    protected String id;
    protected Long orderNo;
    protected String remark;
    protected String regStaffId;
    protected String regStaffName;
    protected String regDate;
    protected String memberCode;
    protected String deviceId;
      /**
       * Kept as text and, like the picture fields, left out of equals, hashCode and toString.
       */
      protected String backDate;
    protected String deviceName;
    protected String deviceKindCode;
    protected String deviceKindName;
    protected String deviceIdentNo;
    protected String assetIdentNo;
    protected String dealerCode;
    protected String dealerName;
    protected String userId;
    protected String userName;
    protected String idcard;
    protected String linkPhone;
    protected String address;
    /**
     * Money and duration amounts are boxed Doubles, so null stands for a value not yet set.
     * Unboxing a null one into a primitive double throws NullPointerException.
     */
    protected Double price;
    protected String beginDate;
    protected String endDate;
    protected Double timeSpan;
    protected Double deposit;
    protected Double rent;
    protected Double realRent;
    protected String dealerSign;
    protected String dealerSignPath;
    protected String userSign;
    protected String userSignPath;
    protected String dealerDuty;
    protected String userDuty;
    /**
     * Held as unparsed strings; nothing here checks their format or that the start comes before
     * the end.
     */
    protected String realBuginDate;
    protected String realEndDate;
    /**
     * The status code is trimmed and compared in equals; the display name beside it is neither
     * trimmed nor compared.
     */
    protected String dataStatus;
    protected String dataStatusName;

    //验收编辑
    protected String checkStaffId;
    protected String checkStaffName;
    protected String checkDate;
    /**
     * These are free strings with plain accessors and no trimming. Nothing checks that ifDamage
     * agrees with damageCost or that ifLate agrees with lateFee, and none of them affect equals.
     */
    protected String lateFeeInfo;
    protected String examinationOpinion;
    protected String ifDamage;
    protected String ifLate;
    /**
     * Unlike the flag strings above, these two amounts take part in equals, hashCode and toString.
     */
    protected Double damageCost;
    protected Double lateFee;
    /**
     * These three are stored as given and left out of equals, hashCode and toString.
     */
    protected String distractCode;
    protected String distractName;
    protected String contractName;

    /**
     * The accessors before getId store and return values untouched, unlike the trimming pairs that
     * follow.
     */
    public String getExaminationOpinion() {
        return examinationOpinion;
    }

    public void setExaminationOpinion(String examinationOpinion) {
        this.examinationOpinion = examinationOpinion;
    }

    public String getLateFeeInfo() {
        return lateFeeInfo;
    }

    public void setLateFeeInfo(String lateFeeInfo) {
        this.lateFeeInfo = lateFeeInfo;
    }

    public String getDataStatusName() {
        return dataStatusName;
    }

    public void setDataStatusName(String dataStatusName) {
        this.dataStatusName = dataStatusName;
    }

    public String getIfDamage() {
        return ifDamage;
    }

    public void setIfDamage(String ifDamage) {
        this.ifDamage = ifDamage;
    }

    public String getIfLate() {
        return ifLate;
    }

    public void setIfLate(String ifLate) {
        this.ifLate = ifLate;
    }

    /**
     * Each is written on one line, with no trimming and no null handling beyond storing what is
     * passed.
     */
    public String getBackDate(){return backDate;}
    public  void setBackDate(String backDate){this.backDate=backDate;}
    public String getPicture() {
        return picture;
    }


    public void setPicture(String picture) {
        this.picture = picture;
    }
    public String getPicturePath() {
        return picturePath;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }
    public String getDistractCode() {
        return distractCode;
    }

    public void setDistractCode(String distractCode) {
        this.distractCode = distractCode;
    }

    public String getDistractName() {
        return distractName;
    }

    public void setDistractName(String distractName) {
        this.distractName = distractName;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    /**
     * Trims on read as well as in setId, so an id written straight into the protected field as "
     * A12 " still comes back as "A12". A null id is returned as null.
     */
    public String getId() {
        if (id != null) {
            return id.trim();
        }
        return id;
    }

    /**
     * Unlike the other setters, this one returns the object, so it can start a chain. For example,
     * new DealerUserSealContract().setId(" 7 ") stores "7". A null argument clears the id.
     */
    public DealerUserSealContract setId(String id) {
        if (id != null) {
            this.id = id.trim();
        } else {
            this.id = null;
        }
        return this;
    }

    /**
     * Both branches return the same field, so a missing order number comes back as null rather
     * than a default such as 0.
     */
    public Long getOrderNo() {
        if (orderNo != null) {
            return orderNo;
        }
        return orderNo;
    }

    /**
     * Stores the argument unchanged in either branch; null is accepted and clears the number.
     */
    public void setOrderNo(Long orderNo) {
        if (orderNo != null) {
            this.orderNo = orderNo;
        } else {
            this.orderNo = orderNo;
        }

    }

    /**
     * Trimming turns an all-blank remark into the empty string, not null: "   " reads back as "".
     */
    public String getRemark() {
        if (remark != null) {
            return remark.trim();
        }
        return remark;
    }

    /**
     * Trims before storing, so "  paid late " becomes "paid late". Only leading and trailing
     * whitespace is removed; inner spaces stay.
     */
    public void setRemark(String remark) {
        if (remark != null) {
            this.remark = remark.trim();
        } else {
            this.remark = remark;
        }

    }

    /**
     * Trimmed on write and again on read, so a value set through the setter and one placed in the
     * field directly both come back without surrounding spaces.
     */
    public String getRegStaffId() {
        if (regStaffId != null) {
            return regStaffId.trim();
        }
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        if (regStaffId != null) {
            this.regStaffId = regStaffId.trim();
        } else {
            this.regStaffId = regStaffId;
        }

    }

    public String getRegStaffName() {
        if (regStaffName != null) {
            return regStaffName.trim();
        }
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        if (regStaffName != null) {
            this.regStaffName = regStaffName.trim();
        } else {
            this.regStaffName = regStaffName;
        }

    }

    /**
     * Date strings like this one skip trimming, so surrounding spaces survive the setter and the
     * getter and take part in equals.
     */
    public String getRegDate() {
        if (regDate != null) {
            return regDate;
        }
        return regDate;
    }

    /**
     * Either branch stores the argument as given, including null.
     */
    public void setRegDate(String regDate) {
        if (regDate != null) {
            this.regDate = regDate;
        } else {
            this.regDate = regDate;
        }

    }

    /**
     * Trimmed like the other code fields; an empty string stays empty and is not turned into null.
     */
    public String getMemberCode() {
        if (memberCode != null) {
            return memberCode.trim();
        }
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        if (memberCode != null) {
            this.memberCode = memberCode.trim();
        } else {
            this.memberCode = memberCode;
        }

    }

    /**
     * The device fields from here to assetIdentNo follow the same trim-on-write, trim-on-read
     * rule. trim removes only characters up to and including the space character at either end.
     */
    public String getDeviceId() {
        if (deviceId != null) {
            return deviceId.trim();
        }
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        if (deviceId != null) {
            this.deviceId = deviceId.trim();
        } else {
            this.deviceId = deviceId;
        }

    }

    public String getDeviceName() {
        if (deviceName != null) {
            return deviceName.trim();
        }
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        if (deviceName != null) {
            this.deviceName = deviceName.trim();
        } else {
            this.deviceName = deviceName;
        }

    }

    public String getDeviceKindCode() {
        if (deviceKindCode != null) {
            return deviceKindCode.trim();
        }
        return deviceKindCode;
    }

    public void setDeviceKindCode(String deviceKindCode) {
        if (deviceKindCode != null) {
            this.deviceKindCode = deviceKindCode.trim();
        } else {
            this.deviceKindCode = deviceKindCode;
        }

    }

    public String getDeviceKindName() {
        if (deviceKindName != null) {
            return deviceKindName.trim();
        }
        return deviceKindName;
    }

    public void setDeviceKindName(String deviceKindName) {
        if (deviceKindName != null) {
            this.deviceKindName = deviceKindName.trim();
        } else {
            this.deviceKindName = deviceKindName;
        }

    }

    public String getDeviceIdentNo() {
        if (deviceIdentNo != null) {
            return deviceIdentNo.trim();
        }
        return deviceIdentNo;
    }

    public void setDeviceIdentNo(String deviceIdentNo) {
        if (deviceIdentNo != null) {
            this.deviceIdentNo = deviceIdentNo.trim();
        } else {
            this.deviceIdentNo = deviceIdentNo;
        }

    }

    public String getAssetIdentNo() {
        if (assetIdentNo != null) {
            return assetIdentNo.trim();
        }
        return assetIdentNo;
    }

    public void setAssetIdentNo(String assetIdentNo) {
        if (assetIdentNo != null) {
            this.assetIdentNo = assetIdentNo.trim();
        } else {
            this.assetIdentNo = assetIdentNo;
        }

    }

    /**
     * The dealer and user fields below are trimmed the same way. No format or length is checked,
     * so any text is accepted.
     */
    public String getDealerCode() {
        if (dealerCode != null) {
            return dealerCode.trim();
        }
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        if (dealerCode != null) {
            this.dealerCode = dealerCode.trim();
        } else {
            this.dealerCode = dealerCode;
        }

    }

    public String getDealerName() {
        if (dealerName != null) {
            return dealerName.trim();
        }
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        if (dealerName != null) {
            this.dealerName = dealerName.trim();
        } else {
            this.dealerName = dealerName;
        }

    }

    public String getUserId() {
        if (userId != null) {
            return userId.trim();
        }
        return userId;
    }

    public void setUserId(String userId) {
        if (userId != null) {
            this.userId = userId.trim();
        } else {
            this.userId = userId;
        }

    }

    public String getUserName() {
        if (userName != null) {
            return userName.trim();
        }
        return userName;
    }

    public void setUserName(String userName) {
        if (userName != null) {
            this.userName = userName.trim();
        } else {
            this.userName = userName;
        }

    }

    /**
     * Kept as a String, so leading zeros are preserved. trim leaves inner spaces, so "12 34" stays
     * "12 34".
     */
    public String getIdcard() {
        if (idcard != null) {
            return idcard.trim();
        }
        return idcard;
    }

    public void setIdcard(String idcard) {
        if (idcard != null) {
            this.idcard = idcard.trim();
        } else {
            this.idcard = idcard;
        }

    }

    public String getLinkPhone() {
        if (linkPhone != null) {
            return linkPhone.trim();
        }
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        if (linkPhone != null) {
            this.linkPhone = linkPhone.trim();
        } else {
            this.linkPhone = linkPhone;
        }

    }

    /**
     * Only the ends are trimmed; line breaks inside the text remain.
     */
    public String getAddress() {
        if (address != null) {
            return address.trim();
        }
        return address;
    }

    public void setAddress(String address) {
        if (address != null) {
            this.address = address.trim();
        } else {
            this.address = address;
        }

    }

    /**
     * Returns the stored Double or null, with no rounding or scale applied.
     */
    public Double getPrice() {
        if (price != null) {
            return price;
        }
        return price;
    }

    public void setPrice(Double price) {
        if (price != null) {
            this.price = price;
        } else {
            this.price = price;
        }

    }

    /**
     * Begin and end dates are stored as unparsed, untrimmed text. timeSpan is a separate field and
     * is not derived from them here.
     */
    public String getBeginDate() {
        if (beginDate != null) {
            return beginDate;
        }
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        if (beginDate != null) {
            this.beginDate = beginDate;
        } else {
            this.beginDate = beginDate;
        }

    }

    public String getEndDate() {
        if (endDate != null) {
            return endDate;
        }
        return endDate;
    }

    public void setEndDate(String endDate) {
        if (endDate != null) {
            this.endDate = endDate;
        } else {
            this.endDate = endDate;
        }

    }

    /**
     * Held independently of beginDate and endDate: setting the dates does not update it, nor the
     * other way round.
     */
    public Double getTimeSpan() {
        if (timeSpan != null) {
            return timeSpan;
        }
        return timeSpan;
    }

    public void setTimeSpan(Double timeSpan) {
        if (timeSpan != null) {
            this.timeSpan = timeSpan;
        } else {
            this.timeSpan = timeSpan;
        }

    }

    /**
     * deposit, rent and realRent are independent values; nothing here computes realRent from rent
     * or subtracts the deposit.
     */
    public Double getDeposit() {
        if (deposit != null) {
            return deposit;
        }
        return deposit;
    }

    public void setDeposit(Double deposit) {
        if (deposit != null) {
            this.deposit = deposit;
        } else {
            this.deposit = deposit;
        }

    }

    public Double getRent() {
        if (rent != null) {
            return rent;
        }
        return rent;
    }

    public void setRent(Double rent) {
        if (rent != null) {
            this.rent = rent;
        } else {
            this.rent = rent;
        }

    }

    public Double getRealRent() {
        if (realRent != null) {
            return realRent;
        }
        return realRent;
    }

    public void setRealRent(Double realRent) {
        if (realRent != null) {
            this.realRent = realRent;
        } else {
            this.realRent = realRent;
        }

    }

    /**
     * Signature content and its path are both trimmed, unlike picture and picturePath, and both
     * are compared in equals.
     */
    public String getDealerSign() {
        if (dealerSign != null) {
            return dealerSign.trim();
        }
        return dealerSign;
    }

    public void setDealerSign(String dealerSign) {
        if (dealerSign != null) {
            this.dealerSign = dealerSign.trim();
        } else {
            this.dealerSign = dealerSign;
        }

    }

    public String getDealerSignPath() {
        if (dealerSignPath != null) {
            return dealerSignPath.trim();
        }
        return dealerSignPath;
    }

    public void setDealerSignPath(String dealerSignPath) {
        if (dealerSignPath != null) {
            this.dealerSignPath = dealerSignPath.trim();
        } else {
            this.dealerSignPath = dealerSignPath;
        }

    }

    public String getUserSign() {
        if (userSign != null) {
            return userSign.trim();
        }
        return userSign;
    }

    public void setUserSign(String userSign) {
        if (userSign != null) {
            this.userSign = userSign.trim();
        } else {
            this.userSign = userSign;
        }

    }

    public String getUserSignPath() {
        if (userSignPath != null) {
            return userSignPath.trim();
        }
        return userSignPath;
    }

    public void setUserSignPath(String userSignPath) {
        if (userSignPath != null) {
            this.userSignPath = userSignPath.trim();
        } else {
            this.userSignPath = userSignPath;
        }

    }

    /**
     * Duty texts are trimmed at the ends only, so multi-line content keeps its inner line breaks.
     */
    public String getDealerDuty() {
        if (dealerDuty != null) {
            return dealerDuty.trim();
        }
        return dealerDuty;
    }

    public void setDealerDuty(String dealerDuty) {
        if (dealerDuty != null) {
            this.dealerDuty = dealerDuty.trim();
        } else {
            this.dealerDuty = dealerDuty;
        }

    }

    public String getUserDuty() {
        if (userDuty != null) {
            return userDuty.trim();
        }
        return userDuty;
    }

    public void setUserDuty(String userDuty) {
        if (userDuty != null) {
            this.userDuty = userDuty.trim();
        } else {
            this.userDuty = userDuty;
        }

    }

    /**
     * The property name realBuginDate is used the same way in the field, the accessors, equals,
     * hashCode and toString. Renaming it means changing all of them together.
     */
    public String getRealBuginDate() {
        if (realBuginDate != null) {
            return realBuginDate;
        }
        return realBuginDate;
    }

    public void setRealBuginDate(String realBuginDate) {
        if (realBuginDate != null) {
            this.realBuginDate = realBuginDate;
        } else {
            this.realBuginDate = realBuginDate;
        }

    }

    public String getRealEndDate() {
        if (realEndDate != null) {
            return realEndDate;
        }
        return realEndDate;
    }

    public void setRealEndDate(String realEndDate) {
        if (realEndDate != null) {
            this.realEndDate = realEndDate;
        } else {
            this.realEndDate = realEndDate;
        }

    }

    /**
     * Trimmed, so a status set as " A " reads back as "A" and is stored that way for equals.
     */
    public String getDataStatus() {
        if (dataStatus != null) {
            return dataStatus.trim();
        }
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        if (dataStatus != null) {
            this.dataStatus = dataStatus.trim();
        } else {
            this.dataStatus = dataStatus;
        }

    }

    /**
     * The inspection staff id and name are trimmed like the registration staff fields; checkDate
     * is not.
     */
    public String getCheckStaffId() {
        if (checkStaffId != null) {
            return checkStaffId.trim();
        }
        return checkStaffId;
    }

    public void setCheckStaffId(String checkStaffId) {
        if (checkStaffId != null) {
            this.checkStaffId = checkStaffId.trim();
        } else {
            this.checkStaffId = checkStaffId;
        }

    }

    public String getCheckStaffName() {
        if (checkStaffName != null) {
            return checkStaffName.trim();
        }
        return checkStaffName;
    }

    public void setCheckStaffName(String checkStaffName) {
        if (checkStaffName != null) {
            this.checkStaffName = checkStaffName.trim();
        } else {
            this.checkStaffName = checkStaffName;
        }

    }

    /**
     * Stored and returned as given, with no trimming.
     */
    public String getCheckDate() {
        if (checkDate != null) {
            return checkDate;
        }
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        if (checkDate != null) {
            this.checkDate = checkDate;
        } else {
            this.checkDate = checkDate;
        }

    }

    /**
     * Null means no damage amount was recorded; the getter does not substitute 0.0.
     */
    public Double getDamageCost() {
        if (damageCost != null) {
            return damageCost;
        }
        return damageCost;
    }

    public void setDamageCost(Double damageCost) {
        if (damageCost != null) {
            this.damageCost = damageCost;
        } else {
            this.damageCost = damageCost;
        }

    }

    /**
     * Stored independently of lateFeeInfo and ifLate; nothing here keeps them consistent.
     */
    public Double getLateFee() {
        if (lateFee != null) {
            return lateFee;
        }
        return lateFee;
    }

    public void setLateFee(Double lateFee) {
        if (lateFee != null) {
            this.lateFee = lateFee;
        } else {
            this.lateFee = lateFee;
        }

    }

    /**
     * Returns false for null and for any object that is not a DealerUserSealContract, while a
     * subclass instance can pass the instanceof test. Fields inherited from BaseModel are not
     * compared. The fields left out of the builder, such as picture, backDate and contractName,
     * never affect the result.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof DealerUserSealContract)) {
            return false;
        }
        DealerUserSealContract rhs = (DealerUserSealContract) obj;
        // Boxed values are compared with equals, so Double amounts follow Double.equals: 0.0 and
        // -0.0 differ, and two NaN values match. Once a pair differs, later appends are skipped
        // and isEquals returns false.
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(orderNo, rhs.orderNo)
                .append(remark, rhs.remark)
                .append(regStaffId, rhs.regStaffId)
                .append(regStaffName, rhs.regStaffName)
                .append(regDate, rhs.regDate)
                .append(memberCode, rhs.memberCode)
                .append(deviceId, rhs.deviceId)
                .append(deviceName, rhs.deviceName)
                .append(deviceKindCode, rhs.deviceKindCode)
                .append(deviceKindName, rhs.deviceKindName)
                .append(deviceIdentNo, rhs.deviceIdentNo)
                .append(assetIdentNo, rhs.assetIdentNo)
                .append(dealerCode, rhs.dealerCode)
                .append(dealerName, rhs.dealerName)
                .append(userId, rhs.userId)
                .append(userName, rhs.userName)
                .append(idcard, rhs.idcard)
                .append(linkPhone, rhs.linkPhone)
                .append(address, rhs.address)
                .append(price, rhs.price)
                .append(beginDate, rhs.beginDate)
                .append(endDate, rhs.endDate)
                .append(timeSpan, rhs.timeSpan)
                .append(deposit, rhs.deposit)
                .append(rent, rhs.rent)
                .append(realRent, rhs.realRent)
                .append(dealerSign, rhs.dealerSign)
                .append(dealerSignPath, rhs.dealerSignPath)
                .append(userSign, rhs.userSign)
                .append(userSignPath, rhs.userSignPath)
                .append(dealerDuty, rhs.dealerDuty)
                .append(userDuty, rhs.userDuty)
                .append(realBuginDate, rhs.realBuginDate)
                .append(realEndDate, rhs.realEndDate)
                .append(dataStatus, rhs.dataStatus)
                .append(checkStaffId, rhs.checkStaffId)
                .append(checkStaffName, rhs.checkStaffName)
                .append(checkDate, rhs.checkDate)
                .append(damageCost, rhs.damageCost)
                .append(lateFee, rhs.lateFee)
                .isEquals();
    }

    /**
     * Appends exactly the fields equals compares, in the same order, so objects that are equal
     * under equals get the same hash. Changing one of these fields while the object is a HashMap
     * key or sits in a HashSet leaves it in the wrong bucket.
     */
    public int hashCode() {
        // HashCodeBuilder rejects an even or zero initial value or multiplier with
        // IllegalArgumentException; both constants here are odd.
        return new HashCodeBuilder(-82280557, -700257973)
                .append(id)
                .append(orderNo)
                .append(remark)
                .append(regStaffId)
                .append(regStaffName)
                .append(regDate)
                .append(memberCode)
                .append(deviceId)
                .append(deviceName)
                .append(deviceKindCode)
                .append(deviceKindName)
                .append(deviceIdentNo)
                .append(assetIdentNo)
                .append(dealerCode)
                .append(dealerName)
                .append(userId)
                .append(userName)
                .append(idcard)
                .append(linkPhone)
                .append(address)
                .append(price)
                .append(beginDate)
                .append(endDate)
                .append(timeSpan)
                .append(deposit)
                .append(rent)
                .append(realRent)
                .append(dealerSign)
                .append(dealerSignPath)
                .append(userSign)
                .append(userSignPath)
                .append(dealerDuty)
                .append(userDuty)
                .append(realBuginDate)
                .append(realEndDate)
                .append(dataStatus)
                .append(checkStaffId)
                .append(checkStaffName)
                .append(checkDate)
                .append(damageCost)
                .append(lateFee)
                .toHashCode();
    }

    /**
     * Lists the same fields as equals in the default ToStringBuilder style: the class name, an
     * identity hash, then name=value pairs in brackets. Null fields are shown as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("orderNo", orderNo)
                .append("remark", remark)
                .append("regStaffId", regStaffId)
                .append("regStaffName", regStaffName)
                .append("regDate", regDate)
                .append("memberCode", memberCode)
                .append("deviceId", deviceId)
                .append("deviceName", deviceName)
                .append("deviceKindCode", deviceKindCode)
                .append("deviceKindName", deviceKindName)
                .append("deviceIdentNo", deviceIdentNo)
                .append("assetIdentNo", assetIdentNo)
                .append("dealerCode", dealerCode)
                .append("dealerName", dealerName)
                .append("userId", userId)
                .append("userName", userName)
                .append("idcard", idcard)
                .append("linkPhone", linkPhone)
                .append("address", address)
                .append("price", price)
                .append("beginDate", beginDate)
                .append("endDate", endDate)
                .append("timeSpan", timeSpan)
                .append("deposit", deposit)
                .append("rent", rent)
                .append("realRent", realRent)
                .append("dealerSign", dealerSign)
                .append("dealerSignPath", dealerSignPath)
                .append("userSign", userSign)
                .append("userSignPath", userSignPath)
                .append("dealerDuty", dealerDuty)
                .append("userDuty", userDuty)
                .append("realBuginDate", realBuginDate)
                .append("realEndDate", realEndDate)
                .append("dataStatus", dataStatus)
                .append("checkStaffId", checkStaffId)
                .append("checkStaffName", checkStaffName)
                .append("checkDate", checkDate)
                .append("damageCost", damageCost)
                .append("lateFee", lateFee)
                .toString();
    }
}
