/*
 * Shows one button per town and lets a tap continue to a follow-up screen only when
 * CommonUtils.isTaxiConfirmEqual accepts that town's label. onCreate first restores the saved
 * language from the "Settings" preferences through setLanguage. It then inflates the layout, binds
 * 48 button fields by id and gives each button its own click listener. Each listener passes its
 * fixed town label to the check. On true it starts LiaAdminTaxiConfirmTownFinalActivity with the
 * label under the extra key "town"; on false it shows a toast through
 * CommonUtils.showTaxiConfirmToast. getBundleString is a static helper that reads a single string
 * extra back out of an intent.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

/**
 * The activity's state is the bound buttons plus the bundle built by the most recent accepted tap.
 * onCreate reassigns every button field each time it runs.
 */
public class LiaAdminTaxiConfirmTaxiActivity extends Activity {

    /**
     * Holds one field per town button, each assigned in onCreate from the layout. They are null
     * until setContentView and the findViewById calls have run, so no code may touch them earlier.
     * The fields are public, so any code holding this activity can reach them.
     */
    public Button hararButton,direDawaButton,shireButton,gondarButton,axumButton,
                   jimmaButton,nekemteButton,mekelleButton,woldiyaButton,humeraButton,bahirDarButton,
                   kemisieButton,dessieButton,sekotaButton,semeraButton,debreTaborButton,debreBirhanButton,
                   debreMarkosButton,adwaButton,adigratButton,alamataButton,enjibaraButton,dillaButton,
                   hawassaButton,yirgalemButton,ziwayButton,asellaButton,jigjigaButton,godeButton,
                   degehaburButton,gilgelBelesButton,addisAbabaButton,gambelaButton,assosaButton,
                   asayitaButton,sodoButton,hosaenaButton,welkitieButton,shashamaneButton,bishoftuButton,
                   arbaMinchButton,durameButton,bongaButton,adamaButton,amboButton,butajiraButton,arsiNegeleButton,
            baleRobeButton;
    /**
     * Rebuilt on every accepted tap and handed to that tap's intent, so it holds only the town of
     * the most recent navigation. It stays null until the first accepted tap.
     */
    public Bundle townBundle;



    // Returns the value of the last extra found in the intent, or "" if there are none.
    public static String getBundleString(LiaAdminTaxiConfirmTaxiActivity activity, Intent myIntent) {
        // getExtras returns null when the intent carries no extras at all, which is why the loop
        // below is guarded. For example, an intent started without putExtras gives null here, and
        // the method returns the empty string set on the next line.
        Bundle bundle = myIntent.getExtras();
        // Starting value, returned unchanged when there are no extras or the bundle has no keys.
        String message = "";
        // Each pass overwrites message, so with several extras the value of whichever key the key
        // set yields last wins. That order comes from Bundle.keySet and is not guaranteed to
        // follow insertion order, so the result is only dependable when the intent carries exactly
        // one extra, like the single "town" extra these click handlers attach. A value that is not
        // a String makes the cast throw ClassCastException, and a null value comes back as null.
        if (bundle != null)
            for (String key : bundle.keySet())
                message = (String) bundle.get(key);
        // Example: an intent carrying only town="Hawassa" returns "Hawassa", and an intent with no
        // extras returns the empty string.
        return message;
    }
    /**
     * Applies a language code to this activity's resources and remembers it.
     * CommonUtils.setDefaultLocale turns the code into a Locale, a new Configuration carrying that
     * locale is pushed into the base context's resources, and the code is written to the
     * "Settings" preferences under "My_Lang". The resource update only affects views inflated
     * afterwards, so the call must come before setContentView for the layout to pick up that
     * locale.
     */
    public static void setLanguage(LiaAdminTaxiConfirmTaxiActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        // Only the locale field of this fresh Configuration is set before it is passed to
        // updateConfiguration.
        Configuration config = new Configuration();
        config.locale = locale;
        // Passes the current display metrics back in, so only the configuration's locale is being
        // replaced while screen measurements are reused as they are.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        // Uses the same file name and mode that onCreate reads from, so the value stored here is
        // what the next onCreate restores.
        SharedPreferences.Editor editor = (activity.getSharedPreferences("Settings", MODE_PRIVATE)).edit();
        editor.putString("My_Lang", language);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the new value.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws if an Activity's onCreate does not
        // reach super.onCreate.
        super.onCreate(savedInstanceState);

        // Reads the language last stored by setLanguage. When nothing has been stored yet, the
        // default given on the next line is used.
        final SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);

        // Restoring the locale before setContentView is what makes the inflated layout use strings
        // for the saved language. The call also writes the same value back to preferences.
        setLanguage(this, prefs.getString("My_Lang", ""));
        // Inflates the layout that holds every confirm_taxi_btn_ id; each lookup below depends on
        // it having run first.
        setContentView(R.layout.activity_lia_admin_taxi_confirm_taxi);








