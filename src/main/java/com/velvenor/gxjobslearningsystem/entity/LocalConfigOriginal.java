/*
 * Builds a fixed, in-memory set of column layouts for dynamic screens, one entry per pairing of a
 * screen model key and a member code. generate() calls generateOrgnization once per selector
 * constant. Each entry gets the member code through setResult, the model key through setMessage
 * and its columns through setRows. Each column is a LocalConfigModel holding a field key, numeric
 * id, display title and hidden flag. A given field key can have a different title or hidden flag
 * for each member code. Nothing is read from outside, and every call builds new objects.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;
import com.velvenor.gxjobslearningsystem.base.BaseModel;

import java.util.ArrayList;

/**
 * 本地动态界面的配置类
 */
public class LocalConfigOriginal extends BaseEntity<LocalConfigOriginal.LocalConfigModel> {

    /**
     * Model keys passed to setMessage; they say which screen's columns an entry describes, and
     * several entries share one key but differ by member code.
     */
    private static final String MODEL_DEPT = "deptColumns";
    private static final String MODEL_SALE = "subConColumns";
    private static final String MODEL_FINANCE = "appFinance";
    private static final String MODEL_DEVELOP = "developExpenseEecord";

    /**
     * Member codes passed to setResult; "000000" appears once for each of the four model keys as
     * the generic variant, while the others appear only for the models that give them their own
     * layout.
     */
    private static final String MEMBER_DEFALT = "000000";
    private static final String MEMBER_DXYK = "100032";
    private static final String MEMBER_BHKY = "100034";
    private static final String MEMBER_SJCL = "100022";
    private static final String MEMBER_XPD = "100014";

    /**
     * Selectors used only to choose a branch in generateOrgnization; the int value itself is never
     * stored, only the member code and model key it stands for.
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
     * Returns nine new entries, one per selector. The order is fixed by these calls, not by the
     * constant values: FINANCE_100014 (7) is added before FINANCE_100022 (6). No state of this
     * instance is read or changed.
     */
    public ArrayList<LocalConfigOriginal> generate() {
        ArrayList<LocalConfigOriginal> list = new ArrayList<LocalConfigOriginal>();
        list.add(generateOrgnization(DEPT_000000));
        list.add(generateOrgnization(DEPT_100032));
        list.add(generateOrgnization(SALE_000000));
        list.add(generateOrgnization(SALE_100034));
        list.add(generateOrgnization(FINANCE_000000));
        list.add(generateOrgnization(FINANCE_100014));
        list.add(generateOrgnization(FINANCE_100022));
        list.add(generateOrgnization(DEVELOP_000000));
        list.add(generateOrgnization(DEVELOP_100032));
        return list;
    }

