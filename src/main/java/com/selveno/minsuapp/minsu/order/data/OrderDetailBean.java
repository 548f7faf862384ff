/*
 * Response holder for one order's details: an int code, result text, and a Body reached only
 * through getBody and setBody. The Body holds the order's house, address, stay dates and fee
 * strings, and a Reserve with a user name and mobile phone behind getReserve. It also holds a
 * live_id list whose entries each carry a real name, phone and ID card.
 */
package com.selveno.minsuapp.minsu.order.data;

import java.util.List;

public class OrderDetailBean {
	public int code;
	public String result;
	private Body body;

	public void setBody(Body body) {
		this.body = body;
	}

	public Body getBody() {
		return body;
	}

	public class Body {
		public String id;
		private Reserve reserve;
		public String img_url;
		public String house_titile;
		public String country_area;
		public String room_address;
		public String live_time;
		public String leave_time;
		public String house_id;
		public String total_fee;
		public String house_own;
		public List<LiveIdBean> live_id;

		public void setReserve(Reserve reserve) {
			this.reserve = reserve;
		}

		public Reserve getReserve() {
			return reserve;
		}
	}
	public class Reserve {

		public String user_name;
		public String mobile_phone;
	}

	public class LiveIdBean {
		public String real_name;
		public String phone;
		public String id_card;
	}
}
