/*
 * Shows a Yes/No dialog for a tapped user row and records the admin's choice as the "confirmation"
 * child of that user's node under the activity's usersRef. That node is keyed by the user's phone.
 */
package app.admin;

import android.content.DialogInterface;
import android.view.View;

import app.catalog.UserAccount;

import com.lorreno.hillvalley.liaadmin.LiaAdminConfirmUsersAdapter;

public class ConfirmUserClickListener implements View.OnClickListener
{
    public final LiaAdminConfirmUsersAdapter owner;

    public final UserAccount user;

    public ConfirmUserClickListener(LiaAdminConfirmUsersAdapter owner, UserAccount user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View view)
    {
        final String phone = user.getPhone();
        CharSequence options[] = new CharSequence[]
                {
                        "Yes",
                        "No",
                };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.activity);
        builder.setTitle("Are you sure you want to confirm the user?");

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Both choices write: "Yes" (index 0) stores "Confirmed by Admin" and "No" (index
                // 1) stores "Deleted by Admin". Only the child value changes, and the user node
                // itself stays in place.
                if (i == 0)
                {
                    // Each toast callback fires on completion without checking success, so a
                    // failed write still shows its message.
                    owner.activity.usersRef.child(phone).child("confirmation").setValue("Confirmed by Admin").addOnCompleteListener(new UserConfirmedToastCallback(owner.activity));
                }
                else if (i == 1)
                {
                    owner.activity.usersRef.child(phone).child("confirmation").setValue("Deleted by Admin").addOnCompleteListener(new UserDeletedToastCallback(owner.activity));
                }
            }
        };
        builder.setItems(options, listener);
        builder.show();

    }


}
