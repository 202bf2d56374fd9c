/*
 * Robolectric tests for the device-info hub and the detail screen it opens. Each test opens the
 * hub through AppStart with a language position, clicks a card, and takes the intent that the
 * click recorded. It then builds HiddenInfoShowActivity from that intent, so the detail screen
 * gets the same extras. Facts are planted beforehand in Robolectric shadows: the build model, a
 * sticky battery broadcast, memory info, a sensor and a last known location. The tests then check
 * that this text shows up in the detail screen's tv_info view.
 */
package com.tallazo.hiddensetting.yp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.widget.TextView;

import com.tallazo.hiddensetting.yp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    /**
     * The order matters: index i here lines up with the categories and frenchTitles arrays in the
     * first test.
     */
    private static final int[] CARDS = {R.id.btn_deviceInfo, R.id.btn_processor, R.id.btn_battery, R.id.btn_storage, R.id.btn_sensors, R.id.btn_LocationInfo};

    /**
     * The application that the activities run in, so system services fetched from it are the same
     * ones whose shadows the screens read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Opens the hub from the launcher, taps a card and opens the screen that the tap asked for. */
    private HiddenInfoShowActivity openCard(int languagePos, int card) {
        // getNextStartedActivity removes the recorded intent, so each call to this helper sees
        // only the start caused by its own click.
        DeviceInfoActivity hub = AppStart.open(languagePos, R.id.btn_device_info, DeviceInfoActivity.class).get();
        hub.findViewById(card).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        return Robolectric.buildActivity(HiddenInfoShowActivity.class, started).setup().get();
    }

    private static String info(HiddenInfoShowActivity screen) {
        return ((TextView) screen.findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void eachCardOpensItsFactsUnderTheChosenLanguagesTitle() {
        // The index is the language position passed to AppStart, so positions 0 to 4 give English,
        // Hindi, Urdu, French and Thai.
        String[] deviceTitles = {"Device Info", "यंत्र की जानकारी", "آلہ کی معلومات", "Info appareil", "ข้อมูลอุปกรณ์"};
        for (int languagePos = 0; languagePos < deviceTitles.length; languagePos++) {
            DeviceInfoActivity hub = AppStart.open(languagePos, R.id.btn_device_info, DeviceInfoActivity.class).get();
            assertEquals(deviceTitles[languagePos], hub.tv_device.getText().toString());
        }
        // Expected checkCateg extras per card; the location card sends 6, so there is no 5 in this
        // list.
        int[] categories = {0, 1, 2, 3, 4, 6};
        String[] frenchTitles = {"Info appareil", "Informations sur le processeur", "Informations sur la batterie", "Détails de stockage",
                "Informations sur les capteurs", "Informations sur l'emplacement"};
        // Position 3 is French, matching deviceTitles[3], so every detail title below is checked
        // in French.
        DeviceInfoActivity hub = AppStart.open(3, R.id.btn_device_info, DeviceInfoActivity.class).get();
        for (int i = 0; i < CARDS.length; i++) {
            hub.findViewById(CARDS[i]).performClick();
            // Popping the intent here keeps the next click's intent from being confused with this
            // one.
            Intent started = shadowOf(hub).getNextStartedActivity();
            // The -1 default makes a missing extra fail the check rather than pass as category 0.
            assertEquals(categories[i], started.getIntExtra("checkCateg", -1));
            HiddenInfoShowActivity screen = Robolectric.buildActivity(HiddenInfoShowActivity.class, started).setup().get();
            assertEquals(frenchTitles[i], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    @Test
    public void eachCategoryShowsTheValuesReadFromTheDevice() {
        // ShadowBuild changes Build.MODEL for this test only, so the device card must read Build
        // at display time.
        ShadowBuild.setModel("Test Model 7");
        assertTrue(info(openCard(0, R.id.btn_deviceInfo)).contains("Model: Test Model 7"));
        assertTrue(info(openCard(0, R.id.btn_processor)).contains("Cores: " + Runtime.getRuntime().availableProcessors()));

        // A sticky ACTION_BATTERY_CHANGED is the battery state the screen sees. Level 40 on scale
        // 200 is expected as 40 * 100 / 200 = 20 %, and a temperature of 315 tenths is expected as
        // 31.5 °C.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
        String battery = info(openCard(0, R.id.btn_battery));
        for (String fact : new String[]{"Level: 20 %", "Status: Charging", "Health: Good", "Power source: USB", "Temperature: 31.5 °C"}) {
            assertTrue(battery, battery.contains(fact));
        }

        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4,000,000,000 bytes must show as "4.00 GB", so the screen divides by 10^9; dividing by
        // 1024^3 would give 3.73.
        memory.totalMem = 4_000_000_000L;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertTrue(info(openCard(0, R.id.btn_storage)).contains("Memory total: 4.00 GB"));

        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensor).setName("Test Accelerometer");
        // The sensor is registered with the shadow SensorManager, so the sensors card must list it
        // by its set name.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        assertTrue(info(openCard(0, R.id.btn_sensors)).contains("Test Accelerometer"));
    }

    @Test
    public void locationAsksForThePermissionAndShowsTheLastFix() {
        HiddenInfoShowActivity screen = openCard(0, R.id.btn_LocationInfo);
        // Opening the location card asks for the permission at once, with the hub's
        // LOCATION_PERMISSION code; the calls below play the user's answer.
        assertEquals(DeviceInfoActivity.LOCATION_PERMISSION, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION};
        screen.onRequestPermissionsResult(DeviceInfoActivity.LOCATION_PERMISSION, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Location permission was refused", info(screen));

        // The grant is recorded on the application as well, not only in the result array passed
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(DeviceInfoActivity.LOCATION_PERMISSION, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        // No last known location has been set yet, so a granted permission still yields the no-fix
        // message.
        assertTrue(info(screen).startsWith("No location fix is known"));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(-7.25);
        fix.setAccuracy(8);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // A fresh screen is opened after the fix is set. Its text is exactly three newline-ended
        // lines, and the float accuracy 8 prints as "8.0".
        assertEquals("Latitude: 12.5\nLongitude: -7.25\nAccuracy: 8.0 m\n", info(openCard(0, R.id.btn_LocationInfo)));
    }
}
