package com.selveno.minsuapp.minsu.utils;

/**
 * The server every model calls. The system property minsu.server points it elsewhere.
 */
public class C {

    public static String BASE_URL = System.getProperty("minsu.server", "http://www.lodging-service.example/");
}
