/*
 * Restores strings with XOR in two ways: decode flips a run of shorts with a single int key, while
 * decodeHex reads pairs of hex digits as bytes and XORs each with a cycled character of a digit
 * string made inside the call. computeKey combines a fixed constant with ConstantLookup.lookup to
 * produce an int. No state is shared between the methods.
 */
package app.text.binary;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * 工具类，提供字符串的掩码处理和还原功能。
 */
public class ByteStrings {

    public static boolean valid = true;

    /**
     * 通过按位异或返回指定片段的内容。
     * @param s    源字符数组
     * @param off  起始偏移位置
     * @param len  字符长度
     * @param key  解密密钥
     * @return     处理后的字符串
     */
    public static String decode(short[] s, int off, int len, int key) {
        char[] x = new char[len];
        int i = 0;
        while (i < len) {
            // off + len must not pass the array end, and a negative len fails at the array
            // allocation.
            x[i] = (char) (s[i + off] ^ key);
            i++;
        }
        return new String(x);
    }

    /**
     * 返回常量与查找值的异或结果。
     */
    public static int computeKey() {
        return 0x1ac235 ^ ConstantLookup.lookup("\u06e6\u06e6\u06e4");
    }

    /**
     * 将十六进制字符串解码为字节，并与随机生成的数字串异或。
     */
    public static String decodeHex(String str) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0x0; i < 0xF; i++) {
            String digit = Integer.toHexString(i);
            hexDigits = hexDigits + digit;
            keyDigits = keyDigits + ((int) (Math.random() * 10) ^ i);
        }
        // 条件恒为真，此处不会结束
        while (hexDigits.length() > 0) {
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(str.length() / 2);
        // The index steps by two, so an input of odd length makes charAt(i + 1) throw.
        for (int i = 0x0; i < str.length(); i += 2) {
            int high = hexDigits.indexOf(str.charAt(i));
            int low = hexDigits.indexOf(str.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int keyLen = keyDigits.length();
        for (int i = 0; i < dataLen; i++) {
            // Key characters repeat every keyLen bytes, XORing with their char codes.
            data[i] = (byte) (data[i] ^ keyDigits.charAt(i % keyLen));
        }
        return new String(data);
    }

}
