/*
 * Lets the user pick the app language from a fixed list in a spinner, then applies and stores the
 * choice. onCreate builds the spinner from loadLanguage and preselects the entry that matches the
 * stored language. It reacts to a selection only after onTouch has recorded a real touch. A chosen
 * entry goes through setLocale and is saved with SharedPreferencesGlobalUtil, then MainActivity is
 * started again and this screen finishes. setFullScreen colours the status bar for the light or
 * dark theme, and the resume/pause pair starts and stops the sale popup.
 */
package vn.com.eltaria.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.ads.BaseAdsPopupActivity;
import app.ads.PopupSaleProBottom;

import com.torteren.thephone.call.dialer.R;

import java.util.ArrayList;
import java.util.Locale;

import vn.com.eltaria.model.Language;
import vn.com.eltaria.ui.main.DarkModeUtil;
import vn.com.eltaria.ui.main.MainActivity;
import vn.com.eltaria.utils.SharedPreferencesGlobalUtil;
import vn.com.eltaria.widget.CustomSpiner;

public class LanguageActivity extends BaseAdsPopupActivity implements View.OnTouchListener {
    ArrayList<Language> languages = new ArrayList<>();
    /**
     * Set to true by onTouch and never cleared, so after the first touch every selection change
     * counts as the user's.
     */
    private boolean isTouch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);

        DarkModeUtil.applyTheme(this);
        setFullScreen();
        setContentView(R.layout.activity_language);
        Spinner spnLanguages = findViewById(R.id.spinner1);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        languages = loadLanguage();
        // The adapter gets its own list from a second loadLanguage call, in the same order as the
        // languages field, so position i names the same language in both.
        CustomSpiner customSpiner = new CustomSpiner(getApplicationContext(), R.layout.item_spinner, loadLanguage());
        customSpiner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DarkModeUtil.configDark(this, findViewById(R.id.root));

        spnLanguages.setAdapter(customSpiner);
        spnLanguages.setOnTouchListener(this);
        // Matches with contains rather than equals and never breaks, so if several codes match,
        // the last match in list order ends up selected.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().contains(SharedPreferencesGlobalUtil.getLanguage(getApplicationContext()))) {
                spnLanguages.setSelection(i);
            }
        }
        spnLanguages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Ignore the selection made programmatically before the user touches the spinner
                if (!isTouch) {
                    return;
                }
                // The locale is applied and saved before MainActivity starts, so the new screen
                // reads the new language, and finish then drops this screen.
                setLocale(LanguageActivity.this, languages.get(i).getCode());
                SharedPreferencesGlobalUtil.setLanguage(getApplicationContext(), languages.get(i).getCode());
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the sale popup to screen_root on every resume; onPause stops its animation, so
        // these two calls must stay paired.
        PopupSaleProBottom.init(this, findViewById(R.id.screen_root));
    }

    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();

    }

    /**
     * Builds a new list on every call. Each entry pairs a flag drawable, a display name and a
     * locale code, and the list order is the spinner order; for example, index 5 is "vi".
     */
    public static final ArrayList<Language> loadLanguage() {
        ArrayList<Language> lagcountryLists = new ArrayList<>();
        lagcountryLists.add(new Language(R.drawable.anh, "English", "en"));
        lagcountryLists.add(new Language(R.drawable.fr, "French", "fr"));
        lagcountryLists.add(new Language(R.drawable.th, "Thailand", "th"));
        lagcountryLists.add(new Language(R.drawable.es, "Spanish", "es"));
        lagcountryLists.add(new Language(R.drawable.pt, "Portuguese", "pt"));
        lagcountryLists.add(new Language(R.drawable.vi, "Vietnamese", "vi"));
        lagcountryLists.add(new Language(R.drawable.in, "Indonesian", "in"));
        lagcountryLists.add(new Language(R.drawable.ms, "Malaysian", "ms"));
        lagcountryLists.add(new Language(R.drawable.de, "German", "de"));
        return lagcountryLists;
    }

    /**
     * Finishes the screen for one specific menu item id and passes every other id to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }


        finish();
        return true;
    }

    /**
     * Builds a Locale from the bare language code and makes it the JVM default. It then writes it
     * into this activity's resource configuration so later string lookups use it; for example,
     * "de" gives German strings where translated resources exist.
     */
    private static void setLocale(Activity context, String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(myLocale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        isTouch = true;
        return false;
    }

    /**
     * When getAutoDark is true the bar follows the system night mode, otherwise it follows the app's
     * stored dark setting. Dark gives a black bar; light gives a white bar plus
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the bar icons stay visible on white.
     */
    public void setFullScreen() {

        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (SharedPreferencesGlobalUtil.getAutoDark(getApplicationContext())) {
                if (DarkModeUtil.isNightMode(getApplicationContext())) {
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.black));
                } else {
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.white));
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else {
                if (SharedPreferencesGlobalUtil.getConfigDark(getApplicationContext())) {
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.black));
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.setStatusBarColor(getResources().getColor(vn.talvelor.base.R.color.white));
                }
            }
        }
    }
}
