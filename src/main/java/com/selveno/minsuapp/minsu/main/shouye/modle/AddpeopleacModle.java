/*
 * Sends a caller-built JSON string to the order service's add_together_person endpoint and reports
 * the result through the ICallBack. Each request passes this model to HttpUtils, the same object
 * that cancel hands to HttpUtils.cancel.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

///同住人员接口
public class AddpeopleacModle implements IModel {
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}
	/**
	 * s goes unchanged as the POST body, so the caller must build the whole JSON payload.
	 */
	public void add_together_person(String s , ICallBack iCallBack){
		String url = C.BASE_URL + "house/order/add_together_person/";
		HttpUtils.getInstance().doPostJson(url, s, this, iCallBack);
	}
}
