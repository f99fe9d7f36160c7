/*
 * Stand-in for com.hikvision.sdk.net.business.OnVMSNetSDKBusiness of the Hikvision VMS net SDK,
 * which no package registry serves: the answer of an SDK request.
 */
package com.hikvision.sdk.net.business;

public class OnVMSNetSDKBusiness {
    public void onFailure() {
    }

    public void onSuccess(Object obj) {
    }

    public void onStatusCallback(int status) {
    }
}
