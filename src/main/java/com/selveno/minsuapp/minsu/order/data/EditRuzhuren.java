/*
 * Response holder whose body carries one person's real_name, phone, id_card and id as strings,
 * alongside code and result.
 */
package com.selveno.minsuapp.minsu.order.data;

public class EditRuzhuren {
	public int code;
	public String result;
	public Body body;

	public class Body {
		public String real_name;
		public String phone;
		public String id_card;
		public String id;
	}
}
