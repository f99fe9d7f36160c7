package com.velvenor.gxjobslearningsystem.floatwindow;

/**
 * Callback with no arguments, fired on a resume event.
 */
interface ResumedListener {
    void onResumed();
}
