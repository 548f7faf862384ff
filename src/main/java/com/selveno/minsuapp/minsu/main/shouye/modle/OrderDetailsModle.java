/*
 * Creates an order from a caller-built JSON body and loads order data for a house with a GET
 * through doGettoken. Both requests pass this model, which cancel hands to HttpUtils.cancel.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

///创建订单接口
public class OrderDetailsModle implements IModel{
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}
	/**
	 * Only s reaches the server, as the POST body.
	 */
	public void create_order(String s ,ICallBack iCallBack){
		String url = C.BASE_URL + "house/order/create_order/";
		Map<String, String> map = new HashMap<>();
		HttpUtils.getInstance().doPostJson(url, s, this, iCallBack);
	}
	//house_order
	public void houseorder(String s ,ICallBack iCallBack){
		String url = C.BASE_URL + "house/order/house_order/";
		Map<String, String> map = new HashMap<>();
		map.put("hid", s);
		HttpUtils.getInstance().doGettoken(url, map, this, iCallBack);
	}
}