    /**
     * Creates a fresh entry and fills it from the branch matching type. For a type matching no
     * branch, setResult and setMessage are never called, and only an empty rows list is set. Field
     * ids identify a column within a model, not a field key: "market" is 108 in the sale layouts
     * but 119 in the develop layouts.
     */
    private LocalConfigOriginal generateOrgnization(int type) {
        LocalConfigOriginal original = new LocalConfigOriginal();
        ArrayList<LocalConfigModel> list = new ArrayList<LocalConfigModel>();
        if (type == DEPT_000000) {
            original.setResult(MEMBER_DEFALT);
            original.setMessage(MODEL_DEPT);
            list.add(new LocalConfigModel("deptName", 100, "部门名称", false));
            list.add(new LocalConfigModel("deptDuty", 101, "部门职责说明", false));
            list.add(new LocalConfigModel("deptManager", 102, "部门经理", false));
            list.add(new LocalConfigModel("deptHolder", 103, "部门主管", false));
            list.add(new LocalConfigModel("level", 104, "级别/编号", false));
            list.add(new LocalConfigModel("name", 105, "员工姓名", false));
        } else if (type == DEPT_100032) {
            original.setResult(MEMBER_DXYK);
            original.setMessage(MODEL_DEPT);
            list.add(new LocalConfigModel("deptName", 100, "科室", false));
            list.add(new LocalConfigModel("deptDuty", 101, "科室职责说明", false));
            list.add(new LocalConfigModel("deptManager", 102, "科室主任", false));
            list.add(new LocalConfigModel("deptHolder", 103, "主管院长", false));
            list.add(new LocalConfigModel("level", 104, "客户级别", false));
            list.add(new LocalConfigModel("name", 105, "医生姓名", false));
        } else if (type == SALE_000000) {
            original.setResult(MEMBER_DEFALT);
            original.setMessage(MODEL_SALE);
            // The default sale layout marks all three columns hidden.
            list.add(new LocalConfigModel("fee", 106, "费用", true));
            list.add(new LocalConfigModel("affectDate", 107, "实销日期", true));
            list.add(new LocalConfigModel("market", 108, "终端市场", true));
        } else if (type == SALE_100034) {
            original.setResult(MEMBER_BHKY);
            original.setMessage(MODEL_SALE);
            list.add(new LocalConfigModel("fee", 106, "费用", true));
            list.add(new LocalConfigModel("affectDate", 107, "实销日期", true));
            // Differs from the default in only one column: "market" gets a hospital-name title and
            // is visible rather than hidden.
            list.add(new LocalConfigModel("market", 108, "医院名称", false));
        } else if (type == FINANCE_000000) {
            original.setResult(MEMBER_DEFALT);
            original.setMessage(MODEL_FINANCE);
            // Default finance layout: bank and account columns are visible, while the bill totals
            // and the project/contract column are hidden.
            list.add(new LocalConfigModel("payeeBank", 109, "收款开户行", false));
            list.add(new LocalConfigModel("payeeAccname", 110, "收款账户", false));
            list.add(new LocalConfigModel("payeeAccount", 111, "收款账号", false));
            list.add(new LocalConfigModel("billFee", 112, "票据费用", true));
            list.add(new LocalConfigModel("billAmount", 113, "票据费用合计", true));
            list.add(new LocalConfigModel("deductionAmount", 114, "冲抵预存票合计", true));
            list.add(new LocalConfigModel("payerBank", 115, "借款人开户行", false));
            list.add(new LocalConfigModel("payerAccount", 116, "借款账号", false));
            list.add(new LocalConfigModel("payerAccname", 117, "借款账户", false));
            list.add(new LocalConfigModel("contractName", 118, "项目/合同", true));
        } else if (type == FINANCE_100022) {
            original.setResult(MEMBER_SJCL);
            original.setMessage(MODEL_FINANCE);
            // For 100022 the flags are the reverse of the default for every column except billFee,
            // billAmount and deductionAmount, which stay hidden. Only project/contract is visible.
            list.add(new LocalConfigModel("payeeBank", 109, "收款开户行", true));
            list.add(new LocalConfigModel("payeeAccname", 110, "收款账户", true));
            list.add(new LocalConfigModel("payeeAccount", 111, "收款账号", true));
            list.add(new LocalConfigModel("billFee", 112, "票据费用", true));
            list.add(new LocalConfigModel("billAmount", 113, "票据费用合计", true));
            list.add(new LocalConfigModel("deductionAmount", 114, "冲抵预存票合计", true));
            list.add(new LocalConfigModel("payerBank", 115, "借款人开户行", true));
            list.add(new LocalConfigModel("payerAccount", 116, "借款账号", true));
            list.add(new LocalConfigModel("payerAccname", 117, "借款账户", true));
            list.add(new LocalConfigModel("contractName", 118, "项目/合同", false));
        } else if (type == FINANCE_100014) {
            original.setResult(MEMBER_XPD);
            original.setMessage(MODEL_FINANCE);
            // For 100014 every column is visible except project/contract, which is hidden.
            list.add(new LocalConfigModel("payeeBank", 109, "收款开户行", false));
            list.add(new LocalConfigModel("payeeAccname", 110, "收款账户", false));
            list.add(new LocalConfigModel("payeeAccount", 111, "收款账号", false));
            list.add(new LocalConfigModel("billFee", 112, "票据费用", false));
            list.add(new LocalConfigModel("billAmount", 113, "票据费用合计", false));
            list.add(new LocalConfigModel("deductionAmount", 114, "冲抵预存票合计", false));
            list.add(new LocalConfigModel("payerBank", 115, "借款人开户行", false));
            list.add(new LocalConfigModel("payerAccount", 116, "借款账号", false));
            list.add(new LocalConfigModel("payerAccname", 117, "借款账户", false));
            list.add(new LocalConfigModel("contractName", 118, "项目/合同", true));
        } else if (type == DEVELOP_000000) {
            original.setResult(MEMBER_DEFALT);
            original.setMessage(MODEL_DEVELOP);
            // Develop reuses the "market" field key with id 119; the default variant hides it,
            // while 100032 shows it under a hospital-name title.
            list.add(new LocalConfigModel("market", 119, "终端市场", true));
        } else if (type == DEVELOP_100032) {
            original.setResult(MEMBER_DXYK);
            original.setMessage(MODEL_DEVELOP);
            list.add(new LocalConfigModel("market", 119, "医院名称", false));
        }
        // Runs for every type, so rows is never left unset, even when no branch matched.
        original.setRows(list);
        return original;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing LocalConfigOriginal. The columns
     * built in generateOrgnization are bound to the instance generate was called on, not to the
     * entry being filled.
     */
    public class LocalConfigModel extends BaseModel {

        private String field;//数据字段名
        private String title;
        private int fieldId;
        /**
         * ifedit, ifReadOnly, editor and ifRequired are never given values by generateOrgnization,
         * so those columns carry false or null.
         */
        private boolean ifedit;
        private boolean hidden;
        private String ifReadOnly;
        private String editor;
        private String ifRequired;

        public LocalConfigModel() {
        }

        /**
         * Sets the string-based flags and leaves fieldId at 0 and hidden at false.
         */
        public LocalConfigModel(String field, String title, String ifReadOnly, String editor) {
            this.field = field;
            this.title = title;
            this.ifReadOnly = ifReadOnly;
            this.editor = editor;
        }

        /**
         * The constructor every generated column goes through; it leaves ifedit false and the
         * string flags null.
         */
        public LocalConfigModel(String field, int fieldId, String title, boolean hidden) {
            this.field = field;
            this.fieldId = fieldId;
            this.title = title;
            this.hidden = hidden;
        }

        public String getIfRequired() {
            return ifRequired;
        }

        public void setIfRequired(String ifRequired) {
            this.ifRequired = ifRequired;
        }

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

        /**
         * Per-column flag fixed by the constructor in each generateOrgnization branch.
         */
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
    }
}
