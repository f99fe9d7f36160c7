/*
 * Parameters on BaseParams typed by RNvrIfo. They hold the current channel and log id, the
 * selectable channel and play-mode lists, the chosen play-mode name and code, and a playback begin
 * and end time. Every value is a plain field, and nothing here checks that the chosen mode belongs
 * to the list or that the begin time precedes the end time.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseSelectObject;

import java.util.ArrayList;
import java.util.Date;

public class MonitorCenterParams extends BaseParams<RNvrIfo> {
    /**
     * currentChannel and logId are ints that default to 0 until set.
     */
    private int currentChannel;
    private int logId;
    private ArrayList<BaseSelectObject> channelList;
    private ArrayList<BaseSelectObject> playModeList;
    /**
     * The setters store the caller's Date objects as they are, so later changes the caller makes
     * to those objects show up here.
     */
    private Date backBeginTime;
    private Date backEndTime;
    /**
     * The mode name and code are set separately, and nothing keeps them matched with each other or
     * with playModeList.
     */
    private String playModeName;
    private String playModeCode;


    public String getPlayModeCode() {
        return playModeCode;
    }

    public void setPlayModeCode(String playModeCode) {
        this.playModeCode = playModeCode;
    }

    public void setPlayModeName(String playModeName) {
        this.playModeName = playModeName;
    }

    public String getPlayModeName() {
        return playModeName;
    }

    public void setChannelList(ArrayList<BaseSelectObject> channelList) {
        this.channelList = channelList;
    }

    public ArrayList<BaseSelectObject> getChannelList() {
        return channelList;
    }

    public void setPlayModeList(ArrayList<BaseSelectObject> playModeList) {
        this.playModeList = playModeList;
    }

    public ArrayList<BaseSelectObject> getPlayModeList() {
        return playModeList;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getLogId() {
        return logId;
    }

    public void setCurrentChannel(int currentChannel) {
        this.currentChannel = currentChannel;
    }

    public int getCurrentChannel() {
        return currentChannel;
    }

    public void setBackBeginTime(Date backBeginTime) {
        this.backBeginTime = backBeginTime;
    }

    public Date getBackBeginTime() {
        return backBeginTime;
    }

    public void setBackEndTime(Date backEndTime) {
        this.backEndTime = backEndTime;
    }

    public Date getBackEndTime() {
        return backEndTime;
    }
}
