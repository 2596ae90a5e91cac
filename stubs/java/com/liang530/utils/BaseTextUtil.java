// Stand-in for com.liang530.utils.BaseTextUtil (liang530 library): format checks for a mainland
// China ID card number (15 digits, or 17 digits and a digit or X) and mobile number (11 digits, 1[3-9]...).
package com.liang530.utils;

public class BaseTextUtil {

    public static boolean isIDCard(String text) {
        return text != null && text.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("1[3-9]\\d{9}");
    }
}
