/*
 * Returns the lowercase hex MD5 of a string's bytes, encoded in the platform default charset. It
 * returns an empty string if no MD5 digest is available.
 */
package app.core2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5Hex(String src) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(src.getBytes());
            byte[] bytes = messageDigest.digest();
            int tmp;
            StringBuffer md5Str = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                tmp = bytes[i];
                // Adding 256 moves a negative byte into 0..255, and a leading zero keeps each byte
                // at two hex digits. For example, byte -1 becomes 255, giving "ff", and 10 gives
                // "0a".
                if (tmp < 0)
                    tmp += 256;
                if (tmp < 16)
                    md5Str.append("0");
                md5Str.append(Integer.toHexString(tmp));
            }
            return md5Str.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
        }
        return "";
    }
}
