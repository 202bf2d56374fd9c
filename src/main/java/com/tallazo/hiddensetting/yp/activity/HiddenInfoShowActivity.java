/*
 * Builds one block of text for the category number passed in the intent, with one private method
 * per category, each appending "label: value" lines through line(). Each method reads live system
 * services or files, so the text reflects the device at the moment the screen opens. The location
 * category depends on a runtime permission: when it is missing, showInfo stops early and
 * onRequestPermissionsResult runs it again after a grant. Nothing is refreshed afterwards.
 */
package com.tallazo.hiddensetting.yp.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tallazo.hiddensetting.yp.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Shows the facts of one DeviceInfoActivity card, read from the device when the screen opens: the
 * title comes from "cat_Name" and the category from "checkCateg", one label and value a line.
 */
public class HiddenInfoShowActivity extends AppCompatActivity {
    /**
     * Indexed by the BatteryManager status code (1 unknown, 2 charging, 3 discharging, 4 not
     * charging, 5 full); index 0 covers a missing extra.
     */
    private static final String[] BATTERY_STATUS = {"Unknown", "Unknown", "Charging", "Discharging", "Not charging", "Full"};
    /**
     * Indexed by the BatteryManager health code, 1 unknown to 7 cold, with 0 for a missing extra.
     */
    private static final String[] BATTERY_HEALTH = {"Unknown", "Unknown", "Good", "Overheat", "Dead", "Over voltage", "Failure", "Cold"};
    TextView tv_title, tv_info;
    /**
     * Defaults to 0, so an intent without the extra shows the device facts.
     */
    int checkCateg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hidden_info_show);
        getSupportActionBar().hide();
        tv_title = findViewById(R.id.tv_title);
        tv_info = findViewById(R.id.tv_info);
        tv_title.setText(getIntent().getStringExtra("cat_Name"));
        checkCateg = getIntent().getIntExtra("checkCateg", 0);
        showInfo();
    }

    private void showInfo() {
        StringBuilder info = new StringBuilder();
        // Category 5, and any number not listed, appends nothing and leaves tv_info empty.
        switch (checkCateg) {
            case 0:
                deviceInfo(info);
                break;
            case 1:
                cpuInfo(info);
                break;
            case 2:
                batteryInfo(info);
                break;
            case 3:
                storageInfo(info);
                break;
            case 4:
                sensorsInfo(info);
                break;
            case 6:
                // Without the permission the facts are shown once the user has answered.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Returning skips setText, so the text stays as the layout left it until the
                    // user answers.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, DeviceInfoActivity.LOCATION_PERMISSION);
                    return;
                }
                locationInfo(info);
                break;
        }
        tv_info.setText(info);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DeviceInfoActivity.LOCATION_PERMISSION) {
            // An empty result array, as when the request is interrupted, is treated like a
            // refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showInfo();
            } else {
                tv_info.setText("Location permission was refused");
            }
        }
    }

    /**
     * Builds "label: value\n"; a null value is appended as the text "null".
     */
    private static void line(StringBuilder info, String label, Object value) {
        info.append(label).append(": ").append(value).append('\n');
    }

    /**
     * Formats bytes as a readable size in the device's units, for example a few million bytes
     * shown in MB.
     */
    private String size(long bytes) {
        return Formatter.formatFileSize(this, bytes);
    }

    private void deviceInfo(StringBuilder info) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        line(info, "Manufacturer", Build.MANUFACTURER);
        line(info, "Brand", Build.BRAND);
        line(info, "Model", Build.MODEL);
        line(info, "Device", Build.DEVICE);
        line(info, "Android version", Build.VERSION.RELEASE);
        line(info, "API level", Build.VERSION.SDK_INT);
        line(info, "Build id", Build.ID);
        // Width and height follow the current orientation, so rotating swaps them.
        line(info, "Screen size", metrics.widthPixels + " x " + metrics.heightPixels + " px");
    }

    private void cpuInfo(StringBuilder info) {
        line(info, "Supported ABIs", TextUtils.join(", ", Build.SUPPORTED_ABIS));
        line(info, "Cores", Runtime.getRuntime().availableProcessors());
        // Only lines whose key before the first colon is exactly "Hardware" or "Processor" are
        // kept; on a read error the lines already appended stay.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String cpuLine;
            while ((cpuLine = reader.readLine()) != null) {
                // Limit 2 splits at the first colon only, and a line with no colon yields the
                // whole trimmed line as its key.
                String key = cpuLine.split(":", 2)[0].trim();
                if (key.equals("Hardware") || key.equals("Processor")) {
                    line(info, key, cpuLine.substring(cpuLine.indexOf(':') + 1).trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void batteryInfo(StringBuilder info) {
        // A null receiver returns the last sticky battery broadcast without registering anything.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            info.append("No battery information is known\n");
            return;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // Integer percentage: level 45 of scale 50 gives 45*100/50 = 90 %; a missing scale
        // defaults to 100.
        line(info, "Level", battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) + " %");
        line(info, "Status", status >= 0 && status < BATTERY_STATUS.length ? BATTERY_STATUS[status] : "Unknown");
        line(info, "Health", health >= 0 && health < BATTERY_HEALTH.length ? BATTERY_HEALTH[health] : "Unknown");
        // Plugged 0, or any unmatched value, is shown as running on battery.
        line(info, "Power source", plugged == BatteryManager.BATTERY_PLUGGED_AC ? "AC charger" : plugged == BatteryManager.BATTERY_PLUGGED_USB ? "USB"
                : plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS ? "Wireless" : "Battery");
        line(info, "Voltage", battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
        // The extra is in tenths of a degree, so 287 becomes 28.7 °C.
        line(info, "Temperature", battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0 + " °C");
        line(info, "Technology", battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
    }

    private void storageInfo(StringBuilder info) {
        StatFs internal = new StatFs(Environment.getDataDirectory().getPath());
        StatFs external = new StatFs(Environment.getExternalStorageDirectory().getPath());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memory);
        line(info, "Internal storage total", size(internal.getTotalBytes()));
        line(info, "Internal storage free", size(internal.getAvailableBytes()));
        line(info, "External storage total", size(external.getTotalBytes()));
        line(info, "External storage free", size(external.getAvailableBytes()));
        line(info, "Memory total", size(memory.totalMem));
        line(info, "Memory available", size(memory.availMem));
    }

    private void sensorsInfo(StringBuilder info) {
        // Every sensor of every type is listed as name and vendor; a device with none shows empty
        // text.
        for (Sensor sensor : ((SensorManager) getSystemService(SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL)) {
            line(info, sensor.getName(), sensor.getVendor());
        }
    }

    private void locationInfo(StringBuilder info) {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        // The first provider, in getAllProviders order, that holds a last known fix wins; no new
        // fix is requested.
        for (String provider : locationManager.getAllProviders()) {
            if (location == null) {
                location = locationManager.getLastKnownLocation(provider);
            }
        }
        if (location == null) {
            info.append("No location fix is known\n");
            return;
        }
        line(info, "Latitude", location.getLatitude());
        line(info, "Longitude", location.getLongitude());
        line(info, "Accuracy", location.getAccuracy() + " m");
    }
}
