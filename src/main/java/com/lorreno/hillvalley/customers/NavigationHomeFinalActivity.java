/*
 * Builds the app's home screen, where each card opens another screen, a Telegram page, the store
 * listing or a dialog, and every card except the comments card turns an exception into a toast.
 * Before the layout is inflated, the language saved under Settings/My_Lang is applied, so
 * resources load in that locale. The distance calculator dialog stores its views and the MyPref
 * preferences in public fields, and the location and destination receivers later write coordinates
 * through those same fields, so the dialog must have been shown before either receiver fires. At
 * the end of onCreate, a Firebase listener is attached to the VersionNumber node.
 */
package com.lorreno.hillvalley.customers;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import app.util.CommonUtils;
import app.listeners2.DestinationSaveClickListener;
import app.listeners2.DistanceClickListener;
import app.listeners2.HomeFocusListener;
import app.listeners2.LanguageDialogListener;
import app.listeners2.LocationSaveClickListener;
import app.listeners2.PhoneCallClickListener;
import app.listeners2.VersionCheckListener2;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.Query;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.AboutUsActivity;
import com.lorreno.hillvalley.SupplierCallActivity;
import com.lorreno.hillvalley.ContactUsActivity;
import com.lorreno.hillvalley.HuluSupplyLocationService;
import com.lorreno.hillvalley.LocationEthioActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderRegisterActivity;
import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;
import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

import java.util.Locale;

public class NavigationHomeFinalActivity extends AppCompatActivity {

    public ImageView updateImageView;
    public CardView supplierOfflineCard,customerOfflineCard,supplierOnlineCard,customerOnlineCard,
            commentsCard,contactCard,aboutCard,returnPolicyCard,faqsCard,calculatorCard,dailyBusinessCard,updateCard;

    /**
     * distanceTravelCard and distanceTravelDestinationCard belong to the calculator dialog's
     * layout, so onCreate never binds them; only showCalculatorDialog sets them.
     */
    public CardView taxiUserCard,taxiProviderCard,languageCard,distanceTravelCard,distanceTravelDestinationCard,serviceProviderOnlineCard;
    /**
     * Each showing builds a new dialog and overwrites these fields, and the previous dialog is not
     * dismissed here.
     */
    public AlertDialog commentDialog,calculatorDialog;
    public AlertDialog.Builder commentDialogBuilder,calculatorDialogBuilder;
    public Button calculateButton;
    /**
     * Both stay null until showCalculatorDialog runs, and after that they point at the most
     * recently shown dialog's views.
     */
    public EditText yourLocationEditText,yourDestinationEditText;
    public ProgressDialog progressDialog;
    /**
     * Holds the MyPref file, not Settings. It stays null until showCalculatorDialog runs, because
     * onCreate reads Settings into a local variable of the same name.
     */
    public SharedPreferences preferences;
    /**
     * Replaced by a fresh editor on every location or destination fix.
     */
    public SharedPreferences.Editor preferencesEditor;
    /**
     * 8 is the value of View.GONE.
     */
    public int updateVisibility = 8;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This local shadows the preferences field, so the field is not set here. On first launch
        // My_Lang is absent and the empty default is passed on.
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        // This runs before setContentView so the inflated layout and its strings resolve in the
        // saved locale. setAppLanguage also writes the same value back to Settings.
        setAppLanguage(this, language);

        setContentView(R.layout.activity_navigation_home_final);

        customerOfflineCard = findViewById(R.id.customer_offline_Cardview);
        supplierOfflineCard = findViewById(R.id.supplier_offline_Cardview);
        taxiUserCard = findViewById(R.id.taxi_user_Cardview);
        calculatorCard = findViewById(R.id.calculator_Cardview);
        customerOnlineCard = findViewById(R.id.customer_online_Cardview);
        supplierOnlineCard = findViewById(R.id.supplier_online_Cardview);
        serviceProviderOnlineCard = findViewById(R.id.service_provider_online_Cardview);
        taxiProviderCard = findViewById(R.id.taxi_provider_Cardview);
        languageCard = findViewById(R.id.language_Cardview);
        commentsCard = findViewById(R.id.comments_Cardview);
        contactCard = findViewById(R.id.contact_Cardview);
        aboutCard = findViewById(R.id.about_Cardview);
        returnPolicyCard = findViewById(R.id.return_Cardview);
        faqsCard = findViewById(R.id.faqs_Cardview);
        dailyBusinessCard = findViewById(R.id.daily_business_Cardview);
        updateCard = findViewById(R.id.update_Cardview);
        updateImageView = findViewById(R.id.update_image_view);

