package com.lorreno.hillvalley;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.CommonUtils;
import app.listeners.DebreMarkosFocusListener;
import app.listeners.DebreMarkosFocusListener2;
import app.listeners.DebreMarkosSmsSendListener;
import app.listeners.DebreMarkosFocusListener3;
import app.listeners.DebreMarkosFocusListenerTwo;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

/**
 * Screen of contact channels. The phone number used for calling and for SMS is always the String
 * value of the last extra in the intent that started this activity.
 */
public class DebreMarkosCallActivity extends Activity {
    public ProgressDialog progressDialog;
    public CardView callImageCard;
    public CardView sendMessageCard;
    public CardView telegramCard;
    public CardView facebookCard;
    public CardView instagramCard;
    public CardView mobileBankingCard;

    public androidx.appcompat.app.AlertDialog smsDialog;
    public androidx.appcompat.app.AlertDialog.Builder smsDialogBuilder;
    private LocationReceiver locationReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Language saved in the shared preferences
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // This runs before setContentView so the layout inflates with the chosen locale.
        // applyLanguage also writes the language back to the same "Settings" key.
        applyLanguage(this, language);


        setContentView(R.layout.activity_debre_markos_call);

        //ProgressDialog
        progressDialog = new ProgressDialog(this);


        //This is where the cardViews are connected to the xml and usage in reaction of users action.
        callImageCard = (CardView) findViewById(R.id.debremarkoscall_imageview);
        sendMessageCard = (CardView) findViewById(R.id.debremarkos_Send_Message);
        telegramCard = (CardView) findViewById(R.id.debremarkos_Telegram);
        facebookCard = (CardView) findViewById(R.id.debremarkosFacebook);
        instagramCard = (CardView) findViewById(R.id.debremarkosInstagram);
        mobileBankingCard = (CardView) findViewById(R.id.debremarkos_Mobile_Banking);
        // End of the cardView

        //Here are the textView assigned and connected but there is not any type of usage intended
        TextView call = (TextView) findViewById(R.id.debremarkos_call_title);
        TextView dial = (TextView) findViewById(R.id.debremarkos_dial);

        TextView sendMessage = (TextView) findViewById(R.id.debremarkos_sendmessage);

        TextView telegramProducts = (TextView) findViewById(R.id.debremarkos_products_telegram);
        TextView telegramPurchaseOrders = (TextView) findViewById(R.id.debremarkos_purchaseorders_telegram);
        TextView telegramServices = (TextView) findViewById(R.id.debremarkos_services_telegram);
        TextView telegramServiceOrders = (TextView) findViewById(R.id.debremarkos_serviceorders_telegram);

        TextView facebookProducts = (TextView) findViewById(R.id.debremarkos_products_facebook);
        TextView facebookPurchaseOrders = (TextView) findViewById(R.id.debremarkos_purchaseorders_facebook);
        TextView facebookServices = (TextView) findViewById(R.id.debremarkos_services_facebook);
        TextView facebookServiceOrders = (TextView) findViewById(R.id.debremarkos_serviceorders_facebook);

        TextView instagramProducts = (TextView) findViewById(R.id.debremarkos_products_instagram);
        TextView instagramPurchaseOrders = (TextView) findViewById(R.id.debremarkos_purchaseorders_instagram);
        TextView instagramServices = (TextView) findViewById(R.id.debremarkos_services_instagram);
        TextView instagramServiceOrders = (TextView) findViewById(R.id.debremarkos_serviceorders_instagram);

        TextView mobileBankingUssd = (TextView) findViewById(R.id.debremarkos_mobilebanking_ussd);
        TextView ussd = (TextView) findViewById(R.id.debremarkos_ussd);
        TextView mobileBankingApp = (TextView) findViewById(R.id.debremarkos_mobilebanking_app);
        TextView App = (TextView) findViewById(R.id.debremarkos_app);
        // End of the textView

        // TravelView is the view or cardView which is connected with the image and
        // user can have the opportunity to send his/her current location details
        // via the travelView

