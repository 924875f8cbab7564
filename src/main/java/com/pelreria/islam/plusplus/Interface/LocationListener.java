/*
 * Callback set for location updates and for provider status, enable and disable events.
 */
package com.pelreria.islam.plusplus.Interface;

import android.location.Location;
import android.os.Bundle;

public interface LocationListener{
    void onLocationChanged(Location location);
    /**
     * Kept only for callers of the older status event; nothing else in the interface depends on
     * it.
     */
    @Deprecated
    void onStatusChanged(String provider, int status,Bundle extras);
    void onProviderEnabled(String provider);
    void onProviderDisabled(String provider);
}
