// Stands in for androidx.appcompat.app.AppCompatActivity (over its obfuscated name b.b.k.j).
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends b.b.k.j {
    public void setSupportActionBar(Toolbar toolbar) { w(toolbar); }
    public OnBackPressedDispatcher getOnBackPressedDispatcher() { return g; }
}
