/*
 * Response holder with an int status code, result text, and a body holding order_sn and order_id
 * strings.
 */
package com.selveno.minsuapp.minsu.order.data;

public class CommitOrderBean {
	public int code;
	public String result;
	public Body body;

	public class Body {
		public String order_sn;
		public String order_id;
	}
}
