package com.branedex.obnonia.content.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's fields for the app's server.
 */
public class SignUtils {
    /**
     * The secret the app shares with its server.
     */
    private static final String APP_SECRET = "obnonia-app-sign-secret";

    /**
     * MD5 (lower-case hex) of the fields sorted by key, as key=value&... with key=APP_SECRET
     * appended. Null values and any "sign" field are left out.
     */
    public static String sign(Map<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() != null && !"sign".equals(entry.getKey())) {
                builder.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        builder.append("key=").append(APP_SECRET);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
