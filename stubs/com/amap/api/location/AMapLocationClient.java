// Plain stand-in for the AMap location client (device location service; system properties amap.city/lat/lng stand for the device).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is kept but never read, and each startLocation delivers one fix, unlike the AMap
     * client, which follows the option's mode and interval.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String city = System.getProperty("amap.city");
        String lat = System.getProperty("amap.lat");
        String lng = System.getProperty("amap.lng");
        if (city == null && lat == null && lng == null) {
            location.setError(12, "no location permission or location service");
            return location;
        }
        try {
            location.setLatitude(lat == null ? 0 : Double.parseDouble(lat.trim()));
            location.setLongitude(lng == null ? 0 : Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            location.setError(12, "no location permission or location service");
            return location;
        }
        location.setCity(city == null ? "" : city);
        return location;
    }
}