        // The try/catch around startActivity turns a failure, such as a target activity that
        // cannot be resolved, into a toast instead of a crash.
        customerOfflineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, LocationEthioActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        supplierOfflineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, SupplierCallActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });


        taxiUserCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, NavigationTaxiTownListActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });


        calculatorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    showCalculatorDialog(NavigationHomeFinalActivity.this);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        customerOnlineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, LiaMainActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        supplierOnlineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, SupplierRegisterActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        serviceProviderOnlineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, ServiceProviderRegisterActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        taxiProviderCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, LiaServiceProviderRegisterActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });


        languageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    showLanguageDialog(NavigationHomeFinalActivity.this);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        commentsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the one card without a try/catch, so an exception while building the
                // comment dialog is not caught here.
                showCommentDialog();
            }
        });


        contactCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, ContactUsActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        aboutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(NavigationHomeFinalActivity.this, AboutUsActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        returnPolicyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // openTelegram catches its own exceptions and shows its own toast, so this
                    // outer toast appears only if something escapes it.
                    openTelegram(NavigationHomeFinalActivity.this, "ExampleStoreReturnPolicy");
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }
            }
        });

        faqsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    openTelegram(NavigationHomeFinalActivity.this, "ExampleStoreFAQs");
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }
        });

        updateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Opens the store listing for the configured app id. finishAffinity then
                    // closes this task's activities and System.exit ends the process, so the app
                    // is not running when the user comes back from the store.
                    Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "YOUR_PLAY_STORE_APP_ID"));
                    startActivity(intent);
                    finishAffinity();
                    System.exit(0);
                }catch (Exception e){
                    // Unlike the other handlers, this toast uses the localized something_wrong
                    // string and a short duration.
                    Toast.makeText(NavigationHomeFinalActivity.this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }

            }
        });

        dailyBusinessCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    openTelegram(NavigationHomeFinalActivity.this, "ExampleStoreBusinessDaily");
                }catch (Exception e){
                    Toast.makeText(NavigationHomeFinalActivity.this, "Something Wrong!...", Toast.LENGTH_LONG).show();
                }

            }
        });

        // Points at the VersionNumber child of the database root. addValueEventListener delivers
        // the current value once and then again on every change, and nothing here removes the
        // listener.
        final Query toBeUpdated1 =
                com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("VersionNumber");

        // Listens for changes of the published version number
        VersionCheckListener2 versionCheckListener = new VersionCheckListener2(this);
        toBeUpdated1.addValueEventListener(versionCheckListener);


    }

    /**
     * Inflates the comment layout into a new builder and dialog on each call and keeps both in
     * fields. It then hooks the edit text to HomeFocusListener and the send button to
     * PhoneCallClickListener, which is given that edit text.
     */
    private void showCommentDialog() {
        commentDialogBuilder  = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

        View convertView = getLayoutInflater().inflate(R.layout.activity_comment_good, null);


        final EditText commentEditText = ((EditText)convertView.findViewById(R.id.comment_Edit_Text));
        final Button commentSmsButton = ((Button)convertView.findViewById(R.id.commentsms_btn));
        final TextView commentTitleTextView = ((TextView)convertView.findViewById(R.id.comment_title));

        // Custom content view without extra spacing
        commentDialogBuilder.setView(convertView);

        commentDialog = commentDialogBuilder.create();
        commentDialog.show();

        commentEditText.setOnFocusChangeListener(new HomeFocusListener(this));
        commentSmsButton.setOnClickListener(new PhoneCallClickListener(this, commentEditText));
    }

    /**
     * Static, but it works only through the passed activity. It replaces the builder, dialog,
     * progress dialog, preferences and view fields with ones from a newly inflated calculator
     * layout, and the receivers then read and write through those fields.
     */
    public static void showCalculatorDialog(NavigationHomeFinalActivity activity){
        activity.calculatorDialogBuilder = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);

        View convertView = activity.getLayoutInflater().inflate(R.layout.activity_distance_calculator, null);
        // MyPref is a separate file from Settings and holds the location and destination strings
        // that the receivers save.
        activity.preferences = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        // Both are null until a receiver has saved a fix, and the null checks below leave the edit
        // texts empty in that case.
        String mylocation = activity.preferences.getString("location",null);
        String mydestination = activity.preferences.getString("destination",null);

        // The progress dialog is created here but not shown by this method.
        activity.progressDialog = new ProgressDialog(activity);

        activity.calculateButton = (Button)convertView.findViewById(R.id.bahirdar_calculate_from_coordinates);
        activity.yourLocationEditText = (EditText)convertView.findViewById(R.id.your_location_edit_text_bahirdar);
        activity.yourDestinationEditText = (EditText)convertView.findViewById(R.id.your_destination_edit_text_bahirdar);
        activity.distanceTravelCard = (CardView)convertView.findViewById(R.id.distance_travel_all);
        activity.distanceTravelDestinationCard = convertView.findViewById(R.id.distance_travel_all_destination);

        // Custom content view without extra spacing
        activity.calculatorDialogBuilder.setView(convertView);

        activity.calculatorDialog = activity.calculatorDialogBuilder.create();
        activity.calculatorDialog.show();

        if (mylocation != null)
            activity.yourLocationEditText.setText(mylocation);

        if (mydestination != null)
            activity.yourDestinationEditText.setText(mydestination);

        // Each listener is given the activity, whose public fields now refer to this dialog's
        // views.
        activity.calculateButton.setOnClickListener(new DistanceClickListener(activity));
        activity.distanceTravelCard.setOnClickListener(new LocationSaveClickListener(activity));
        activity.distanceTravelDestinationCard.setOnClickListener(new DestinationSaveClickListener(activity));
    }

    /**
     * Puts the locale from CommonUtils.setDefaultLocale into a new Configuration and pushes it
     * into the base context's resources. It then saves the language under Settings/My_Lang with
     * apply(), which writes asynchronously, and onCreate reads that value on the next start.
     */
    public static void setAppLanguage(NavigationHomeFinalActivity activity, String language){
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration=new Configuration();
        configuration.locale=locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration,activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor=activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang",language);
        editor.apply();
    }

    public static void showLanguageDialog(NavigationHomeFinalActivity activity){
        TextView mytitle=new TextView(activity);
        mytitle.setText(R.string.choose);
        // setTextSize(float) takes sp while setPadding takes pixels, so the title's padding and
        // text scale differently across screen densities.
        mytitle.setTextSize(16);
        mytitle.setPadding(20,10,10,1);
        mytitle.setTypeface(ResourcesCompat.getFont(activity, R.font.verdana));

        // LanguageDialogListener receives the picked position, where index 0 is English and index
        // 1 is the Amharic entry.
        String[] language = { "English", "አማርኛ"};

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        mBuilder.setCustomTitle(mytitle);
        LanguageDialogListener languageDialogListener = new LanguageDialogListener(activity);
        // Single-choice list with nothing preselected
        mBuilder.setSingleChoiceItems(language, -1, languageDialogListener);
        mBuilder.create().show();
    }

    /**
     * Hides the soft keyboard for the window that holds view. A flags value of 0 sets neither
     * HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
     */
    public static void hideKeyboard(NavigationHomeFinalActivity activity, View view){
        InputMethodManager inputMethodManager=(InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * Appends name to the Telegram web link without encoding it, so name must already be a valid
     * path segment. Any exception from startActivity is caught here and shown as a toast, so
     * callers never receive it.
     */
    public static void openTelegram(NavigationHomeFinalActivity activity, String name){
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + name));
            activity.startActivity(intent);
        }catch(Exception e){
            Toast.makeText(activity,"App not Installed...", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tries the intent from CommonUtils.buildShareIntent first and, only if no activity handles
     * it, an ACTION_SENDTO smsto: intent. Both intents carry the text in the sms_body extra, and
     * if neither resolves the method returns without any message.
     */
    public static void sendSms(NavigationHomeFinalActivity activity, String phonenumber,String message){
        Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phonenumber);
        intent.putExtra("sms_body", message);
        // setFlags replaces any flags the intent already had, and only this first intent gets
        // NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Uri.encode escapes the number, so "+1 555" becomes "%2B1%20555" and a leading plus
            // or a space survives inside the URI.
            Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phonenumber)));
            fallbackIntent.putExtra("sms_body", message);
            try {
                activity.startActivity(fallbackIntent);
            } catch (ActivityNotFoundException ignored) {
                // No messaging app is available on this device.
            }
        }
    }

    /**
     * Each call registers a new receiver instance for "ACT_LOC", which unregisters itself on the
     * first fix.
     */
    public void registerDestinationReceiver() {
        // Both receiver types listen for the same ACT_LOC action, so if both are registered, one
        // broadcast is saved as both the location and the destination.
        IntentFilter activityIntentFilter = new IntentFilter("ACT_LOC");
        DestinationReceiver activityRecognitionReceiver = new DestinationReceiver();
        registerReceiver(activityRecognitionReceiver, activityIntentFilter);

        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(intent);
    }

    /**
     * Works like registerDestinationReceiver but registers a LocationReceiver, so a fix fills the
     * location field, and each call adds another one-shot receiver.
     */
    public void registerLocationReceiver() {
        IntentFilter activityIntentFilter = new IntentFilter("ACT_LOC");
        LocationReceiver activityRecognitionReceiver = new LocationReceiver();
        registerReceiver(activityRecognitionReceiver, activityIntentFilter);

        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        startService(intent);
        stopService(intent);
    }


    /**
     * An inner class, so it uses the activity's preferences, preferencesEditor and
     * yourDestinationEditText. Those fields are set only by showCalculatorDialog, so a fix that
     * arrives before the dialog has ever been shown finds them null.
     */
    public class DestinationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            if(intent.getAction().equals("ACT_LOC")) {
                // A missing extra defaults to 0.0, so an ACT_LOC intent without coordinates still
                // saves 0.0 for both values.
                double latitude = intent.getDoubleExtra("latitude", 0.0);
                double longitude = intent.getDoubleExtra("longitude", 0.0);

                String destination = CommonUtils.concatWithDoubles(latitude,",",longitude);
                preferencesEditor = preferences.edit();

                // The destination key is the one showCalculatorDialog reads to prefill the next
                // dialog.
                preferencesEditor.putString("destination",destination);
                // commit() writes synchronously, so the read-back just below sees the new value.
                preferencesEditor.commit();

                String alteredDestination = preferences.getString("destination",null);
                yourDestinationEditText.setText(alteredDestination);
            }
        }
    }

    /**
     * Mirrors DestinationReceiver for the location key and yourLocationEditText, and likewise
     * depends on fields set by showCalculatorDialog.
     */
    public class LocationReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            if(intent.getAction().equals("ACT_LOC")) {
                double latitude = intent.getDoubleExtra("latitude", 0.0);
                double longitude = intent.getDoubleExtra("longitude", 0.0);

                String location = CommonUtils.concatWithDoubles(latitude,",",longitude);
                preferencesEditor = preferences.edit();

                // The location key is the one showCalculatorDialog reads to prefill the next
                // dialog.
                preferencesEditor.putString("location",location);
                preferencesEditor.commit();

                String alteredLocation = preferences.getString("location",null);
                yourLocationEditText.setText(alteredLocation);
            }
        }
    }
}
