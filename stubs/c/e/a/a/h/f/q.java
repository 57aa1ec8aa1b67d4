// Stands in for Play services' LocationRequestInternal (obfuscated c.e.a.a.h.f.q): wraps the LocationRequest; j = the default (empty) client list.
package c.e.a.a.h.f;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

public class q {

    public static final List<Object> j = Collections.emptyList();

    public final LocationRequest request;

    public q(LocationRequest request, List<?> clients, String tag, boolean hideFromAppOps, boolean forceCoarseLocation,
             boolean exemptFromBackgroundThrottle, String moduleId) {
        this.request = request;
    }
}
