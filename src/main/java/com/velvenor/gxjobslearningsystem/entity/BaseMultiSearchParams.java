/*
 * Adds a selection mode to BaseParams: MULTI_CHOICE_MODE (0) or SINGLE_CHOICE_MODE (1).
 */
package com.velvenor.gxjobslearningsystem.entity;

public class BaseMultiSearchParams extends BaseParams {
    /**
     * Starts at 0, so an unset mode means multi-choice.
     */
    protected int mode;
    public static final int MULTI_CHOICE_MODE = 0;
    public static final int SINGLE_CHOICE_MODE = 1;

    public int getMode() {
        return mode;
    }

    /**
     * Returns this for chaining.
     */
    public BaseMultiSearchParams setMode(int mode) {
        this.mode = mode;
        return this;
    }

}