        // findViewById searches the layout set above and returns null for an id it does not
        // contain. The matching setOnClickListener call further down would then throw
        // NullPointerException. Adding a town therefore needs a layout id, a field, a lookup and a
        // listener together.
        adamaButton =(Button)findViewById(R.id.confirm_taxi_btn_adama);
        // Only the Adama id is lowercase; every id must be copied exactly as the layout declares
        // it, since lookups match the generated R.id names.
        adigratButton=(Button)findViewById(R.id.confirm_taxi_btn_Adigrat);
        // For multi-word towns the id joins the words with an underscore, while the label sent on
        // tap keeps the space, as with Addis_Ababa here and "Addis Ababa" in its listener.
        addisAbabaButton=(Button)findViewById(R.id.confirm_taxi_btn_Addis_Ababa);
        adwaButton=(Button)findViewById(R.id.confirm_taxi_btn_Adwa);
        alamataButton=(Button)findViewById(R.id.confirm_taxi_btn_Alamata);
        amboButton=(Button)findViewById(R.id.confirm_taxi_btn_Ambo);
        arbaMinchButton=(Button)findViewById(R.id.confirm_taxi_btn_Arba_Minch);
        arsiNegeleButton=(Button)findViewById(R.id.confirm_taxi_btn_Arsi_Negele);
        asayitaButton=(Button)findViewById(R.id.confirm_taxi_btn_Asayita);
        asellaButton=(Button)findViewById(R.id.confirm_taxi_btn_Asella);
        assosaButton=(Button)findViewById(R.id.confirm_taxi_btn_Assosa);
        axumButton=(Button)findViewById(R.id.confirm_taxi_btn_Axum);
        bahirDarButton=(Button)findViewById(R.id.confirm_taxi_btn_Bahir_Dar);
        baleRobeButton=(Button)findViewById(R.id.confirm_taxi_btn_Bale_Robe);
        bishoftuButton=(Button)findViewById(R.id.confirm_taxi_btn_Bishoftu);
        bongaButton=(Button)findViewById(R.id.confirm_taxi_btn_Bonga);
        butajiraButton=(Button)findViewById(R.id.confirm_taxi_btn_Butajira);
        debreBirhanButton=(Button)findViewById(R.id.confirm_taxi_btn_Debre_Birhan);
        debreMarkosButton=(Button)findViewById(R.id.confirm_taxi_btn_Debre_Markos);
        debreTaborButton=(Button)findViewById(R.id.confirm_taxi_btn_Debre_Tabor);
        degehaburButton=(Button)findViewById(R.id.confirm_taxi_btn_Degehabur);
        dessieButton=(Button)findViewById(R.id.confirm_taxi_btn_Dessie);
        dillaButton=(Button)findViewById(R.id.confirm_taxi_btn_Dilla);
        direDawaButton=(Button)findViewById(R.id.confirm_taxi_btn_Dire_Dawa);
        durameButton =(Button)findViewById(R.id.confirm_taxi_btn_Durame);
        enjibaraButton=(Button)findViewById(R.id.confirm_taxi_btn_Enjibara);
        gambelaButton=(Button)findViewById(R.id.confirm_taxi_btn_Gambela);
        gilgelBelesButton=(Button)findViewById(R.id.confirm_taxi_btn_Gilgel_Beles);
        godeButton=(Button)findViewById(R.id.confirm_taxi_btn_Gode);
        gondarButton=(Button)findViewById(R.id.confirm_taxi_btn_Gondar);
        hararButton=(Button)findViewById(R.id.confirm_taxi_btn_Harar);
        hawassaButton=(Button)findViewById(R.id.confirm_taxi_btn_Hawassa);
        hosaenaButton=(Button)findViewById(R.id.confirm_taxi_btn_Hosaena);
        humeraButton=(Button)findViewById(R.id.confirm_taxi_btn_Humera);
        jigjigaButton=(Button)findViewById(R.id.confirm_taxi_btn_Jigjiga);
        jimmaButton=(Button)findViewById(R.id.confirm_taxi_btn_Jimma);
        kemisieButton=(Button)findViewById(R.id.confirm_taxi_btn_Kemisie);
        mekelleButton=(Button)findViewById(R.id.confirm_taxi_btn_Mekelle);
        nekemteButton=(Button)findViewById(R.id.confirm_taxi_btn_Nekemte);
        sekotaButton=(Button)findViewById(R.id.confirm_taxi_btn_Sekota);
        semeraButton=(Button)findViewById(R.id.confirm_taxi_btn_Semera);
        shashamaneButton=(Button)findViewById(R.id.confirm_taxi_btn_Shashamane);
        shireButton=(Button)findViewById(R.id.confirm_taxi_btn_Shire);
        sodoButton=(Button)findViewById(R.id.confirm_taxi_btn_Sodo);
        welkitieButton=(Button)findViewById(R.id.confirm_taxi_btn_Welkitie);
        woldiyaButton=(Button)findViewById(R.id.confirm_taxi_btn_Woldiya);
        yirgalemButton=(Button)findViewById(R.id.confirm_taxi_btn_Yirgalem);
        // Last lookup. After it, every one of the 48 fields is non-null as long as the layout
        // declares each id.
        ziwayButton=(Button)findViewById(R.id.confirm_taxi_btn_Ziway);



