/*
 * Lets the user pick a starting place and a destination from two searchable lists of named spots
 * around Dessie and shows the straight-line distance between them with rough fare figures.
 * onCreate first applies the saved language, then builds two maps that hold each place's latitude
 * and longitude as decimal text, keyed by the localized place name. Each spinner listener looks up
 * the chosen name in those maps and stores the parsed coordinates in this activity's fields. The
 * calculate button reads those fields, runs the haversine formula, scales the result and shows it
 * in an alert dialog.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hillvalley.hulusupply.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The coordinate and name fields below are the only state shared between the two spinner listeners
 * and the button listener; they start at Java's defaults (0 and null) until a spinner selection
 * fills them.
 */
@SuppressWarnings("Duplicates")
public class DistanceDessieActivity extends Activity implements Serializable  {
	public Button calculateButton;
	/**
	 * Latitude of the chosen start place, parsed from placeLatitudes; it stays 0 until a lookup
	 * succeeds, and the button listener treats 0 as "nothing chosen yet".
	 */
	public float locationLatitude;
	public float locationLongitude;
	/**
	 * Latitude of the chosen destination; like locationLatitude, a value of 0 keeps the button
	 * listener from computing anything.
	 */
	public float destinationLatitude;
	public float destinationLongitude;
	/**
	 * Display name of the start place, shown as is in the result text; the spinner listener
	 * assigns it only for entries other than "Select" and "".
	 */
	public String selectedLocation;
	public String selectedDestination;
	/**
	 * Maps a localized place name to its latitude as text; a name with no key here makes get
	 * return null, and parsing that throws inside the listeners' try blocks.
	 */
	public Map<String, String> placeLatitudes;
	/**
	 * Same keys as placeLatitudes but holding longitudes; both maps must gain or lose a place
	 * together, or one lookup succeeds while the other throws.
	 */
	public Map<String, String> placeLongitudes;
	/**
	 * Switches the app's default locale and resource configuration to the given language code,
	 * then saves the code under "My_Lang" so onCreate can apply it again on the next launch.
	 */
	public static void setAppLanguage(DistanceDessieActivity distanceActivity, String language) {
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration  config = new Configuration();
		config.locale = locale;
		// Pushes the new locale into the base context's resources, so later getString calls and
		// inflated layouts resolve text in that language.
		distanceActivity.getBaseContext().getResources().updateConfiguration(config, distanceActivity.getBaseContext().getResources().getDisplayMetrics());
		// apply writes the preference asynchronously, so the call returns without waiting for
		// storage.
		SharedPreferences.Editor editor = distanceActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
		editor.putString("My_Lang", language);
		editor.apply();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The steps run in a set order: the language is applied first, then the layout is
		// inflated, then the maps are built from getString and the listeners are attached.
		super.onCreate(savedInstanceState);
		SharedPreferences prefs = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		String language = prefs.getString("My_Lang", "");
		// Runs before setContentView and before any getString call below, so both the layout text
		// and the map keys come from the same locale as the spinner entries.
		setAppLanguage(this, language);
		setContentView(R.layout.activity_distance_dessie);

		// Looks the views up by id from the layout inflated just above; calling findViewById
		// before setContentView would return null.
		calculateButton = (Button) findViewById(R.id.dessie_Calculate);
		SearchableSpinner spinnerLocation = (SearchableSpinner) findViewById(R.id.spinner_location_dessie);
		SearchableSpinner spinnerDestination = (SearchableSpinner) findViewById(R.id.spinner_destination_dessie);

		// configure searchable spinner settings
		spinnerLocation.setTitle(getString(R.string.select_place));
		// The searchable spinners show a search dialog with this title and OK button; both
		// spinners get the same settings.
		spinnerLocation.setPositiveButton(getString(R.string.ok));
		spinnerDestination.setTitle(getString(R.string.select_place));
		spinnerDestination.setPositiveButton(getString(R.string.ok));


		// Prepare maps of latitude and longitude per place
		placeLatitudes = new HashMap<>();
		// Each key is the localized place name, so a lookup matches only when the spinner's entry
		// text equals this string exactly, character for character.
		placeLatitudes.put(getResources().getString(R.string.Abuye_Church), "11.102683");
		placeLatitudes.put(getResources().getString(R.string.Ambarasa_Hotel), "11.124914");
		placeLatitudes.put(getResources().getString(R.string.Ana_View_Dessie_Restaurant), "11.142515");
		placeLatitudes.put(getResources().getString(R.string.Aradaa_Market), "11.113224");
		placeLatitudes.put(getResources().getString(R.string.Bedr_Mosque), "11.155355");
		placeLatitudes.put(getResources().getString(R.string.Bilal_Mosque), "11.112066");
		placeLatitudes.put(getResources().getString(R.string.Blue_Nile_Restaurant), "11.123505");
		placeLatitudes.put(getResources().getString(R.string.buanbua_Wuha_Square), "11.144447");
		placeLatitudes.put(getResources().getString(R.string.Comfort_Pension_Dessie), "11.132443");
		placeLatitudes.put(getResources().getString(R.string.Dawdo_Hotel), "11.140688");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Central_Mosque), "11.142074");
		placeLatitudes.put(getResources().getString(R.string.Dessie_College_of_Teachers_Education), "11.148521");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Full_Gospel_Church), "11.134868");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Health_Science_College), "11.130606");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Hospital), "11.130379");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Hotel), "11.124081");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Municipal_Office), "11.12467");
		placeLatitudes.put(getResources().getString(R.string.Dessie_Radio_Station), "11.11325");
		placeLatitudes.put(getResources().getString(R.string.Edom_Hotel), "11.124743");
		placeLatitudes.put(getResources().getString(R.string.Elias_Pension), "11.147752");
		placeLatitudes.put(getResources().getString(R.string.EMS_Ethiopia_Dessie_Branch), "11.12567");
		placeLatitudes.put(getResources().getString(R.string.Ethiopiaa_Hotel), "11.118025");
		placeLatitudes.put(getResources().getString(R.string.Ethiopian_Airlines), "11.116481");
		placeLatitudes.put(getResources().getString(R.string.Fasika_Hotel), "11.123314");
		placeLatitudes.put(getResources().getString(R.string.Ferhana_Pension), "11.129132");
		placeLatitudes.put(getResources().getString(R.string.Fikre_Selam_Hotel), "11.119038");
		placeLatitudes.put(getResources().getString(R.string.Ghion_Ambassel_Hotel), "11.125383");
		placeLatitudes.put(getResources().getString(R.string.Gibruk_Market), "11.115217");
		placeLatitudes.put(getResources().getString(R.string.Golden_Gate_Hotel), "11.125912");
		placeLatitudes.put(getResources().getString(R.string.Haji_Mohamed_Yasin_Tower), "11.116772");
		placeLatitudes.put(getResources().getString(R.string.Hira_Pension), "11.128615");
		placeLatitudes.put(getResources().getString(R.string.Hote_Stadium), "11.128611");
		placeLatitudes.put(getResources().getString(R.string.Hotel_Time_Dessie), "11.144361");
		placeLatitudes.put(getResources().getString(R.string.Humer_Cafe), "11.121265");
		placeLatitudes.put(getResources().getString(R.string.Jema_Pension), "11.120338");
		placeLatitudes.put(getResources().getString(R.string.Joamla_Hotel), "11.169527");
		placeLatitudes.put(getResources().getString(R.string.Jone_Restaurant), "11.125719");
		placeLatitudes.put(getResources().getString(R.string.Kale_Hiwot_Church), "11.160193");
		placeLatitudes.put(getResources().getString(R.string.King_Michael_Hotel), "11.123413");
		placeLatitudes.put(getResources().getString(R.string.Kurkur_Mosque), "11.153292");
		placeLatitudes.put(getResources().getString(R.string.Lalibela_Hotel), "11.11837");
		placeLatitudes.put(getResources().getString(R.string.Leul_Hotel), "11.123289");
		placeLatitudes.put(getResources().getString(R.string.Lovely_Cafe_and_Fast_Food), "11.131543");
		placeLatitudes.put(getResources().getString(R.string.Maryam_Church), "11.107685");
		placeLatitudes.put(getResources().getString(R.string.Medhane_Alem_Church), "11.115559");
		placeLatitudes.put(getResources().getString(R.string.Melbourne_Hotel), "11.14416");
		placeLatitudes.put(getResources().getString(R.string.Mesjid_Al_Rashid), "11.105128");
		placeLatitudes.put(getResources().getString(R.string.Millennium_Cafe), "11.130916");
		placeLatitudes.put(getResources().getString(R.string.Monday_Market), "11.1023");
		placeLatitudes.put(getResources().getString(R.string.My_Cafe), "11.119739");
		placeLatitudes.put(getResources().getString(R.string.Nature_Garden), "11.128449");
		placeLatitudes.put(getResources().getString(R.string.Net_Work_Cafe), "11.116016");
		placeLatitudes.put(getResources().getString(R.string.New_Fasika_Hotel), "11.123564");
		placeLatitudes.put(getResources().getString(R.string.Olympic_Cafe), "11.121553");
		placeLatitudes.put(getResources().getString(R.string.Pepsi_Dessie_Factory), "11.136084");
		placeLatitudes.put(getResources().getString(R.string.Piassa_Square), "11.117337");
		placeLatitudes.put(getResources().getString(R.string.Post_Office), "11.117619");
		placeLatitudes.put(getResources().getString(R.string.Qualiber_Hotel), "11.126448");
		placeLatitudes.put(getResources().getString(R.string.Rendezvuous_Restaurant), "11.115256");
		placeLatitudes.put(getResources().getString(R.string.Robit_Market), "11.136664");
		placeLatitudes.put(getResources().getString(R.string.Royal_Pension), "11.124186");
		placeLatitudes.put(getResources().getString(R.string.Safeway_Super_Market), "11.144815");
		placeLatitudes.put(getResources().getString(R.string.Segenet_Guest_House), "11.144383");
		placeLatitudes.put(getResources().getString(R.string.Semien_cafe), "11.149997");
		placeLatitudes.put(getResources().getString(R.string.Shewaber_Mosque), "11.111449");
		placeLatitudes.put(getResources().getString(R.string.Sofi_Pension), "11.127377");
		placeLatitudes.put(getResources().getString(R.string.St_Arsema_Church), "11.156391");
		placeLatitudes.put(getResources().getString(R.string.St_Gabriel_Church), "11.146769");
		placeLatitudes.put(getResources().getString(R.string.StMichael_Church), "11.0971");
		placeLatitudes.put(getResources().getString(R.string.Sunny_Side_Hotel), "11.089231");
		placeLatitudes.put(getResources().getString(R.string.Teklehaymanot_Orthodox_Church), "11.112378");
		placeLatitudes.put(getResources().getString(R.string.Telecom_Hotel), "11.118136");
		placeLatitudes.put(getResources().getString(R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia), "11.12359");
		placeLatitudes.put(getResources().getString(R.string.Titanic_Cafe), "11.119831");
		placeLatitudes.put(getResources().getString(R.string.Tossa_Park), "11.144845");
		placeLatitudes.put(getResources().getString(R.string.Tsion_Restaurant), "11.100062");
		placeLatitudes.put(getResources().getString(R.string.Wanza_Hotel), "11.115994");
		placeLatitudes.put(getResources().getString(R.string.Wollo_Cultural_Center), "11.128389");
		placeLatitudes.put(getResources().getString(R.string.Wollo_Tea_House), "11.116865");
		placeLatitudes.put(getResources().getString(R.string.Wollo_University_Main_campus), "11.177626");
		placeLatitudes.put(getResources().getString(R.string.Zenie_Hotel), "11.145314");
		placeLatitudes.put(getResources().getString(R.string.Zubeyr_Mosque), "11.121016");



		// Filled with exactly the same set of keys as placeLatitudes, in the same order, so every
		// name that has a latitude also has a longitude.
		placeLongitudes = new HashMap<>();
		placeLongitudes.put(getResources().getString(R.string.Abuye_Church), "39.63293");
		placeLongitudes.put(getResources().getString(R.string.Ambarasa_Hotel), "39.634677");
		placeLongitudes.put(getResources().getString(R.string.Ana_View_Dessie_Restaurant), "39.633076");
		placeLongitudes.put(getResources().getString(R.string.Aradaa_Market), "39.637227");
		placeLongitudes.put(getResources().getString(R.string.Bedr_Mosque), "39.650001");
		placeLongitudes.put(getResources().getString(R.string.Bilal_Mosque), "39.642622");
		placeLongitudes.put(getResources().getString(R.string.Blue_Nile_Restaurant), "39.632734");
		placeLongitudes.put(getResources().getString(R.string.buanbua_Wuha_Square), "39.639238");
		placeLongitudes.put(getResources().getString(R.string.Comfort_Pension_Dessie), "39.641754");
		placeLongitudes.put(getResources().getString(R.string.Dawdo_Hotel), "39.631345");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Central_Mosque), "39.647165");
		placeLongitudes.put(getResources().getString(R.string.Dessie_College_of_Teachers_Education), "39.630229");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Full_Gospel_Church), "39.635505");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Health_Science_College), "39.637766");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Hospital), "39.635981");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Hotel), "39.634268");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Municipal_Office), "39.630941");
		placeLongitudes.put(getResources().getString(R.string.Dessie_Radio_Station), "39.644494");
		placeLongitudes.put(getResources().getString(R.string.Edom_Hotel), "39.634156");
		placeLongitudes.put(getResources().getString(R.string.Elias_Pension), "39.639802");
		placeLongitudes.put(getResources().getString(R.string.EMS_Ethiopia_Dessie_Branch), "39.634225");
		placeLongitudes.put(getResources().getString(R.string.Ethiopiaa_Hotel), "39.63253");
		placeLongitudes.put(getResources().getString(R.string.Ethiopian_Airlines), "39.632987");
		placeLongitudes.put(getResources().getString(R.string.Fasika_Hotel), "39.634723");
		placeLongitudes.put(getResources().getString(R.string.Ferhana_Pension), "39.634289");
		placeLongitudes.put(getResources().getString(R.string.Fikre_Selam_Hotel), "39.633304");
		placeLongitudes.put(getResources().getString(R.string.Ghion_Ambassel_Hotel), "39.631924");
		placeLongitudes.put(getResources().getString(R.string.Gibruk_Market), "39.633539");
		placeLongitudes.put(getResources().getString(R.string.Golden_Gate_Hotel), "39.634204");
		placeLongitudes.put(getResources().getString(R.string.Haji_Mohamed_Yasin_Tower), "39.632861");
		placeLongitudes.put(getResources().getString(R.string.Hira_Pension), "39.634702");
		placeLongitudes.put(getResources().getString(R.string.Hote_Stadium), "39.63788");
		placeLongitudes.put(getResources().getString(R.string.Hotel_Time_Dessie), "39.642986");
		placeLongitudes.put(getResources().getString(R.string.Humer_Cafe), "39.633783");
		placeLongitudes.put(getResources().getString(R.string.Jema_Pension), "39.634684");
		placeLongitudes.put(getResources().getString(R.string.Joamla_Hotel), "39.619921");
		placeLongitudes.put(getResources().getString(R.string.Jone_Restaurant), "39.632413");
		placeLongitudes.put(getResources().getString(R.string.Kale_Hiwot_Church), "39.62452");
		placeLongitudes.put(getResources().getString(R.string.King_Michael_Hotel), "39.634045");
		placeLongitudes.put(getResources().getString(R.string.Kurkur_Mosque), "39.638819");
		placeLongitudes.put(getResources().getString(R.string.Lalibela_Hotel), "39.632425");
		placeLongitudes.put(getResources().getString(R.string.Leul_Hotel), "39.633794");
		placeLongitudes.put(getResources().getString(R.string.Lovely_Cafe_and_Fast_Food), "39.633331");
		placeLongitudes.put(getResources().getString(R.string.Maryam_Church), "39.638791");
		placeLongitudes.put(getResources().getString(R.string.Medhane_Alem_Church), "39.636901");
		placeLongitudes.put(getResources().getString(R.string.Melbourne_Hotel), "39.64077");
		placeLongitudes.put(getResources().getString(R.string.Mesjid_Al_Rashid), "39.630897");
		placeLongitudes.put(getResources().getString(R.string.Millennium_Cafe), "39.635399");
		placeLongitudes.put(getResources().getString(R.string.Monday_Market), "39.627091");
		placeLongitudes.put(getResources().getString(R.string.My_Cafe), "39.633285");
		placeLongitudes.put(getResources().getString(R.string.Nature_Garden), "39.633222");
		placeLongitudes.put(getResources().getString(R.string.Net_Work_Cafe), "39.633521");
		placeLongitudes.put(getResources().getString(R.string.New_Fasika_Hotel), "39.633861");
		placeLongitudes.put(getResources().getString(R.string.Olympic_Cafe), "39.633917");
		placeLongitudes.put(getResources().getString(R.string.Pepsi_Dessie_Factory), "39.632058");
		placeLongitudes.put(getResources().getString(R.string.Piassa_Square), "39.632661");
		placeLongitudes.put(getResources().getString(R.string.Post_Office), "39.633308");
		placeLongitudes.put(getResources().getString(R.string.Qualiber_Hotel), "39.63075");
		placeLongitudes.put(getResources().getString(R.string.Rendezvuous_Restaurant), "39.631818");
		placeLongitudes.put(getResources().getString(R.string.Robit_Market), "39.640658");
		placeLongitudes.put(getResources().getString(R.string.Royal_Pension), "39.633903");
		placeLongitudes.put(getResources().getString(R.string.Safeway_Super_Market), "39.638617");
		placeLongitudes.put(getResources().getString(R.string.Segenet_Guest_House), "39.64119");
		placeLongitudes.put(getResources().getString(R.string.Semien_cafe), "39.634745");
		placeLongitudes.put(getResources().getString(R.string.Shewaber_Mosque), "39.634233");
		placeLongitudes.put(getResources().getString(R.string.Sofi_Pension), "39.634722");
		placeLongitudes.put(getResources().getString(R.string.St_Arsema_Church), "39.64717");
		placeLongitudes.put(getResources().getString(R.string.St_Gabriel_Church), "39.635948");
		placeLongitudes.put(getResources().getString(R.string.StMichael_Church), "39.635071");
		placeLongitudes.put(getResources().getString(R.string.Sunny_Side_Hotel), "39.717415");
		placeLongitudes.put(getResources().getString(R.string.Teklehaymanot_Orthodox_Church), "39.641842");
		placeLongitudes.put(getResources().getString(R.string.Telecom_Hotel), "39.633201");
		placeLongitudes.put(getResources().getString(R.string.Tesfa_Coffee_and_Restaurant_Dessie_Ethiopia), "39.633778");
		placeLongitudes.put(getResources().getString(R.string.Titanic_Cafe), "39.633677");
		placeLongitudes.put(getResources().getString(R.string.Tossa_Park), "39.622909");
		placeLongitudes.put(getResources().getString(R.string.Tsion_Restaurant), "39.622618");
		placeLongitudes.put(getResources().getString(R.string.Wanza_Hotel), "39.633183");
		placeLongitudes.put(getResources().getString(R.string.Wollo_Cultural_Center), "39.63479");
		placeLongitudes.put(getResources().getString(R.string.Wollo_Tea_House), "39.632816");
		placeLongitudes.put(getResources().getString(R.string.Wollo_University_Main_campus), "39.616744");
		placeLongitudes.put(getResources().getString(R.string.Zenie_Hotel), "39.639358");
		placeLongitudes.put(getResources().getString(R.string.Zubeyr_Mosque), "39.63324");



		// Application of the Array to the Spinners
		final ArrayAdapter<CharSequence> adapterDestination = ArrayAdapter.createFromResource(this, R.array.dessiedestination, R.layout.distance_all );
		// Both spinners list the same dessiedestination array, so any place can be a start or an
		// end, but each spinner gets its own adapter instance.
		adapterDestination.setDropDownViewResource(R.layout.distance_dropdown);
		spinnerLocation.setAdapter(adapterDestination);


		// A second adapter over the same array keeps the destination spinner independent of the
		// location spinner's adapter.
		final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.dessiedestination, R.layout.distance_all );
		adapter.setDropDownViewResource(R.layout.distance_dropdown);
		spinnerDestination.setAdapter(adapter);

		// textviews
		TextView dessiedestination = (TextView) findViewById(R.id.tv_dessie);
		TextView spinnerLocationText = (TextView) findViewById(R.id.tv_spinner_location_dessie);
		TextView spinnerDestinationText = (TextView) findViewById(R.id.tv_spinner_destination_dessie);



		// Fired whenever the start spinner's selection changes; it fills selectedLocation,
		// locationLatitude and locationLongitude for the button listener to read later.
		spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The selected item's text is both the displayed name and the key into the two
				// coordinate maps.
				String selectedLocation = spinnerLocation.getSelectedItem().toString();
				try{
					// Entries "Select" and "" leave the earlier coordinates untouched, so picking
					// them after a real place keeps that place's values.
					if (!selectedLocation.equals("Select") && !selectedLocation.equals("")){
						// The qualified name is needed because the local variable of the same name
						// shadows the field.
						DistanceDessieActivity.this.selectedLocation = selectedLocation;
						// If the name is missing from the map, get returns null and
						// Float.parseFloat throws NullPointerException; in that case the latitude
						// is not updated and the catch below runs.
						locationLatitude = Float.parseFloat(placeLatitudes.get(selectedLocation));
						locationLongitude = Float.parseFloat(placeLongitudes.get(selectedLocation));
					}

				}catch (Exception e){
					// Any lookup or parse failure is shown to the user as a long toast carrying
					// the exception message, instead of ending the activity.
					Toast.makeText(DistanceDessieActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});

		// Mirror of the location listener, writing selectedDestination, destinationLatitude and
		// destinationLongitude instead.
		spinnerDestination.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String selectedDestination = spinnerDestination.getSelectedItem().toString();
				try{
					// As in the start spinner, "Select" and "" are ignored and leave the previous
					// destination values unchanged.
					if (!selectedDestination.equals("Select") && !selectedDestination.equals("")){
						DistanceDessieActivity.this.selectedDestination = selectedDestination;
						destinationLatitude = Float.parseFloat(placeLatitudes.get(selectedDestination));
						destinationLongitude = Float.parseFloat(placeLongitudes.get(selectedDestination));
					}
				}catch (Exception e){
					Toast.makeText(DistanceDessieActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});



		// Builds and shows the result dialog from whatever coordinates the two spinner listeners
		// last stored.
		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the two latitudes are tested against 0; until both spinners have stored a
				// real place, a click does nothing and shows no message.
				if (DistanceDessieActivity.this.locationLatitude != 0 && DistanceDessieActivity.this.destinationLatitude != 0) {
					// With "#.#####" the distance keeps at most five decimals and drops trailing
					// zeros; because the integer part is optional, a value such as 0.5 prints as
					// ".5".
					DecimalFormat decimalFormat = new DecimalFormat("#.#####");
					// With "#.##" a whole value such as 50 prints as "50", and 35.834 prints as
					// "35.83".
					DecimalFormat decimalFormat1 = new DecimalFormat("#.##");
					float lat1 = locationLatitude;
					float lon1 = locationLongitude;
					float lat2 = destinationLatitude;
					float lon2 = destinationLongitude;

					// Earth's mean radius in metres, so earthRadius * c below comes out in metres.
					double earthRadius = 6371000;
					// distance correction
					float distanceCorrection = Float.parseFloat("1.15");

					// Haversine formula to compute the distance between two coordinates
					double dLat = Math.toRadians(lat2-lat1);
					// Coordinates are stored in degrees, so each difference is converted to
					// radians before the trigonometric functions use it.
					double dLon = Math.toRadians(lon2-lon1);
					// For a worked case take lat1 11.1, lon1 39.63, lat2 11.11, lon2 39.64: dLat
					// and dLon are both about 0.00017453 rad, and a is about 7.6154e-9 × (1 + cos
					// 11.1° × cos 11.11°) ≈ 1.4948e-8.
					double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
							Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
									Math.sin(dLon / 2) * Math.sin(dLon / 2);
					// c is the central angle in radians; for the example above sqrt(a) ≈
					// 1.2226e-4, so c ≈ 2.4453e-4 rad, which times earthRadius gives about 1558 m.
					double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

					// The spherical distance is multiplied by distanceCorrection (1.15); in the
					// example about 1558 m becomes about 1792 m, and dividing by 1000 below gives
					// about 1.79 km.
					float dist = (float)(earthRadius*c) * distanceCorrection;


					// convert unit from meter to kilometer
					dist = dist / 1000;
					// display the result in kilometers
					StringBuffer sb = new StringBuffer();
					// The message lists the start name, destination name, distance, two cost lines
					// and two fixed minimum lines, each on its own line, in the currently applied
					// language.
					sb.append(getResources().getString(R.string.your_location) + ":  ");
					sb.append(selectedLocation);
					sb.append("\n");
					sb.append(getResources().getString(R.string.your_destination) + ":  ");
					sb.append(selectedDestination);
					sb.append("\n");
					// dist is already in kilometres here; the example case shows about 1.79
					// followed by the kilometre string.
					sb.append(getString(R.string.approximate_distance) + ": " + decimalFormat.format(dist) + getString(R.string.kilometer) + "\n");
					// The taxi figure is dist multiplied by 20 and the bajaj figure dist
					// multiplied by 11; for about 1.79 km they show about 35.83 and about 19.71.
					sb.append(getString(R.string.approximate_cost_taxi) + ": " + decimalFormat1.format(dist * 20) + getString(R.string.birr) + "\n");
					sb.append(getString(R.string.approximate_cost_bajaj) + ": " + decimalFormat1.format(dist * 11) + getString(R.string.birr) + "\n");
					// The two minimum lines always print the fixed values 50 and 20, whatever dist
					// is.
					sb.append(getResources().getString(R.string.minimum_cost_taxi) + ":  " + decimalFormat1.format(50) + getString(R.string.birr) + "\n");
					sb.append(getResources().getString(R.string.minimum_cost_bajaj) + ":  " + decimalFormat1.format(20) + getString(R.string.birr) + "\n");
					// The dialog can be dismissed with back or by touching outside it; it has no
					// buttons, and nothing is kept after it closes, so each click builds a fresh
					// dialog.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(DistanceDessieActivity.this);
					alertDialog.setCancelable(true);
					alertDialog.setTitle(getString(R.string.information_distance));
					alertDialog.setMessage(sb.toString());
					alertDialog.show();
				}
			}
		});
	}
}
