/*
 * Carries the settings for a monitoring view through plain getters and setters with no checks.
 * These are a play mode as code and name, lists of channel and play-mode options, a log id, the
 * current channel and a playback time range.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseSelectObject;

import java.util.ArrayList;
import java.util.Date;

public class MonitorCenterParams extends BaseParams {
    private String playModeCode; // 播放模式
    /**
     * Nothing here keeps this name matched to playModeCode or to an entry of playModeList; each is
     * set separately.
     */
    private String playModeName;
    /**
     * Null until set. The getter returns the stored list itself, so edits through it change this
     * object's state.
     */
    private ArrayList<BaseSelectObject> channelList;
    private ArrayList<BaseSelectObject> playModeList;
    /**
     * Plain int, so an unset id reads as 0 and cannot be told apart from an id of 0.
     */
    private int logId;
    /**
     * Not bounded against the size of channelList and 0 when never set.
     */
    private int currentChannel;
    /**
     * Date is mutable and stored by reference here, so later changes to the Date passed in also
     * change this value. Nothing checks that the begin time precedes backEndTime.
     */
    private Date backBeginTime;
    private Date backEndTime;

    public String getPlayModeCode() {
        return playModeCode;
    }

    public void setPlayModeCode(String playModeCode) {
        this.playModeCode = playModeCode;
    }

    public String getPlayModeName() {
        return playModeName;
    }

    public void setPlayModeName(String playModeName) {
        this.playModeName = playModeName;
    }

    public ArrayList<BaseSelectObject> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<BaseSelectObject> channelList) {
        this.channelList = channelList;
    }

    public ArrayList<BaseSelectObject> getPlayModeList() {
        return playModeList;
    }

    public void setPlayModeList(ArrayList<BaseSelectObject> playModeList) {
        this.playModeList = playModeList;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getCurrentChannel() {
        return currentChannel;
    }

    public void setCurrentChannel(int currentChannel) {
        this.currentChannel = currentChannel;
    }

    public Date getBackBeginTime() {
        return backBeginTime;
    }

    public void setBackBeginTime(Date backBeginTime) {
        this.backBeginTime = backBeginTime;
    }

    public Date getBackEndTime() {
        return backEndTime;
    }

    public void setBackEndTime(Date backEndTime) {
        this.backEndTime = backEndTime;
    }
}
