/*
 * A process-wide client for the SDK that keeps the application context and reads and writes its
 * state in KeyValueStore. That state is the token, the token state, the sender id and the instance
 * id. The sender id is taken from a token in the manifest meta-data and cached in the store on
 * first use. getInstance has to run before setSenderIdFromManifest, because that method works on
 * the static instance. The log level is read from manifest meta-data into a static field.
 */
package com.seldanix.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.seldanix.sdk.internal.log.LogData;
import com.seldanix.sdk.internal.log.LogLevel;
import com.seldanix.sdk.internal.log.Logger;
import com.seldanix.sdk.internal.storage.KeyValueStore;
import com.seldanix.sdk.util.ConfigException;

public class SeldaNixClient {
    public static final String TAG = SeldaNixClient.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SeldaNixClient instance;
    public Context context;
    /**
     * Kept between calls, so getLogLevel returns the last matched level when the manifest value
     * does not match any name.
     */
    private static LogLevel logLevel = null;

    private SeldaNixClient(Context context) throws NullPointerException {
        this.context = context;
    }

    public static SeldaNixClient getInstance(Context context) {
        if (instance == null) {
            synchronized (SeldaNixClient.class) {
                if (instance == null) {
                    instance = new SeldaNixClient(context);
                }
            }
        }

        // Every call replaces the stored context with the application context, including the first
        // one. A null context therefore fails here with NullPointerException.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public static void saveTokenState(Context context, int tokenState) {
        KeyValueStore.getInstance(context).putInt("$token_state", tokenState);
    }

    private static String readSenderIdFromManifest(Context context) throws ConfigException {
        String senderId = null;
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new ConfigException("packageName " + context.getPackageName() + " can not be found");
        }
        // The meta-data key com.seldanix.sdk.token must hold a non-empty string, or a
        // ConfigException is thrown.
        String token = appInfo.metaData == null ? null : appInfo.metaData.getString("com.seldanix.sdk.token");
        if (token == null) {
            throw new ConfigException("provided token is null");
        } else if (token.isEmpty()) {
            throw new ConfigException("provided token is empty");
        }
        // the sender id is the part of the token after the first underscore
        try {
            // split drops trailing empty pieces. abc_123 yields 123, while abc_ yields only one
            // piece, so index 1 throws and is reported as a bad token. A token without an
            // underscore leaves senderId null.
            if (token.contains("_")) senderId = token.split("_")[1];
        } catch (Exception exception) {
            throw new ConfigException("provided token problem - bad token - " + exception.getLocalizedMessage());
        }
        if (senderId == null) {
            throw new ConfigException("provided senderId is null");
        } else if (senderId.isEmpty()) {
            throw new ConfigException("provided senderId is empty");
        } else {
            senderId = senderId.replaceAll("", "");
            try {
                // The id must parse as a long: 123 passes, while 12a throws ConfigException. The
                // string form is returned either way.
                Long.parseLong(senderId);
            } catch (NumberFormatException exception) {
                throw new ConfigException("provided senderId is not a valid integer");
            }
        }
        return senderId;
    }

    private void saveSenderId(String senderId) {
        KeyValueStore.getInstance(context).putString("$sender_id", senderId);
    }

    private static boolean isNonEmpty(String senderId) {
        return senderId != null && !senderId.isEmpty();
    }

    public static void setSenderIdFromManifest() throws ConfigException {
        // Throws NullPointerException if getInstance has not been called yet, since instance is
        // still null.
        String senderId = readSenderIdFromManifest(instance.context);
        instance.saveSenderId(senderId);
    }

    public final String getToken() {
        return KeyValueStore.getInstance(context).getString("$token", null);
    }

    public final void setTokenState(int state) {
        saveTokenState(context, state);
    }

    public final void setToken(String token) {
        KeyValueStore.getInstance(context).putString("$token", token);
    }

    public final int getTokenState() {
        return KeyValueStore.getInstance(context).getInt("$token_state", 0);
    }

    public final String getSenderId() throws ConfigException {
        String senderId = KeyValueStore.getInstance(context).getString("$sender_id", null);

        // A stored non-empty value is returned without reading the manifest again.
        if (isNonEmpty(senderId)) return senderId;

        String senderIdFromManifest = readSenderIdFromManifest(context);
        saveSenderId(senderIdFromManifest);
        // The value is read back from the store after saving it. If the read-back is empty, the
        // value from the manifest is used directly and an error is logged.
        senderId = KeyValueStore.getInstance(context).getString("$sender_id", null);
        if (isNonEmpty(senderId)) {
            Logger.debug("senderId successfully retrieved from manifest and sharedPref");
        } else {
            Logger.error("Check format of senderId from sharedPref failed - "
                    + "senderId is: " + senderId + " - set senderId with senderIdFromManifest", new LogData("senderIdFromManifest", senderIdFromManifest));
            senderId = senderIdFromManifest;
        }
        return senderId;
    }

    public final String getInstanceId() {
        return KeyValueStore.getInstance(context).getString("$instance_id", null);
    }


    public final boolean isTokenRegistered() {
        // State 2 means registered. A state that was never saved reads as 0, so the token then
        // counts as unregistered.
        return (getTokenState() == 2);
    }

    public final LogLevel getLogLevel() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException exception) {
            exception.printStackTrace();
            // A failed package lookup returns null and leaves the cached logLevel untouched.
            return null;
        }
        // The value is compared in lower case, so DEBUG matches debug. The name warning maps to
        // WARN.
        String level = appInfo.metaData == null ? "" : appInfo.metaData.getString("seldanix_log_level", "").toLowerCase();
        if ("debug".equals(level)) {
            logLevel = LogLevel.DEBUG;
        } else if ("info".equals(level)) {
            logLevel = LogLevel.INFO;
        } else if ("warning".equals(level)) {
            logLevel = LogLevel.WARN;
        } else if ("error".equals(level)) {
            logLevel = LogLevel.ERROR;
        } else if ("fatal".equals(level)) {
            logLevel = LogLevel.FATAL;
        }
        return logLevel;
    }
}
