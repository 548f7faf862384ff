package com.selveno.minsuapp.minsu.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks of what a user types: a resident ID number and a mobile phone number.
 */
public class ValidateUtil {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    /**
     * An 18-character resident ID: 17 digits with a real birth date at 7-14, then the check
     * character of the weighted sum (0-9 or X).
     */
    public static boolean isLegalId(String id) {
        if (id == null || !id.toUpperCase(Locale.ROOT).matches("\\d{17}[\\dX]")) return false;
        SimpleDateFormat birth = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        birth.setLenient(false);
        try {
            birth.parse(id.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return ID_CHECKS.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobiolePhoneNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
