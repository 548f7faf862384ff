/*
 * Loads the home tab's data through four calls: channel items, the shared section, the index and a
 * paged house list. Each request passes this model to HttpUtils, which cancel uses as well, so
 * cancelling stops every call made through this instance.
 */
package com.selveno.minsuapp.minsu.main.shouye.modle;

import com.selveno.minsuapp.minsu.base.model.IModel;
import com.selveno.minsuapp.minsu.common.Common;
import com.selveno.minsuapp.minsu.http.HttpUtils;
import com.selveno.minsuapp.minsu.http.callback.ICallBack;
import com.selveno.minsuapp.minsu.utils.C;

import java.util.HashMap;
import java.util.Map;

public class ShouyeTabModle implements IModel {
	@Override
	public void cancel() {
		HttpUtils.getInstance().cancel(this);
	}
	///获取频道列表item
	public void houseitem(ICallBack iCallBack){
		String url = C.BASE_URL + "house/item/item_index/";
		Map<String, String> map = new HashMap<>();
		HttpUtils.getInstance().doGet(url, Common.getToken(), this, iCallBack);
	}

	///获取公用部分
	public void local_house(String s,ICallBack iCallBack){
		String url = C.BASE_URL + "index/local_house/";
		Map<String, String>map  = new HashMap<>();

		HttpUtils.getInstance().doPostJson(url, s, this, iCallBack);
	}
	/**
	 * s goes in the same doGet slot as the token in houseitem.
	 */
	public void index(String s, ICallBack iCallBack){
		String url = C.BASE_URL + "index/";
		Map<String, String>map  = new HashMap<>();

		HttpUtils.getInstance().doGet(url, s, this, iCallBack);
	}





	///获取民宿列表数据
	public void select_house(int page ,String my_city,int i ,ICallBack iCallBack){
		String url = C.BASE_URL + "house/select_house/";
		Map<String, String> map = new HashMap<>();
		map.put("page", String.valueOf(page));
		map.put("my_city", my_city);
		map.put("order_by", String.valueOf(i));
		HttpUtils.getInstance().doGettoken(url, map, this, iCallBack);
	}
}
