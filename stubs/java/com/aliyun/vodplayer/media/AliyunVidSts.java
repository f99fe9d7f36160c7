package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK (com.aliyun.vodplayer, not served by a registry); video playback is an outside service: a video id with the STS credentials to play it.
 */
public class AliyunVidSts {
    private String vid;
    private String acId;
    private String akSceret;
    private String securityToken;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setAkSceret(String akSceret) {
        this.akSceret = akSceret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getVid() {
        return vid;
    }
}
