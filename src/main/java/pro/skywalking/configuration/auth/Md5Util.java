/*
 * Static helpers that return the unsalted MD5 digest of a string as hex, one through Apache
 * Commons Codec and one through Hutool.
 */
package pro.skywalking.configuration.auth;

import cn.hutool.crypto.SecureUtil;

import org.apache.commons.codec.digest.DigestUtils;

public class Md5Util {
    /**
     * 并没有使用加盐加密
     */
    public static String md5Hex(String plainText) {
        return DigestUtils.md5Hex(plainText);
    }

    /**
     * 使用hutool计算md5
     */
    public static String md5(String plainText) {
        return SecureUtil.md5(plainText);
    }
}
