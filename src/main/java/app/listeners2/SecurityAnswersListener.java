package app.listeners2;

import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;

import c.e.b.m.b_2;
import c.e.b.m.c_2;
import c.e.b.m.t;

public class  SecurityAnswersListener implements t
{
    public final LiaResetPasswordActivity activity;

    public SecurityAnswersListener(LiaResetPasswordActivity activity)

    {
        this.activity = activity;
    }

    @Override
    public void d(b_2 snapshot)
    {
        if (snapshot.b())
        {

            String ut = snapshot.a("answerteacher").e().toString();
           String uteacher = ut;
            String um = snapshot.a("answermovie").e().toString();
            String umovie =um;
           activity.teacherAnswer.setText(uteacher);
           activity.movieAnswer.setText(umovie);

        }
    }

    @Override
    public void c(c_2 error)
    {

    }
}
