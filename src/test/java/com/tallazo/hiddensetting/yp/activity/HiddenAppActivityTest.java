/*
 * Robolectric tests for the hidden-apps screen. install() puts fake packages with chosen flags,
 * activities and launcher filters into the shadow PackageManager, and disable() turns single
 * components off. openAndWait() then opens HiddenAppActivity through AppStart and pumps the main
 * looper until the screen's worker thread ends. The tests check which app labels end up listed and
 * the empty-list message. They also check that a tap on a row opens a dialog whose OK button
 * starts the system app-details page for that package, while Cancel starts nothing.
 */
package com.tallazo.hiddensetting.yp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.tallazo.hiddensetting.yp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class HiddenAppActivityTest {
    /**
     * The application's own PackageManager, so packages installed through its shadow are visible
     * to the activity.
     */
    private final PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    /** Installs a package whose first activity, if any, is its launcher entry. */
    private void install(String packageName, String label, int flags, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(packageManager).installPackage(info);
        for (String name : activities) {
            ActivityInfo activity = new ActivityInfo();
            activity.name = name;
            activity.packageName = packageName;
            activity.applicationInfo = info.applicationInfo;
            shadowOf(packageManager).addOrUpdateActivity(activity);
        }
        // Guards activities[0]; the "No Launcher" case calls this with no activities.
        if (activities.length > 0) {
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(packageManager).addIntentFilterForActivity(new ComponentName(packageName, activities[0]), launcher);
        }
    }

    private void disable(String packageName, String activity) {
        // Disables one component only; the package itself stays enabled.
        packageManager.setComponentEnabledSetting(new ComponentName(packageName, activity), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    }

    private static HiddenAppActivity openAndWait() throws InterruptedException {
        HiddenAppActivity activity = AppStart.open(0, R.id.btn_hidden_apps, HiddenAppActivity.class).get();
        // progressThread is cast because the field's own type is not Thread. The loop runs posted
        // UI work and sleeps briefly until the worker dies.
        while (((Thread) activity.progressThread).isAlive()) {
            AppStart.idle();
            Thread.sleep(2);
        }
        // One more idle runs whatever the thread posted just before it ended.
        AppStart.idle();
        return activity;
    }

    @Test
    public void listsEachHiddenAppOnceAndATapOffersItsDetailsPage() throws InterruptedException {
        // Listed: a disabled app, an app with two of its three activities disabled, and an app
        // with no launcher entry. Not listed: a disabled system app and a plain app.
        install("com.example.off", "Disabled App", 0, "com.example.off.Main");
        packageManager.setApplicationEnabledSetting("com.example.off", PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        install("com.example.part", "Part Disabled", 0, "com.example.part.Main", "com.example.part.A", "com.example.part.B");
        disable("com.example.part", "com.example.part.A");
        disable("com.example.part", "com.example.part.B");
        install("com.example.nolauncher", "No Launcher", 0);
        install("com.example.system", "System App", ApplicationInfo.FLAG_SYSTEM, "com.example.system.Main", "com.example.system.A");
        packageManager.setApplicationEnabledSetting("com.example.system", PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        disable("com.example.system", "com.example.system.A");
        install("com.example.plain", "Plain App", 0, "com.example.plain.Main");

        HiddenAppActivity activity = openAndWait();
        // Comparing as sets ignores order; the size check on the package list right after catches
        // any duplicate entry.
        assertEquals(new HashSet<>(Arrays.asList("Disabled App", "Part Disabled", "No Launcher")), new HashSet<>(activity.appname_array));
        assertEquals(3, activity.app_package_array_list.size());
        // An empty message view is expected whenever at least one app is found.
        assertEquals("", activity.txttv.getText().toString());

        ListView list = activity.findViewById(R.id.lit);
        // The position is looked up because the list order is not fixed by the test.
        int position = activity.app_package_array_list.indexOf("com.example.nolauncher");
        // Cancel is pressed on the first tap and OK on the second; each tap opens a new dialog,
        // and both buttons must close it.
        for (int button : new int[]{R.id.cancel_btn, R.id.ok_btn}) {
            // getView with a null convertView builds a fresh row to pass as the clicked view.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("package:com.example.nolauncher"), started.getData());
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        // Only the OK press started anything, so the queue is now empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saysSoWhenNoAppIsHidden() throws InterruptedException {
        install("com.example.plain", "Plain App", 0, "com.example.plain.Main");
        HiddenAppActivity activity = openAndWait();
        assertEquals(0, activity.appname_array.size());
        // With no hidden app, the list is empty and this exact message is shown.
        assertEquals("No Spy App Found", activity.txttv.getText().toString());
    }
}
