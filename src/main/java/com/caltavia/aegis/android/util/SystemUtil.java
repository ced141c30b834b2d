package com.caltavia.aegis.android.util;

import java.util.regex.Pattern;

public class SystemUtil {
    /**
     * A mainland mobile number (11 digits starting with 1), or a landline of 7 or 8 digits with an
     * optional area code such as 010-12345678 or 075512345678.
     */
    private static final Pattern MOBILE_OR_TEL = Pattern.compile("^(1\\d{10}|(0\\d{2,3}-?)?\\d{7,8})$");

    public static boolean isMobileOrTel(String number) {
        return number != null && MOBILE_OR_TEL.matcher(number).matches();
    }
}
