/*
 * Response holder with an int status code, result text, and a body that is a single plain string.
 */
package com.selveno.minsuapp.minsu.order.data;

public class ZhiFuBean {
	public int code;
	public String result;
	public String body;
}
