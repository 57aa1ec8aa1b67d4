/*
 * Holds the name and phone text views of one user row in the admin list, found once by id when the
 * holder is built so the adapter can fill them directly.
 */
package app.admin.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class UserAdminHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView userName;
    public TextView userPhone;

    public UserAdminHolder(View v) {
        super(v);
        userName = (TextView) v.findViewById(R.id.user_name_admin);
        userPhone = (TextView) v.findViewById(R.id.user_phone_admin);
    }

    @Override
    public void onClick(View v) {
    }
}
