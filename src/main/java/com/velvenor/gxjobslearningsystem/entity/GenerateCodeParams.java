/*
 * Carries a QR code mode and a URL, and both setters return this so calls can chain, as in new
 * GenerateCodeParams().setQrCodeType(TYPE_SCAN).setUrl(url).
 */
package com.velvenor.gxjobslearningsystem.entity;

public class GenerateCodeParams extends BaseParams {
    public static int TYPE_SCAN = 1;
    public static int TYPE_GENEREATE = 2;

    /**
     * Defaults to 0, which matches neither TYPE_SCAN (1) nor TYPE_GENEREATE (2), so isScan and
     * isGenerate both return false until a type is set.
     */
    private int qrCodeType;
    private String url;

    public int getQrCodeType() {
        return qrCodeType;
    }

    public GenerateCodeParams setQrCodeType(int qrCodeType) {
        this.qrCodeType = qrCodeType;
        return this;
    }

    public boolean isScan() {
        return qrCodeType == TYPE_SCAN;
    }

    public boolean isGenerate() {
        return qrCodeType == TYPE_GENEREATE;
    }

    public String getUrl() {
        return url;
    }

    public GenerateCodeParams setUrl(String url) {
        this.url = url;
        return this;
    }
}
