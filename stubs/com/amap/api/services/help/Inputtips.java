// Plain stand-in for the AMap input-tip search (place search service): the one tip is the keyword itself, on the main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final int SUCCESS = AMapException.CODE_AMAP_SUCCESS;
    private static final int INVALID_PARAMS = 1901;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * No server is asked, unlike the real request: the only tip is the trimmed keyword.
     */
    public void requestInputtipsAsyn() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                List<Tip> tips = new ArrayList<>();
                if (query == null || TextUtils.isEmpty(query.keyword)) {
                    listener.onGetInputtips(tips, INVALID_PARAMS);
                    return;
                }
                Tip tip = new Tip();
                tip.setName(query.keyword.trim());
                tips.add(tip);
                listener.onGetInputtips(tips, SUCCESS);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
