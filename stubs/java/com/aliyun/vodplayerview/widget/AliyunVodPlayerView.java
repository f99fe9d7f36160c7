package com.aliyun.vodplayerview.widget;

/**
 * Stand-in for the Aliyun player view (com.aliyun.vodplayerview, the player SDK's demo UI, not
 * served by a registry): only its colour themes, which the app's control view takes.
 */
public class AliyunVodPlayerView {
    public enum Theme {
        Blue, Green, Orange, Red
    }
}
