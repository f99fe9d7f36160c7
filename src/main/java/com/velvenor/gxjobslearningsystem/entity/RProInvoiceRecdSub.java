/*
 * Holds one line of an invoice record: the item, its category, specification and unit, plus price,
 * quantity, tax rate and totals, each set and read through accessors that store values unchanged.
 * The six amounts are boxed Double values stored independently, so any of them may be null and
 * none is computed from the others here. Only getMpriceStr adds behaviour, turning the unit price
 * into text.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

/**
 * 项目管理业务--开票凭证子表
 */
public class RProInvoiceRecdSub extends BaseModel
{
    /**
     * <p>ID
     */
    protected String id;

    /**
     * <p>备注
     */
    protected String remark;

    /**
     * <p>登记人ID
     */
    protected String regStaffId;

    /**
     * <p>登记人姓名
     */
    protected String regStaffName;

    /**
     * <p>登记时间
     */
    protected String regDate;

    /**
     * <p>成员代码
     */
    protected String memberCode;

    /**
     * <p>主表id
     */
    protected String mainId;

    /**
     * <p>物资品目ID
     */
    protected String mattypeId;

    /**
     * <p>物资品目名称
     */
    protected String mattypeName;

    /**
     * <p>物资名称
     */
    protected String materialName;

    /**
     * <p>物资规格型号
     */
    protected String mtype;

    /**
     * <p>物资计量单位
     */
    protected String munit;

    /**
     * <p>价格(不含税)
     */
    protected Double mprice;

    /**
     * <p>数量
     */
    protected Double mnumber;

    /**
     * <p>税率
     */
    protected Double mtaxRate;

    /**
     * <p>价税合计
     */
    protected Double mtsumPrice;

    /**
     * <p>金额小计(不含税)
     */
    protected Double msumPrice;

    /**
     * <p>销项税
     */
    protected Double outputTax;

    public void setId(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return this.id;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getRemark()
    {
        return this.remark;
    }

    public void setRegStaffId(String regStaffId)
    {
        this.regStaffId = regStaffId;
    }

    public String getRegStaffId()
    {
        return this.regStaffId;
    }

    public void setRegStaffName(String regStaffName)
    {
        this.regStaffName = regStaffName;
    }

    public String getRegStaffName()
    {
        return this.regStaffName;
    }

    public void setRegDate(String regDate)
    {
        this.regDate = regDate;
    }

    public String getRegDate()
    {
        return this.regDate;
    }

    public void setMemberCode(String memberCode)
    {
        this.memberCode = memberCode;
    }

    public String getMemberCode()
    {
        return this.memberCode;
    }

    public void setMainId(String mainId)
    {
        this.mainId = mainId;
    }

    public String getMainId()
    {
        return this.mainId;
    }

    public void setMattypeId(String mattypeId)
    {
        this.mattypeId = mattypeId;
    }

    public String getMattypeId()
    {
        return this.mattypeId;
    }

    public void setMattypeName(String mattypeName)
    {
        this.mattypeName = mattypeName;
    }

    public String getMattypeName()
    {
        return this.mattypeName;
    }

    public void setMaterialName(String materialName)
    {
        this.materialName = materialName;
    }

    public String getMaterialName()
    {
        return this.materialName;
    }

    public void setMtype(String mtype)
    {
        this.mtype = mtype;
    }

    public String getMtype()
    {
        return this.mtype;
    }

    public void setMunit(String munit)
    {
        this.munit = munit;
    }

    public String getMunit()
    {
        return this.munit;
    }

    public void setMprice(Double mprice)
    {
        this.mprice = mprice;
    }

    public Double getMprice()
    {
        return this.mprice;
    }

    /**
     * String concatenation uses Double.toString, so 12.5 gives "12.5", 100 gives "100.0" and
     * 12345678 gives "1.2345678E7". The null check makes an unset price return null rather than
     * the text "null" that concatenation would produce.
     */
    public String getMpriceStr()
    {
        if(mprice != null)
        {
            return "" + mprice;
        }
        return null;
    }

    public void setMnumber(Double mnumber)
    {
        this.mnumber = mnumber;
    }

    public Double getMnumber()
    {
        return this.mnumber;
    }

    public void setMtaxRate(Double mtaxRate)
    {
        this.mtaxRate = mtaxRate;
    }

    public Double getMtaxRate()
    {
        return this.mtaxRate;
    }

    /**
     * Stored as given; nothing here checks it against msumPrice plus outputTax, so callers keep
     * those three amounts consistent themselves.
     */
    public void setMtsumPrice(Double mtsumPrice)
    {
        this.mtsumPrice = mtsumPrice;
    }

    public Double getMtsumPrice()
    {
        return this.mtsumPrice;
    }

    public Double getMsumPrice()
    {
        return msumPrice;
    }

    /**
     * Written independently of mprice and mnumber; this class never multiplies them, so a subtotal
     * that does not match their product is accepted unchanged.
     */
    public void setMsumPrice(Double msumPrice)
    {
        this.msumPrice = msumPrice;
    }

    public Double getOutputTax()
    {
        return outputTax;
    }

    public void setOutputTax(Double outputTax)
    {
        this.outputTax = outputTax;
    }
}
