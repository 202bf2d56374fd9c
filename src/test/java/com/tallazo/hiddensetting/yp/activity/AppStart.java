package com.tallazo.hiddensetting.yp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import com.tallazo.hiddensetting.yp.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: reaches a screen as a user does, from the launcher with a language chosen. */
final class AppStart {
    private AppStart() {
    }

    static MainActivity launcher(int languagePos) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_language)).getChildAt(languagePos).performClick();
        return main;
    }

    /** Taps a launcher button and starts the screen that the tap asked for, with its intent. */
    static <T extends Activity> ActivityController<T> open(int languagePos, int buttonId, Class<T> screen) {
        MainActivity main = launcher(languagePos);
        main.findViewById(buttonId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
