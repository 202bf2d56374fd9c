/*
 * Robolectric tests for the settings-list screen that the wireless button opens. open() enters it
 * in a chosen language, and row() and label() read rows of its RecyclerView. search() sets the
 * search text and then idles, so the filtered list is in place before the checks. tap() clicks a
 * row, answers the dialog and returns the dialog's text; only OK starts the settings screen. The
 * tests also cover case-insensitive search with a red match span, picking a SIM-status screen by
 * device maker, a language keyboard view, and voice results that fill the search.
 */
package com.tallazo.hiddensetting.yp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallazo.hiddensetting.yp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WirelessNetworkActivityTest {

    private static WirelessNetworkActivity open(int languagePos) {
        return AppStart.open(languagePos, R.id.btn_wireless, WirelessNetworkActivity.class).get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the tests
     * only ask for rows 0 and 3.
     */
    private static View row(WirelessNetworkActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_hiddentSettings);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView label(View row) {
        return row.findViewById(R.id.tv_hidesetting);
    }

    private static void search(WirelessNetworkActivity activity, String text) {
        activity.et_id.setText(text);
        // Idling lets the text change finish updating the list before counts and rows are read.
        AppStart.idle();
    }

    /** Taps a row and answers its dialog; returns the dialog's text. */
    private static String tap(View row, int button) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The description is read before the button is pressed.
        String text = ((TextView) dialog.findViewById(R.id.tv_desctip)).getText().toString();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return text;
    }

    private static void press(KeyboardView keyboardView, String label) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            // String.valueOf handles a key without a label, which then never matches.
            if (label.equals(String.valueOf(key.label))) {
                // The touch lands at the key's centre, with down and up 10 ms apart, and idling
                // runs whatever the press posted.
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                keyboardView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                keyboardView.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
                AppStart.idle();
                return;
            }
        }
        // Fails the test when the current keyboard has no key with that label.
        throw new AssertionError("no key " + label);
    }

    @Test
    public void categoryListsItsSettingsAndATapOpensTheScreenAfterTheDialog() {
        WirelessNetworkActivity activity = open(0);
        // The wireless category has 12 rows in every language, as the reset to 12 in the search
        // test confirms.
        assertEquals(12, activity.rv_hidesetting.getItemCount());
        assertEquals("Bluetooth", label(row(activity, 3)).getText().toString());
        assertTrue(tap(row(activity, 3), R.id.cancel_btn).contains("Bluetooth"));
        // Cancel must start nothing, though the dialog text names the setting.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(row(activity, 3), R.id.ok_btn);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void searchFiltersInTheChosenLanguageAndColoursTheMatchRed() {
        // Each case holds row 3's label, the query, and the only row that query leaves, for
        // language positions 0 to 4. "set" finds "Wifi IP Settings" and "itin" finds "Itinérance",
        // so matching ignores case.
        String[][] cases = {{"Bluetooth", "set", "Wifi IP Settings"}, {"ब्लूटूथ", "ब्लू", "ब्लूटूथ"}, {"بلوٹوتھ", "رومنگ", "ڈیٹا رومنگ"},
                {"Bluetooth", "itin", "Itinérance des données"}, {"บลูทูธ", "สถานะ", "สถานะซิม"}};
        for (int languagePos = 0; languagePos < cases.length; languagePos++) {
            WirelessNetworkActivity activity = open(languagePos);
            assertEquals(cases[languagePos][0], label(row(activity, 3)).getText().toString());
            search(activity, cases[languagePos][1]);
            assertEquals(1, activity.rv_hidesetting.getItemCount());
            Spanned shown = (Spanned) label(row(activity, 0)).getText();
            assertEquals(cases[languagePos][2], shown.toString());
            ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
            assertEquals(Color.RED, spans[0].getForegroundColor());
            // The expected span is found in the lower-cased text, so for "itin" in "Itinérance des
            // données" it covers characters 0 to 4.
            int start = shown.toString().toLowerCase().indexOf(cases[languagePos][1]);
            assertEquals(start, shown.getSpanStart(spans[0]));
            assertEquals(start + cases[languagePos][1].length(), shown.getSpanEnd(spans[0]));
            search(activity, "");
            assertEquals(12, activity.rv_hidesetting.getItemCount());
        }
    }

    @Test
    public void aTappedRowAfterASearchOpensItsOwnScreen() {
        WirelessNetworkActivity activity = open(0);
        // After filtering, row 0 must open the matched setting, not whatever stood at position 0
        // in the full list.
        search(activity, "blue");
        assertTrue(tap(row(activity, 0), R.id.ok_btn).contains("Bluetooth"));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        search(activity, "aero");
        assertTrue(tap(row(activity, 0), R.id.ok_btn).contains("Aeroplane"));
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void componentRowsPickTheScreenByDeviceMakerAndSkipAnEmptyOne() {
        WirelessNetworkActivity activity = open(0);
        // "status" leaves one row, and that row's target depends on Build's maker and model.
        search(activity, "status");
        // For samsung no screen is expected, shown as null; vivo, Xiaomi and Google each expect
        // their own component class.
        String[][] makers = {{"samsung", "SM-G991B", null}, {"vivo", "V2027", "com.android.settings.Settings$VivoSimInfoActivity"},
                {"Xiaomi", "Mi 11", "com.android.settings.Settings$SimStatusActivity"}, {"Google", "Pixel 8", "com.android.settings.deviceinfo.SimStatus"}};
        for (String[] maker : makers) {
            ShadowBuild.setManufacturer(maker[0]);
            ShadowBuild.setModel(maker[1]);
            // The row is fetched again on each pass, and Build is changed before each tap, so the
            // choice is made at tap time.
            tap(row(activity, 0), R.id.ok_btn);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // A missing start is compared as null, so the samsung case checks that the OK press
            // started nothing.
            assertEquals(maker[2], started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void theLanguageKeyboardTypesIntoTheSearchAndBackClosesItFirst() {
        // Position 1 is Hindi; its keyboard stays hidden until the search field is clicked.
        WirelessNetworkActivity activity = open(1);
        KeyboardView keyboardView = activity.findViewById(R.id.keyboardview);
        assertEquals(View.GONE, keyboardView.getVisibility());
        activity.et_id.performClick();
        assertEquals(View.VISIBLE, keyboardView.getVisibility());
        // Del removes the last typed letter, ट, leaving "ब्ल", which matches only the Bluetooth
        // row.
        for (String key : Arrays.asList("ब", "्", "ल", "ट", "Del")) {
            press(keyboardView, key);
        }
        assertEquals("ब्ल", activity.et_id.getText().toString());
        assertEquals(1, activity.rv_hidesetting.getItemCount());
        // The first back press only hides the keyboard; the second finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, keyboardView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVoiceResultFillsTheSearch() {
        WirelessNetworkActivity activity = open(3);
        activity.iv_mike.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Language position 3 asks the recogniser for French, "fr-FR".
        assertEquals("fr-FR", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("blue")));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        AppStart.idle();
        assertEquals("blue", activity.et_id.getText().toString());
        assertEquals(1, activity.rv_hidesetting.getItemCount());
        // With the results "blue" and "wifi", the field gets "wifi", the second one, and two rows
        // match it.
        answer.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("blue", "wifi")));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, answer);
        AppStart.idle();
        assertEquals("wifi", activity.et_id.getText().toString());
        assertEquals(2, activity.rv_hidesetting.getItemCount());
        // A cancelled result leaves the search text as it was, though the intent still carries
        // results.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, answer.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("blue"))));
        assertEquals("wifi", activity.et_id.getText().toString());
    }
}
