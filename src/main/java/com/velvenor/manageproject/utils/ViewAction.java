/*
 * Holds a HideType enum with the constants Normal and End; it declares no methods.
 */
package com.velvenor.manageproject.utils;

public interface ViewAction {
    enum HideType {Normal, End}
}
