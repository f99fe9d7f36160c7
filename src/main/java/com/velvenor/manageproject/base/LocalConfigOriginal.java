/*
 * Builds a fixed table of column settings. generate asks generateOrgnization for nine entries, one
 * per type constant. Each entry pairs a member code, handed to setResult, with a model name,
 * handed to setMessage, and holds LocalConfigModel rows handed to setRows. Entries for the same
 * model reuse one set of field names and field ids and differ only in titles and hidden flags, so
 * the member code and model name together pick out a single entry. Nothing is cached: every
 * generate call builds new objects.
 */
package com.velvenor.manageproject.base;

import java.util.ArrayList;

public class LocalConfigOriginal extends BaseEntity<LocalConfigOriginal.LocalConfigModel> {
    /**
     * Model names passed to setMessage; several entries share a model name under different member
     * codes.
     */
    private static final String MODEL_DEPT = "deptColumns";
    private static final String MODEL_FINANCE = "appFinance";
    private static final String MODEL_DEVELOP = "developExpenseEecord";
    private static final String MODEL_SALE = "subConColumns";

    /**
     * Member codes passed to setResult; MEMBER_DEFALT tags the general entry of each model, and
     * the others tag member-specific variants.
     */
    private static final String MEMBER_DEFALT = "000000";//其他成员
    private static final String MEMBER_XPD = "100014";
    private static final String MEMBER_SJCL = "100022";
    private static final String MEMBER_DXYK = "100032";
    private static final String MEMBER_BHKY = "100034";
    /**
     * Keys for the switch in generateOrgnization, named by model and member code. The numbers are
     * only switch labels: the order of generate's list follows its calls, not these values, so
     * FINANCE_100014 (7) comes before FINANCE_100022 (6).
     */
    private static final int DEPT_000000 = 1;
    private static final int DEPT_100032 = 2;
    private static final int SALE_000000 = 3;
    private static final int SALE_100034 = 4;
    private static final int FINANCE_000000 = 5;
    private static final int FINANCE_100022 = 6;
    private static final int FINANCE_100014 = 7;
    private static final int DEVELOP_000000 = 8;
    private static final int DEVELOP_100032 = 9;

