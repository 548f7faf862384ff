/*
 * Response holder for the booking data. The body carries house title, image and rule strings plus
 * lists of Info contacts and Occupant entries.
 */
package com.selveno.minsuapp.minsu.order.data;

import java.util.List;

public class YuDingBean {
	public int code;
	public String result;
	public Body body;

	public class Body {
		public String id;
		public String house_titile;
		public String img_url;
		public String refunds_rule;
		public String requirement;
		public String allow_live;
		public String lease_type;
		public String must_leave;
		public List<Info> info;
		public List<Occupant> occupant;
	}

	public class Info {
		public String user_name;
		public String mobile_phone;
	}

	/**
	 * RuzhuInfoAdapter shows real_name and id_card for each Occupant and tags both row icons with
	 * id.
	 */
	public class Occupant {
		public String id;
		public String real_name;
		public String phone;
		public String id_card;
		public String result;
		public int code;
	}
}
