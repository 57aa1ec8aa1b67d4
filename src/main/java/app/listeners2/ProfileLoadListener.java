package app.listeners2;

import android.widget.EditText;

import com.lorreno.hillvalley.customers.LiaSettingsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileLoadListener implements c.e.b.m.t {
    private final CircleImageView imageView;
    private final EditText nameField, addressField;

    public ProfileLoadListener(LiaSettingsActivity activity, CircleImageView imageView,
                               EditText nameField, EditText addressField) {
        this.imageView = imageView;
        this.nameField = nameField;
        this.addressField = addressField;
    }

    @Override
    public void d(c.e.b.m.b_2 snapshot) {
        if (snapshot.b()) {
            String address = "";
            if ((snapshot.a("image").b())) {
                String image = snapshot.a("image").e().toString();
                String nameValue = snapshot.a("name").e().toString();
                if (snapshot.a("address").b()) {
                    address = snapshot.a("address").e().toString();
                }

                c.h.a.u.d().e(image).a(imageView, null);
                nameField.setText(nameValue);

            } else {
                String nameValue = snapshot.a("name").e().toString();
                if (snapshot.a("address").b()) {
                    address = snapshot.a("address").e().toString();
                }
                nameField.setText(nameValue);
            }

            addressField.setText(address);
        }
    }

    @Override
    public void c(c.e.b.m.c_2 error) {

    }
}