    /**
     * Returns a new list of nine entries, one per type constant. The method is not static, so
     * callers need an instance, and that instance becomes the enclosing instance of every
     * LocalConfigModel created during the call.
     */
    public ArrayList<LocalConfigOriginal> generate(){
        ArrayList<LocalConfigOriginal> localConfigOriginalArrayList=new ArrayList<>();
        localConfigOriginalArrayList.add(generateOrgnization(DEPT_000000));
        localConfigOriginalArrayList.add(generateOrgnization(DEPT_100032));
        localConfigOriginalArrayList.add(generateOrgnization(SALE_000000));
        localConfigOriginalArrayList.add(generateOrgnization(SALE_100034));
        localConfigOriginalArrayList.add(generateOrgnization(FINANCE_000000));
        localConfigOriginalArrayList.add(generateOrgnization(FINANCE_100014));
        localConfigOriginalArrayList.add(generateOrgnization(FINANCE_100022));
        localConfigOriginalArrayList.add(generateOrgnization(DEVELOP_000000));
        localConfigOriginalArrayList.add(generateOrgnization(DEVELOP_100032));

        return localConfigOriginalArrayList;
    }
   /**
    * Maps one type key to a new entry: it sets the member code and model name, fills a fresh row
    * list in the case for that key, and attaches the list with setRows even when it is empty.
    * Example: FINANCE_100022 gives result "100022", message "appFinance" and ten rows with ids 109
    * to 118, all flagged hidden except contractName.
    */
   private LocalConfigOriginal generateOrgnization(int type){
       LocalConfigOriginal localConfigOriginal=new LocalConfigOriginal();
       ArrayList<LocalConfigModel> localConfigModels=new ArrayList<>();
        // Each case uses the (field, fieldId, title, hidden) constructor. Dept rows take ids
        // 100–105, sale rows 106–108, finance rows 109–118 and develop rows 119, and each case
        // adds its rows in ascending id order.
        switch (type){
            case DEPT_000000:
                localConfigOriginal.setResult(MEMBER_DEFALT);
                localConfigOriginal.setMessage(MODEL_DEPT);
                localConfigModels.add(new LocalConfigModel("deptName",100,"部门名称",false));
                localConfigModels.add(new LocalConfigModel("deptDuty",101,"部门职责说明",false));
                localConfigModels.add(new LocalConfigModel("deptManager",102,"部门经理",false));
                localConfigModels.add(new LocalConfigModel("deptHolder",103,"部门主管",false));
                localConfigModels.add(new LocalConfigModel("level",104,"级别/编号",false));
                localConfigModels.add(new LocalConfigModel("name",105,"员工姓名",false));
                break;
            // Same six fields and ids as DEPT_000000 with different titles; no row is hidden in
            // either variant.
            case DEPT_100032:
                localConfigOriginal.setResult(MEMBER_DXYK);
                localConfigOriginal.setMessage(MODEL_DEPT);
                localConfigModels.add(new LocalConfigModel("deptName",100,"科室",false));
                localConfigModels.add(new LocalConfigModel("deptDuty",101,"科室职责说明",false));
                localConfigModels.add(new LocalConfigModel("deptManager",102,"科室主任",false));
                localConfigModels.add(new LocalConfigModel("deptHolder",103,"主管院长",false));
                localConfigModels.add(new LocalConfigModel("level",104,"客户级别",false));
                localConfigModels.add(new LocalConfigModel("name",105,"医生姓名",false));
                break;
            case SALE_000000:
                localConfigOriginal.setResult(MEMBER_DEFALT);
                localConfigOriginal.setMessage(MODEL_SALE);
                localConfigModels.add(new LocalConfigModel("fee",106,"费用",true));
                localConfigModels.add(new LocalConfigModel("affectDate",107,"实销日期",true));
                localConfigModels.add(new LocalConfigModel("market",108,"终端市场",true));
                break;
            // Differs from SALE_000000 only in the market row, which is retitled and not hidden;
            // fee and affectDate stay hidden.
            case SALE_100034:
                localConfigOriginal.setResult(MEMBER_BHKY);
                localConfigOriginal.setMessage(MODEL_SALE);
                localConfigModels.add(new LocalConfigModel("fee",106,"费用",true));
                localConfigModels.add(new LocalConfigModel("affectDate",107,"实销日期",true));
                localConfigModels.add(new LocalConfigModel("market",108,"医院名称",false));
                break;
            case FINANCE_000000:
                localConfigOriginal.setResult(MEMBER_DEFALT);
                localConfigOriginal.setMessage(MODEL_FINANCE);
                localConfigModels.add(new LocalConfigModel("payeeBank",109,"收款开户行",false));
                localConfigModels.add(new LocalConfigModel("payeeAccname",110,"收款账户",false));
                localConfigModels.add(new LocalConfigModel("payeeAccount",111,"收款账号",false));
                localConfigModels.add(new LocalConfigModel("billFee",112,"票据费用",true));
                localConfigModels.add(new LocalConfigModel("billAmount",113,"票据费用合计",true));
                localConfigModels.add(new LocalConfigModel("deductionAmount",114,"冲抵预存票合计",true));
                localConfigModels.add(new LocalConfigModel("payerBank",115,"借款人开户行",false));
                localConfigModels.add(new LocalConfigModel("payerAccount",116,"借款账号",false));
                localConfigModels.add(new LocalConfigModel("payerAccname",117,"借款账户",false));
                localConfigModels.add(new LocalConfigModel("contractName",118,"项目/合同",true));
                break;
            // Every row is shown except contractName. FINANCE_000000 hides the three bill rows and
            // contractName instead, and FINANCE_100022 inverts this case by hiding every row
            // except contractName.
            case FINANCE_100014:
                localConfigOriginal.setResult(MEMBER_XPD);
                localConfigOriginal.setMessage(MODEL_FINANCE);
                localConfigModels.add(new LocalConfigModel("payeeBank",109,"收款开户行",false));
                localConfigModels.add(new LocalConfigModel("payeeAccname",110,"收款账户",false));
                localConfigModels.add(new LocalConfigModel("payeeAccount",111,"收款账号",false));
                localConfigModels.add(new LocalConfigModel("billFee",112,"票据费用",false));
                localConfigModels.add(new LocalConfigModel("billAmount",113,"票据费用合计",false));
                localConfigModels.add(new LocalConfigModel("deductionAmount",114,"冲抵预存票合计",false));
                localConfigModels.add(new LocalConfigModel("payerBank",115,"借款人开户行",false));
                localConfigModels.add(new LocalConfigModel("payerAccount",116,"借款账号",false));
                localConfigModels.add(new LocalConfigModel("payerAccname",117,"借款账户",false));
                localConfigModels.add(new LocalConfigModel("contractName",118,"项目/合同",true));
                break;
            case FINANCE_100022:
                localConfigOriginal.setResult(MEMBER_SJCL);
                localConfigOriginal.setMessage(MODEL_FINANCE);
                localConfigModels.add(new LocalConfigModel("payeeBank",109,"收款开户行",true));
                localConfigModels.add(new LocalConfigModel("payeeAccname",110,"收款账户",true));
                localConfigModels.add(new LocalConfigModel("payeeAccount",111,"收款账号",true));
                localConfigModels.add(new LocalConfigModel("billFee",112,"票据费用",true));
                localConfigModels.add(new LocalConfigModel("billAmount",113,"票据费用合计",true));
                localConfigModels.add(new LocalConfigModel("deductionAmount",114,"冲抵预存票合计",true));
                localConfigModels.add(new LocalConfigModel("payerBank",115,"借款人开户行",true));
                localConfigModels.add(new LocalConfigModel("payerAccount",116,"借款账号",true));
                localConfigModels.add(new LocalConfigModel("payerAccname",117,"借款账户",true));
                localConfigModels.add(new LocalConfigModel("contractName",118,"项目/合同",false));
                break;
            case DEVELOP_000000:
                localConfigOriginal.setResult(MEMBER_DEFALT);
                localConfigOriginal.setMessage(MODEL_DEVELOP);
                localConfigModels.add(new LocalConfigModel("market",119,"终端市场",true));
                break;
            // Same market row and id 119 as DEVELOP_000000, retitled and not hidden.
            case DEVELOP_100032:
                localConfigOriginal.setResult(MEMBER_DXYK);
                localConfigOriginal.setMessage(MODEL_DEVELOP);
                localConfigModels.add(new LocalConfigModel("market",119,"医院名称",false));
                break;

            // An unknown type yields an entry with no member code or model name set and an empty
            // row list, not null.
            default:
                break;

        }
        localConfigOriginal.setRows(localConfigModels);
        return localConfigOriginal;

   }

