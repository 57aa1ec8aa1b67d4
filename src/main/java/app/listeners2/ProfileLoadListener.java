/*
 * Fills the settings screen's profile widgets from a user snapshot: always the name, the address
 * when one exists, and the profile image through Picasso only when an "image" child exists. The
 * activity argument is not stored; the widgets are passed in directly.
 */
package app.listeners2;

import android.widget.EditText;

import com.lorreno.hillvalley.customers.LiaSettingsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileLoadListener implements com.google.firebase.database.ValueEventListener {
    private final CircleImageView imageView;
    private final EditText nameField, addressField;

    public ProfileLoadListener(LiaSettingsActivity activity, CircleImageView imageView,
                               EditText nameField, EditText addressField) {
        this.imageView = imageView;
        this.nameField = nameField;
        this.addressField = addressField;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if (snapshot.exists()) {
            // Starts empty, so a snapshot without an address clears the address field.
            String address = "";
            // Both branches read "name" without checking it, so the snapshot must contain it or
            // getValue().toString() throws.
            if ((snapshot.child("image").exists())) {
                String image = snapshot.child("image").getValue().toString();
                String nameValue = snapshot.child("name").getValue().toString();
                if (snapshot.child("address").exists()) {
                    address = snapshot.child("address").getValue().toString();
                }

                // Picasso loads the image URL asynchronously. With a null callback, load failures
                // are not reported here.
                com.squareup.picasso.Picasso.get().load(image).into(imageView, null);
                nameField.setText(nameValue);

            } else {
                String nameValue = snapshot.child("name").getValue().toString();
                if (snapshot.child("address").exists()) {
                    address = snapshot.child("address").getValue().toString();
                }
                nameField.setText(nameValue);
            }

            // Runs after either branch, writing the address or an empty string.
            addressField.setText(address);
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
