/*
 * Shows the hidden-settings entries of one category, read from a local database in the user's
 * chosen language, and opens the matching system settings screen after a confirmation dialog.
 * onCreate wires the views and database through initDefine, then adapterAssign picks the language
 * column, hint and custom keyboard and fills the Rv_hidesetting adapter. Each text change
 * re-queries the database, filters on the chosen column and hands the result to setFilter; a voice
 * result goes through the same path by being written into et_id. Tapping a row maps its category
 * and stored position to a description dialog, whose OK button starts either a Settings action or
 * a component chosen by device name in sendData. Each onResume reloads stored ad ids and runs the
 * consent flow, which either loads a banner into ad_layout or hides that area.
 */
package com.tallazo.hiddensetting.yp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tallazo.hiddensetting.yp.CustomKeyboard;
import com.tallazo.hiddensetting.yp.Model_language;
import com.tallazo.hiddensetting.yp.R;
import com.tallazo.hiddensetting.yp.SharePreClass;
import com.tallazo.hiddensetting.yp.databased.DBhelper;
import com.tallazo.hiddensetting.yp.eu_consent_Class;
import com.tallazo.hiddensetting.yp.eu_consent_Helper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The search that drives the list is the TextWatcher on et_id, not a SearchView query callback,
 * and View.OnClickListener serves only the mic button registered in initDefine.
 */
