package com.velvenor.manageproject.common;

/**
 * The reply of a save or upload, read by the files that name it in this package.
 */
public class SuccessMessage extends com.velvenor.manageproject.base.SuccessMessage {
}
