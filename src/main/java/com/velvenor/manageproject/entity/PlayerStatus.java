/*
 * Seven fixed states with no fields or methods; their ordinals follow declaration order.
 */
package com.velvenor.manageproject.entity;

/**
 * 播放器状态标志
 */
public enum PlayerStatus
{
    IDLE, LOADING, SUCCESS, STOPPING, FAILED, EXCEPTION, FINISH
}