    /**
     * A non-static inner class, so every instance needs an enclosing LocalConfigOriginal, and code
     * outside this class must create one as outer.new LocalConfigModel(...). Besides the field
     * key, numeric id, title and hidden flag, a row has string-typed ifRequired and ifReadOnly, an
     * editor string and an ifedit flag. generateOrgnization never sets these four, so they stay
     * null or false there.
     */
    public class LocalConfigModel extends BaseModel{
        private String field;
        private int fieldId;

        public String getIfRequired() {
            return ifRequired;
        }

        public void setIfRequired(String ifRequired) {
            this.ifRequired = ifRequired;
        }

        private String ifRequired;
        private String title;
        private boolean hidden;
        private String ifReadOnly;
        private String editor;

        public String getIfReadOnly() {
            return ifReadOnly;
        }

        public void setIfReadOnly(String ifReadOnly) {
            this.ifReadOnly = ifReadOnly;
        }

        public String getEditor() {
            return editor;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }


        public LocalConfigModel(){

        }
        /**
         * Sets only field, title, ifReadOnly and editor; fieldId stays 0 and hidden and ifedit
         * stay false.
         */
        public LocalConfigModel(String field, String title, String ifReadOnly, String editor) {
            this.field = field;
            this.title = title;
            this.ifReadOnly = ifReadOnly;
            this.editor = editor;
        }

        /**
         * The form generateOrgnization uses; ifRequired, ifReadOnly and editor stay null and
         * ifedit stays false.
         */
        public LocalConfigModel(String field, int fieldId, String title, boolean hidden) {
            this.field = field;
            this.fieldId = fieldId;
            this.title = title;
            this.hidden = hidden;
        }

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public int getFieldId() {
            return fieldId;
        }

        public void setFieldId(int fieldId) {
            this.fieldId = fieldId;
        }

        public boolean isIfedit() {
            return ifedit;
        }

        public void setIfedit(boolean ifedit) {
            this.ifedit = ifedit;
        }

        private boolean ifedit;
    }
}
