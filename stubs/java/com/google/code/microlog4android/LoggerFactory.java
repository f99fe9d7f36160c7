/*
 * Stand-in for com.google.code.microlog4android.LoggerFactory of microlog4android, which no package
 * registry serves: gives the logger of the calling code.
 */
package com.google.code.microlog4android;

public class LoggerFactory {
    private static final Logger ROOT = new Logger("microlog");

    public static Logger getLogger() {
        return ROOT;
    }
}
