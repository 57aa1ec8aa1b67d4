/*
 * Shows one town's service categories as a list and, on a tap, opens the contact screen registered
 * for that town with the category's phone number. onCreate reads the town from the launching
 * intent, shows it, and fills the list from R.array.service_categories. The tap handler looks the
 * town up in CONTACT_SCREENS. It then takes the phone from R.array.service_category_phones and the
 * tag from CATEGORY_TAGS at the tapped position. Those two arrays and CATEGORY_TAGS must therefore
 * keep the same order and length. A category list longer than either of them makes a tap on the
 * extra rows throw ArrayIndexOutOfBoundsException.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hillvalley.hulusupply.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Category list for one town. The region screens start it with one extra whose key and value are
 * the town name; a tapped category opens the town's contact screen with one extra
 * "<town>call<category>" whose value is that category's phone number.
 */
public class ServiceCategoryActivity extends Activity {

    /** Category tags in the order of R.array.service_categories and R.array.service_category_phones. */
    public static final String[] CATEGORY_TAGS = {"foods", "books", "clothes", "purses", "dresses", "laptops",
            "glasses", "electronics", "sales", "rental", "technicians", "workers", "materials", "spareparts",
            "events", "reservations", "taxiservices", "emergencyservices", "cosmetics", "gift", "decore",
            "furniture", "gardening"};

    /**
     * Keys are the town name exactly as received, with case and spaces included. A town missing
     * from the map gets a list whose taps start nothing.
     */
    public static final Map<String, Class<?>> CONTACT_SCREENS = new HashMap<>();

    static {
        CONTACT_SCREENS.put("Adama", AdamaCallActivity.class);
        CONTACT_SCREENS.put("Adigrat", AdigratCallActivity.class);
        CONTACT_SCREENS.put("Adwa", AdwaCallActivity.class);
        CONTACT_SCREENS.put("Ambo", AmboCallActivity.class);
        CONTACT_SCREENS.put("Arba Minch", ArbaminchCallActivity.class);
        CONTACT_SCREENS.put("Arsi Negele", ArsiNegeleCallActivity.class);
        CONTACT_SCREENS.put("Asayita", AsayitaCallActivity.class);
        CONTACT_SCREENS.put("Asella", AsellaCallActivity.class);
        CONTACT_SCREENS.put("Assosa", AssosaCallActivity.class);
        CONTACT_SCREENS.put("Axum", AkxumCallActivity.class);
        CONTACT_SCREENS.put("Bahir Dar", BahirdarCallActivity.class);
        CONTACT_SCREENS.put("Bale Robe", BaleRobeCallActivity.class);
        CONTACT_SCREENS.put("Bishoftu", BishoftuCallActivity.class);
        CONTACT_SCREENS.put("Bole Michael", BoleMichaelCallActivity.class);
        CONTACT_SCREENS.put("Bonga", BongaCallActivity.class);
        CONTACT_SCREENS.put("Butajira", ButajiraCallActivity.class);
        CONTACT_SCREENS.put("Debre Birhan", DebreBirhanCallActivity.class);
        CONTACT_SCREENS.put("Debre Markos", DebreMarkosCallActivity.class);
        CONTACT_SCREENS.put("Debre Tabor", DebreTaborCallActivity.class);
        CONTACT_SCREENS.put("Degehabur", DegehaburCallActivity.class);
        CONTACT_SCREENS.put("Dessie", DessieCallActivity.class);
        CONTACT_SCREENS.put("Dilla", DillaCallActivity.class);
        CONTACT_SCREENS.put("Dire Dawa", DiredawaTownActivity.class);
        CONTACT_SCREENS.put("Durame", DurameCallActivity.class);
        CONTACT_SCREENS.put("Enjibara", EnjibaraCallActivity.class);
        CONTACT_SCREENS.put("Gambela", GambelaRegActivity.class);
        CONTACT_SCREENS.put("Gilgel Beles", GigelBelesCallActivity.class);
        CONTACT_SCREENS.put("Gode", GodeCallActivity.class);
        CONTACT_SCREENS.put("Gonder", GonderCallActivity.class);
        CONTACT_SCREENS.put("Harari", HarariRegActivity.class);
        CONTACT_SCREENS.put("Hawassa", HawassaCallActivity.class);
        CONTACT_SCREENS.put("Hosaena", HosaenaCallActivity.class);
        CONTACT_SCREENS.put("Jigjiga", JijigaCallActivity.class);
        CONTACT_SCREENS.put("Jimma", JimmaCallActivity.class);
        CONTACT_SCREENS.put("Kemisie", KemisieCallActivity.class);
        CONTACT_SCREENS.put("Megenagna", MegenagnaCallActivity.class);
        CONTACT_SCREENS.put("Mekelle", MekelleCallActivity.class);
        CONTACT_SCREENS.put("Nekemte", NekemteCallActivity.class);
        CONTACT_SCREENS.put("Piazza", PiazzaCallActivity.class);
        CONTACT_SCREENS.put("Sekota", SekotaCallActivity.class);
        CONTACT_SCREENS.put("Semera", SemeraCallActivity.class);
        CONTACT_SCREENS.put("Shashamane", ShashemaneCallActivity.class);
        CONTACT_SCREENS.put("Shire", ShireCallActivity.class);
        CONTACT_SCREENS.put("Sodo", SodoCallActivity.class);
        CONTACT_SCREENS.put("Tor Hayloch", TorhaylochCallActivity.class);
        CONTACT_SCREENS.put("Woldiya", WoldiyaCallActivity.class);
        CONTACT_SCREENS.put("Wolkite", WelkitieCallActivity.class);
        CONTACT_SCREENS.put("Yirgalem", YirgalemCallActivity.class);
        CONTACT_SCREENS.put("Ziway", ZiwayCallActivity.class);
    }

    /**
     * Town read in onCreate; empty when the intent has no extras, and then no CONTACT_SCREENS key
     * matches.
     */
    public String town;
    public ListView categoryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_category);

        town = readIntentExtra(getIntent());
        TextView townView = findViewById(R.id.service_category_town);
        townView.setText(town);

        categoryList = findViewById(R.id.service_category_list);
        // createFromResource takes the names from R.array.service_categories, so list positions
        // follow that array's order.
        categoryList.setAdapter(ArrayAdapter.createFromResource(this, R.array.service_categories, android.R.layout.simple_list_item_1));
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The lookup happens at tap time, not in onCreate, so the list always shows even
                // for a town without a contact screen.
                Class<?> contactScreen = CONTACT_SCREENS.get(town);
                if (contactScreen == null) {
                    return;
                }
                // The phone string at the tapped position becomes the value of the single extra.
                String phone = getResources().getStringArray(R.array.service_category_phones)[position];
                Intent intent = new Intent(ServiceCategoryActivity.this, contactScreen);
                Bundle bundle = new Bundle();
                // The key is the lowercased town with spaces removed, then "call", then the tag.
                // For example, town "Bahir Dar" and position 0 give "bahirdarcallfoods".
                bundle.putString(town.toLowerCase().replace(" ", "") + "call" + CATEGORY_TAGS[position], phone);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    // Returns the value of the last extra passed in the intent: the town name.
    public String readIntentExtra(Intent passedinIntent) {
        // Each extra overwrites town in the bundle's key-set order, so with several extras the
        // result depends on that order. A non-String value throws ClassCastException at the cast.
        Bundle bundle = passedinIntent.getExtras();
        String town = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                town = (String) bundle.get(key);
            }
        }
        return town;
    }
}
