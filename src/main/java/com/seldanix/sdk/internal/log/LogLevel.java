/*
 * Five severities; ordinal() follows declaration order, DEBUG first.
 */
package com.seldanix.sdk.internal.log;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, FATAL
}
