package com.hi.common.http.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES ("AES/ECB/PKCS5Padding", Base64 text) with the key the web pages share with the app.
 */
public class AESUtil {

    static final String KEY = "YOUR_AES_KEY_16B";

    /** Encrypts for the JS bridge; null gives "". */
    public static String encrypt(String data) {
        if (data == null) return "";
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
