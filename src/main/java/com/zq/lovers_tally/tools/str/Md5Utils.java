/*
 * Hashes the UTF-8 bytes of str with MD5, giving 32 lowercase hex characters.
 */
package com.zq.lovers_tally.tools.str;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 32 位小写十六进制 MD5
     */
    public static String hash(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads to two digits and prints a negative byte unsigned, e.g. 10 gives "0a"
                // and -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
