/*
 * Stand-in for com.google.code.microlog4android.Logger of microlog4android, which no package
 * registry serves: writes its messages to the Android log.
 */
package com.google.code.microlog4android;

import android.util.Log;

public class Logger {
    private final String name;

    Logger(String name) {
        this.name = name;
    }

    public void debug(Object message) {
        Log.d(name, String.valueOf(message));
    }

    public void error(Object message) {
        Log.e(name, String.valueOf(message));
    }
}