        // Every listener follows this pattern and differs only in the town literal, which appears
        // twice: as the argument to CommonUtils.isTaxiConfirmEqual and as the "town" extra. Both
        // copies must stay identical when edited. LiaAdminTaxiConfirmTaxiActivity.this is needed
        // because a bare this inside the anonymous class would be the OnClickListener, not the
        // activity.
        adamaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed as the first two arguments and the label third. Only the
                // boolean result picks the branch; what it compares is decided inside CommonUtils.
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Adama")){
                    // Explicit intent for the follow-up screen. This activity is not finished, so
                    // pressing back there returns to this town list.
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    // A fresh Bundle per tap replaces the field's previous one, so an earlier town
                    // never leaks into this intent.
                    townBundle = new Bundle();
                    townBundle.putString("town","Adama");
                    // putExtras adds the bundle's entries to the intent, leaving "town" as its
                    // only extra, which is the single-extra case getBundleString handles reliably.
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    // On refusal nothing is started and the user stays on this screen. The call
                    // receives a builder from CommonUtils.newBuilderWith seeded with the first
                    // string, a second string, the activity three times in all and a trailing 0.
                    // The message shown is assembled inside CommonUtils.
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }

            }
        });

        // Addis Ababa: the space-separated label "Addis Ababa" goes to the check and, on success,
        // into the "town" extra, while the layout id uses an underscore instead.
        addisAbabaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Addis Ababa")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Addis Ababa");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });

        // Adigrat: on a true check the follow-up screen opens with town="Adigrat". On false the
        // same toast as for every refused town appears and nothing is started.
        adigratButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Adigrat")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Adigrat");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });

        // Axum follows the shared pattern. Its label is a single word, so it matches both the id
        // suffix and the extra value letter for letter.
        axumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Axum")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Axum");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });

        // Assosa: the handler reads no state left by earlier taps, and each click runs the check
        // again from scratch.
        assosaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Assosa")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Assosa");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });

        // Asella: the extra value is the literal "Asella", not text read from the button, so
        // changing the button's caption in the layout does not change what is sent.
        asellaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Asella")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Asella");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Asayita: identical flow; only the literal in the check and in the extra differs from the
        // other handlers.
        asayitaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Asayita")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Asayita");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Arsi Negele keeps its space in both the checked label and the extra, while its field
        // name drops it and its id replaces it with an underscore.
        arsiNegeleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Arsi Negele")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Arsi Negele");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Arba Minch: a true check yields an intent whose extras hold exactly one entry,
        // town="Arba Minch".
        arbaMinchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Arba Minch")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Arba Minch");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Ambo: listeners are registered in an order unrelated to the field declarations. The
        // order does not matter, since each listener touches only the shared townBundle field and
        // its own navigation.
        amboButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Ambo")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Ambo");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Alamata: a refused tap leaves townBundle holding whatever the last accepted tap stored,
        // since the field is only reassigned on the success branch.
        alamataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Alamata")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Alamata");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Adwa: startActivity is called on the enclosing activity, so the new screen opens on top
        // of this one in the same task.
        adwaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Adwa")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Adwa");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Butajira: click callbacks run on the main thread, so CommonUtils.isTaxiConfirmEqual runs
        // there too, before any navigation starts.
        butajiraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Butajira")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Butajira");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Bonga: the key "town" is a literal repeated in every handler, so renaming it means
        // changing all 48 places.
        bongaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Bonga")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Bonga");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Bishoftu: the toast branch takes the same arguments for every town, so the tapped town
        // itself is never passed to the toast call.
        bishoftuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Bishoftu")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Bishoftu");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Bale Robe: its field is declared alone on the last line of the field list, but it is
        // bound and wired like the rest.
        baleRobeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Bale Robe")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Bale Robe");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Bahir Dar: two-word label with a space; a tap sends town="Bahir Dar" when the check
        // passes.
        bahirDarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Bahir Dar")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Bahir Dar");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Durame: nothing in the handler disables the button, so another tap while the check is
        // true starts the follow-up screen again.
        durameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Durame")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Durame");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Dire Dawa: the check and the extra both use "Dire Dawa", while the id suffix is
        // Dire_Dawa.
        direDawaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Dire Dawa")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Dire Dawa");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Dilla, success trace: the check returns true, a new Bundle gets town="Dilla", the intent
        // receives it, and LiaAdminTaxiConfirmTownFinalActivity starts.
        dillaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Dilla")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Dilla");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Dessie, refusal trace: the check returns false, no Bundle is built, townBundle is left
        // as it was, and only the toast is shown.
        dessieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Dessie")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Dessie");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Degehabur follows the shared pattern with the single-word label "Degehabur".
        degehaburButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Degehabur")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Degehabur");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Debre Tabor is one of three labels starting with "Debre". Each is a separate literal in
        // its own handler, so editing one leaves the others unchanged.
        debreTaborButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Debre Tabor")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Debre Tabor");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Debre Markos: on success the extra carries "Debre Markos" with its space intact.
        debreMarkosButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Debre Markos")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Debre Markos");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Debre Birhan: field debreBirhanButton, id suffix Debre_Birhan, and label "Debre Birhan"
        // all refer to the same button and must stay in step.
        debreBirhanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Debre Birhan")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Debre Birhan");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Enjibara: the shared pattern, unchanged; a true check sends town="Enjibara".
        enjibaraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Enjibara")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Enjibara");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Gondar: the intent is built inside the click, and its context is the enclosing activity
        // reference, not the clicked view.
        gondarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Gondar")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Gondar");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Gode: the handler knows its town from the literal written in it, not from which view was
        // clicked.
        godeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Gode")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Gode");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Gilgel Beles: two-word label; field gilgelBelesButton, id Gilgel_Beles, label "Gilgel
        // Beles".
        gilgelBelesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Gilgel Beles")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Gilgel Beles");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Gambela: a passing check replaces townBundle with a one-entry bundle holding "Gambela".
        gambelaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Gambela")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Gambela");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Humera: shared flow; a refused tap shows the common toast and starts nothing.
        humeraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Humera")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Humera");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Hosaena: the label and the id suffix match letter for letter.
        hosaenaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Hosaena")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Hosaena");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Hawassa: a true check starts the follow-up activity with town="Hawassa".
        hawassaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Hawassa")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Hawassa");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Harar is the first field declared, but its listener is registered near the end;
        // registration order has no effect on behaviour.
        hararButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Harar")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Harar");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Jimma: the result of isTaxiConfirmEqual is computed on each tap and not stored, so any
        // change in what it depends on shows up on the next tap.
        jimmaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Jimma")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Jimma");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Jigjiga: on success the intent carries only the town; no other data about the tap is
        // passed on.
        jigjigaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Jigjiga")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Jigjiga");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Kemisie: the extra value uses the same spelling as the field name, "Kemisie".
        kemisieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Kemisie")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Kemisie");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Mekelle: startActivity is the last step, after the bundle is attached, because extras
        // added to the intent after starting would not reach the new screen.
        mekelleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Mekelle")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Mekelle");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Nekemte: shared pattern with the label "Nekemte".
        nekemteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Nekemte")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Nekemte");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Sodo: a passing check opens the follow-up screen, and this town list stays beneath it.
        sodoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Sodo")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Sodo");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Shire: the toast arguments here are the same constants as in every other handler.
        shireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Shire")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Shire");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Shashamane: shared flow; the label is spelled the same as in the field and id.
        shashamaneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Shashamane")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Shashamane");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Semera: on refusal the toast is the only effect.
        semeraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Semera")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Semera");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Sekota: same pattern; the extra value is "Sekota".
        sekotaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Sekota")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Sekota");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Woldiya: the key "town" and the target class LiaAdminTaxiConfirmTownFinalActivity are
        // the same as in every handler.
        woldiyaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Woldiya")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Woldiya");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Welkitie: same flow; a true check sends town="Welkitie".
        welkitieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Welkitie")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Welkitie");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Yirgalem: shared pattern with the label "Yirgalem".
        yirgalemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Yirgalem")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Yirgalem");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });
        // Ziway is the last listener registered. onCreate returns after it, leaving every one of
        // the 48 buttons wired.
        ziwayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,"Ziway")){
                    Intent intent = new Intent(LiaAdminTaxiConfirmTaxiActivity.this, LiaAdminTaxiConfirmTownFinalActivity.class);
                    townBundle = new Bundle();
                    townBundle.putString("town","Ziway");
                    intent.putExtras(townBundle);
                    startActivity(intent);
                }else {
                    CommonUtils.showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity.this,LiaAdminTaxiConfirmTaxiActivity.this,CommonUtils.newBuilderWith("You are admin for "),". You are not admin here!",
                            LiaAdminTaxiConfirmTaxiActivity.this,0);
                }
            }
        });



    }
}
