package com.seldanix.sdk.util;

/** The app's SeldaNix set-up (its manifest meta-data) is missing or wrong. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
