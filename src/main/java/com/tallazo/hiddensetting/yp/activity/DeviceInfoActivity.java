/*
 * Shows a menu of device-information cards, sets their captions in one of five languages from a
 * stored language position, and opens a detail screen for the tapped card. onCreate loads the
 * layout and calls initDefine. initDefine binds the cards and caption labels, makes this activity
 * the one click listener for every card, and then applies the captions. onClick plays a push
 * animation on the tapped card. It then passes a category code and that card's current caption to
 * sendActivity, so the detail screen gets the caption in whichever language was applied.
 */
package com.tallazo.hiddensetting.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.tallazo.hiddensetting.yp.R;
import com.tallazo.hiddensetting.yp.SharePreClass;

/**
 * Each card is a CardView with a TextView caption. The caption text is set at runtime and later
 * passed on as the detail screen's title.
 */
public class DeviceInfoActivity extends AppCompatActivity implements View.OnClickListener {

    CardView btn_deviceInfo, btn_battery, btn_storage, btn_sensors, btn_processor, btn_LocationInfo;
    TextView tv_battery, tv_cpu, tv_device, tv_location, tv_storage, tv_sensors;
    Context context;
    public static final int LOCATION_PERMISSION = 100;
    Animation myAnim;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hidden_info);
        getSupportActionBar().hide();
        initDefine();
    }

    private void initDefine() {
        context = this;
        // One Animation instance is loaded once and reused on whichever card is tapped, so the
        // taps share it instead of loading it per click.
        myAnim = AnimationUtils.loadAnimation(DeviceInfoActivity.this,R.anim.view_push);
        btn_deviceInfo = findViewById(R.id.btn_deviceInfo);
        btn_battery = findViewById(R.id.btn_battery);
        btn_storage = findViewById(R.id.btn_storage);
        btn_sensors = findViewById(R.id.btn_sensors);
        btn_processor = findViewById(R.id.btn_processor);

        tv_device = findViewById(R.id.tv_device);
        tv_cpu = findViewById(R.id.tv_cpu);
        tv_battery = findViewById(R.id.tv_battery);
        tv_storage = findViewById(R.id.tv_storage);
        tv_sensors = findViewById(R.id.tv_sensors);
        tv_location = findViewById(R.id.tv_location);
        btn_LocationInfo = findViewById(R.id.btn_LocationInfo);

        btn_deviceInfo.setOnClickListener(this);
        btn_battery.setOnClickListener(this);
        btn_storage.setOnClickListener(this);
        btn_sensors.setOnClickListener(this);
        btn_processor.setOnClickListener(this);
        btn_LocationInfo.setOnClickListener(this);

        // This must run after the findViewById calls above, because setLanguage writes into the
        // tv_* fields and would hit null references if called earlier.
        setLanguage();
    }

    private void setLanguage() {
        // Positions 0 to 4 select English, Hindi, Urdu, French and Thai. For any other stored
        // value no branch matches, and the captions keep the text from the layout.
        int langPos = SharePreClass.getLanguagePos(context, "LanguagePos");
        if (langPos == 0) {
            tv_device.setText("Device Info");
            tv_cpu.setText("Cpu Info");
            tv_battery.setText("Battery Info");
            tv_storage.setText("Storage Details");
            tv_sensors.setText("Sensors Info");
            tv_location.setText("Location Info");
        } else if (langPos == 1) {
            tv_device.setText("यंत्र की जानकारी");
            tv_cpu.setText("सीपीयू जानकारी");
            tv_battery.setText("बैटरी जानकारी");
            tv_storage.setText("भंडारण विवरण");
            tv_sensors.setText("सेंसर जानकारी");
            tv_location.setText("स्थान की जानकारी");
        } else if (langPos == 2) {
            tv_device.setText("آلہ کی معلومات");
            tv_cpu.setText("سی پی یو کی معلومات");
            tv_battery.setText("بیٹری کی معلومات");
            tv_storage.setText("اسٹوریج کی تفصیلات");
            tv_sensors.setText("سینسر کی معلومات");
            tv_location.setText("مقام کی معلومات");
        } else if (langPos == 3) {
            tv_device.setText("Info appareil");
            tv_cpu.setText("Informations sur le processeur");
            tv_battery.setText("Informations sur la batterie");
            tv_storage.setText("Détails de stockage");
            tv_sensors.setText("Informations sur les capteurs");
            tv_location.setText("Informations sur l'emplacement");
        } else if (langPos == 4) {
            tv_device.setText("ข้อมูลอุปกรณ์");
            tv_cpu.setText("ข้อมูลซีพียู");
            tv_battery.setText("ข้อมูลแบตเตอรี่");
            tv_storage.setText("รายละเอียดการจัดเก็บ");
            tv_sensors.setText("ข้อมูลเซ็นเซอร์");
            tv_location.setText("ข้อมูลสถานที่");
        }
    }

    @Override
    public void onClick(View v) {
        // Each card id maps to a category code: device 0, processor 1, battery 2, storage 3,
        // sensors 4, location 6. A view id not listed here does nothing.
        switch (v.getId()) {
            case R.id.btn_deviceInfo: {
                v.startAnimation(myAnim);
                // The caption is read from the label at click time. For example, with language
                // position 3 the detail screen receives "Info appareil" as its name.
                sendActivity(0,tv_device.getText().toString());
            }
            break;
            case R.id.btn_processor: {
                v.startAnimation(myAnim);
                sendActivity(1,tv_cpu.getText().toString());
            }
            break;
            case R.id.btn_battery: {
                v.startAnimation(myAnim);
                sendActivity(2,tv_battery.getText().toString());
            }
            break;
            case R.id.btn_storage: {
                v.startAnimation(myAnim);
                sendActivity(3,tv_storage.getText().toString());
            }
            break;
            case R.id.btn_sensors: {
                v.startAnimation(myAnim);
                sendActivity(4,tv_sensors.getText().toString());
            }
            break;
            case R.id.btn_LocationInfo: {
                v.startAnimation(myAnim);
                sendActivity(6,tv_location.getText().toString());
            }
            break;
        }
    }

    private void sendActivity(int categ, String cat_Name) {
        Intent intent = new Intent(context, HiddenInfoShowActivity.class);
        // With CLEAR_TOP, if HiddenInfoShowActivity is already in the task, the activities above
        // it are cleared instead of another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra keys "checkCateg" and "cat_Name" must match the keys the receiving activity
        // reads.
        intent.putExtra("checkCateg", categ);
        intent.putExtra("cat_Name", cat_Name);
        startActivity(intent);
    }


}
