package app.admin;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import c.e.a.a.m.b_2;
import c.e.a.a.m.h_2;

public class PromotionUrlContinuation implements b_2
{
    public final PromotionUploadSuccessListener uploader;

    public PromotionUrlContinuation(PromotionUploadSuccessListener uploader) { this.uploader = uploader; }
    @Override public Object a(h_2 task)
    {
        // A failed task only shows a toast. Execution still continues to set imageName and return
        // uploader.listener.g().
        if (!task.m())
        {
            Toast.makeText(uploader.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
        uploader.activity.imageName = uploader.listener.g().toString();
        return uploader.listener.g();
    }
}
