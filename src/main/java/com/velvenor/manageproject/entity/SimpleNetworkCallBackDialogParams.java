/*
 * Parameter bundle extending BaseParams that pairs a request with how to show its result; it only
 * stores values, and the reply type is bounded to BaseOriginal subclasses at compile time.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;

import java.util.HashMap;

/**
 * What SimpleNetworkCallBackDialogFragment loads: the url posted with parameters, the reply class
 * whose rows are listed, and the field of a row that is shown.
 */
public class SimpleNetworkCallBackDialogParams extends BaseParams {
    private String url;
    private HashMap<String, String> parameters;
    /**
     * A field name held as text, never checked against classOriginal here, so a misspelled name is
     * not caught by this class.
     */
    private String showField;
    private Class<? extends BaseOriginal> classOriginal;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Spelled with a lower-case p; it returns the map set by setParameters, by reference.
     */
    public HashMap<String, String> getparameters() {
        return parameters;
    }

    public void setParameters(HashMap<String, String> parameters) {
        this.parameters = parameters;
    }

    public String getShowField() {
        return showField;
    }

    public void setShowField(String showField) {
        this.showField = showField;
    }

    public Class<? extends BaseOriginal> getClassOriginal() {
        return classOriginal;
    }

    public void setClassOriginal(Class<? extends BaseOriginal> classOriginal) {
        this.classOriginal = classOriginal;
    }
}
