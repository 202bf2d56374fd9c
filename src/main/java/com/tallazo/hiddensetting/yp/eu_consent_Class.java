/*
 * Static helpers: isOnline reports whether an active network is connected, and DoConsentProcess
 * shows a dialog whose answer is written to FastSave for the ad code to read later.
 */
package com.tallazo.hiddensetting.yp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * Network check and the ad consent question for users in the EEA.
 */
public class eu_consent_Class {

    /**
     * Returns false when there is no ConnectivityManager or no active network, so callers need no
     * null checks.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Asks whether ads may be personalised. Either answer sets ADS_CONSENT_SET; "No" also sets
     * SHOW_NON_PERSONALIZE_ADS. The ad itself loads on the next resume.
     */
    public static void DoConsentProcess(Activity activity, Context context) {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle("Ads")
                .setMessage("May we show you ads that are personalised to your interests?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "Yes" means personalised ads allowed, so the non-personalised flag is
                        // false.
                        saveConsent(false);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveConsent(true);
                    }
                })
                .show();
    }

    /**
     * The non-personalised choice is written before the flag that marks consent as given.
     */
    private static void saveConsent(boolean nonPersonalized) {
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", nonPersonalized);
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
    }
}
