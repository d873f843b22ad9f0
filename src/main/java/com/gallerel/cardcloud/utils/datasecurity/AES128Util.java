/*
 * Encrypts and decrypts strings with AES for the request protocol. Each call builds a fresh Cipher
 * from the UTF-8 bytes of the given key, and the two methods undo each other. Ciphertext travels
 * as Base64 text.
 */
package com.gallerel.cardcloud.utils.datasecurity;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 of the request protocol: ECB, PKCS5 padding, the 16-char key's bytes as the key,
 * ciphertext as Base64 without line breaks.
 */
public class AES128Util {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String aesEncryptString(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // SecretKeySpec takes the UTF-8 bytes as they are, so a 16-character key with one
        // non-ASCII character gives 17 or more bytes, and init then throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String aesDecryptString(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The input must decode to a whole number of 16-byte blocks with valid padding, or doFinal
        // throws.
        byte[] out = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }
}
