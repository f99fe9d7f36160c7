/*
 * Settings for SimpleWebViewFragment: title, url, and flags for the refresh button, the plain
 * load, the location load and the loading dialog. Each setter returns this, so calls can be
 * chained, and every flag starts as false.
 */
package com.velvenor.manageproject.base;

public class SimpleWebViewParams extends BaseParams {
    /**
     * The title getter and setter are overridden, so the fragment reads the title from this field.
     */
    private String title;
    private String url;
    private boolean refreshButton;
    private boolean loadLocationUrl;
    /**
     * loadUrl loads the url as given, while loadLocationUrl loads it with coordinates added; the
     * two are set independently.
     */
    private boolean loadUrl;
    private boolean showLoadingDialog;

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
