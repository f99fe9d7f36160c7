/*
 * Holds playback settings as public static strings shared across the process; any code may read or
 * reassign them, and no accessors guard them.
 */
package com.velvenor.manageproject.utils;

public class PlayParameter {

    //播放方式
    public static String vidStsType = "vidsts";

    // 用户的AccessKeyID
    public static String accessKeyId = "";

    // 用户的AccessKeySecret
    public static String accessKeySecret = "";

    // STS的 SecurityToken
    public static String securityToken = "";

    // 播放地址的appKey
    public static String appKey = "YOUR_APP_KEY";

    //demo播放地址：
    public static String demoVideoUrl = "http://player.alicdn.com/video/aliyunmedia.mp4";
}
