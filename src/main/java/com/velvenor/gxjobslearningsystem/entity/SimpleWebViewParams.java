/*
 * Holds the options for a web view screen on top of BaseParams: a title, a url and four boolean
 * switches. Every setter returns this, so calls can be chained, for example new
 * SimpleWebViewParams().setTitle(t).setUrl(u).setRefreshButton(true).
 */
package com.velvenor.gxjobslearningsystem.entity;

public class SimpleWebViewParams extends BaseParams {
    /**
     * Each boolean starts false, so a switch stays off unless its setter is called.
     */
    private boolean showLoadingDialog;
    private boolean loadUrl;
    private String title;
    private String url;
    private boolean refreshButton;
    private boolean loadLocationUrl;

    public boolean isShowLoadingDialog() {
        return showLoadingDialog;
    }

    public SimpleWebViewParams setShowLoadingDialog(boolean showLoadingDialog) {
        this.showLoadingDialog = showLoadingDialog;
        return this;
    }

    public boolean isLoadUrl() {
        return loadUrl;
    }

    public SimpleWebViewParams setLoadUrl(boolean loadUrl) {
        this.loadUrl = loadUrl;
        return this;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Narrows the return type to SimpleWebViewParams so a chain keeps the subclass type; like
     * getTitle, it works on this class's own title field and does not call the BaseParams version.
     */
    @Override
    public SimpleWebViewParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public SimpleWebViewParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public boolean isRefreshButton() {
        return refreshButton;
    }

    public SimpleWebViewParams setRefreshButton(boolean refreshButton) {
        this.refreshButton = refreshButton;
        return this;
    }

    public boolean isLoadLocationUrl() {
        return loadLocationUrl;
    }

    public SimpleWebViewParams setLoadLocationUrl(boolean loadLocationUrl) {
        this.loadLocationUrl = loadLocationUrl;
        return this;
    }
}
