/*
 * Collects the options for one chart screen. These are a chart path given at construction, an
 * optional url, a year range, job and material filters held as display-name and code strings, and
 * boolean switches for which search controls and whether a second chart are shown. Only chartPath
 * is set by the constructor, so every other string starts null and every switch starts false until
 * a caller sets it.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * SuppressWarnings has source retention, so this only silences the spell-check inspection and has
 * no effect at run time.
 */
@SuppressWarnings("SpellCheckingInspection")
public class ChartParams extends BaseParams {
    /**
     * Begin and end years are independent text; nothing ensures that begin is not after end or
     * that either one parses as a year.
     */
    private String mBeginYear;
    private String mEndYear;
    private String mJob;
    private String mJobKind;
    private boolean mShowYear;
    private boolean mShowSearch;
    /**
     * Each code sits beside a display name, such as mJob with mJobCode and mJobKind with
     * mJobKindCode. Setters change only their own field, so callers must set both halves together.
     */
    private String mJobCode;
    private String mJobKindCode;
    private boolean mShowSearchJob;
    private boolean mShowSearchEnd;
    private String mMaterialKind;
    private String mMaterialName;
    private boolean mShowSearchMaterial;
    private String mMaterialKindCode;
    private String mMaterialNameCode;
    /**
     * These two fields have package access, so classes in this package can read or write them
     * directly without going through the accessors.
     */
    String url;
    String chartPath;

    /**
     * This is the only constructor and there is no no-argument form, so an instance cannot be
     * created without a chart path.
     */
    public ChartParams(String chartPath) {
        this.chartPath = chartPath;
    }

    public String getMaterialKindCodeLike() {
        return materialKindCodeLike;
    }

    public void setMaterialKindCodeLike(String materialKindCodeLike) {
        this.materialKindCodeLike = materialKindCodeLike;
    }

    /**
     * Declared after its accessors, which does not matter in Java. Unlike the other material
     * fields, it has no m prefix and no paired name field.
     */
    private String materialKindCodeLike;

    public String getMaterialKindCode() {
        return mMaterialKindCode;
    }

    /**
     * The parameters keep the m prefix but the accessor names drop it, so the bean property is
     * materialKindCode.
     */
    public void setMaterialKindCode(String mMaterialKindCode) {
        this.mMaterialKindCode = mMaterialKindCode;
    }

    public String getMaterialNameCode() {
        return mMaterialNameCode;
    }

    public void setMaterialNameCode(String mMaterialNameCode) {
        this.mMaterialNameCode = mMaterialNameCode;
    }

    public boolean isShowSearchMaterial() {
        return mShowSearchMaterial;
    }

    public void setShowSearchMaterial(boolean mShowSearchMaterial) {
        this.mShowSearchMaterial = mShowSearchMaterial;
    }

    public String getJobKindCode() {
        return mJobKindCode;
    }

    public void setJobKindCode(String mJobKindCode) {
        this.mJobKindCode = mJobKindCode;
    }

    public String getJobCode() {
        return mJobCode;
    }

    public void setJobCode(String mJobCode) {
        this.mJobCode = mJobCode;
    }

    public String getChartPath() {
        return chartPath;
    }

    public void setChartPath(String chartPath) {
        this.chartPath = chartPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private boolean mShowSecondChart;
    public void setEndYear(String mEndYear) {
        this.mEndYear = mEndYear;
    }

    public String getEndYear() {
        return mEndYear;
    }

    public void setBeginYear(String mBeginYear) {
        this.mBeginYear = mBeginYear;
    }

    public String getBeginYear() {
        return mBeginYear;
    }

    public boolean isShowSearch() {
        return mShowSearch;
    }

    public void setShowSearch(boolean mShowSearch) {
        this.mShowSearch = mShowSearch;
    }

    public boolean isShowYear() {
        return mShowYear;
    }

    public void setShowYear(boolean mShowYear) {
        this.mShowYear = mShowYear;
    }

    public String getJobKind() {
        return mJobKind;
    }

    public void setJobKind(String mJobKind) {
        this.mJobKind = mJobKind;
    }

    public String getJob() {
        return mJob;
    }

    public void setJob(String mJob) {
        this.mJob = mJob;
    }

    public void setShowSearchJob(boolean mShowSearchJob) {
        this.mShowSearchJob = mShowSearchJob;
    }

    public boolean isShowSearchJob() {
        return mShowSearchJob;
    }

    public void setShowSearchEnd(boolean mShowSearchEnd) {
        this.mShowSearchEnd = mShowSearchEnd;
    }

    public boolean isShowSearchEnd() {
        return mShowSearchEnd;
    }

    public String getMaterialKind() {
        return mMaterialKind;
    }

    public void setMaterialKind(String mMaterialKind) {
        this.mMaterialKind = mMaterialKind;
    }

    public String getMaterialName() {
        return mMaterialName;
    }

    public void setMaterialName(String mMaterialName) {
        this.mMaterialName = mMaterialName;
    }

    public void setShowSecondChart(boolean mShowSecondChart) {
        this.mShowSecondChart = mShowSecondChart;
    }

    public boolean isShowSecondChart() {
        return mShowSecondChart;
    }
}
