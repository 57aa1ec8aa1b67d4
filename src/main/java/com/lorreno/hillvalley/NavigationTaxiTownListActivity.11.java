package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import app.util.CommonUtils;
import b.b.k.i_2;
import b.b.k.j;

public class NavigationTaxiTownListActivity
extends j{
	
	public SharedPreferences.Editor preferencesEditor;
	public String phoneNumber;
	public i_2.a_2 dialogBuilder2;
	public EditText locationInput;
	public EditText destinationInput;
	public SharedPreferences preferences;
	public String currentLanguage;
	
	// Handles location broadcasts: sends the coordinates by SMS, or stores them
	// in preferences and shows them in the location or destination field.
	public class LocationReceiver extends BroadcastReceiver {
		
	    @Override
	    public void onReceive(Context context, Intent intent) {
	        // Only ACT_LOC broadcasts are handled; any other action is ignored.
	        if (intent.getAction().equals("ACT_LOC")) {
	        	
	        	// currentLanguage chooses what to do with a fix: "send", "location" or
	        	// "destination". Any other value drops the broadcast.
	        	if(currentLanguage.equals("send")) {
	    			// Missing extras default to 0, so a broadcast without coordinates still sends
	    			// zero coordinates.
	    			double latitude = intent.getDoubleExtra("latitude", 0);
	    			double longitude = intent.getDoubleExtra("longitude", 0);

	    			Activity activity = NavigationTaxiTownListActivity.this;
	    	        Intent intent2 = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneNumber);
	    	        intent2.putExtra("sms_body", CommonUtils.concatWithDoubles(latitude, ",", longitude));
	    	        intent2.setFlags(0x10000000);//Intent.FLAG_ACTIVITY_NEW_TASK
	    	        activity.startActivity(intent2);
	    	        
	        	} else if (currentLanguage.equals("location")){
	        		
	        		double latitude = intent.getDoubleExtra("latitude", 0);
	        		double longitude = intent.getDoubleExtra("longitude", 0);
	        		
	        		String locationData = CommonUtils.concatWithDoubles(latitude, ",", longitude);
					// A new editor is taken for each write. commit() stores the value
					// synchronously before it is read back for the field.
					preferencesEditor = preferences.edit();
		    		preferencesEditor.putString("location", locationData);
		    		preferencesEditor.commit();
		    		
		    		String locationName = preferences.getString("location", null);
					locationInput.setText(locationName);
	        	
				} else if (currentLanguage.equals("destination")) {
	        		
	        		double latitude = intent.getDoubleExtra("latitude", 0);
	        		double longitude = intent.getDoubleExtra("longitude", 0);
	        		String locationData = CommonUtils.concatWithDoubles(latitude, ",", longitude);
					// Same as the location branch, but stored under the destination key and shown
					// in the destination field.
					preferencesEditor = preferences.edit();
		    		preferencesEditor.putString("destination", locationData);
		    		preferencesEditor.commit();
		    		
		    		String locationName = preferences.getString("destination", null);
					destinationInput.setText(locationName);
				}
				
	        }
	    }
	}
}
