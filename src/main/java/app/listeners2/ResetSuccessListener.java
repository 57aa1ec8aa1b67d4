package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

public class ResetSuccessListener implements d_2<Void>
{
    public final LiaResetPasswordActivity activity;

    public ResetSuccessListener(LiaResetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task)
    {
        if (task.m())
        {
            Toast.makeText(activity, R.string.answered, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, LiaHomeActivity.class);
            activity.startActivity(intent);
        }
        else
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }
}
