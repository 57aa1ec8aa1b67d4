/*
 * Fills the reset screen's two answer fields with the stored answers, read from the answerteacher
 * and answermovie children of the snapshot.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class  SecurityAnswersListener implements ValueEventListener
{
    public final LiaResetPasswordActivity activity;

    public SecurityAnswersListener(LiaResetPasswordActivity activity)

    {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // A missing node leaves the fields unchanged. A node that exists but lacks either child
        // makes getValue return null, and toString then throws.
        if (snapshot.exists())
        {

            String ut = snapshot.child("answerteacher").getValue().toString();
           String uteacher = ut;
            String um = snapshot.child("answermovie").getValue().toString();
            String umovie =um;
           activity.teacherAnswer.setText(uteacher);
           activity.movieAnswer.setText(umovie);

        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
