/*
 * Drives the wireless category screen from the launcher and checks the banner slot in ad_layout
 * against ad settings written to the "FastSave" preferences file before each opening. One test
 * checks the banner class and unit for ad types "1" and "2", one checks settings that leave the
 * slot GONE, and one answers the consent dialog both ways and checks the "npa" extra. The settings
 * persist across openings within a test because each call to settings only adds keys to the
 * existing file.
 */
package com.tallazo.hiddensetting.yp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tallazo.hiddensetting.yp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {

    /** The ad settings that come from outside the app, written where the FastSave stand-in keeps them. */
    private static SharedPreferences.Editor settings(String adType) {
        // Returns the editor uncommitted, so a test can add keys before commit.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FastSave", Context.MODE_PRIVATE).edit()
                .putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", true).putString("AD_TYPE", adType).putString("BANNER_CODE", "banner-unit");
    }

    private static ActivityController<WirelessNetworkActivity> open() {
        // Uses language 0 and the wireless button, so the screen gets the intent that MainActivity
        // builds.
        return AppStart.open(0, R.id.btn_wireless, WirelessNetworkActivity.class);
    }

    private static RelativeLayout adLayout(WirelessNetworkActivity activity) {
        return activity.findViewById(R.id.ad_layout);
    }

    @Test
    public void eachAdTypeLoadsItsBannerWithTheStoredUnit() {
        settings("1").commit();
        WirelessNetworkActivity activity = open().get();
        assertEquals("banner-unit", ((AdView) adLayout(activity).getChildAt(0)).getAdUnitId());
        // No AdMobAdapter extras means the request does not ask for non-personalised ads.
        assertNull(activity.banner_adRequest.getNetworkExtrasBundle(AdMobAdapter.class));

        settings("2").commit();
        ActivityController<WirelessNetworkActivity> controller = open();
        // A pause and resume must not add a second banner, as the child count of 1 shows.
        controller.pause().resume();
        activity = controller.get();
        assertEquals(1, adLayout(activity).getChildCount());
        assertEquals("banner-unit", ((AdManagerAdView) adLayout(activity).getChildAt(0)).getAdUnitId());
    }

    @Test
    public void removedAdsOfflineOrNoStoreUserHideTheSlot() {
        // Each commit adds to the previous settings, so REMOVE_ADS stays true for the later
        // openings in this test.
        settings("1").putBoolean("REMOVE_ADS", true).commit();
        assertEquals(View.GONE, adLayout(open().get()).getVisibility());

        settings("1").putBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false).commit();
        assertEquals(View.GONE, adLayout(open().get()).getVisibility());

        settings("1").commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes eu_consent_Class.isOnline return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, adLayout(open().get()).getVisibility());
    }

    @Test
    public void anEeaUserIsAskedFirstAndTheAnswerPicksPersonalisation() {
        // "No" is paired with npa "1", and "Yes" with no npa value at all.
        int[] answers = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        String[] npa = {"1", null};
        for (int i = 0; i < answers.length; i++) {
            // EEA user with no consent recorded, so opening the screen shows the consent dialog
            // before any banner.
            settings("1").putBoolean("EEA_USER", true).putBoolean("ADS_CONSENT_SET", false).commit();
            ActivityController<WirelessNetworkActivity> controller = open();
            assertEquals(0, adLayout(controller.get()).getChildCount());
            ShadowAlertDialog.getLatestAlertDialog().getButton(answers[i]).performClick();
            // Runs the main-looper tasks the click queued.
            AppStart.idle();
            // The ad loads on the next resume after consent, so a pause and resume are needed
            // before checking it.
            controller.pause().resume();
            WirelessNetworkActivity activity = controller.get();
            assertEquals("banner-unit", ((AdView) adLayout(activity).getChildAt(0)).getAdUnitId());
            Bundle extras = activity.banner_adRequest.getNetworkExtrasBundle(AdMobAdapter.class);
            // extras can be null when no extras were added, which counts the same as having no npa
            // value.
            assertEquals(npa[i], extras == null ? null : extras.getString("npa"));
        }
    }
}
