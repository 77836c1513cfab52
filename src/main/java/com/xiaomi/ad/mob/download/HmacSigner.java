/*
 * Builds request signatures from two parts: a nonce made from a random number and the current
 * minute, and an HMAC-SHA256 over the sorted, URL-encoded credential fields, keyed by a secret and
 * returned as URL-safe Base64. sign reads the credentials from system properties, while signParams
 * takes them as arguments; both end in buildSignature.
 */
package com.xiaomi.ad.mob.download;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
    private static final String ALGORITHM = "HmacSHA256";
    /** Settings (system properties) that hold the client's credentials for sign(). */
    public static final String APP_CLIENT_ID_KEY = "mob.sign.app.client.id";
    public static final String ID_KEY = "mob.sign.id";
    public static final String REF_KEY = "mob.sign.ref";
    public static final String SECRET_KEY = "mob.sign.secret";
    private static Random random = new SecureRandom();

    /**
     * Example: a random value of 42 at 180000 ms since the epoch gives "42:3". The part after the
     * colon changes once per minute, and the random part may be negative.
     */
    public static String generateNonce()
    {
        long r = random.nextLong();
        long t = System.currentTimeMillis();
        int window = (int) (t / 60000L);
        return r + ":" + window;
    }

    /**
     * Signs with the credentials of the settings above (the placeholders when none are set).
     * Returns an empty string when signing throws.
     */
    public static String sign(String generateNonce) {
        String result = "";
        try {
            // Only the three checked exceptions are caught, so a runtime exception still
            // propagates to the caller.
            result = signParams(generateNonce, System.getProperty(APP_CLIENT_ID_KEY, "YOUR_APP_CLIENT_ID"),
                    System.getProperty(ID_KEY, "com.example.app"), System.getProperty(REF_KEY, "YOUR_REF"),
                    System.getProperty(SECRET_KEY, "YOUR_APP_SECRET"));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String signParams(String nonce, String appClientId, String id, String ref, String secret) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException
    {
        // The TreeMap sorts keys in natural string order, so the signed text always lists
        // appClientId, id, nonce, ref regardless of insertion order. A null argument throws
        // NullPointerException once it is encoded or used as the key.
        TreeMap<String, String> sortedParams = new TreeMap<String, String>();
        sortedParams.put("appClientId", appClientId);
        sortedParams.put("nonce", nonce);
        sortedParams.put("id", id);
        sortedParams.put("ref", ref);
        return buildSignature(secret, sortedParams);
    }

    private static class Pair {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    private static String buildSignature(String secret, TreeMap<String, String> params) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            if (sb.length() > 0) {
                sb.append("&");
            }
            // URLEncoder uses form encoding, so a space becomes "+"; example: appClientId "a b"
            // contributes "appClientId=a+b".
            sb.append(key + "=" + URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        // The trailing newline is part of the signed bytes, so removing it changes every
        // signature.
        sb.append("\n");
        byte[] data = sb.toString().getBytes("UTF-8");
        byte[] key = secret.getBytes("UTF-8");
        byte[] sig = hmac_SHA256(data, key);
        return toBase64(sig);
    }

    private static String toBase64(byte[] sig) {
        try {
            // A 32-byte HMAC encodes to 43 characters without padding. Because NO_WRAP is not set,
            // the encoder appends a line break, which trim removes.
            return new String(Base64.encode(sig, Base64.NO_PADDING | Base64.URL_SAFE), "utf-8").trim();
        } catch (UnsupportedEncodingException e) {
            // null is returned only if UTF-8 is unsupported.
            return null;
        }
    }


    private static byte[] hmac_SHA256(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException
    {
        // A new Mac is created on every call, so concurrent callers share no Mac state.
        SecretKeySpec signKey = new SecretKeySpec(key, ALGORITHM);
        Mac mac = Mac.getInstance(ALGORITHM);
        mac.init(signKey);
        mac.update(data);
        return mac.doFinal();
    }
}