public class WirelessNetworkActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {
    /**
     * Set to this activity in initDefine, and used afterwards for the database helper, the layout
     * manager and the adapter.
     */
    Context context;
    EditText et_id;
    ArrayList<Model_language> arrData;
    ImageView iv_mike;
    private CustomKeyboard mCustomKeyboard;
    /**
     * Created and opened in initDefine before any query; adapterAssign and the TextWatcher both
     * read rows through it with the pair (language, category).
     */
    DBhelper dBhelper;
    /**
     * category comes from the "categorydata" intent extra; language is the lowercase column name
     * set in adapterAssign, and both the filter and the adapter compare it against the same five
     * literal strings.
     */
    String category, language;
    boolean is_eng_to_hindi = true;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest;
    AdManagerAdRequest banner_manager_request;
    /**
     * adView and adManagerAdView outlive a single LoadAd call so that the next resume can destroy
     * the banner it replaces.
     */
    AdView adView;
    AdManagerAdView adManagerAdView;
    private CustomKeyboard.OnKeyboardStateChangedListener mKeyboardStateChangeListener;
    String[] arrLangData;
    /**
     * Stored language index 0 to 4; it picks the language column, the search hint, the keyboard
     * layout and the speech-recognition locale, so those four mappings must stay in step.
     */
    int languagePos;
    RecyclerView rv_hiddentSettings;
    Rv_hidesetting rv_hidesetting;
    private Intent recognizerIntent;
    private SpeechRecognizer speech = null;
    private String LOG_TAG = "VoiceRecognitionActivity";
    /**
     * Ties the speech request started in startVoiceToTextService to the check in onActivityResult;
     * any other request code is ignored there.
     */
    private final int SST_REQUEST_CODE = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wireless_network);
        getSupportActionBar().hide();
        // Must run first: adapterAssign and the listeners below dereference et_id,
        // rv_hiddentSettings and dBhelper, which stay null until initDefine assigns them.
        initDefine();
        eu_consent_Helper.is_show_open_ad = true;
        // Read before adapterAssign, because that call queries the database with category; a
        // missing extra leaves it null.
        category = getIntent().getStringExtra("categorydata");
        hideKeyboard(this);
        // Assigned before adapterAssign on purpose, since adapterAssign passes this field into the
        // CustomKeyboard constructor; moving this below that call would hand every keyboard a null
        // listener. Both callbacks are empty, so keyboard show and hide trigger no extra work
        // here.
        mKeyboardStateChangeListener = new CustomKeyboard.OnKeyboardStateChangedListener() {
            @Override
            public void OnDisplay(View view, KeyboardView pCustomKeyboard) {
            }

            @Override
            public void OnHide(KeyboardView pCustomKeyboard) {
            }
        };
        // Sets language, mCustomKeyboard and the adapter; the lines after it depend on all three,
        // for example mCustomKeyboard.hideCustomKeyboard() a few lines down.
        adapterAssign();
        arrData = new ArrayList<Model_language>();
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
        );
        // Places the cursor after any existing text, so typing appends rather than inserting at
        // the start.
        et_id.setSelection(et_id.getText().length());

        et_id.requestFocus();
        // The screen opens with the custom keyboard hidden; it only appears when et_id is tapped.
        mCustomKeyboard.hideCustomKeyboard();

        et_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the app's own keyboard bound to et_id instead of the system input method,
                // which hideKeyboard closed earlier in onCreate.
                mCustomKeyboard.showCustomKeyboard(et_id);

            }
        });


        // Every edit, whether typed, deleted or written by onActivityResult, refilters the list
        // through onTextChanged; the other two callbacks do nothing.
        et_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased so the match ignores case; the adapter lowercases the row text the
                // same way before it highlights the match.
                String text = s.toString().toLowerCase();
                ArrayList<Model_language> modellanguages = new ArrayList<>();
                // Re-reads the whole category from the database on each change instead of
                // narrowing the adapter's current list, so deleting characters widens the results
                // again. Example: rows "Wifi", "Wifi IP" and "Bluetooth"; typing "wi" keeps the
                // first two, and clearing the field brings all three back because every string
                // contains "".
                ArrayList<Model_language> arr = dBhelper.getAlldata(language, category);
                for (Model_language item : arr) {
                    // The column tested follows language; a language outside the five names adds
                    // no rows, and setFilter then shows an empty list.
                    if (language.equals("english")) {
                        if (item.getLng_english().toLowerCase().contains(text)) {
                            modellanguages.add(item);
                        }
                    } else if (language.equals("hindi")) {
                        if (item.getLng_hindi().toLowerCase().contains(text)) {
                            modellanguages.add(item);
                        }
                    } else if (language.equals("urdu")) {
                        if (item.getLng_urdu().toLowerCase().contains(text)) {
                            modellanguages.add(item);
                        }
                    } else if (language.equals("french")) {
                        if (item.getLng_french().toLowerCase().contains(text)) {
                            modellanguages.add(item);
                        }
                    } else if (language.equals("thai")) {
                        if (item.getLng_thai().toLowerCase().contains(text)) {
                            modellanguages.add(item);
                        }
                    }
                }
                // Passes the lowercase query along with the rows so that onBindViewHolder can
                // highlight it in each visible title.
                rv_hidesetting.setFilter(modellanguages, text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Closes the system soft keyboard for the given activity's window, using the focused view's
     * window token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a fresh unattached View stands in so that getWindowToken() has an
        // object to call on.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Configures the list and, based on the stored language index, the search language, the hint
     * and the custom keyboard, then attaches an adapter that holds the category's full row list.
     */
    private void adapterAssign() {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        rv_hiddentSettings.setLayoutManager(lm);
        // The value read under the key "LanguagePos" must be 0 to 4; any other value leaves
        // language and mCustomKeyboard unassigned by this method.
        languagePos = SharePreClass.getLanguagePos(context, "LanguagePos");
        if (languagePos == 0) {
            language = "english";
            et_id.setHint("Search Here");
            // The last constructor argument equals languagePos in every branch, so each keyboard
            // layout index lines up with the language chosen here.
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, mKeyboardStateChangeListener, 0);
        } else if (languagePos == 1) {
            language = "hindi";
            et_id.setHint("यहाँ ढूँढे");
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, mKeyboardStateChangeListener, 1);
        } else if (languagePos == 2) {
            language = "urdu";
            et_id.setHint("یہاں تلاش کریں");
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, mKeyboardStateChangeListener, 2);
        } else if (languagePos == 3) {
            language = "french";
            et_id.setHint("cherche ici");
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, mKeyboardStateChangeListener, 3);
        } else if (languagePos == 4) {
            language = "thai";
            et_id.setHint("ค้นหาที่นี่");
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, mKeyboardStateChangeListener, 4);
        }
        // The adapter starts with every row of the category and an empty searchString; that empty
        // string matches at index 0 with length 0, so nothing is coloured yet.
        rv_hidesetting = new Rv_hidesetting(context, dBhelper.getAlldata(language, category), language);
        rv_hiddentSettings.setAdapter(rv_hidesetting);
        // A second query of the same (language, category) pair, separate from the list the adapter
        // holds.
        arrData = dBhelper.getAlldata(language, category);

    }

    /**
     * Binds the views and prepares the database before adapterAssign and the listeners use them.
     */
    private void initDefine() {
        context = this;
        et_id = findViewById(R.id.et_id);
        iv_mike = findViewById(R.id.iv_mike);
        rv_hiddentSettings = findViewById(R.id.rv_hiddentSettings);
        dBhelper = new DBhelper(context);
        // If createDatabase throws an IOException, the stack trace is printed and openDatabase
        // below still runs.
        try {
            dBhelper.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        dBhelper.openDatabase();
        // The activity itself is the click listener; onClick routes by view id, so only the mic
        // button reaches startVoiceToTextService.
        iv_mike.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // When the custom keyboard is showing, back closes only the keyboard and the activity
        // stays open; a second press then finishes it through super. If mCustomKeyboard is null,
        // the press is not passed on.
        if (mCustomKeyboard != null) {
            if (mCustomKeyboard.isCustomKeyboardVisible()) {
                mCustomKeyboard.hideCustomKeyboard();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Clears focus and closes the system keyboard; returning false leaves the default submit
        // handling to the SearchView.
        et_id.clearFocus();
        hideKeyboard(this);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning true marks every query change as handled, with no filtering done here.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the mic button is registered with this listener, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_mike:
                startVoiceToTextService();
                break;
        }
    }

    private void startVoiceToTextService() {
        // Starts the platform speech-recognition activity for a result; the text it returns is
        // handled in onActivityResult under SST_REQUEST_CODE.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        // Asks for up to three candidate transcriptions; onActivityResult writes each one into
        // et_id in turn.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        // The recognizer locale follows languagePos in the same 0 to 4 order as adapterAssign; for
        // any other value no EXTRA_LANGUAGE is set and the recognizer uses its own default.
        if (languagePos == 0) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-en");
        } else if (languagePos == 1) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN");
        } else if (languagePos == 2) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-IN");
        } else if (languagePos == 3) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr-FR");
        } else if (languagePos == 4) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "th-TH");
        }
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hello, How can I help you?");
        // If the device has no activity that handles speech recognition, the
        // ActivityNotFoundException is caught and the mic tap does nothing visible.
        try {
            startActivityForResult(intent, SST_REQUEST_CODE);
        } catch (ActivityNotFoundException a) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the speech request is handled; a cancelled recognition leaves the
        // search text as it was.
        if (requestCode == SST_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Each candidate is written into et_id one after another, so the TextWatcher
                // filters once per candidate and the field ends holding the last one. Example:
                // results ["wifi", "wi fi", "why fi"] leave "why fi" in the box.
                if (result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        et_id.setText(result.get(i));
                    }
                }
            }
        }
    }

    /**
     * Inner adapter, so its click and dialog code can call the activity's startActivity and
     * getPackageName directly. arrCategories is the list on screen and is replaced by setFilter,
     * while searchString holds the lowercase query to highlight.
     */
    public class Rv_hidesetting extends RecyclerView.Adapter<Rv_hidesetting.MyCategories> {
        Context context;
        ArrayList<Model_language> arrCategories;
        String languages;
        String name;
        /**
         * Starts empty, so the first binding highlights a zero-length range; setFilter overwrites
         * it on each text change.
         */
        String searchString = "";
        Animation myAnim;
        public Rv_hidesetting(Context context, ArrayList<Model_language> arrCategories, String languages) {
            this.context = context;
            this.arrCategories = arrCategories;
            this.languages = languages;
            // Loaded once per adapter and shared by every row's click handler instead of being
            // reloaded on each tap.
            myAnim = AnimationUtils.loadAnimation(context, R.anim.view_push);

        }

        @Override
        public MyCategories onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with parent and attachToRoot false, so the row layout's parameters resolve
            // against the RecyclerView while the RecyclerView itself attaches the row.
            return new MyCategories(LayoutInflater.from(context).inflate(R.layout.custom_hidesetting, parent, false));
        }

        @Override
        public void onBindViewHolder(Rv_hidesetting.MyCategories holder, int position) {
            // Shows the title in the adapter's language and keeps a lowercase copy in the shared
            // field name, which the highlight step at the end of this method reads.
            if (languages.equals("english")) {
                holder.tv_hidesetting.setText(arrCategories.get(position).getLng_english());
                name = arrCategories.get(position).getLng_english().toLowerCase(Locale.getDefault());
            } else if (languages.equals("hindi")) {
                holder.tv_hidesetting.setText(arrCategories.get(position).getLng_hindi());
                name = arrCategories.get(position).getLng_hindi().toLowerCase(Locale.getDefault());
            } else if (languages.equals("urdu")) {
                holder.tv_hidesetting.setText(arrCategories.get(position).getLng_urdu());
                name = arrCategories.get(position).getLng_urdu().toLowerCase(Locale.getDefault());
            } else if (languages.equals("french")) {
                holder.tv_hidesetting.setText(arrCategories.get(position).getLng_french());
                name = arrCategories.get(position).getLng_french().toLowerCase(Locale.getDefault());
            } else if (languages.equals("thai")) {
                holder.tv_hidesetting.setText(arrCategories.get(position).getLng_thai());
                name = arrCategories.get(position).getLng_thai().toLowerCase(Locale.getDefault());
            }
            // The adapter position is stored on the row at bind time; the click handler reads it
            // back to index arrCategories. setFilter calls notifyDataSetChanged, which rebinds
            // rows and refreshes these tags.
            holder.cv_categ.setTag(position);
            holder.cv_categ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Attaches the shared push animation to the tapped row view.
                    v.setAnimation(myAnim);
                    // The row's place in its category's full list, not in the filtered list,
                    // picks the dialog and the settings screen.
                    int pos = arrCategories.get((int) v.getTag()).getPosition();
                    // Category name and stored position together select the description text; a
                    // pair not listed below opens no dialog. The same pair is passed to
                    // showDailogue, whose OK handler repeats this table to pick the settings
                    // screen.
                    String cat = arrCategories.get((int) v.getTag()).getCat_Name();
                    if (cat.equals("Wireless & Networks")) {
                        // Positions 0 to 11 of "Wireless & Networks" each have a description here
                        // and a matching launch in showDailogue.
                        if (pos == 0) {
                            showDailogue(cat, "It will redirect to Sim Card & Mobile network page in your device where you can manage network setting etc..", pos);
                        } else if (pos == 1) {
                            showDailogue(cat, "It will redirect to Wifi page in your device where you can manage wifi setting etc..", pos);
                        } else if (pos == 2) {
                            showDailogue(cat, "It will redirect to Wifi IP setting in your device where you can manage wifi IP setting etc..", pos);
                        } else if (pos == 3) {
                            showDailogue(cat, "It will redirect to Bluetooth setting in your device where you can manage Bluetooth setting etc..", pos);
                        } else if (pos == 4) {
                            showDailogue(cat, "It will redirect to Cast setting in your device where you can manage Cast setting etc..", pos);
                        } else if (pos == 5) {
                            showDailogue(cat, "It will redirect to Aeroplane Mode setting in your device where you can manage Aeroplane Mode setting etc..", pos);
                        } else if (pos == 6) {
                            showDailogue(cat, "It will redirect to Location Source setting in your device where you can manage Location Source setting etc..", pos);
                        } else if (pos == 7) {
                            showDailogue(cat, "It will redirect to VPN setting in your device where you can manage VPN setting etc..", pos);
                        } else if (pos == 8) {
                            showDailogue(cat, "It will redirect to Data Roaming setting in your device where you can manage Data Roaming setting etc..", pos);
                        } else if (pos == 9) {
                            showDailogue(cat, "It will redirect to Data Usage setting in your device where you can manage Data Usage setting etc..", pos);
                        } else if (pos == 10) {
                            showDailogue(cat, "It will redirect to Tether setting in your device where you can manage Tether setting etc..", pos);
                        } else if (pos == 11) {
                            showDailogue(cat, "It will redirect to SimStatus setting in your device where you can manage SimStatus setting etc..", pos);
                        }
                    } else if (cat.equals("Personal")) {
                        // "Personal" handles positions 0 to 4 here and in showDailogue's OK
                        // handler.
                        if (pos == 0) {
                            showDailogue(cat, "It will redirect to Sound setting in your device where you can manage Sound setting etc..", pos);
                        } else if (pos == 1) {
                            showDailogue(cat, "It will redirect to Vibrate setting in your device where you can manage Vibrate setting etc..", pos);
                        } else if (pos == 2) {
                            showDailogue(cat, "It will redirect to Dream setting in your device where you can manage Dream setting etc..", pos);
                        } else if (pos == 3) {
                            showDailogue(cat, "It will redirect to Display setting in your device where you can manage Display setting etc..", pos);
                        } else if (pos == 4) {
                            showDailogue(cat, "It will redirect to WallpaperSuggestion in your device where you can manage Wallpaper etc..", pos);
                        }
                    } else if (cat.equals("System & Device")) {
                        // "System & Device" handles positions 0 to 27; from position 10 on, the OK
                        // handler launches components through sendData rather than public Settings
                        // actions.
                        if (pos == 0) {
                            showDailogue(cat, "It will redirect to Password setting in your device where you can manage Password setting etc..", pos);
                        } else if (pos == 1) {
                            showDailogue(cat, "It will redirect to Battery Optimization in your device where you can manage Battery Optimization setting etc..", pos);
                        } else if (pos == 2) {
                            showDailogue(cat, "It will redirect to Storage setting in your device where you can manage Storage setting etc..", pos);
                        } else if (pos == 3) {
                            showDailogue(cat, "It will redirect to Date & Time setting in your device where you can manage Date & Time setting etc..", pos);
                        } else if (pos == 4) {
                            showDailogue(cat, "It will redirect to Accessibility setting in your device where you can manage Accessibility setting etc..", pos);
                        } else if (pos == 5) {
                            showDailogue(cat, "It will redirect to Devloper setting in your device where you can manage Devloper setting etc..", pos);
                        } else if (pos == 6) {
                            showDailogue(cat, "It will redirect to Notification setting in your device where you can manage Notification setting etc..", pos);
                        } else if (pos == 7) {
                            showDailogue(cat, "It will redirect to Application setting in your device where you can manage Application setting etc..", pos);
                        } else if (pos == 8) {
                            showDailogue(cat, "It will redirect to Default App setting in your device where you can manage Default App setting etc..", pos);
                        } else if (pos == 9) {
                            showDailogue(cat, "It will redirect to All App setting in your device where you can manage All App setting etc..", pos);
                        } else if (pos == 10) {
                            showDailogue(cat, "It will redirect to LocalePicker setting in your device where you can manage language etc..", pos);
                        } else if (pos == 11) {
                            showDailogue(cat, "It will redirect to VirtualKeyboard setting in your device where you can manage virtualKeyboard etc..", pos);
                        } else if (pos == 12) {
                            showDailogue(cat, "It will redirect to ManageAssist setting in your device where you can manage ManageAssist etc..", pos);
                        } else if (pos == 13) {
                            showDailogue(cat, "It will redirect to PhysicalKeyboard  in your device where you can manage PhysicalKeyboard etc..", pos);
                        } else if (pos == 14) {
                            showDailogue(cat, "It will redirect to SpellCheckers  in your device where you can manage SpellChecker settings etc..", pos);
                        } else if (pos == 15) {
                            showDailogue(cat, "It will redirect to UserDictionary setting  in your device where you can manage UserDictionary settings etc..", pos);
                        } else if (pos == 16) {
                            showDailogue(cat, "It will redirect to License  in your device where you can view License  etc..", pos);
                        } else if (pos == 17) {
                            showDailogue(cat, "It will redirect to MemorySettings  in your device where you can manage MemorySettings etc..", pos);
                        } else if (pos == 18) {
                            showDailogue(cat, "It will redirect to RunningServices  in your device where you can manage RunningServices etc..", pos);
                        } else if (pos == 19) {
                            showDailogue(cat, "It will redirect to MonitoringCertInfo  in your device where you can manage MonitoringCertInfo etc..", pos);
                        } else if (pos == 20) {
                            showDailogue(cat, "It will redirect to DeviceAdminSettings  in your device where you can manage DeviceAdminSettings etc..", pos);
                        } else if (pos == 21) {
                            showDailogue(cat, "It will redirect to IccLockSettings  in your device where you can manage IccLockSettings etc..", pos);
                        } else if (pos == 22) {
                            showDailogue(cat, "It will redirect to PowerUsageSummary  in your device where you can manage PowerUsageSummary etc..", pos);
                        } else if (pos == 23) {
                            showDailogue(cat, "It will redirect to AdvancedApps  in your device where you can manage AdvancedApps etc..", pos);
                        } else if (pos == 24) {
                            showDailogue(cat, "It will redirect to WriteSettings  in your device where you can manage WriteSettings etc..", pos);
                        } else if (pos == 25) {
                            showDailogue(cat, "It will redirect to ZenAccessSettings  in your device where you can manage ZenAccessSettings etc..", pos);
                        } else if (pos == 26) {
                            showDailogue(cat, "It will redirect to UserSetting  in your device where you can manage UserSetting etc..", pos);
                        } else if (pos == 27) {
                            showDailogue(cat, "It will redirect to FallbackHome  in your device where you can manage FallbackHome etc..", pos);
                        }

                    } else if (cat.equals("Others")) {
                        // "Others" handles positions 0 to 24; positions 20 to 24 go through
                        // sendData in the OK handler.
                        if (pos == 0) {
                            showDailogue(cat, "It will redirect to Manage Write setting in your device where you can manage Manage Write setting etc..", pos);
                        } else if (pos == 1) {
                            showDailogue(cat, "It will redirect to Manage Overlay setting in your device where you can manage Manage Overlay setting etc..", pos);
                        } else if (pos == 2) {
                            showDailogue(cat, "It will redirect to Captionning setting in your device where you can manage Captionnnig setting etc..", pos);
                        } else if (pos == 3) {
                            showDailogue(cat, "It will redirect to Device Info setting in your device where you can manage Device Info setting etc..", pos);
                        } else if (pos == 4) {
                            showDailogue(cat, "It will redirect to Input Method setting in your device where you can manage Input Method setting etc..", pos);
                        } else if (pos == 5) {
                            showDailogue(cat, "It will redirect to Keyboard setting in your device where you can manage Keyboard setting etc..", pos);
                        } else if (pos == 6) {
                            showDailogue(cat, "It will redirect to Home setting in your device where you can manage Home setting etc..", pos);
                        } else if (pos == 7) {
                            showDailogue(cat, "It will redirect to Locate setting in your device where you can manage Locate setting etc..", pos);
                        } else if (pos == 8) {
                            showDailogue(cat, "It will redirect to Print setting in your device where you can manage Print setting etc..", pos);
                        } else if (pos == 9) {
                            showDailogue(cat, "It will redirect to Privacy setting in your device where you can manage Privacy setting etc..", pos);
                        } else if (pos == 10) {
                            showDailogue(cat, "It will redirect to Search setting in your device where you can manage Search setting etc..", pos);
                        } else if (pos == 11) {
                            showDailogue(cat, "It will redirect to Security setting in your device where you can manage Security setting etc..", pos);
                        } else if (pos == 12) {
                            showDailogue(cat, "It will redirect to System Update setting in your device where you can manage System Update setting etc..", pos);
                        } else if (pos == 13) {
                            showDailogue(cat, "It will redirect to Usage Access setting in your device where you can manage Usage Access setting etc..", pos);
                        } else if (pos == 14) {
                            showDailogue(cat, "It will redirect to Dictionary setting in your device where you can manage Dictionary setting etc..", pos);
                        } else if (pos == 15) {
                            showDailogue(cat, "It will redirect to Voice Input setting in your device where you can manage Voice Input setting etc..", pos);
                        } else if (pos == 16) {
                            showDailogue(cat, "It will redirect to VR Listener setting in your device where you can manage VR Listener setting etc..", pos);
                        } else if (pos == 17) {
                            showDailogue(cat, "It will redirect to Webview setting in your device where you can manage Webview setting etc..", pos);
                        } else if (pos == 18) {
                            showDailogue(cat, "It will redirect to Wireless setting in your device where you can manage Wireless setting etc..", pos);
                        } else if (pos == 19) {
                            showDailogue(cat, "It will redirect to Zen Mode Priority setting in your device where you can manage Zen Mode Priority setting etc..", pos);
                        } else if (pos == 20) {
                            showDailogue(cat, "It will redirect to CreateShortcut setting in your device where you can manage Shortcut etc..", pos);
                        } else if (pos == 21) {
                            showDailogue(cat, "It will redirect to ManageDomainUrls setting in your device where you can manage ManageDomainUrls etc..", pos);
                        } else if (pos == 22) {
                            showDailogue(cat, "It will redirect to TrustedCredentials setting in your device where you can manage TrustedCredentials etc..", pos);
                        } else if (pos == 23) {
                            showDailogue(cat, "It will redirect to SetupWizard setting in your device where you can manage SetupWizard etc..", pos);
                        } else if (pos == 24) {
                            showDailogue(cat, "It will redirect to Daltonizer setting in your device where you can manage Daltonizer etc..", pos);
                        }
                    }
                }
            });


            // Colours only the first occurrence of the query in the title. Example: title "Wifi
            // IP" and query "ip" give name "wifi ip", indexOf 5 and endPos 7, so the characters
            // "IP" turn red.
            if (name.contains(searchString)) {
                int startPos = name.indexOf(searchString);
                int endPos = startPos + searchString.length();
                // Wraps the text already set above, so the span indices taken from the lowercase
                // copy are applied to the displayed title at the same offsets.
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(holder.tv_hidesetting.getText());
                spanText.setSpan(new ForegroundColorSpan(Color.RED), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_hidesetting.setText(spanText);
            }

        }

        @Override
        public int getItemCount() {
            // Follows whichever list setFilter installed last, starting with the full category
            // list from the constructor.
            return arrCategories.size();
        }

        /**
         * Replaces the shown rows and the highlight query together, then redraws every row so the
         * tags, titles and highlights all match the new list.
         */
        public void setFilter(ArrayList<Model_language> listdata, String searchText) {
            this.searchString = searchText;
            // Copies the rows into a new list, so later changes to the caller's list do not reach
            // the adapter.
            arrCategories = new ArrayList<>();
            arrCategories.addAll(listdata);
            notifyDataSetChanged();
        }

        /**
         * Holds the title view and the clickable row container that onBindViewHolder fills and
         * wires up.
         */
        public class MyCategories extends RecyclerView.ViewHolder {
            TextView tv_hidesetting;
            RelativeLayout cv_categ;

            public MyCategories(View itemView) {
                super(itemView);
                tv_hidesetting = itemView.findViewById(R.id.tv_hidesetting);
                cv_categ = itemView.findViewById(R.id.cv_categ);
            }
        }

        /**
         * Shows a modal dialog with the given description and, on OK, opens the settings screen
         * for the category and position pair chosen in the row click handler.
         */
        public void showDailogue(String cat, String describe, int pos) {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            // Not cancelable, so back and outside taps do nothing; only the two buttons below
            // close the dialog.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the dialog window supplies the layout parameters once
            // setView attaches it.
            View dialogView = inflater.inflate(R.layout.delete_dailogue, null);
            dialogView.setMinimumWidth(100);
            try {
                // getWindow() is wrapped in try because a failure here must not stop the dialog;
                // any exception only loses the transparent background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } catch (Exception e) {
            }
            dialog.setView(dialogView);
            // show() comes before the findViewById calls because the dialog installs the view
            // passed to setView when it is shown; looking the views up earlier would give null.
            dialog.show();
            TextView tv_describe = dialog.findViewById(R.id.tv_desctip);
            tv_describe.setText(describe);
            Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
            Button ok_btn = dialog.findViewById(R.id.ok_btn);
            // Starts the screen for the pair, printing any exception, and then always closes the
            // dialog whether or not a screen opened.
            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // Mirrors the row click table: each category and position either sets a
                        // public Settings action on an empty intent or passes candidate component
                        // names to sendData.
                        if (cat.equals("Wireless & Networks")) {
                            if (pos == 0) {
                                Intent intent = new Intent();
                                // NEW_TASK starts the settings screen in its own task rather than
                                // on top of this activity's task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 1) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_WIFI_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 2) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_WIFI_IP_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 3) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 4) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_CAST_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 5) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 6) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 7) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_VPN_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 8) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 9) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 10) {
                                // The four arguments are, in order, the default component and the
                                // class names for the three maker branches in sendData; here three
                                // of them are the same class.
                                sendData("com.android.settings.TetherSettings", "com.android.settings.Settings$TetherSettingsActivity", "com.android.settings.Settings$TetherSettingsActivity", "com.android.settings.Settings$TetherSettingsActivity");
                            } else if (pos == 11) {
                                // An empty name means there is no component for that branch, and
                                // sendData then launches nothing when the device matches it.
                                sendData("com.android.settings.deviceinfo.SimStatus", "", "com.android.settings.Settings$VivoSimInfoActivity", "com.android.settings.Settings$SimStatusActivity");
                            }
                        } else if (cat.equals("Personal")) {
                            if (pos == 0) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_SOUND_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 1) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_SOUND_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 2) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DREAM_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 3) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 4) {
                                sendData("com.android.settings.WallpaperSuggestionActivity", "com.android.settings.wallpaper.WallpaperSuggestionActivity", "", "com.android.settings.wallpaper.WallpaperSuggestionActivity");
                            }
                        } else if (cat.equals("System & Device")) {
                            if (pos == 0) {
                                // Uses the device-policy password action, with no NEW_TASK flag,
                                // unlike the Settings actions around it.
                                Intent intent = new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
                                startActivity(intent);
                            } else if (pos == 1) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 2) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 3) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DATE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 4) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 5) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 6) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // A literal action string rather than a Settings constant; if no
                                // activity handles it, the catch below prints the exception and
                                // the dialog still closes.
                                intent.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                startActivity(intent);
                            } else if (pos == 7) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 8) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 9) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 10) {
                                sendData("com.android.settings.Settings$LocalePickerActivity", "com.android.settings.Settings$LocalePickerActivity", "com.android.settings.Settings$LocalePickerActivity", "com.android.settings.Settings$LocalePickerActivity");
                            } else if (pos == 11) {
                                sendData("com.android.settings.Settings$AvailableVirtualKeyboardActivity", "com.android.settings.Settings$AvailableVirtualKeyboardActivity", "com.android.settings.Settings$AvailableVirtualKeyboardActivity", "com.android.settings.Settings$AvailableVirtualKeyboardActivity");
                            } else if (pos == 12) {
                                sendData("com.android.settings.Settings$ManageAssistActivity", "com.android.settings.Settings$ManageAssistActivity", "com.android.settings.Settings$ManageAssistActivity", "com.android.settings.Settings$ManageAssistActivity");
                            } else if (pos == 13) {
                                sendData("com.android.settings.Settings$PhysicalKeyboardActivity", "com.android.settings.Settings$PhysicalKeyboardActivity", "com.android.settings.Settings$PhysicalKeyboardActivity", "com.android.settings.Settings$PhysicalKeyboardActivity");
                            } else if (pos == 14) {
                                sendData("com.android.settings.Settings$SpellCheckersSettingsActivity", "com.android.settings.Settings$SpellCheckersSettingsActivity", "com.android.settings.Settings$SpellCheckersSettingsActivity", "com.android.settings.Settings$SpellCheckersSettingsActivity");
                            } else if (pos == 15) {
                                sendData("com.android.settings.Settings$UserDictionarySettingsActivity", "com.android.settings.Settings$UserDictionarySettingsActivity", "com.android.settings.Settings$UserDictionarySettingsActivity", "com.android.settings.Settings$UserDictionarySettingsActivity");
                            } else if (pos == 16) {
                                sendData("com.android.settings.SettingsLicenseActivity", "com.android.settings.SettingsLicenseActivity", "com.android.settings.SettingsLicenseActivity", "com.android.settings.SettingsLicenseActivity");
                            } else if (pos == 17) {
                                // Only the first and fourth names are given, so a device matching
                                // either of the first two maker branches opens nothing.
                                sendData("com.android.settings.Settings$MemorySettingsActivity", "", "", "com.android.settings.Settings$MemorySettingsActivity");
                            } else if (pos == 18) {
                                sendData("com.android.settings.Settings$RunningServicesActivity", "com.android.settings.Settings$RunningServicesActivity", "com.android.settings.Settings$RunningServicesActivity", "com.android.settings.Settings$RunningServicesActivity");
                            } else if (pos == 19) {
                                sendData("com.android.settings.MonitoringCertInfoActivity", "com.android.settings.MonitoringCertInfoActivity", "com.android.settings.MonitoringCertInfoActivity", "com.android.settings.MonitoringCertInfoActivity");
                            } else if (pos == 20) {
                                sendData("com.android.settings.DeviceAdminSettings", "com.android.settings.DeviceAdminSettings", "com.android.settings.DeviceAdminSettings", "com.android.settings.DeviceAdminSettings");
                            } else if (pos == 21) {
                                sendData("com.android.settings.IccLockSettings", "com.android.settings.Settings$IccLockSettingsActivity", "com.android.settings.Settings$IccLockSettingsActivity", "com.android.settings.Settings$IccLockSettingsActivity");
                            } else if (pos == 22) {
                                sendData("com.android.settings.Settings$PowerUsageSummaryActivity", "com.android.settings.Settings$PowerUsageSummaryActivity", "com.android.settings.Settings$PowerUsageSummaryActivity", "com.android.settings.Settings$PowerUsageSummaryActivity");
                            } else if (pos == 23) {
                                sendData("com.android.settings.Settings$AdvancedAppsActivity", "", "", "com.android.settings.Settings$AdvancedAppsActivity");
                            } else if (pos == 24) {
                                sendData("com.android.settings.Settings$WriteSettingsActivity", "com.android.settings.Settings$WriteSettingsActivity", "com.android.settings.Settings$WriteSettingsActivity", "com.android.settings.Settings$WriteSettingsActivity");
                            } else if (pos == 25) {
                                sendData("com.android.settings.Settings$ZenAccessSettingsActivity", "com.android.settings.Settings$ZenAccessSettingsActivity", "com.android.settings.Settings$ZenAccessSettingsActivity", "com.android.settings.Settings$ZenAccessSettingsActivity");
                            } else if (pos == 26) {
                                sendData("com.android.settings.Settings$UserSettingsActivity", "", "com.android.settings.Settings$UserSettingsActivity", "com.android.settings.Settings$UserSettingsActivity");
                            } else if (pos == 27) {
                                // The fourth name is empty, so only the default branch and the
                                // first two maker branches can launch this component.
                                sendData("com.android.settings.FallbackHome", "com.android.settings.FallbackHome", "com.android.settings.FallbackHome", "");
                            }

                        } else if (cat.equals("Others")) {
                            if (pos == 0) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 1) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                startActivity(intent);
                            } else if (pos == 2) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_CAPTIONING_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 3) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 4) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 5) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_HARD_KEYBOARD_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 6) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_HOME_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 7) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_LOCALE_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 8) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_PRINT_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 9) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_PRIVACY_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 10) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_SEARCH_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 11) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 12) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 13) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 14) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_USER_DICTIONARY_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 15) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_VOICE_INPUT_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 16) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_VR_LISTENER_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 17) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_WEBVIEW_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 18) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                                startActivity(intent);
                            } else if (pos == 19) {
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction("android.settings.ZEN_MODE_PRIORITY_SETTINGS");
                                startActivity(intent);
                            } else if (pos == 20) {
                                // The default name differs from the class used by the third and
                                // fourth maker branches, and the first maker branch has none.
                                sendData("com.android.settings.CreateShortcut", "", "com.android.settings.Settings$CreateShortcutActivity", "com.android.settings.Settings$CreateShortcutActivity");
                            } else if (pos == 21) {
                                sendData("com.android.settings.Settings$ManageDomainUrlsActivity", "com.android.settings.Settings$ManageDomainUrlsActivity", "com.android.settings.Settings$ManageDomainUrlsActivity", "com.android.settings.Settings$ManageDomainUrlsActivity");
                            } else if (pos == 22) {
                                sendData("com.android.settings.Settings$TrustedCredentialsSettingsActivity", "com.android.settings.Settings$TrustedCredentialsSettingsActivity", "com.android.settings.Settings$TrustedCredentialsSettingsActivity", "com.android.settings.Settings$TrustedCredentialsSettingsActivity");
                            } else if (pos == 23) {
                                sendData("com.android.settings.accessibility.AccessibilitySettingsForSetupWizardActivity", "com.android.settings.accessibility.AccessibilitySettingsForSetupWizardActivity", "com.android.settings.accessibility.AccessibilitySettingsForSetupWizardActivity", "com.android.settings.accessibility.AccessibilitySettingsForSetupWizardActivity");
                            } else if (pos == 24) {
                                sendData("com.android.settings.Settings$AccessibilityDaltonizerSettingsActivity", "com.android.settings.Settings$AccessibilityDaltonizerSettingsActivity", "com.android.settings.Settings$AccessibilityDaltonizerSettingsActivity", "com.android.settings.Settings$AccessibilityDaltonizerSettingsActivity");
                            }

                        }

                    } catch (Exception e) {
                        // Catches any failure to start a screen, for example when no activity
                        // matches the intent, so the app keeps running and the dialog still closes
                        // below.
                        e.printStackTrace();
                    }


                    // Runs after the try/catch, so the dialog closes whether the launch worked or
                    // failed.
                    dialog.cancel();
                }
            });

            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the dialog without opening any settings screen.
                    dialog.cancel();
                }
            });
        }

        // Picks the settings component name that matches the device maker.
        private void sendData(String defaultClass, String samsungClass, String vivoClass, String xiaomiClass) {
            // On releases below KitKat the method does nothing, so no screen opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // getDeviceName always returns at least a space between the two parts, so this
                // guard passes on devices in practice. The first matching branch wins, and the
                // default branch launches defaultClass without checking it for an empty string.
                if (getDeviceName() != null && !getDeviceName().equals("")) {
                    // Branch order matters because the checks are case-sensitive substring matches
                    // on the capitalized name. A name like "OPPO X" misses "Oppo" and falls to the
                    // default branch, which also uses defaultClass.
                    if (getDeviceName().contains("Samsung")) {
                        // Each maker branch skips the launch when its own argument is empty, and
                        // does not fall back to defaultClass.
                        if (!samsungClass.equals("")) {
                            StartIntent(samsungClass);
                        }
                    } else if (getDeviceName().contains("Oppo")) {
                        if (!defaultClass.equals("")) {
                            StartIntent(defaultClass);
                        }
                    } else if (getDeviceName().contains("Vivo")) {
                        if (!vivoClass.equals("")) {
                            StartIntent(vivoClass);
                        }
                    } else if (getDeviceName().contains("Xiaomi") || getDeviceName().contains("Mi")) {
                        // contains("Mi") is a case-sensitive substring test, so any device name
                        // holding those two letters, such as "Acme Mini", takes the fourth
                        // argument.
                        if (!xiaomiClass.equals("")) {
                            StartIntent(xiaomiClass);
                        }
                    } else StartIntent(defaultClass);
                }
            }

        }

        /**
         * Opens a named activity inside the com.android.settings package; if it does not exist or
         * cannot be started, the exception is printed and nothing opens.
         */
        private void StartIntent(String s) {

            try {
                ComponentName componentName = new ComponentName("com.android.settings", s);
                Intent intent = new Intent();
                intent.setComponent(componentName);
                // Each component launch carries this app's package URI as data and a "firstRun"
                // extra set to true.
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.putExtra("firstRun", true);
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Builds a display name from the manufacturer and model, with the first letter uppercased.
         * Example: "acme" and "Acme One" give "Acme One"; "acme" and "Z10" give "Acme Z10".
         */
        public String getDeviceName() {

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // The manufacturer is added only when the model does not already begin with it,
            // ignoring case, so the name is not doubled.
            if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
                return capitalize(model);
            } else {
                return capitalize(manufacturer) + " " + model;
            }
        }


        /**
         * Uppercases only the first character and leaves the rest unchanged, so "acme" becomes
         * "Acme" and "ACME" stays as it is; null or an empty string gives "".
         */
        private String capitalize(String s) {
            if (s == null || s.length() == 0) {
                return "";
            }
            char first = s.charAt(0);
            if (Character.isUpperCase(first)) {
                return s;
            } else {
                return Character.toUpperCase(first) + s.substring(1);
            }
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Copies each stored ad id and the ad type from FastSave into the static
            // eu_consent_Helper fields before AdMobConsent runs, because LoadAd reads ad_type and
            // the banner unit id from there.
            eu_consent_Helper.admob_banner_ad_unit = FastSave.getInstance().getString(eu_consent_Helper.banner_code, "");
            eu_consent_Helper.admob_interstial_ad_id = FastSave.getInstance().getString(eu_consent_Helper.interstitial_code, "");
            eu_consent_Helper.ad_mob_native_ad_id = FastSave.getInstance().getString(eu_consent_Helper.native_code, "");
            eu_consent_Helper.ad_mob_reward_ad_id = FastSave.getInstance().getString(eu_consent_Helper.reward_code, "");
            eu_consent_Helper.ad_mob_open_ad_id = FastSave.getInstance().getString(eu_consent_Helper.open_code, "");
            eu_consent_Helper.ad_type = FastSave.getInstance().getString(eu_consent_Helper.adtype, "");
            eu_consent_Helper.pub_id_code = FastSave.getInstance().getString(eu_consent_Helper.pub_id_code, "");
            // onResume already runs on the UI thread, so runOnUiThread executes AdMobConsent
            // immediately rather than posting it to a later turn.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdMobConsent();
                }
            });
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Decides, from stored flags, whether to load a banner, start the consent flow or hide the ad
     * area. Example: ads not removed, online, not an EEA user and GOOGLE_PLAY_STORE_USERS_ONLY
     * true ends in LoadAd; with that last flag false it ends in Hide_Ad_Layout.
     */
    private void AdMobConsent() {
        // A stored REMOVE_ADS value of true skips every other check and hides the ad area.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            // With no network connection the ad area is hidden rather than trying to load a
            // banner.
            boolean network_state = eu_consent_Class.isOnline(WirelessNetworkActivity.this);
            if (network_state) {
                boolean eea_user = FastSave.getInstance().getBoolean("EEA_USER", false);
                // For EEA users a banner is loaded only after ADS_CONSENT_SET is stored; until
                // then the consent process runs instead.
                if (eea_user) {
                    boolean ads_consent = FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    if (!ads_consent) {
                        // On this path this method neither loads a banner nor hides the ad area;
                        // what happens next is left to eu_consent_Class.
                        eu_consent_Class.DoConsentProcess(WirelessNetworkActivity.this, this);
                    } else {
                        boolean user_choose = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
                        if (user_choose) {
                            LoadAd();
                        } else {
                            Hide_Ad_Layout();
                        }
                    }
                } else {
                    boolean user_choose = FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
                    if (user_choose) {
                        LoadAd();
                    } else {
                        Hide_Ad_Layout();
                    }
                }
            } else {
                Hide_Ad_Layout();
            }
        } else {
            Hide_Ad_Layout();
        }
    }

    /**
     * Looks up ad_layout again on each call and sets it to GONE, so the list gets the space the
     * banner would take.
     */
    private void Hide_Ad_Layout() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Builds a request for the stored ad type and puts a freshly created banner view in ad_layout,
     * in place of the one an earlier resume added.
     * Only type "1", a standard AdView, and type "2", an AdManagerAdView, are handled; any other
     * type builds nothing and adds nothing.
     */
    private void LoadAd() {
        try {
            // This bundle with "npa" set to "1" is attached as AdMob adapter network extras only
            // when SHOW_NON_PERSONALIZE_ADS is stored as true; otherwise the requests are built
            // with no extras.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            boolean user_choose = FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
            if (user_choose) {
                // Only the request for the current ad type is rebuilt; the other request field
                // keeps whatever an earlier call stored in it.
                if (eu_consent_Helper.ad_type.equals("1")) {
                    banner_adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                } else if (eu_consent_Helper.ad_type.equals("2")) {
                    banner_manager_request = new AdManagerAdRequest
                            .Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                }
            } else {
                if (eu_consent_Helper.ad_type.equals("1")) {
                    banner_adRequest =new AdRequest
                            .Builder()
                            .build();
                } else if (eu_consent_Helper.ad_type.equals("2")) {
                    banner_manager_request =new AdManagerAdRequest
                            .Builder()
                            .build();
                }
            }
            // Each resume loads a new banner, so the one from the last resume is taken out and
            // destroyed first.
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.removeAllViews();
            if (adView != null) {
                adView.destroy();
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
            }
            // Type "1" uses a standard AdView with banner_adRequest and type "2" an
            // AdManagerAdView with banner_manager_request, so each view is loaded with the request
            // built for its own type above.
            if (eu_consent_Helper.ad_type.equals("1")) {
                adView = new AdView(this);
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                // Both view types use the same stored banner unit id, copied from FastSave in
                // onResume.
                adView.setAdUnitId(eu_consent_Helper.admob_banner_ad_unit);
                adView.loadAd(banner_adRequest);
                // The banner fills the container's width and takes its height from the adaptive
                // size from getAdSize.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout = findViewById(R.id.ad_layout);
                rel_ad_layout.addView(adView, params);

            } else if (eu_consent_Helper.ad_type.equals("2")) {
                adManagerAdView = new AdManagerAdView(this);
                AdSize adSize = getAdSize();
                adManagerAdView.setAdSize(adSize);
                adManagerAdView.setAdUnitId(eu_consent_Helper.admob_banner_ad_unit);
                adManagerAdView.loadAd(banner_manager_request);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rel_ad_layout = findViewById(R.id.ad_layout);
                rel_ad_layout.addView(adManagerAdView, params);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Converts the screen width from pixels to density-independent units, dropping the
        // fraction. Example: 1080 pixels at density 3.0 give a 360-unit wide banner, and 1080 at
        // 2.75 give 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