        CardView travel = (CardView) findViewById(R.id.debremarkos_travel);
        //THe travel OnclickListener defines what should be the reaction of the cardView after the click
        travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //IMplementing the AlertDialog
                final AlertDialog.Builder builder = new AlertDialog.Builder(DebreMarkosCallActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage("Do You Want to Send Your Location?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //As it is known from the name, the user is asked to give permission for the location
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(DebreMarkosCallActivity.this,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Request code 10 must match the check in
                                // onRequestPermissionsResult, or the grant result is ignored.
                                ActivityCompat.requestPermissions(DebreMarkosCallActivity.this,
                                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                        10);

                            } else {
                                progressDialog.setMessage("Please wait, while we are getting location data...");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                                // sendLocation returns as soon as the receiver is registered and
                                // the service is started and stopped. The dialog is dismissed
                                // right away, and the location arrives later through
                                // LocationReceiver.
                                sendLocation();
                                progressDialog.dismiss();
                            }
                        } else {
                            progressDialog.setMessage("Please wait, while we are getting location data...");
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                            sendLocation();
                            progressDialog.dismiss();
                        }
                        // The confirm dialog is closed in every branch, including when permission
                        // is still pending.
                        dialogInterface.dismiss();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                builder.create().show();
            }
        });
        // End of the travel cardView

        //Here we have one of the module of this app, which is the mobileBanking module
        //
        //Thus when the cardView is pressed it will simply open the MainHomeActivity
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DebreMarkosCallActivity.this, MainHomeActivity.class);
                startActivity(intent);
            }
        });
        // End of mobile banking cardview

        // This is the Instagram card, currently it only
        // displays "COMING SOON..." via the toast
        instagramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DebreMarkosCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        // End of the Instagram cardView

        // This is the Facebook card, currently it only
        // displays "COMING SOON..." via the toast
        facebookCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DebreMarkosCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        // End of the Facebook cardView



        // This is the Telegram card, currently it only
        // displays "COMING SOON..." via the toast
        telegramCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(DebreMarkosCallActivity.this, "COMING SOON...", Toast.LENGTH_LONG).show();
            }
        });
        // End of the Telegram cardview


        // sendMESSAGECard is the card which is connected with the AlertDialog that will open the communication
        // path of sending message
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	
            	// this is the builder of the alert dialog
                 smsDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(DebreMarkosCallActivity.this, R.style.CustomAlertDialog);
                LayoutInflater inflater = getLayoutInflater();
                // This inflates the same layout as DebreMarkosSmsActivity, so the view IDs below
                // must exist in that layout.
                View dialogView = inflater.inflate(R.layout.activity_debre_markos_sms, null);
                
                //finding the views of the dialog layout
				final EditText accountNoSms = (EditText)
					dialogView.findViewById(R.id.debremarkosaccountno_Edit_Text);
				final EditText bankNameSms = (EditText)
					dialogView.findViewById(R.id.debremarkosbankname_Edit_Text);
				final EditText needDescriptionSms = (EditText)
					dialogView.findViewById(R.id.debremarkosneeddescription_Edit_Text);
				final EditText addressSms = (EditText)
					dialogView.findViewById(R.id.debremarkosaddress_Edit_Text);
				final Button sendSms = (Button)
					dialogView.findViewById(R.id.debremarkossms_btn);
                
                // setting the view of the alert dialog using builder
				smsDialogBuilder.setView(dialogView);
				
				// creating the object from builder class
				smsDialog = smsDialogBuilder.create();
				// The dialog is shown before the listeners are attached. The views already exist
				// after inflation, so the order does not matter.
				smsDialog.show();
				
				// Here the user is expected to give his/her account number while sending request
				accountNoSms.setOnFocusChangeListener(new DebreMarkosFocusListener3(DebreMarkosCallActivity.this));
				// Here the user is expected to give the bank name for mobile banking while sending request
				bankNameSms.setOnFocusChangeListener(new DebreMarkosFocusListenerTwo(DebreMarkosCallActivity.this));
				// Here the user is expected to give his/her description for the need while sending request
				needDescriptionSms.setOnFocusChangeListener(new DebreMarkosFocusListener(DebreMarkosCallActivity.this));
				// Here the user is expected to give his/her address while sending request
				addressSms.setOnFocusChangeListener(new DebreMarkosFocusListener2(DebreMarkosCallActivity.this));

				// this is the send button in the alertDialog
				sendSms.setOnClickListener(new DebreMarkosSmsSendListener(DebreMarkosCallActivity.this, accountNoSms, bankNameSms, needDescriptionSms, addressSms));

			}
        });
        // End of the sendMessage cardView



        // The Image in the cardView opens the phone dialer with the
        // number taken from the extras of the intent of this activity.
        callImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number comes from this activity's intent. With no extras it is the empty
                // string.
                dialNumber(DebreMarkosCallActivity.this);
            }
        });
        // End of the onClickListener of the Image in the cardView
    }

    // Opens the dialer with the number taken from the intent extras
    public static void dialNumber(DebreMarkosCallActivity activity) {
        String phoneNumber = activity.extractLastExtra(activity.getIntent());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    //This method keeps the language consistent throughout
    //the app based on the language selected
    public static void applyLanguage(DebreMarkosCallActivity activity, String language) {
        // The locale from CommonUtils is applied to the base context's resources, which affects
        // resources looked up after this call.
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    // Hides the keyboard for the given view
    public static void hideKeyboard(DebreMarkosCallActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Static form of extractLastExtra, used from LocationReceiver with the outer activity.
     */
    public static String accessLastExtra(DebreMarkosCallActivity activity, Intent intent) {
        return activity.extractLastExtra(intent);
    }

    // Returns the String value of the last extra of the intent, such as the phone number
    public final String extractLastExtra(Intent intent) {
        Bundle bundle = intent.getExtras();
        String name = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                name = (String) bundle.get(key);
            }
        }
        return name;
    }



    // This method registers the receiver of the location data (latitude & longitude)
    // and starts the location service

    public void sendLocation(){
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        registerReceiver(locationReceiver, new IntentFilter("ACT_LOC"));
        startService(new Intent(this, HuluSupplyLocationService.class));
        stopService(new Intent(this, HuluSupplyLocationService.class));
    }

    @Override
    protected void onDestroy() {
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }


	//This overriden method is the response with regard to the permission by the user
	// If the permission has been given by the user the location will be sent.
	// In contrary if the permission location was denied by the user a toast will show prompting user to give the permission for the location
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode==10){
            // An empty grantResults, from an interrupted request, is treated the same as a denial.
            if (grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                sendLocation();
            }else{
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }



	
	//This is the LocationReceiver class which opens the messaging app with the received location
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            context.unregisterReceiver(this); // one fix per registration, so receivers never pile up
            if (locationReceiver == this) {
                locationReceiver = null;
            }
            // The filter in sendLocation only lets "ACT_LOC" through, so this check always holds
            // for that registration.
            if (intent.getAction().equals("ACT_LOC")) {
                // A missing extra gives 0 for latitude or longitude.
                double lat = intent.getDoubleExtra("latitude", 0);
                double log = intent.getDoubleExtra("longitude", 0);


                //getting phone number

                String phoneNumber = accessLastExtra(DebreMarkosCallActivity.this, getIntent());

                String _lat = String.valueOf(lat);
                String _log = String.valueOf(log);

                // The message body holds the latitude and longitude joined by ",".
                String sms = CommonUtils.concatWithDoubles(lat, ",", log);

                // The SMS app is opened with the number as "address" and the coordinates as the
                // body. The user still has to press send.
                Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phoneNumber);
                smsIntent.putExtra("sms_body", sms);
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(smsIntent);
                } catch (ActivityNotFoundException e) {
                    Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                    fallbackIntent.putExtra("sms_body", sms);
                    try {
                        startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No messaging app is available on this device.
                    }
                }
            }

        }


    }

}
