/*
 * Serves the shared list screens through two calls: a paged GET for the hot experience list and a
 * JSON POST for the limit_more list. Both pass this model to HttpUtils, which cancel also uses.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

/**
* @description  限时抢购   体验派对公共部分
*/
public class MoreListModle implements IModel {
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}

	/**
	 * page is turned into text for the query map, so page 2 is sent as "page" = "2"; the method
	 * does no range check on it.
	 */
	public void hot_exp_index(int page  , ICallBack iCallBack){
		String url = C.BASE_URL + "house/hot_exp/hot_exp_index/";
		Map<String, String> map = new HashMap<>();
		map.put("page", String.valueOf(page));
		HttpUtils.getInstance().doGettoken(url, map, this, iCallBack);
	}
	//limit_more
	public void limit_more( String s  , ICallBack iCallBack){
		String url = C.BASE_URL + "index/limit_more/";
		HttpUtils.getInstance().doPostJson(url, s, this, iCallBack);
	}


}
