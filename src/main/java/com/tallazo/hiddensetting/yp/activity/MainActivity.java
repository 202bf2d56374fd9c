/*
 * Restores the saved language position into the radio group and saves each new choice, so later
 * screens read it from SharePreClass. Initialises FastSave first, before any screen that uses it
 * is opened from here. The four category buttons all open the same list screen, differing only in
 * the category text passed in the intent, while the other two buttons open their own screens.
 */
package com.tallazo.hiddensetting.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.appizona.yehiahd.fastsave.FastSave;
import com.tallazo.hiddensetting.yp.R;
import com.tallazo.hiddensetting.yp.SharePreClass;

/**
 * Start screen: the language choice (0 English, 1 Hindi, 2 Urdu, 3 French, 4 Thai), the four
 * settings categories, the device info cards and the hidden apps list.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    Context context;
    RadioGroup rg_language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        context = this;
        // Every screen that loads ads reads FastSave, so it is ready before any of them opens.
        FastSave.init(context);
        // The saved position is used as a child index, so the radio buttons must be the group's
        // only children, in language order 0 to 4.
        rg_language = findViewById(R.id.rg_language);
        ((RadioButton) rg_language.getChildAt(SharePreClass.getLanguagePos(context, "LanguagePos"))).setChecked(true);
        // The listener is attached after restoring the check, so restoring does not write the
        // position back.
        rg_language.setOnCheckedChangeListener(this);
        findViewById(R.id.btn_wireless).setOnClickListener(this);
        findViewById(R.id.btn_personal).setOnClickListener(this);
        findViewById(R.id.btn_system).setOnClickListener(this);
        findViewById(R.id.btn_others).setOnClickListener(this);
        findViewById(R.id.btn_device_info).setOnClickListener(this);
        findViewById(R.id.btn_hidden_apps).setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Saves the checked button's child index rather than its id, under the same key read in
        // onCreate.
        SharePreClass.setLanguagePos(context, "LanguagePos", group.indexOfChild(group.findViewById(checkedId)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wireless:
                openCategory("Wireless & Networks");
                break;
            case R.id.btn_personal:
                openCategory("Personal");
                break;
            case R.id.btn_system:
                openCategory("System & Device");
                break;
            case R.id.btn_others:
                openCategory("Others");
                break;
            case R.id.btn_device_info:
                startActivity(new Intent(context, DeviceInfoActivity.class));
                break;
            case R.id.btn_hidden_apps:
                startActivity(new Intent(context, HiddenAppActivity.class));
                break;
        }
    }

    // The category names are the ones WirelessNetworkActivity's list compares against.
    private void openCategory(String category) {
        Intent intent = new Intent(context, WirelessNetworkActivity.class);
        intent.putExtra("categorydata", category);
        startActivity(intent);
    }
}
