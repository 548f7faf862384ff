/*
 * Makes two POST calls for paying an order, trade info and pay info, each sending a caller-built
 * JSON string. Requests pass this model, the same object cancel gives to HttpUtils.cancel.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

///订单详情获取预付交易接口trade_info
public class PaymentOrdermodle implements IModel {
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}
	/**
	 * Only s is sent, unchanged, as the body.
	 */
	public void get_trade_info(String s ,ICallBack iCallBack){
		String url = C.BASE_URL + "house/order/get_trade_info/";
		Map<String, String> map = new HashMap<>();
		HttpUtils.getInstance().doPostJson(url, s, this, iCallBack);
	}
	///请求预付参数
	public void get_pay_info(String s , ICallBack iCallBack){
		String url = C.BASE_URL + "house/order/get_pay_info/";
		Map<String, String> map = new HashMap<>();
		HttpUtils.getInstance().doPostJson(url, s, this, iCallBack);
	}
}
