/*
 * A Robolectric test of the launcher screen. It starts with language position 2 and checks that
 * the position is stored under "LanguagePos" and restored as the checked radio button in a freshly
 * built MainActivity. It then checks that each of six buttons starts its screen: the first four
 * all start WirelessNetworkActivity and differ only by their categorydata extra, while device info
 * and hidden apps carry no such extra.
 */
package com.tallazo.hiddensetting.yp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tallazo.hiddensetting.yp.R;
import com.tallazo.hiddensetting.yp.SharePreClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void storesTheLanguageAndEachButtonStartsItsScreen() {
        MainActivity main = AppStart.launcher(2);
        assertEquals(2, SharePreClass.getLanguagePos(main, "LanguagePos"));
        // A second instance reads the stored position, so the third child of rg_language must be
        // checked.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((RadioButton) ((RadioGroup) reopened.findViewById(R.id.rg_language)).getChildAt(2)).isChecked());

        int[] buttons = {R.id.btn_wireless, R.id.btn_personal, R.id.btn_system, R.id.btn_others, R.id.btn_device_info, R.id.btn_hidden_apps};
        // A null entry means the started intent must carry no categorydata extra.
        String[] categories = {"Wireless & Networks", "Personal", "System & Device", "Others", null, null};
        Class<?>[] screens = {WirelessNetworkActivity.class, WirelessNetworkActivity.class, WirelessNetworkActivity.class,
                WirelessNetworkActivity.class, DeviceInfoActivity.class, HiddenAppActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(categories[i], started.getStringExtra("categorydata"));
        }
    }
}
