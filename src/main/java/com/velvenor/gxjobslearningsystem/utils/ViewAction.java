/*
 * Holds only the HideType enum with its Normal and End values.
 */
package com.velvenor.gxjobslearningsystem.utils;

public interface ViewAction {

    public enum HideType {
        Normal, End
    }
}
