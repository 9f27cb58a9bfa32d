/*
 * Stand-in for the JPush push service (cn.jpush.android.api), a push service that is not rebuilt
 * here: it records whether push was stopped, in the SharedPreferences file "jpush".
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Stops push for this device: sets "stopped" to true in the "jpush" preferences.
     */
    public static void stopPush(Context context) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putBoolean("stopped", true).apply();
    }
}
