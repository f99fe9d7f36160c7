/*
 * Describes one reference document entry: its name, original and PDF paths, owning unit, sort
 * order, registration details, book-related fields and creator or updater audit values. All state
 * is private and reached only through plain getters and setters that do no checks. Numeric fields
 * are primitive ints that default to 0, and string fields default to null until set.
 * RefercenOriginal wraps it through BaseOriginal.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

public class Refercen extends BaseModel {

    private String id;//id
    private String documentName;//文档名称
    private String documentPath;//文档路径
    private String documentPdfPath;//pdf文档路径
    private String memberCode;//单位id
    /**
     * A primitive int, so an unset sort number reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int orderNo;//排序号
    private String regStaffId;
    private String regStaffName;
    /**
     * A free-form string, unlike createtime and updatetime, which are ints; no date format is
     * applied.
     */
    private String regDate;
    private String remark;
    /**
     * A primitive int like orderNo, so it reads 0 when never set.
     */
    private int documentCover;//文档藏书
    private String bookForm;//书籍形式
    /**
     * A separate string id for a book, held apart from this entry's own id.
     */
    private String mainidBook;//书籍id
    /**
     * These four audit values are primitive ints, so each reads 0 until a setter supplies a value.
     */
    private int createBy;
    private int createtime;
    private int updateBy;
    private int updatetime;

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }


    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getDocumentCover() {
        return documentCover;
    }

    public void setDocumentCover(int documentCover) {
        this.documentCover = documentCover;
    }

    public String getBookForm() {
        return bookForm;
    }

    public void setBookForm(String bookForm) {
        this.bookForm = bookForm;
    }

    public String getMainidBook() {
        return mainidBook;
    }

    public void setMainidBook(String mainidBook) {
        this.mainidBook = mainidBook;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getRegStaffName() {
        return regStaffName;
    }

    public void setRegStaffName(String regStaffName) {
        this.regStaffName = regStaffName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocumentPdfPath() {
        return documentPdfPath;
    }

    public void setDocumentPdfPath(String documentPdfPath) {
        this.documentPdfPath = documentPdfPath;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getRegStaffId() {
        return regStaffId;
    }

    public void setRegStaffId(String regStaffId) {
        this.regStaffId = regStaffId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
