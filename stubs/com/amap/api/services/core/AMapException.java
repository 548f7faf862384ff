// Plain stand-in for the AMap search result codes (map service): only the success code is called.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
