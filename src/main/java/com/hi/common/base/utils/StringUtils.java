package com.hi.common.base.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Input rules, masking and hashing of strings.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Digits only, 6 to 15 of them (the area code is chosen apart). */
    public static boolean isMobileNumber(String s) {
        return s != null && s.matches("\\d{6,15}");
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** Letters, digits, underscores or Chinese characters, 2 to 16 of them. */
    public static boolean isNickName(String s) {
        return s != null && s.matches("[\\w\\u4e00-\\u9fa5]{2,16}");
    }

    /** A verification code: digits only. */
    public static boolean isNumberRule(String s) {
        return s != null && s.matches("\\d+");
    }

    /** "13812345678" gives "138****5678"; shorter than 7 characters stays as it is. */
    public static String blurPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** "abcdef@mail.com" gives "ab****@mail.com". */
    public static String blurEmail(String email) {
        if (email == null) return "";
        int at = email.indexOf('@');
        if (at < 0) return email;
        return email.substring(0, Math.min(2, at)) + "****" + email.substring(at);
    }

    public static String md5Encode(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
