/*
 * One log record: message, optional throwable and epoch-millisecond timestamp.
 */
package com.seldanix.sdk.internal.log;

public class LogEntry {
    public String message;
    public Throwable throwable;
    public long timestamp;
}
