/*
 * Fetches the together_person list of the order service with a GET and passes the result to the
 * ICallBack. Requests carry this model, the same object that cancel passes to HttpUtils.cancel.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

///入住人员管理列表查询接口
public class CheckinoptionsModle implements IModel {
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}
	/**
	 * s fills the same doGet slot into which ShouyeTabModle.houseitem passes Common.getToken().
	 */
	public void together_person(String s, ICallBack iCallBack){
		String url = C.BASE_URL + "house/order/together_person/";
		HttpUtils.getInstance().doGet(url, s, this, iCallBack);
	}
}
