/*
 * Lists non-system installed apps that are disabled, have a disabled activity, or lack a launcher
 * entry, and lets the user open the system app-details page for one of them. initDefine takes one
 * snapshot of installed packages, shows a progress dialog and starts ProgressThread. The thread
 * posts messages carrying a rising index to the handler. The handler runs on the main thread and
 * inspects the package at that index. It appends matches to two parallel lists shared with the
 * adapter. When the index reaches the package count, the handler stops the thread and sets the
 * adapter again. The thread then closes the progress dialog.
 */
package com.tallazo.hiddensetting.yp.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tallazo.hiddensetting.yp.Progress;
import com.tallazo.hiddensetting.yp.R;
import com.tallazo.hiddensetting.yp.adapter.AppsCustomAdapter;

import java.util.ArrayList;
import java.util.List;

public class HiddenAppActivity extends AppCompatActivity {
    ListView listView;
    AppsCustomAdapter appsCustomAdapter;
    PackageManager packagemanager;
    TextView txttv;
    /**
     * appname_array and app_package_array_list are parallel lists: index i in both describes the
     * same app. Every add appends to both together, so they stay aligned.
     */
    List<PackageInfo> appList;
    ArrayList<String> appname_array;
    ArrayList<String> app_package_array_list;
    public int itemposition = 0;
    public ProgressThread progressThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_app);
        getSupportActionBar().hide();
        initDefine();
    }

    private void initDefine() {
        listView = findViewById(R.id.lit);
        txttv = findViewById(R.id.txttv);

        app_package_array_list = new ArrayList<>();
        appname_array = new ArrayList<>();

        packagemanager = getPackageManager();
        // GET_ACTIVITIES fills PackageInfo.activities. Without it, the per-activity check in the
        // handler would always see null; without MATCH_DISABLED_COMPONENTS it would never see a
        // disabled activity.
        appList = getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS);
        // The adapter is built over the two lists while they are still empty. The rows are shown
        // when the handler sets the adapter again after the last package.
        appsCustomAdapter = new AppsCustomAdapter(HiddenAppActivity.this, app_package_array_list, appname_array);
        listView.setAdapter(appsCustomAdapter);
        // The dialog opened here is closed by ProgressThread after the handler ends its loop, not
        // by this activity.
        Progress.ShowProgress(HiddenAppActivity.this, "Please wait...");
        progressThread = new ProgressThread(handler);
        progressThread.start();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemposition = position;
                // The tapped row's position indexes app_package_array_list. It is carried into the
                // dialog's OK handler to pick the package to open.
                showDailogue("It will redirect to Application info page in your device where you can manage Application setting etc..", itemposition);
            }
        });
    }

    // Checks one installed package per message and collects non-system apps that are disabled or have no launcher entry.
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int total = msg.getData().getInt("total");
            // Messages are handled in order on the main looper, so index equal to the size means
            // indices 0 to size-1 were all inspected. For example, with 120 packages, indices 0 to
            // 119 are checked and message 120 stops the thread. Messages with larger indices,
            // queued before the thread sees STATE_DONE, match neither branch and are ignored.
            if (total == appList.size()) {
                progressThread.setState(ProgressThread.STATE_DONE);
                listView.setAdapter(appsCustomAdapter);
            } else if (total < appList.size()) {
                ActivityInfo[] activities = appList.get(total).activities;
                if (activities != null) {
                    for (ActivityInfo ai : activities) {
                        // Only an explicitly set DISABLED state counts. Components in the default
                        // state, or explicitly enabled, are not collected.
                        int enabledSetting = packagemanager.getComponentEnabledSetting(new ComponentName(ai.applicationInfo.packageName, ai.name));
                        if (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                            boolean isSystemApp = (ai.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                            // The contains check keeps each package once, even when several of its
                            // activities are disabled. This keeps both lists the same length.
                            if (!isSystemApp && !app_package_array_list.contains(ai.packageName)) {
                                app_package_array_list.add(ai.packageName);
                                appname_array.add(ai.applicationInfo.loadLabel(packagemanager).toString());
                            }
                        }
                    }
                }
                // This checks the whole application's enabled state, separately from its
                // individual activities.
                int applicationEnabledSetting = packagemanager.getApplicationEnabledSetting(appList.get(total).applicationInfo.packageName);
                if (applicationEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    boolean isSystemApp = (appList.get(total).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    if (!isSystemApp && !app_package_array_list.contains(appList.get(total).packageName)) {
                        app_package_array_list.add(appList.get(total).applicationInfo.packageName);
                        appname_array.add(appList.get(total).applicationInfo.loadLabel(packagemanager).toString());
                    }
                }
                // A launch intent without the LAUNCHER category still counts as no launcher entry.
                // The else branch covers packages with no launch intent at all.
                Intent launchIntent = packagemanager.getLaunchIntentForPackage(appList.get(total).applicationInfo.packageName);
                if (launchIntent != null) {
                    if (!launchIntent.getCategories().contains("android.intent.category.LAUNCHER")) {
                        boolean isSystemApp = (appList.get(total).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                        if (!isSystemApp) {
                            if (!app_package_array_list.contains(appList.get(total).packageName)) {
                                app_package_array_list.add(appList.get(total).applicationInfo.packageName);
                                appname_array.add(appList.get(total).applicationInfo.loadLabel(packagemanager).toString());
                            }
                        }
                    }
                } else {
                    boolean isSystemApp = (appList.get(total).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    if (!isSystemApp && !app_package_array_list.contains(appList.get(total).packageName)) {
                        app_package_array_list.add(appList.get(total).applicationInfo.packageName);
                        appname_array.add(appList.get(total).applicationInfo.loadLabel(packagemanager).toString());
                    }
                }
            }
        }
    };

    private class ProgressThread extends Thread {
        /**
         * mState is set to RUNNING at the start of run and switched to DONE only by the handler
         * through setState.
         */
        static final int STATE_DONE = 0;
        static final int STATE_RUNNING = 1;
        int mState;
        int total;
        Handler mHandler;

        ProgressThread(Handler h) {
            mHandler = h;
        }

        @Override
        public void run() {
            mState = STATE_RUNNING;
            total = 0;
            // The counter rises every loop, whatever the handler's progress. More messages than
            // packages may therefore be queued before the loop sees STATE_DONE.
            while (mState == STATE_RUNNING) {
                try {

                    // The 1 ms sleep paces the posting so the main thread can handle each package
                    // between messages. An interrupt is printed and the loop continues.
                    Thread.sleep(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Message msg = mHandler.obtainMessage();
                Bundle b = new Bundle();
                b.putInt("total", total);
                msg.setData(b);
                mHandler.sendMessage(msg);
                total++;

            }
            // This runs only after the handler has handled the stop message, which follows every
            // index message. So the collected lists are final when they are checked below.
            Progress.CloseProgress();
            if (app_package_array_list.isEmpty()) {
                // txttv is a view created on the main thread, so the empty-result text is posted
                // there through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txttv.setText("No Spy App Found");
                    }
                });
            }
        }

        public void setState(int state) {
            mState = state;
        }
    }



    /**
     * The dialog cannot be cancelled by back or outside taps, so only the OK and Cancel buttons in
     * the inflated layout close it.
     */
    public void showDailogue(String message, final int pos) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.delete_dailogue, null);
        view.setMinimumWidth(100);
        try {
            // A transparent window background lets the inflated layout's own background show. Any
            // exception here is swallowed and the dialog still shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
        dialog.setView(view);
        dialog.show();

        // The views are looked up after show(), because the dialog installs the custom view into
        // its window only when shown.
        TextView des = dialog.findViewById(R.id.tv_desctip);
        des.setText(message);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 9 and above, the public APPLICATION_DETAILS_SETTINGS action with a
                // "package:" URI opens the page. Older versions use the settings app's
                // InstalledAppDetails component with the package name passed in both extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + app_package_array_list.get(pos))));
                    dialog.cancel();
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", app_package_array_list.get(pos));
                intent.putExtra("pkg", app_package_array_list.get(pos));
                startActivity(intent);
                dialog.cancel();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }
}
