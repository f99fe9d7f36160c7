package com.velvenor.manageproject.entity;

/**
 * Implementations report one of the two codes below.
 */
public interface LineTypeInterface {
    int TYPE_SIGN = 3;
    int TYPE_LINE = 4;
    /**
     *
     * @return <br/>{@link #TYPE_SIGN}
     * <br/>{@link #TYPE_LINE}
     */
    int getMobileShowType();
}
