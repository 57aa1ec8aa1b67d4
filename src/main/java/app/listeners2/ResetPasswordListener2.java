/*
 * Checks a password reset request against the Firebase Realtime Database and, when both security
 * answers match, lets the user set a new password. The outer onDataChange acts on the first
 * snapshot only. If that snapshot exists, it attaches an inner listener to Users/<phone>, which
 * also acts once. The inner listener compares the stored phone and the answers under "Security
 * Questions", then shows a dialog with a text field. The Change button writes that text to the
 * user's password child and, on success, opens the login screen. Both levels share the activity's
 * progressDialog.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaLoginActivity;
import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ResetPasswordListener2 implements ValueEventListener
{
    public final LiaResetPasswordActivity activity;
    public final String movieAnswer;
    public final String teacherAnswer;
    public final String phone;
    /**
     * Set on the first onDataChange call so that any later snapshot delivered to this listener
     * returns at once.
     */
    private boolean checked;

    /**
     * The answers come in the order teacher, then movie; a call site that swaps them makes the
     * first comparison fail.
     */
    public ResetPasswordListener2(LiaResetPasswordActivity liaResetPasswordActivity, String getFindPhone, String teacherAnswer, String movieAnswer)
    {
        this.activity = liaResetPasswordActivity;
        this.phone = getFindPhone;
        this.teacherAnswer = teacherAnswer;
        this.movieAnswer = movieAnswer;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        if (checked)
        {
            return;
        }
        checked = true;
        // Only the existence of this snapshot is tested; the user's fields are read again through
        // a separate reference built from phone.
        if (snapshot.exists())
        {
            // child() rejects path segments containing characters Firebase forbids, such as '.' or
            // '#', so phone must be usable as a key.
            final DatabaseReference childRef = FirebaseDatabase.getInstance().getReference().child("Users").child(phone);
            final ValueEventListener listener = new ValueEventListener()
            {
                // addValueEventListener keeps firing on later changes to the node, including the
                // password write below; this flag limits the work to the first snapshot so the
                // dialog is not built again after the write.
                private boolean handled;

                @Override
                public void onDataChange(DataSnapshot snapshot)
                {
                    if (handled)
                    {
                        return;
                    }
                    handled = true;
                    if (snapshot.exists())
                    {
                        // Assumes the node has a "phone" child; its value must equal the phone
                        // used to build the path.
                        String findPhone = snapshot.child("phone").getValue().toString();
                        // For example, a lookup for "555" whose stored phone is "555" goes on to
                        // the answer check; any other stored value shows phone_not without opening
                        // the progress dialog.
                        if (phone.equals(findPhone))
                        {
                            activity.progressDialog.setTitle(activity.getString(R.string.checking));
                            activity.progressDialog.setMessage(activity.getString(R.string.please_waitt));
                            activity.progressDialog.setCanceledOnTouchOutside(false);
                            activity.progressDialog.show();

                            if (snapshot.hasChild("Security Questions"))
                            {
                                // Both answers are compared with equals, so case and spacing must
                                // match exactly: a stored "Smith" and an entered "smith" count as
                                // wrong.
                                String teacher = snapshot.child("Security Questions").child("answerteacher").getValue().toString();
                                String movie = snapshot.child("Security Questions").child("answermovie").getValue().toString();

                                // The teacher answer is checked first, so when both answers are
                                // wrong only wrong_one is shown.
                                if (!teacher.equals(teacherAnswer))
                                {
                                    activity.progressDialog.dismiss();
                                    Toast.makeText(activity, R.string.wrong_one, Toast.LENGTH_LONG).show();
                                }
                                else if (!movie.equals(movieAnswer))
                                {
                                    activity.progressDialog.dismiss();
                                    Toast.makeText(activity, R.string.wrong_two, Toast.LENGTH_LONG).show();
                                }
                                else
                                {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                    builder.setTitle(R.string.new_pass);

                                    final EditText newPasswordField = new EditText(activity);
                                    newPasswordField.setHint(R.string.new_here);
                                    // Put the password field into the dialog as its view
                                    builder.setView(newPasswordField);

                                    DialogInterface.OnClickListener changeListener = new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(final DialogInterface dialogInterface, int i)
                                        {
                                            // Only the empty string is rejected, so a password
                                            // made of spaces passes this check.
                                            if (!newPasswordField.getText().toString().equals(""))
                                            {
                                                // Writes only the password child and leaves the
                                                // node's other fields as they are; the completion
                                                // callback acts only when the write succeeds.
                                                childRef.child("password").setValue(newPasswordField.getText().toString()).addOnCompleteListener(new OnCompleteListener<Void>()
                                                {
                                                    @Override
                                                    public void onComplete(Task<Void> task)
                                                    {
                                                        if (task.isSuccessful())
                                                        {
                                                            activity.progressDialog.dismiss();
                                                            // Closes the new-password dialog before the login
                                                            // screen is started.
                                                            dialogInterface.cancel();
                                                            Toast.makeText(activity, "Password reset successfully...", Toast.LENGTH_LONG).show();

                                                            // Starts the login screen on top of the current
                                                            // activity; nothing here finishes the reset
                                                            // activity.
                                                            Intent intent1 = new Intent(activity, LiaLoginActivity.class);
                                                            activity.startActivity(intent1);
                                                        }
                                                    }
                                                });
                                            }
                                            else
                                            {
                                                activity.progressDialog.dismiss();
                                                Toast.makeText(activity, R.string.write_pass, Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    };
                                    // "Change" button
                                    builder.setPositiveButton(R.string.change, changeListener);

                                    String cancelText = activity.getString(R.string.cancel);
                                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i)
                                        {
                                            // Closes the dialog without writing anything to the
                                            // database.
                                            dialogInterface.cancel();
                                        }
                                    };
                                    // "Cancel" button
                                    builder.setNegativeButton(cancelText, cancelListener);

                                    builder.show();
                                }

                            }
                            else
                            {
                                // Without a "Security Questions" node there are no stored answers
                                // to compare, so the attempt ends with a generic error message.
                                activity.progressDialog.dismiss();
                                Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(activity, R.string.phone_not, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError error)
                {

                }
            };

            // Register the listener for value events on the user's node
            childRef.addValueEventListener(listener);
        }
        else
        {
            // Shown when the first query returns no data, which is a different message from
            // phone_not, shown after the per-user lookup.
            Toast.makeText(activity, R.string.phone_not_not, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
