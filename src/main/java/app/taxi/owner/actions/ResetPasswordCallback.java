/*
 * Changes the signed-in taxi owner's password after checking a record read from the database. The
 * snapshot must hold a record whose phone equals the given phone and whose password equals
 * oldPassword. Only then is newPassword written under "Taxi Owners"/address/phone of
 * UserSession.currentUser. On success the Paper book is cleared and the app restarts at
 * LiaMainActivity in a fresh task, so the user must sign in again.
 */
package app.taxi.owner.actions;

import android.content.Intent;
import android.widget.Toast;

import base.session.UserSession;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.catalog.CustomerAccountData;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiResetPasswordActivity;

import io.paperdb.Paper;

import java.util.Collections;

public class ResetPasswordCallback implements ValueEventListener {




    /**
     * oldPassword must match the stored value exactly, and newPassword is written as given.
     */
    public final String phone, oldPassword,newPassword;

    public final LiaTaxiResetPasswordActivity activity;

    public ResetPasswordCallback(LiaTaxiResetPasswordActivity activity, String phoneGiven, String oldpassword, String newpassword) {

        this.phone = phoneGiven;
        this.oldPassword = oldpassword;
        this.newPassword = newpassword;
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {


        if (dataSnapshot.exists()) {
            CustomerAccountData usersData = dataSnapshot.getValue(CustomerAccountData.class);
            if (usersData.getPhone().equals(phone)) {

                    if (usersData.getPassword().equals(oldPassword)) {
                        // The progress dialog closes before the write starts, so nothing shows
                        // progress while it runs.
                        activity.progressDialog.dismiss();

                        // The path comes from UserSession.currentUser rather than the phone field,
                        // so currentUser must be set. Only the password child is replaced, and the
                        // rest of the record stays.
                        FirebaseDatabase.getInstance()
                                .getReference()

                                .child("Taxi Owners")
                                .child(UserSession.currentUser.getAddress())
                                .child(UserSession.currentUser.getPhone())
                                .updateChildren(
                                        Collections.<String, Object>singletonMap(
                                                "password",
                                                newPassword))
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(Task<Void> task) {
                                        if (task.isSuccessful()) {
                                            Toast.makeText(activity, R.string.changed_pass_success, Toast.LENGTH_SHORT).show();
                                            Paper.book().destroy();
                                            Intent intent = new Intent(activity, LiaMainActivity.class);
                                            // NEW_TASK with CLEAR_TASK removes every earlier
                                            // screen, so Back cannot return to the signed-in
                                            // screens, and finish() also ends this one.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            activity.finish();
                                        } else {
                                            // On failure the screen stays open and the stored
                                            // password is unchanged.
                                            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });


                    } else {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.incorrect_prev_pass, Toast.LENGTH_SHORT).show();

                    }
                } else {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, R.string.please_use_your, Toast.LENGTH_SHORT).show();
                }
            } else {
                // A missing record gives the same please_use_your message as a phone mismatch.
                Toast.makeText(activity, R.string.please_use_your, Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
            }


        }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}
