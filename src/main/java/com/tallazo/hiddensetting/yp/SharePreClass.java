package com.tallazo.hiddensetting.yp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences. The language position (0 English, 1 Hindi, 2 Urdu, 3 French, 4 Thai)
 * is chosen on the start screen and read by every screen that shows localized text.
 */
public class SharePreClass {
    private static final String PREFS_NAME = "hidden_setting_prefs";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getLanguagePos(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void setLanguagePos(Context context, String key, int languagePos) {
        getPrefs(context).edit().putInt(key, languagePos).apply();
    }
}
