// Stands in for androidx.appcompat.app.AppCompatActivity: a real Activity; the toolbar is only kept.
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** The back dispatcher; its fallback is Activity.onBackPressed() (finish), never the overridden onBackPressed(). */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private Toolbar supportToolbar;

    /**
     * Only stores the toolbar; AndroidX makes it the action bar showing title and menu.
     */
    public void setSupportActionBar(Toolbar toolbar) { supportToolbar = toolbar; }
    public OnBackPressedDispatcher getOnBackPressedDispatcher() { return onBackPressedDispatcher; }
}
