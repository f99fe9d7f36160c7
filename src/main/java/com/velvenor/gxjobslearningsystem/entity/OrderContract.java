/*
 * Holds one contract-and-material record as plain String properties on top of BaseModel, with no
 * logic beyond get and set. Nearly every value exists twice, once as an upper-case field and once
 * as a camel-case field. The two are separate storage: writing one leaves its twin untouched, so
 * code that fills one spelling must read back the same spelling. Amounts, prices, quantities and
 * dates are kept as unparsed text, so any string, empty value or null is accepted, and nothing
 * here checks a format or does arithmetic.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * Under JavaBeans naming the paired accessors expose distinct property names. For example,
 * getCONTRACTKIND gives the property CONTRACTKIND while getContractKind gives contractKind, so a
 * property-based mapper or serializer sees both and fills whichever one matches the key it is
 * given.
 */
public class OrderContract extends BaseModel {
    /**
     * Every field except mactInNum, disbillSignNo, contactContractCode and contractCode1 has a
     * twin spelled with the same letters in the other case, e.g. CONTRACTKIND and contractKind.
     * Declaration order does not keep twins together, so find the twin by name.
     */
    private String CONTRACTKIND;
    private String munit;
    /**
     * Dates are plain text and nothing here parses them. Any comparison or sort is left to the
     * caller, and a string sort only matches date order if every value uses the same fixed-width
     * format.
     */
    private String contractSignDate;
    private String MATERIALSELFCODE;
    private String PARTANAME;
    /**
     * Monetary values are Strings, so totals need an explicit conversion by the caller; with new
     * BigDecimal, a null or blank value throws instead of reading as zero.
     */
    private String makedInvoiceAmount;
    private String msumPrice;
    private String RETURNQUANTITY;
    /**
     * ID and id, declared far apart, are two independent identifiers: setID does not change what
     * getId returns, and vice versa.
     */
    private String ID;
    private String MATERIALNAME;
    /**
     * contractId and CONTRACTID form another such pair, distinct from the four contract-code
     * fields contractCode, CONTRACTCODE, contactContractCode and contractCode1.
     */
    private String contractId;
    private String MAKEDINVOICEAMOUNT;
    private String mprice;
    private String MOUTBILLID;
    private String partaName;
    private String disbillNo;
    private String mnumber;
    private String MATTYPENAME;
    private String partbName;
    private String MSUMPRICE;
    private String CONTRACTID;
    private String MAKEDCONTRACTAMOUNT;
    private String PARTBNAME;
    private String MNUMBER;
    /**
     * Both spellings of the data status are free text; no allowed set of values is enforced here.
     */
    private String dataStatus;
    private String materialCode;
    private String contractKind;
    private String contractCode;
    private String CONTRACTCODE;
    private String contractAmount;
    private String requireDate;
    private String MUNIT;
    private String MTYPE;
    private String CONTRACTSIGNDATE;
    private String returnQuantity;
    private String id;
    private String moutbillId;
    private String DISBILLNO;
    private String CONTRACTAMOUNT;
    private String REQUIREDATE;
    private String makedContractAmount;
    private String materialName;
    private String moutbillNo;
    private String MOUTBILLNO;
    private String DATASTATUS;
    private String SHIPPEDMNUMBER;
    private String mtype;
    private String DEALMANNAME;
    private String shippedMnumber;
    private String mattypeName;
    private String MATERIALCODE;
    private String dealManName;
    private String MPRICE;
    private String materialSelfCode;
    /**
     * No range is enforced on either discount-rate field, so any text, including a negative or
     * empty value, is stored as given.
     */
    private String DISCOUNTRATE;
    private String discountRate;
    private String minbillno;
    private String MINBILLNO;
    /**
     * mactInNum and disbillSignNo have no upper-case twins, so these values exist only under their
     * camel-case property names.
     */
    private String mactInNum;
    private String disbillSignNo;

    /**
     * contactContractCode and contractCode1 are separate from both contractCode spellings; none of
     * the four setters copies into another.
     */
    private String contactContractCode;

    private String contractCode1;

    /**
     * Each accessor reads or writes exactly one field with no trimming, conversion or null check,
     * so a getter returns the same String reference its setter stored.
     */
    public String getCONTRACTKIND() {
        return CONTRACTKIND;
    }

