/*
 * Holds the video player's settings as public static mutable fields: an app key, temporary
 * credential fields, a default video address and the authorisation type.
 */
package com.velvenor.gxjobslearningsystem.utils;

public class PlayParameter
{
    public static String appKey = "YOUR_APP_KEY";
    //接入使用时，请务必通过自己的服务端进行STS，将产生的AK、SK以及token传递给播放器，否则有AccessKey泄露的风险。
    public static String accessKeyId = "";
    public static String accessKeySecret = "";
    public static String securityToken = "";
    //defaultVideoUrl 默认播放的视频地址
    public static String defaultVideoUrl = "http://player.alicdn.com/video/aliyunmedia.mp4";


    public static String stsAuthType = "vidsts"; // 播放方式
}
