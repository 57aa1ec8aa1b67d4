// Stands in for androidx.activity.OnBackPressedDispatcher: with no callbacks registered it runs the activity's own back handling.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) { this.fallback = fallback; }

    /**
     * Only runs the fallback; AndroidX first runs any enabled callbacks.
     */
    public void onBackPressed() { if (fallback != null) fallback.run(); }
}
