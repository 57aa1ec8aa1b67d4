package app.listeners2;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

import c.e.b.m.b_2;
import c.e.b.m.c_2;
import c.e.b.m.t;

public class VersionCheckListener2 implements t
{
    public final NavigationHomeFinalActivity activity;

    public VersionCheckListener2(NavigationHomeFinalActivity navigationHomeFinalActivity)
    {
        this.activity = navigationHomeFinalActivity;
    }

    @Override
    public void d(b_2 snapshot)
    {
        if (snapshot.b())
        {
            String newVersion = snapshot.a("version").e().toString();
            if (!newVersion.equals(""))
            {
                int newVersionName = Integer.parseInt(newVersion);
                if (newVersionName > activity.updateVisibility)
                {
                    activity.updateImageView.setBackgroundResource(R.drawable.update_version_all);
                }
            }
        }
    }

    @Override
    public void c(c_2 error)
    {

    }
}
