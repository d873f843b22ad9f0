/*
 * Encrypts strings with the public key and decrypts them with the private key, both read as Base64
 * from RsaKey. doBlocks cuts the byte array into chunks, runs each chunk through its own doFinal
 * and joins the results. Encryption cuts plain bytes at 117, since PKCS#1 v1.5 padding takes 11
 * bytes of each 128-byte block. Decryption cuts cipher bytes at 128, so it only reads output built
 * this way.
 */
package com.gallerel.cardcloud.utils.datasecurity;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA-1024 of the request protocol with the pair in RsaKey: PKCS#1 v1.5 in blocks
 * (117 plain bytes in, 128 cipher bytes out), the joined blocks as Base64 without line breaks.
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    /** Encrypts with the public key. */
    public static String getsec(String content) throws Exception {
        byte[] keyBytes = Base64.decode(RsaKey.getpublickey(), Base64.NO_WRAP);
        // The public key must be X.509-encoded DER, while the private key read in dosec must be
        // PKCS#8.
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        byte[] out = doBlocks(Cipher.ENCRYPT_MODE, key, content.getBytes(StandardCharsets.UTF_8), MAX_ENCRYPT_BLOCK);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Decrypts with the private key. */
    public static String dosec(String content) throws Exception {
        byte[] keyBytes = Base64.decode(RsaKey.getprivatekey(), Base64.NO_WRAP);
        Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        byte[] out = doBlocks(Cipher.DECRYPT_MODE, key, Base64.decode(content, Base64.NO_WRAP), MAX_DECRYPT_BLOCK);
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] doBlocks(int mode, Key key, byte[] data, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For 300 plain bytes the offsets are 0, 117 and 234, giving chunks of 117, 117 and 66
        // bytes and 3 × 128 = 384 cipher bytes. Empty input skips the loop and yields an empty
        // array.
        for (int offset = 0; offset < data.length; offset += block) {
            // doFinal resets the cipher to its initialized state after each call, so one init
            // serves every chunk.
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
