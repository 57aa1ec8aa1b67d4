// Stands in for androidx.appcompat.app.AppCompatActivity (obfuscated name): a real Activity; the toolbar is only kept.
package b.b.k;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class j extends FragmentActivity {
    /** The back dispatcher; its fallback is Activity.onBackPressed() (finish), never the overridden onBackPressed(). */
    public final OnBackPressedDispatcher g = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private Toolbar supportToolbar;

    /** setSupportActionBar. */
    public void w(Toolbar toolbar) { supportToolbar = toolbar; }
}
