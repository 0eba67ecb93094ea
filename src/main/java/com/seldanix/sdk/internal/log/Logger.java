/*
 * A single shared instance writes each entry through Log.e, putting the timestamp as a Date string
 * before the message. debug() skips the entry and calls Log.d directly.
 */
package com.seldanix.sdk.internal.log;

import android.util.Log;

import java.util.Date;

/** Writes the SDK's log to the Android log under the tag "SeldaNix"; entries are errors. */
public class Logger {
    private static final String TAG = "SeldaNix";
    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(LogEntry entry) {
        Log.e(TAG, new Date(entry.timestamp) + " " + entry.message, entry.throwable);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    /**
     * Appends each pair after the message, so error("Failed", new LogData("code","5")) logs
     * "Failed [code=5]" with no throwable.
     */
    public static void error(String message, LogData... data) {
        StringBuilder sb = new StringBuilder(message);
        for (LogData d : data)
            sb.append(" [").append(d).append(']');
        error(sb.toString(), (Throwable) null);
    }

    public static void error(String message, Throwable throwable) {
        LogEntry entry = new LogEntry();
        entry.message = message;
        entry.throwable = throwable;
        entry.timestamp = new Date().getTime();
        instance.log(entry);
    }
}
