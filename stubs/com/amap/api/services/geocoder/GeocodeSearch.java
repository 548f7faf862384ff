// Plain stand-in for the AMap geocoding search (geocoding server): answers from the query itself, on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private static final int SUCCESS = AMapException.CODE_AMAP_SUCCESS;
    private static final int INVALID_PARAMS = 1901;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * No server is asked, unlike the real search: the reply's address is just the point's
     * latitude,longitude text, posted to the main looper.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.point == null) {
                    listener.onRegeocodeSearched(null, INVALID_PARAMS);
                    return;
                }
                RegeocodeAddress address = new RegeocodeAddress(query.point.toString());
                listener.onRegeocodeSearched(new RegeocodeResult(address), SUCCESS);
            }
        });
    }

    /**
     * The real search looks the name up on the server; this stub returns one address, the city
     * then the name, at 0,0.
     */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || TextUtils.isEmpty(query.locationName)) {
                    listener.onGeocodeSearched(null, INVALID_PARAMS);
                    return;
                }
                String city = query.city == null ? "" : query.city;
                List<GeocodeAddress> list = new ArrayList<>();
                list.add(new GeocodeAddress(city + query.locationName, new LatLonPoint(0, 0)));
                listener.onGeocodeSearched(new GeocodeResult(list), SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
