/*
 * Lets the user choose Alipay or WeChat for an order and start payment through the RxPay library.
 * initViews reads the order id and price from the launching intent. onClick keeps the chosen
 * method in payType, and on submit it sends a JSON body with the order id and pay type to the
 * presenter. The PaymentOrderView callback get_trade_info passes the returned order string to
 * aliPay. handleWxPaySuccess turns a WxBean into the JSON that wxPay hands to RxPay. Both payment
 * calls only log their outcome, and mHandler separately reads Alipay result maps posted with
 * SDK_PAY_FLAG.
 */
package com.selveno.minsuapp.minsu.main.shouye.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.base.BaseActivity;
import com.selveno.minsuapp.minsu.main.shouye.bean.PaymentOrderBean;
import com.selveno.minsuapp.minsu.main.shouye.persenter.PaymentOrderPersenter;
import com.selveno.minsuapp.minsu.main.shouye.ui.PaymentOrderView;
import com.selveno.minsuapp.minsu.wxapi.WxBean;
import com.cuieney.sdk.rxpay.RxPay;
import com.cuieney.sdk.rxpay.alipay.PayResult;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付订单页面
 */
public class PaymentOrderActvity extends BaseActivity<PaymentOrderView, PaymentOrderPersenter> implements PaymentOrderView {

    /**
     * Views filled in by the ViewBinding class. They are null before binding and again after
     * unbind.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lin_weixin)
    LinearLayout lin_weixin;
    @BindView(R.id.lin_zhifubao)
    LinearLayout lin_zhifubao;
    @BindView(R.id.tv_money)
    TextView tv_money;


    /**
     * Order id sent in the pay request. It stays 0 when the intent has no "Order_id" extra.
     */
    private int orderid;
    /**
     * price comes from the "Price" extra and is used only for the amount label, never for the
     * request.
     */
    private String addressId, price;

    /**
     * The what code that mHandler checks before it treats msg.obj as an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected PaymentOrderPersenter createPresenter() {
        return new PaymentOrderPersenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extras are missing, getIntExtra gives 0 and getStringExtra gives null, so the
            // label below reads "￥null".
            orderid = intent.getIntExtra("Order_id", 0);
            price = intent.getStringExtra("Price");
        }

        tvTitle.setText("支付订单");
        // The price is shown as received, with no rounding or formatting. For example, "128.00"
        // becomes "￥128.00".
        tv_money.setText("￥" + price);

    }

    //默认支付方式  支付宝
    private String payType = "1"; //1 支付宝  2 微信

    /**
     * A radio button and its surrounding row write the same payType, so tapping either has the
     * same effect. This method only records the choice and does not change any button's checked
     * state.
     */
    @OnClick({R.id.tvSubmit, R.id.rbAliPay, R.id.rbWeChat, R.id.lin_weixin, R.id.lin_zhifubao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rbAliPay:
                payType = "1";
                break;
            case R.id.rbWeChat:
                payType = "2";
                break;
            case R.id.lin_weixin:
                payType = "2";
                break;
            case R.id.lin_zhifubao:
                payType = "1";
                break;
            case R.id.tvSubmit:
                // A new request object is built on each submit. For order 12 paid by WeChat, Gson
                // writes its fields under their own names, giving {"order_id":12,"pay_type":"2"}.
                getpay = new getpaytype();

                getpay.setOrder_id(orderid);
                getpay.setPay_type(payType);

                // Each tap of submit sends a new request. payType travels both inside the JSON and
                // as a separate argument.
                presenter.get_trade_info(new Gson().toJson(getpay), payType);

                break;
        }
    }

    @Override
    public void get_trade_info(PaymentOrderBean paymentOrderBean) {
        // Only app_order_string is used, and it goes to RxPay unchanged as the Alipay order info.
        aliPay(paymentOrderBean.getApp_order_string());
    }


    /**
     * 微信支付
     *
     * @param wxBean
     */
    @Override
    public void handleWxPaySuccess(WxBean wxBean) {
        // Copies the bean's lowercase fields into camel-case keys. packageValue is the fixed text
        // "Sign=WXPay", not a value from the bean.
        Map<String, String> wxPayMap = new HashMap<>();
        wxPayMap.put("nonceStr", wxBean.getNoncestr());
        wxPayMap.put("partnerId", wxBean.getPartnerid());
        wxPayMap.put("packageValue", "Sign=WXPay");
        wxPayMap.put("prepayId", wxBean.getPrepayid());

        wxPayMap.put("sign", wxBean.getSign());
        wxPayMap.put("timeStamp", wxBean.getTimestamp());

        // Gson turns the map into one flat JSON object, which wxPay passes to RxPay as it is.
        String wxApi = new Gson().toJson(wxPayMap);

        //调用微信sdk支付
        wxPay(wxApi);
    }


    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    private void aliPay(String orderInfo) {
        // Each call makes a new RxPay tied to this activity. The Boolean result and any error are
        // only logged under the tag "oye", so the screen does not change after payment.
        new RxPay(this).requestAlipay(orderInfo).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean flag) throws Exception {
                //可直接获取支付结果
                Log.e("oye", "accept: " + flag);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //可直接抓异常
                Log.e("oye", "accept: ", throwable);
            }
        });
    }


    /**
     * 发起微信支付
     */
    private void wxPay(String wxApi) {
        // Same pattern as aliPay: the result and any error are only logged.
        new RxPay(this).requestWXpay(wxApi).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean flag) throws Exception {
                //可直接获取支付结果
                Log.e("oye", "accept: " + flag);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //可直接抓异常
                Log.e("oye", "accept: ", throwable);
            }
        });
    }

    /**
     * Runs on the thread that creates the activity. It acts only on SDK_PAY_FLAG and ignores every
     * other what code.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be a Map, and any other type throws ClassCastException at this
                    // cast.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /** 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 */
                    payResult.getResult();
                    // The status is compared as text with TextUtils.equals, so a null status
                    // simply fails to match and does not throw.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("青禾民宿", "===" + resultStatus);

                    // A match only logs again, and neither branch changes any state or view.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.i("青禾民宿", "===" + resultStatus);

                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };

    @Override
    public int getLayoutRes() {
        // Layout for this screen. The ViewBinding class needs every id it looks up to be present
        // in it.
        return R.layout.act_payment;
    }

    /**
     * Request body for the pay call. Gson writes its two fields under their own names, so renaming
     * a field changes the JSON key the server receives.
     */
    public class getpaytype {
        private int order_id;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        private String pay_type;

    }

    /**
     * Holds the most recent request body and is replaced on every submit.
     */
    getpaytype getpay;
}
