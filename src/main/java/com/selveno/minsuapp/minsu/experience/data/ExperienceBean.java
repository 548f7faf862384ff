package com.selveno.minsuapp.minsu.experience.data;

/**
 * Gson response shape of the experience calls: status code and result message.
 */
public class ExperienceBean {
    public int code;
    public String result;
}
