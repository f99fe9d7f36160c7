/*
 * Carries one certificate summary: totals, payee bank details, a certificate number and a list of
 * CertificateKindBean entries. The outer class is a plain object, not a BaseModel; only the nested
 * bean extends BaseModel. Values are filled field by field through setters, or six string fields
 * at once through the second constructor. Either way, sumOutAmount and certificateKind are still
 * set separately. Totals other than sumOutAmount are text, so callers parse them before any
 * arithmetic.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import java.util.List;

public class CertificateNoContent {


    /**
     * sumOutAmount : 0
     * certificateNo : 5
     * sumBorrow : 2500.00
     * certificateKind : [{"pid":"root","id":"1","flag":"0","dutyCode":"","extParam":"","extParam2":"","extParam3":"","extParam4":null,"len":"1","extParam5":null,"name":"施工资料凭单","type":"tabButton","orderNo":1,"icon":null,"isReturn":null,"isParent":null,"customAttrs":"ondblclick='editNode(this);'","chkDisabled":null,"checked":null,"dataStatus":"0"},{"pid":null,"id":"2","flag":"0","dutyCode":"${user.dutyCode}","extParam":"","extParam2":"","extParam3":"","extParam4":null,"len":"2","extParam5":null,"name":"供货凭单","type":"tabButton","orderNo":2,"icon":null,"isReturn":null,"isParent":null,"customAttrs":"ondblclick='editNode(this);'","chkDisabled":null,"checked":null,"dataStatus":"0"},{"pid":null,"id":"3","flag":"0","dutyCode":"","extParam":"","extParam2":"","extParam3":"","extParam4":null,"len":"3","extParam5":null,"name":"票据凭单","type":"tabButton","orderNo":3,"icon":null,"isReturn":null,"isParent":null,"customAttrs":"ondblclick='editNode(this);'","chkDisabled":null,"checked":null,"dataStatus":"0"},{"pid":null,"id":"4","flag":"0","dutyCode":"","extParam":"","extParam2":"","extParam3":"","extParam4":null,"len":"4","extParam5":null,"name":"其他凭单","type":"tabButton","orderNo":4,"icon":null,"isReturn":null,"isParent":null,"customAttrs":"ondblclick='editNode(this);'","chkDisabled":null,"checked":null,"dataStatus":"0"}]
     * sumPrebill : 0
     * payeeBank : 中国农业银行
     */

    private int sumOutAmount;
    /**
     * Text even though the sample shows a number, so leading zeros survive and comparisons are
     * textual.
     */
    private String certificateNo;
    /**
     * Held as a String, so a value such as "2500.00" keeps its two decimals as written; parsing is
     * left to callers.
     */
    private String sumBorrow;
    private String payeeAccount;
    /**
     * Text like sumBorrow, while sumOutAmount is an int, so combining them in one calculation
     * needs sumPrebill parsed first.
     */
    private String sumPrebill;
    private String payeeBank;
    private String payeeAccname;
    /**
     * Null after either constructor, so callers set it before iterating; the getter returns the
     * stored list itself, so changes to it are seen here.
     */
    private List<CertificateKindBean> certificateKind;

    /**
     * Leaves every reference field null and sumOutAmount 0; values then arrive through the
     * setters.
     */
    public CertificateNoContent() {
    }

    /**
     * All six parameters are Strings, so a wrong argument order still compiles; the order is
     * certificateNo, sumBorrow, payeeAccount, sumPrebill, payeeBank, payeeAccname. sumOutAmount
     * stays 0 and certificateKind stays null.
     */
    public CertificateNoContent(String certificateNo, String sumBorrow, String payeeAccount, String sumPrebill, String payeeBank, String payeeAccname) {
        this.certificateNo = certificateNo;
        this.sumBorrow = sumBorrow;
        this.payeeAccount = payeeAccount;
        this.sumPrebill = sumPrebill;
        this.payeeBank = payeeBank;
        this.payeeAccname = payeeAccname;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getSumBorrow() {
        return sumBorrow;
    }

    public void setSumBorrow(String sumBorrow) {
        this.sumBorrow = sumBorrow;
    }

    public String getPayeeAccount() {
        return payeeAccount;
    }

    public void setPayeeAccount(String payeeAccount) {
        this.payeeAccount = payeeAccount;
    }

    public String getSumPrebill() {
        return sumPrebill;
    }

    public void setSumPrebill(String sumPrebill) {
        this.sumPrebill = sumPrebill;
    }

    public String getPayeeBank() {
        return payeeBank;
    }

    public void setPayeeBank(String payeeBank) {
        this.payeeBank = payeeBank;
    }

    public String getPayeeAccname() {
        return payeeAccname;
    }

    public void setPayeeAccname(String payeeAccname) {
        this.payeeAccname = payeeAccname;
    }

    public int getSumOutAmount() {
        return sumOutAmount;
    }

    /**
     * Only whole numbers fit in this int, unlike the string totals, which can hold decimals such
     * as "2500.00".
     */
    public void setSumOutAmount(int sumOutAmount) {
        this.sumOutAmount = sumOutAmount;
    }

    public List<CertificateKindBean> getCertificateKind() {
        return certificateKind;
    }

    /**
     * Stores the given list reference without copying it; null is accepted.
     */
    public void setCertificateKind(List<CertificateKindBean> certificateKind) {
        this.certificateKind = certificateKind;
    }

    /**
     * Static, so instances are created without an outer CertificateNoContent. Each bean is one
     * entry of certificateKind and, like the outer class, stores values unchanged with no checks.
     */
    public static class CertificateKindBean extends BaseModel {
        /**
         * pid : root
         * id : 1
         * flag : 0
         * dutyCode :
         * extParam :
         * extParam2 :
         * extParam3 :
         * extParam4 : null
         * len : 1
         * extParam5 : null
         * name : 施工资料凭单
         * type : tabButton
         * orderNo : 1
         * icon : null
         * isReturn : null
         * isParent : null
         * customAttrs : ondblclick='editNode(this);'
         * chkDisabled : null
         * checked : null
         * dataStatus : 0
         */

        private String pid;
        /**
         * Ids are text, so ordering them as strings puts "10" before "2".
         */
        private String id;
        private String flag;
        /**
         * Stored as given; placeholder text such as the ${...} form in the sample is not expanded
         * by this class.
         */
        private String dutyCode;
        private String extParam;
        private String extParam2;
        private String extParam3;
        /**
         * extParam4, extParam5, icon, isReturn, isParent, chkDisabled and checked are typed Object
         * and hold any value. Each is null in the sample; callers check the type before casting.
         */
        private Object extParam4;
        /**
         * A String even though the sample holds digits; no numeric conversion happens here.
         */
        private String len;
        private Object extParam5;
        private String name;
        private String type;
        /**
         * An int, unlike the string orderNo in CMaterialKind, so it sorts numerically; an unset
         * value reads 0.
         */
        private int orderNo;
        private Object icon;
        private Object isReturn;
        private Object isParent;
        /**
         * Raw text passed through unchanged; the bean neither parses nor escapes it.
         */
        private String customAttrs;
        private Object chkDisabled;
        private Object checked;
        /**
         * Any string is accepted; no status constants are defined for it here.
         */
        private String dataStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getIcon() {
            return icon;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getIsReturn() {
            return isReturn;
        }

        public void setIsReturn(Object isReturn) {
            this.isReturn = isReturn;
        }

        /**
         * Returns Object, not Boolean, so null or a non-boolean value reaches callers as is.
         */
        public Object getIsParent() {
            return isParent;
        }

        public void setIsParent(Object isParent) {
            this.isParent = isParent;
        }

        public String getCustomAttrs() {
            return customAttrs;
        }

        public void setCustomAttrs(String customAttrs) {
            this.customAttrs = customAttrs;
        }

        public Object getChkDisabled() {
            return chkDisabled;
        }

        public void setChkDisabled(Object chkDisabled) {
            this.chkDisabled = chkDisabled;
        }

        public Object getChecked() {
            return checked;
        }

        public void setChecked(Object checked) {
            this.checked = checked;
        }

        public String getLen() {
            return len;
        }

        public void setLen(String len) {
            this.len = len;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getDutyCode() {
            return dutyCode;
        }

        public void setDutyCode(String dutyCode) {
            this.dutyCode = dutyCode;
        }

        public String getExtParam() {
            return extParam;
        }

        public void setExtParam(String extParam) {
            this.extParam = extParam;
        }

        public String getExtParam2() {
            return extParam2;
        }

        public void setExtParam2(String extParam2) {
            this.extParam2 = extParam2;
        }

        public String getExtParam3() {
            return extParam3;
        }

        public void setExtParam3(String extParam3) {
            this.extParam3 = extParam3;
        }

        public Object getExtParam4() {
            return extParam4;
        }

        public void setExtParam4(Object extParam4) {
            this.extParam4 = extParam4;
        }

        public Object getExtParam5() {
            return extParam5;
        }

        public void setExtParam5(Object extParam5) {
            this.extParam5 = extParam5;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }
    }
}
