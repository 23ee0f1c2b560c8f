package com.hi.common.http.encrypt;

import android.content.Context;
import android.util.Base64;

import com.hi.common.R;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the server's public key (string resource rsa_public_key, X.509, Base64):
 * "RSA/ECB/PKCS1Padding", Base64 text on the wire.
 */
public class RSAUtils {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /** Encrypts for the server; null or empty input gives "". */
    public static String encrypt(Context context, String data) {
        if (data == null || data.isEmpty()) return "";
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(context));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Decrypts what the server encrypted with its private key; null when it can't. */
    public static String decryptByPublicKey(Context context, String data) {
        if (data == null || data.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, publicKey(context));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Key publicKey(Context context) throws Exception {
        byte[] der = Base64.decode(context.getString(R.string.rsa_public_key), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
    }
}