    public void setCONTRACTKIND(String CONTRACTKIND) {
        this.CONTRACTKIND = CONTRACTKIND;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getContractSignDate() {
        return contractSignDate;
    }

    public void setContractSignDate(String contractSignDate) {
        this.contractSignDate = contractSignDate;
    }

    public String getMATERIALSELFCODE() {
        return MATERIALSELFCODE;
    }

    public void setMATERIALSELFCODE(String MATERIALSELFCODE) {
        this.MATERIALSELFCODE = MATERIALSELFCODE;
    }

    public String getPARTANAME() {
        return PARTANAME;
    }

    public void setPARTANAME(String PARTANAME) {
        this.PARTANAME = PARTANAME;
    }

    public String getMakedInvoiceAmount() {
        return makedInvoiceAmount;
    }

    public void setMakedInvoiceAmount(String makedInvoiceAmount) {
        this.makedInvoiceAmount = makedInvoiceAmount;
    }

    public String getMsumPrice() {
        return msumPrice;
    }

    public void setMsumPrice(String msumPrice) {
        this.msumPrice = msumPrice;
    }

    public String getRETURNQUANTITY() {
        return RETURNQUANTITY;
    }

    public void setRETURNQUANTITY(String RETURNQUANTITY) {
        this.RETURNQUANTITY = RETURNQUANTITY;
    }

    /**
     * getID reports the property ID, because JavaBeans keeps a name unchanged when its first two
     * letters are upper case, while getId further down reports id.
     */
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMATERIALNAME() {
        return MATERIALNAME;
    }

    public void setMATERIALNAME(String MATERIALNAME) {
        this.MATERIALNAME = MATERIALNAME;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getMAKEDINVOICEAMOUNT() {
        return MAKEDINVOICEAMOUNT;
    }

    public void setMAKEDINVOICEAMOUNT(String MAKEDINVOICEAMOUNT) {
        this.MAKEDINVOICEAMOUNT = MAKEDINVOICEAMOUNT;
    }

    public String getMprice() {
        return mprice;
    }

    public void setMprice(String mprice) {
        this.mprice = mprice;
    }

    public String getMOUTBILLID() {
        return MOUTBILLID;
    }

    public void setMOUTBILLID(String MOUTBILLID) {
        this.MOUTBILLID = MOUTBILLID;
    }

    public String getPartaName() {
        return partaName;
    }

    public void setPartaName(String partaName) {
        this.partaName = partaName;
    }

    public String getDisbillNo() {
        return disbillNo;
    }

    public void setDisbillNo(String disbillNo) {
        this.disbillNo = disbillNo;
    }

    public String getMnumber() {
        return mnumber;
    }

    public void setMnumber(String mnumber) {
        this.mnumber = mnumber;
    }

    public String getMATTYPENAME() {
        return MATTYPENAME;
    }

    public void setMATTYPENAME(String MATTYPENAME) {
        this.MATTYPENAME = MATTYPENAME;
    }

    public String getPartbName() {
        return partbName;
    }

    public void setPartbName(String partbName) {
        this.partbName = partbName;
    }

    public String getMSUMPRICE() {
        return MSUMPRICE;
    }

    public void setMSUMPRICE(String MSUMPRICE) {
        this.MSUMPRICE = MSUMPRICE;
    }

    public String getCONTRACTID() {
        return CONTRACTID;
    }

    public void setCONTRACTID(String CONTRACTID) {
        this.CONTRACTID = CONTRACTID;
    }

    public String getMAKEDCONTRACTAMOUNT() {
        return MAKEDCONTRACTAMOUNT;
    }

    public void setMAKEDCONTRACTAMOUNT(String MAKEDCONTRACTAMOUNT) {
        this.MAKEDCONTRACTAMOUNT = MAKEDCONTRACTAMOUNT;
    }

    public String getPARTBNAME() {
        return PARTBNAME;
    }

    public void setPARTBNAME(String PARTBNAME) {
        this.PARTBNAME = PARTBNAME;
    }

    public String getMNUMBER() {
        return MNUMBER;
    }

    public void setMNUMBER(String MNUMBER) {
        this.MNUMBER = MNUMBER;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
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

    /**
     * getCONTRACTCODE and getContractCode return different fields, so a record filled under one
     * key returns null from the other accessor unless both were set.
     */
    public String getCONTRACTCODE() {
        return CONTRACTCODE;
    }

    public void setCONTRACTCODE(String CONTRACTCODE) {
        this.CONTRACTCODE = CONTRACTCODE;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getRequireDate() {
        return requireDate;
    }

    public void setRequireDate(String requireDate) {
        this.requireDate = requireDate;
    }

    public String getMUNIT() {
        return MUNIT;
    }

    public void setMUNIT(String MUNIT) {
        this.MUNIT = MUNIT;
    }

    public String getMTYPE() {
        return MTYPE;
    }

    public void setMTYPE(String MTYPE) {
        this.MTYPE = MTYPE;
    }

    public String getCONTRACTSIGNDATE() {
        return CONTRACTSIGNDATE;
    }

    public void setCONTRACTSIGNDATE(String CONTRACTSIGNDATE) {
        this.CONTRACTSIGNDATE = CONTRACTSIGNDATE;
    }

    public String getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(String returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoutbillId() {
        return moutbillId;
    }

    public void setMoutbillId(String moutbillId) {
        this.moutbillId = moutbillId;
    }

    public String getDISBILLNO() {
        return DISBILLNO;
    }

    public void setDISBILLNO(String DISBILLNO) {
        this.DISBILLNO = DISBILLNO;
    }

    public String getCONTRACTAMOUNT() {
        return CONTRACTAMOUNT;
    }

    public void setCONTRACTAMOUNT(String CONTRACTAMOUNT) {
        this.CONTRACTAMOUNT = CONTRACTAMOUNT;
    }

    public String getREQUIREDATE() {
        return REQUIREDATE;
    }

    public void setREQUIREDATE(String REQUIREDATE) {
        this.REQUIREDATE = REQUIREDATE;
    }

    public String getMakedContractAmount() {
        return makedContractAmount;
    }

    public void setMakedContractAmount(String makedContractAmount) {
        this.makedContractAmount = makedContractAmount;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMoutbillNo() {
        return moutbillNo;
    }

    public void setMoutbillNo(String moutbillNo) {
        this.moutbillNo = moutbillNo;
    }

    public String getMOUTBILLNO() {
        return MOUTBILLNO;
    }

    public void setMOUTBILLNO(String MOUTBILLNO) {
        this.MOUTBILLNO = MOUTBILLNO;
    }

    public String getDATASTATUS() {
        return DATASTATUS;
    }

    public void setDATASTATUS(String DATASTATUS) {
        this.DATASTATUS = DATASTATUS;
    }

    /**
     * Shipped and ordered quantities are text, so comparing SHIPPEDMNUMBER with MNUMBER or mnumber
     * needs both converted to numbers first; as Strings, "9" sorts after "10".
     */
    public String getSHIPPEDMNUMBER() {
        return SHIPPEDMNUMBER;
    }

    public void setSHIPPEDMNUMBER(String SHIPPEDMNUMBER) {
        this.SHIPPEDMNUMBER = SHIPPEDMNUMBER;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getDEALMANNAME() {
        return DEALMANNAME;
    }

    public void setDEALMANNAME(String DEALMANNAME) {
        this.DEALMANNAME = DEALMANNAME;
    }

    public String getShippedMnumber() {
        return shippedMnumber;
    }

    public void setShippedMnumber(String shippedMnumber) {
        this.shippedMnumber = shippedMnumber;
    }

    public String getMattypeName() {
        return mattypeName;
    }

    public void setMattypeName(String mattypeName) {
        this.mattypeName = mattypeName;
    }

    public String getMATERIALCODE() {
        return MATERIALCODE;
    }

    public void setMATERIALCODE(String MATERIALCODE) {
        this.MATERIALCODE = MATERIALCODE;
    }

    public String getDealManName() {
        return dealManName;
    }

    public void setDealManName(String dealManName) {
        this.dealManName = dealManName;
    }

    public String getMPRICE() {
        return MPRICE;
    }

    public void setMPRICE(String MPRICE) {
        this.MPRICE = MPRICE;
    }

    public String getMaterialSelfCode() {
        return materialSelfCode;
    }

    public void setMaterialSelfCode(String materialSelfCode) {
        this.materialSelfCode = materialSelfCode;
    }

    public String getDISCOUNTRATE() {
        return DISCOUNTRATE;
    }

    public void setDISCOUNTRATE(String DISCOUNTRATE) {
        this.DISCOUNTRATE = DISCOUNTRATE;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * getMinbillno gives the property minbillno and getMINBILLNO gives MINBILLNO; the two differ
     * only in case and stay independent.
     */
    public String getMinbillno() {
        return minbillno;
    }

    public void setMinbillno(String minbillno) {
        this.minbillno = minbillno;
    }

    public String getMINBILLNO() {
        return MINBILLNO;
    }

    public void setMINBILLNO(String MINBILLNO) {
        this.MINBILLNO = MINBILLNO;
    }

    public String getMactInNum() {
        return mactInNum;
    }

    public void setMactInNum(String mactInNum) {
        this.mactInNum = mactInNum;
    }

    public String getDisbillSignNo() {
        return disbillSignNo;
    }

    public void setDisbillSignNo(String disbillSignNo) {
        this.disbillSignNo = disbillSignNo;
    }

    public String getContactContractCode() {
        return contactContractCode;
    }

    public void setContactContractCode(String contactContractCode) {
        this.contactContractCode = contactContractCode;
    }

    /**
     * contractCode1 ends in a digit, so its bean property name is contractCode1 and it never
     * collides with contractCode.
     */
    public String getContractCode1() {
        return contractCode1;
    }

    public void setContractCode1(String contractCode1) {
        this.contractCode1 = contractCode1;
    }
}
