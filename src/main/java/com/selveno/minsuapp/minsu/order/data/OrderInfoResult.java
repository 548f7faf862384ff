/*
 * Response holder whose body is a list of order summaries. OrderAdapter shows one OrderInfoBean
 * per row and uses its id string as the delete tag.
 */
package com.selveno.minsuapp.minsu.order.data;

import java.util.List;

public class OrderInfoResult {
	public int code;
	public String result;
	public List<OrderInfoBean> body;

	public class OrderInfoBean {
		public String id;
		public String total_fee;
		public String img_url;
		public String house_titile;
		public String room_address;
		public String country_area;
		public String live_time;
	}
}
