/*
 * Stand-in for org.MediaPlayer.PlayM4.PlayerCallBack of the Hikvision PlayM4 player, which no
 * package registry serves: the callbacks of the player.
 */
package org.MediaPlayer.PlayM4;

public interface PlayerCallBack {
    interface PlayerDisplayCB {
        void onDisplay(int nPort, byte[] pBuf, int nSize, int nWidth, int nHeight, int nStamp, int nType, int nReserved);
    }
}
