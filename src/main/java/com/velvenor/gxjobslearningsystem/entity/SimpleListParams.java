/*
 * Holds the settings for a list screen as one Serializable bundle: a title, a request url, a
 * ParamsNotEmpty object, a BaseArray subclass type, a BaseVolleyActivity subclass type and a
 * dataStaus string. Each member is a plain getter or setter with no checks, so any field left
 * unset reads back as null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;

import java.io.Serializable;

public class SimpleListParams implements Serializable {
    private String dataStaus;
    private String title;
    /**
     * The setter keeps the reference it is given rather than a copy, so later changes to that
     * ParamsNotEmpty object show through this bundle.
     */
    private ParamsNotEmpty paramsNotEmpty;
    private String url;
    /**
     * Holds a Class object, not an instance; the bounded wildcard only limits which types can be
     * stored here.
     */
    private Class<? extends BaseArray> classOriginal;
    private Class<? extends BaseVolleyActivity> classDetailActivity;

    public String getDataStaus() {
        return dataStaus;
    }

    public void setDataStaus(String dataStaus) {
        this.dataStaus = dataStaus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ParamsNotEmpty getParamsNotEmpty() {
        return paramsNotEmpty;
    }

    public void setParamsNotEmpty(ParamsNotEmpty paramsNotEmpty) {
        this.paramsNotEmpty = paramsNotEmpty;
    }

    public Class<? extends BaseArray> getClassOriginal() {
        return classOriginal;
    }

    public void setClassOriginal(Class<? extends BaseArray> classOriginal) {
        this.classOriginal = classOriginal;
    }

    public Class<? extends BaseVolleyActivity> getClassDetailActivity() {
        return classDetailActivity;
    }

    public void setClassDetailActivity(Class<? extends BaseVolleyActivity> classDetailActivity) {
        this.classDetailActivity = classDetailActivity;
    }
}
