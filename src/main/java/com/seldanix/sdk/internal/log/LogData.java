package com.seldanix.sdk.internal.log;

/** A named value that goes with a log message. */
public class LogData {
    public final String key;
    public final String value;

    public LogData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
