package com.seldanix.sdk;

final class Constants {
    /** The store key of a name: "$" + name, as the "$token", "$sender_id" and other keys are written. */
    static String getKey(String name) {
        return "$" + name;
    }
}
