/*
 * Contact screen with three working cards. One dials a fixed supplier number, one opens
 * SupplierSmsActivity with that same number as its "address" extra, and one opens
 * MainHomeActivity. The language saved under "My_Lang" is reapplied before the layout is inflated.
 * Unlike the Shire screen, the number here is a constant in the code rather than read from the
 * launching intent.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class SupplierCallActivity extends Activity {
    /**
     * Assigned from the layout in onCreate, each with its own click handler.
     */
    public CardView callImageCard, sendMessageCard,mobileBankingCard;

    /**
     * Applies the locale from CommonUtils.setDefaultLocale to the base resources and saves lang
     * under "My_Lang" in "Settings".
     */
    public static void setLanguage(SupplierCallActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    /**
     * ACTION_DIAL opens the dialer pre-filled with the number. No call is placed and no CALL_PHONE
     * permission is needed.
     */
    public static void dialSupplier(SupplierCallActivity activity){
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        // The same number is also passed to the SMS screen in the send-message handler; change
        // both together so calls and messages reach the same line.
        phoneIntent.setData(Uri.parse("tel:+15555550100"));
        activity.startActivity(phoneIntent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reapplied before setContentView so the layout uses the saved locale.
        SharedPreferences prefs2 = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs2.getString("My_Lang", "");
        setLanguage(SupplierCallActivity.this,language);
        setContentView(R.layout.activity_supplier_call);

        callImageCard = (CardView)findViewById(R.id.suppliercall_imageview);
        sendMessageCard = (CardView)findViewById(R.id.supplier_Send_Message);
        mobileBankingCard = (CardView)findViewById(R.id.supplier_Mobile_Banking);


        TextView callTitleText = (TextView)findViewById(R.id.supplier_call_title);
        TextView DialText = (TextView)findViewById(R.id.supplier_dial);
        TextView smsText = (TextView)findViewById(R.id.supplier_sendmessage);
        TextView mobileBankingUssdText = (TextView)findViewById(R.id.supplier_mobilebanking_ussd);
        TextView ussdText = (TextView)findViewById(R.id.supplier_ussd);
        TextView mobileBankingAppText = (TextView)findViewById(R.id.supplier_mobilebanking_app);
        TextView appText = (TextView)findViewById(R.id.supplier_app);

        // Opens MainHomeActivity.
        mobileBankingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Redirect user to Mobile Banking
                Intent mobileBankingIntent = new Intent(SupplierCallActivity.this, MainHomeActivity.class);
                startActivity(mobileBankingIntent);
            }
        });
        // Opens SupplierSmsActivity, passing the supplier number as its only extra.
        sendMessageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Redirect User to SMS page
                Intent smsIntent = new Intent(SupplierCallActivity.this,SupplierSmsActivity.class);
                // The SMS screen sends to the number it is given: the desk this screen dials.
                smsIntent.putExtra("address", "+15555550100");
                startActivity(smsIntent);
            }
        });
        callImageCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                //Dial Supplier's Phone number
                dialSupplier(SupplierCallActivity.this);
            }
        });
    }
}
