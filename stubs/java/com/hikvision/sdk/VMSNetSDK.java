/*
 * Stand-in for com.hikvision.sdk.VMSNetSDK of the Hikvision VMS net SDK, which no package registry
 * serves. There is no video platform here: a login or a list request answers onFailure, a live or
 * local play fails, and the play, capture and record calls report failure.
 */
package com.hikvision.sdk;

import android.app.Application;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;

public class VMSNetSDK {
    /** The answer of a capture or record request when nothing is playing. */
    public static final int NOT_PLAYING = 1008;

    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    public static void init(Application application) {
    }

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    public void Login(String url, String userName, String password, String macAddress, OnVMSNetSDKBusiness business) {
        business.onFailure();
    }

    public void getRootCtrlCenterInfo(int curPage, int sysType, int numPerPage, OnVMSNetSDKBusiness business) {
        business.onFailure();
    }

    public void getSubResourceList(int curPage, int numPerPage, int sysType, int parentNodeType, String pId, OnVMSNetSDKBusiness business) {
        business.onFailure();
    }

    public boolean checkLivePermission(SubResourceNodeBean node) {
        return false;
    }

    public void startLiveOpt(int playerId, String sysCode, SurfaceView surfaceView, int streamType, OnVMSNetSDKBusiness business) {
        business.onFailure();
    }

    public boolean stopLiveOpt(int playerId) {
        return true;
    }

    public int captureLiveOpt(int playerId, String path, String fileName) {
        return NOT_PLAYING;
    }

    public int startLiveRecordOpt(int playerId, String path, String fileName) {
        return NOT_PLAYING;
    }

    public boolean stopLiveRecordOpt(int playerId) {
        return true;
    }

    public boolean startLiveAudioOpt(int playerId) {
        return false;
    }

    public boolean stopLiveAudioOpt(int playerId) {
        return true;
    }

    public void sendPTZCtrlCommand(int playerId, boolean isStart, String action, int command, int speed, OnVMSNetSDKBusiness business) {
        business.onFailure();
    }

    public boolean zoomLiveOpt(int playerId, boolean isZoom, CustomRect original, CustomRect current) {
        return false;
    }

    public boolean resumePlayBackOpt(int playerId) {
        return false;
    }

    public boolean setVideoWindowOpt(int playerId, SurfaceHolder holder) {
        return false;
    }

    public boolean startPlayBackAudioOpt(int playerId) {
        return false;
    }

    public boolean stopPlayBackAudioOpt(int playerId) {
        return true;
    }

    public boolean setPlaybackSpeed(int playerId, int speed) {
        return false;
    }

    public void playLocalVideo(String path, SurfaceView surfaceView, OnVMSNetSDKBusiness business) {
        business.onFailure();
    }

    public boolean pauseLocalVideo() {
        return false;
    }

    public boolean resumeLocalVideo() {
        return false;
    }

    public boolean stopLocalVideo() {
        return true;
    }

    public boolean setLocalAudio(boolean enable) {
        return false;
    }

    public void setLocalCurrentFrame(double scale) {
    }

    public long getLocalTotalTime() {
        return -1;
    }

    public long getLocalPlayedTime() {
        return -1;
    }

    public boolean setLocalVideoHolder(SurfaceHolder holder) {
        return false;
    }

    public int localCapture(String path, String fileName) {
        return NOT_PLAYING;
    }
}
