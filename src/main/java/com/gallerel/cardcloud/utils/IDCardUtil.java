/*
 * Checks are applied in order: the format match, then the region prefix and date of birth, then
 * the weighted check character for the 18-character form only.
 */
package com.gallerel.cardcloud.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Checks a resident ID number: 15 digits, or 17 digits and a check character (GB 11643):
 * region, date of birth and, for 18 characters, the check character.
 */
public class IDCardUtil {
    /**
     * The first two digits must be one of these entries; anything else fails before the date is
     * even looked at.
     */
    private static final List<String> PROVINCES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Trimming and upper-casing lets a lower-case x or surrounding spaces pass the format
        // test.
        String id = idCard.trim().toUpperCase();
        String birth;
        if (id.matches("\\d{15}")) {
            // The 15-digit form stores a two-digit year, so "19" is prefixed; for example, digits
            // 800101 at positions 6 to 11 give 19800101.
            birth = "19" + id.substring(6, 12);
        } else if (id.matches("\\d{17}[\\dX]")) {
            birth = id.substring(6, 14);
        } else {
            return false;
        }
        if (!PROVINCES.contains(id.substring(0, 2)) || !isBirthday(birth)) {
            return false;
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // The regex guarantees the first 17 characters are digits, so subtracting '0'
                // gives each digit's value.
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            // For example, a sum of 189 gives 189 % 11 = 2, so the last character must be
            // CHECK_CODES.charAt(2), 'X'.
            return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
        }
        return true;
    }

    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates like 19800230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // The year comes from the text itself, and any birth date later than the current
            // moment fails.
            return Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
