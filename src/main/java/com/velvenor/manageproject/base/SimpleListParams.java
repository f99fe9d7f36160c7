/*
 * Serializable holder for the settings SimpleListFragment copies in initData: screen title,
 * request URL, data status, request parameters, the BaseArray subclass that responses are parsed
 * into and the detail activity opened for rows. It has only setters and getters, with no defaults
 * or checks.
 */
package com.velvenor.manageproject.base;

import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.io.Serializable;

public class SimpleListParams implements Serializable {
    /**
     * A dataStaus of "new" or "newback" makes SimpleListFragment show its add menu item.
     */
    private String title, url, dataStaus;
    private ParamsNotEmpty paramsNotEmpty;
    private Class<? extends BaseArray> classOriginal;
    private Class<? extends BaseVolleyActivity>  classDetailActivity;

    public String getDataStaus() {
        return dataStaus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParamsNotEmpty(ParamsNotEmpty paramsNotEmpty) {
        this.paramsNotEmpty = paramsNotEmpty;
    }

    public void setClassOriginal(Class<? extends BaseArray> classOriginal) {
        this.classOriginal = classOriginal;
    }

    public void setClassDetailActivity(Class<? extends BaseVolleyActivity> classDetailActivity) {
        this.classDetailActivity = classDetailActivity;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public ParamsNotEmpty getParamsNotEmpty() {
        return paramsNotEmpty;
    }

    public Class<? extends BaseArray> getClassOriginal() {
        return classOriginal;
    }

    public Class<? extends BaseVolleyActivity>  getClassDetailActivity() {
        return classDetailActivity;
    }

    public void setDataStaus(String dataStaus) {
        this.dataStaus = dataStaus;
    }
}
