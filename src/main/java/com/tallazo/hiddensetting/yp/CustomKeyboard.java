/*
 * Builds a language-specific key layout from one of five XML keyboards and attaches it to a
 * KeyboardView that already sits in the host activity's layout. Each key press goes through onKey:
 * the cancel code hides the keyboard, and any other code edits whichever EditText holds focus at
 * that moment. showCustomKeyboard and hideCustomKeyboard switch the view's visibility and enabled
 * state together and report each change to the listener. The view, host and listener are fixed at
 * construction and shared by all of these calls.
 */
package com.tallazo.hiddensetting.yp;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * On-screen keyboard in the chosen language, drawn by the layout's KeyboardView. A key press
 * edits the focused EditText at its cursor; while it shows, the system soft keyboard stays hidden.
 */
public class CustomKeyboard {

    /** Called when the keyboard shows for a view and when it hides. */
    public interface OnKeyboardStateChangedListener {
        /**
         * Receives the view passed to showCustomKeyboard, which need not be an EditText.
         */
        void OnDisplay(View view, KeyboardView pCustomKeyboard);

        /**
         * Also reached when the cancel key is pressed, because onKey calls hideCustomKeyboard.
         */
        void OnHide(KeyboardView pCustomKeyboard);
    }

    /** One keyboard per language position: 0 English, 1 Hindi, 2 Urdu, 3 French, 4 Thai. */
    private static final int[] KEYBOARDS = {R.xml.keyboard_english, R.xml.keyboard_hindi, R.xml.keyboard_urdu, R.xml.keyboard_french, R.xml.keyboard_thai};

    private final Activity mHostActivity;
    private final KeyboardView mKeyboardView;
    private final OnKeyboardStateChangedListener mListener;

    /**
     * languagePos indexes KEYBOARDS, so only 0 to 4 work and any other value throws
     * ArrayIndexOutOfBoundsException; viewid must name a KeyboardView in the host's current
     * layout.
     */
    public CustomKeyboard(Activity host, int viewid, OnKeyboardStateChangedListener listener, int languagePos) {
        mHostActivity = host;
        mListener = listener;
        mKeyboardView = host.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(host, KEYBOARDS[languagePos]));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Cancel is checked before focus, so it hides the keyboard even when nothing
                // editable is focused.
                if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                    hideCustomKeyboard();
                    return;
                }
                // The target is read again on every press, so moving focus to another EditText
                // redirects typing without calling show again.
                View focus = mHostActivity.getWindow().getCurrentFocus();
                if (!(focus instanceof EditText)) {
                    return;
                }
                EditText edittext = (EditText) focus;
                Editable editable = edittext.getText();
                int a = edittext.getSelectionStart(), b = edittext.getSelectionEnd();
                // Selection ends may be reversed or -1, so they are ordered and clamped: a=5, b=2
                // gives 2..5, and a=b=-1 gives 0..0.
                int start = Math.max(Math.min(a, b), 0), end = Math.max(Math.max(a, b), 0);
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    // With no selection this removes the one char before the caret (caret 3
                    // deletes 2..3); at 0 it deletes nothing; otherwise it removes the selection.
                    editable.delete(start == end ? Math.max(start - 1, 0) : start, end);
                } else {
                    // The key code is taken as a Unicode code point and replaces the selection, or
                    // is inserted at the caret when start equals end.
                    editable.replace(start, end, new String(Character.toChars(primaryCode)));
                }
            }

            // Only onKey acts; the remaining callbacks are required by the interface and do
            // nothing.
            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    /**
     * Both GONE and INVISIBLE count as not visible.
     */
    public boolean isCustomKeyboardVisible() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * setShowSoftInputOnFocus(false) stops the system keyboard reopening when the field is focused
     * later, and hideSoftInputFromWindow closes it if it is already open; v must not be null.
     */
    public void showCustomKeyboard(View v) {
        if (v instanceof EditText) {
            ((EditText) v).setShowSoftInputOnFocus(false);
        }
        ((InputMethodManager) mHostActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        mListener.OnDisplay(v, mKeyboardView);
    }

    /**
     * GONE rather than INVISIBLE frees the keyboard's space in the layout, and disabling stops key
     * handling while hidden.
     */
    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
        mListener.OnHide(mKeyboardView);
    }
}
