/*
 * Stand-in for com.hikvision.sdk.VMSNetSDK of the Hikvision VMS net SDK, which no package registry
 * serves. The video platform stands on this machine: a login to 127.0.0.1 or localhost succeeds and
 * keeps the account, any other address answers onFailure. Once logged in, the control centre and
 * resource-list requests answer from the resources held here (none until a test adds one with
 * addResource). A live view of a held camera starts with a blank picture, as there is no device, and
 * takes PTZ commands; capture and record write nothing; local files do not play.
 */
package com.hikvision.sdk;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.sdk.net.bean.CustomRect;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.RootCtrlCenter;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.bean.SubResourceParam;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VMSNetSDK {
    /** The answer of a live capture that wrote no picture. */
    public static final int CAPTURE_FAILED = 1006;
    /** The answer of a record request, or of a local capture, when nothing is written. */
    public static final int RECORD_FAILED = 1008;
    /** The id of the root control centre, the parent of the resources at the top. */
    public static final int ROOT_ID = 1;

    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    /** The resources held, by the id of their parent node. */
    private final Map<String, List<SubResourceNodeBean>> resources = new HashMap<>();
    /** The sysCodes of the cameras whose live view the account may see. */
    private final Set<String> livePermissions = new HashSet<>();
    /** The players showing a live view. */
    private final Set<Integer> playing = Collections.synchronizedSet(new HashSet<Integer>());
    /** The account logged in, null before a login. */
    private String userName;

    public static void init(Application application) {
    }

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    /** Puts a region or camera under the node of the given id; a camera may have live permission. */
    public static void addResource(int parentId, SubResourceNodeBean node, boolean livePermission) {
        List<SubResourceNodeBean> nodes = INSTANCE.resources.get(String.valueOf(parentId));
        if (nodes == null) {
            nodes = new ArrayList<>();
            INSTANCE.resources.put(String.valueOf(parentId), nodes);
        }
        nodes.add(node);
        if (livePermission) {
            INSTANCE.livePermissions.add(node.getSysCode());
        }
    }

    /** Drops the resources held, the login and the live views. */
    public static void reset() {
        INSTANCE.resources.clear();
        INSTANCE.livePermissions.clear();
        INSTANCE.playing.clear();
        INSTANCE.userName = null;
    }

    public void Login(String url, String userName, String password, String macAddress, OnVMSNetSDKBusiness business) {
        String host = Uri.parse(url).getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            business.onFailure();
            return;
        }
        this.userName = userName;
        LoginData loginData = new LoginData();
        loginData.setUserName(userName);
        business.onSuccess(loginData);
    }

    public void getRootCtrlCenterInfo(int curPage, int sysType, int numPerPage, OnVMSNetSDKBusiness business) {
        if (userName == null) {
            business.onFailure();
            return;
        }
        business.onSuccess(new RootCtrlCenter(ROOT_ID, "监控中心", "1"));
    }

    public void getSubResourceList(int curPage, int numPerPage, int sysType, int parentNodeType, String pId, OnVMSNetSDKBusiness business) {
        if (userName == null) {
            business.onFailure();
            return;
        }
        SubResourceParam param = new SubResourceParam();
        param.setNodeList(resources.containsKey(pId) ? new ArrayList<>(resources.get(pId)) : new ArrayList<SubResourceNodeBean>());
        business.onSuccess(param);
    }

    public boolean checkLivePermission(SubResourceNodeBean node) {
        return livePermissions.contains(node.getSysCode());
    }

    public void startLiveOpt(int playerId, String sysCode, SurfaceView surfaceView, int streamType, OnVMSNetSDKBusiness business) {
        if (userName == null || !livePermissions.contains(sysCode)) {
            business.onFailure();
            return;
        }
        playing.add(playerId);
        // There is no device: the picture is a blank frame.
        SurfaceHolder holder = surfaceView.getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }
        business.onSuccess(true);
    }

    public boolean stopLiveOpt(int playerId) {
        playing.remove(playerId);
        return true;
    }

    public int captureLiveOpt(int playerId, String path, String fileName) {
        return CAPTURE_FAILED;
    }

    public int startLiveRecordOpt(int playerId, String path, String fileName) {
        return RECORD_FAILED;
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
        if (playing.contains(playerId)) {
            business.onSuccess(null);
        } else {
            business.onFailure();
        }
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
        return RECORD_FAILED;
    }
}
