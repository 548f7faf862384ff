// Plain stand-in for the RxPay billing bridge (Alipay / WeChat Pay): always answers unpaid.
package com.cuieney.sdk.rxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class RxPay {
    /** The order or prepay information of the latest request. */
    public static String lastRequest;

    public RxPay(Activity activity) {
    }

    public Flowable<Boolean> requestAlipay(String orderInfo) {
        lastRequest = orderInfo;
        return unpaid();
    }

    public Flowable<Boolean> requestWXpay(String payInfo) {
        lastRequest = payInfo;
        return unpaid();
    }

    /**
     * No payment app is launched; false arrives on the main looper, then completion, where the
     * real bridge reports the payment outcome.
     */
    private static Flowable<Boolean> unpaid() {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final FlowableEmitter<Boolean> emitter) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
