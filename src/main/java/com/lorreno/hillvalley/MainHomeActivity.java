/*
 * Shows a grid of mobile-banking cards; a tap records how to reach that service and then asks the
 * user how to proceed in a three-button dialog. As on the town screen, onCreate applies the
 * language saved under "My_Lang" before it inflates the layout. Each card handler writes the
 * shared state in a fixed order: first the static ussdCode, built from a short dial prefix plus an
 * encoded "#", then packageName and storeUrl. Only then does it create and show the dialog from
 * createBankingOptionsDialog. The dialog's listeners are each given this activity, and every field
 * is already set when they are built.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.listeners.DismissDialogListener;
import app.listeners.HomeCallDialogListener;
import app.listeners.LaunchAppListener;
import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class MainHomeActivity extends Activity {

    public CardView cbeCardView;
    public CardView dashenCardView;
    public CardView awashCardView;
    public CardView abyssiniaCardView;
    public CardView oromiaCardView;
    public CardView unitedCardView;
    public CardView wegagenCardView;
    public CardView abayCardView;
    public CardView zemenCardView;
    public CardView nibCardView;
    public CardView berhanCardView;
    public CardView bunnaCardView;
    public CardView lionCardView;
    public CardView addisCardView;
    public CardView telebirrCardView;

    /**
     * Every card tap assigns both of these before the dialog is shown, so a value never carries
     * over from a previously tapped card.
     */
    public String packageName = "";
    public String storeUrl = "";

    /**
     * Uri.encode turns "#" into "%23", so a prefix such as "*889" becomes "*889%23". That lets the
     * code sit inside a URI without the "#" being read as the start of a fragment.
     */
    public String encodedHash = Uri.encode("#");


    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them.
     * Each tap overwrites it, and any later read sees the code of the most recently tapped card.
     */
    public static String ussdCode = "";


    /**
     * Takes this activity type only, so each screen carries its own copy. The value saved here is
     * the one both shown onCreate methods read on their next start.
     */
    public static void setLanguage(MainHomeActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Replaces the locale on the base context's Resources, which later resource lookups and
        // layout inflation in this activity rely on.
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences prefs = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Runs before setContentView so that the inflated layout picks up strings for the saved
        // locale.
        setLanguage(this, language);

        setContentView(R.layout.activity_main_home);


        // These lookups need the layout set above. A missing id would give null, and the matching
        // setOnClickListener call below would throw.
        cbeCardView = findViewById(R.id.cbe_Cardview);
        dashenCardView = findViewById(R.id.dashen_Cardview);
        awashCardView = findViewById(R.id.awash_Cardview);
        abyssiniaCardView = findViewById(R.id.abyssinia_Cardview);
        oromiaCardView = findViewById(R.id.oromia_Cardview);
        unitedCardView = findViewById(R.id.united_Cardview);
        wegagenCardView = findViewById(R.id.wegagen_Cardview);
        abayCardView = findViewById(R.id.abay_Cardview);
        zemenCardView = findViewById(R.id.zemen_Cardview);
        nibCardView = findViewById(R.id.nib_Cardview);
        berhanCardView = findViewById(R.id.berhan_Cardview);
        bunnaCardView = findViewById(R.id.bunna_Cardview);
        lionCardView = findViewById(R.id.lion_Cardview);
        addisCardView = findViewById(R.id.addis_Cardview);
        telebirrCardView = findViewById(R.id.telebirr_Cardview);


        final TextView mobileBankingView = findViewById(R.id.mobile_banking_view);

        final TextView commercialView = findViewById(R.id.commercial_view);
        final TextView dashenView = findViewById(R.id.dashen_view);
        final TextView awashView = findViewById(R.id.awash_view);
        final TextView abyssiniaView = findViewById(R.id.abyssinia_view);
        final TextView oromiaView = findViewById(R.id.oromia_view);
        final TextView unitedView = findViewById(R.id.united_view);
        final TextView wegagenView = findViewById(R.id.wegagen_view);
        final TextView abayView = findViewById(R.id.abay_view);
        final TextView zemenView = findViewById(R.id.zemen_view);
        final TextView nibView = findViewById(R.id.nib_view);
        final TextView berhanView = findViewById(R.id.berhan_view);
        final TextView bunnaView = findViewById(R.id.bunna_view);
        final TextView lionView = findViewById(R.id.lion_view);
        final TextView addisView = findViewById(R.id.addis_view);

        // Every card handler follows the same three steps (dial code, app fields, dialog) and
        // differs only in the values it stores.
        cbeCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // CommonUtils supplies a builder seeded with the prefix, and the encoded hash is
                // appended to it; for example "*889" plus "%23" gives "*889%23".
                ussdCode = CommonUtils.newBuilderWith("*889")
                        .append(encodedHash)
                        .toString();

                // These two name the installable app and its store page for this card. They are
                // assigned before the dialog is created, so they are already in place when it
                // appears.
                packageName = "com.hidglobal.ia.token.combanketh";
                storeUrl = "https://play.google.com/store/apps/details?id=com.hidglobal.ia.token.combanketh";
                // A new dialog is built on every tap rather than reused, so each one is created
                // after this card's values have been stored.
                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        dashenCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*996")
                        .append(encodedHash)
                        .toString();

                packageName = "com.cr2.DashenBank";
                storeUrl = "https://play.google.com/store/apps/details?id=com.cr2.DashenBank&hl=en";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        awashCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ussdCode = CommonUtils.newBuilderWith("*901")
                        .append(encodedHash)
                        .toString();

                packageName = "pegasus.project.awash.mobile.android.bundle.mobilebank";
                storeUrl = "https://play.google.com/store/apps/details?id=pegasus.project.awash.mobile.android.bundle.mobilebank&hl=en";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        abyssiniaCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*815")
                        .append(encodedHash)
                        .toString();

                packageName = "in.payqwik.abyssiniapayqwik";
                storeUrl = "https://play.google.com/store/apps/details?id=in.payqwik.abyssiniapayqwik&hl=en";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        oromiaCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*840")
                        .append(encodedHash)
                        .toString();

                // This card names no app: both fields are cleared to empty strings rather than
                // left at the previous card's values.
                packageName = "";
                storeUrl = "";
                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        unitedCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ussdCode = CommonUtils.newBuilderWith("*811")
                        .append(encodedHash)
                        .toString();

                packageName = "com.ubemobile";
                storeUrl = "https://play.google.com/store/apps/details?id=com.ubemobile";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        wegagenCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*866")
                        .append(encodedHash)
                        .toString();

                packageName = "com.ofss.wegagenbank";
                storeUrl = "https://play.google.com/store/apps/details?id=com.ofss.wegagenbank&hl=en";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        abayCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*812")
                        .append(encodedHash)
                        .toString();

                packageName = "com.s2m.mobilebanking.abay";
                // Here only the store address is empty while the package is set; no other card
                // uses this combination.
                storeUrl = "";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        zemenCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*844")
                        .append(encodedHash)
                        .toString();

                packageName = "";
                storeUrl = "";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        nibCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*865")
                        .append(encodedHash)
                        .toString();
                packageName = "";
                storeUrl = "";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        berhanCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*881")
                        .append(encodedHash)
                        .toString();

                packageName = "com.berhanbanksc.mobiruby";
                storeUrl = "https://play.google.com/store/apps/details?id=com.berhanbanksc.mobiruby";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        bunnaCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*820")
                        .append(encodedHash)
                        .toString();

                packageName = "com.bunnainternationalbanksc";
                storeUrl = "https://play.google.com/store/apps/details?id=com.bunnainternationalbanksc";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        lionCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ussdCode = CommonUtils.newBuilderWith("*803")
                        .append(encodedHash)
                        .toString();
                packageName = "com.belcash.libcore";
                storeUrl = "https://play.google.com/store/apps/details?id=com.belcash.libcore";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        addisCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ussdCode = CommonUtils.newBuilderWith("*870")
                        .append(encodedHash)
                        .toString();

                packageName = "com.reewire.addismbanking";
                storeUrl = "https://play.google.com/store/apps/details?id=com.reewire.addismbanking";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

        // Handled exactly like the bank cards above, so the same dialog serves it with this card's
        // own values.
        telebirrCardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ussdCode = CommonUtils.newBuilderWith("*127")
                        .append(encodedHash)
                        .toString();

                packageName = "cn.tydic.ethiopay";
                storeUrl = "https://play.google.com/store/apps/details?id=cn.tydic.ethiopay";

                AlertDialog dialog = createBankingOptionsDialog(MainHomeActivity.this);
                dialog.show();
            }
        });

    }

    /**
     * Builds the dialog but does not show it, leaving show() to the caller. The positive, neutral
     * and negative buttons map to App, USSD Code and Cancel, and each one is wired to a listener
     * built with the activity. AlertDialog dismisses itself after any of these buttons is pressed,
     * whatever its listener does.
     */
    public static AlertDialog createBankingOptionsDialog(final MainHomeActivity activity) {

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Banking Options")
                .setPositiveButton("App", new LaunchAppListener(activity))
                .setNeutralButton("USSD Code", new HomeCallDialogListener(activity))
                .setNegativeButton("Cancel", new DismissDialogListener(activity))
                .create();

        return dialog;
    }


}
