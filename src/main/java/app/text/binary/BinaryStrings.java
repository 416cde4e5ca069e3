/*
 * Turns encoded data back into text with XOR. decode maps a slice of a short array through one int
 * key, computeKey derives an int from a fixed constant and ConstantLookup.lookup, and decodeHex
 * parses hex digit pairs into bytes and XORs them with a digit string it builds on each call. The
 * methods share no state.
 */
package app.text.binary;

import mirrorb.android.hardware.location.ConstantLookup;

public class BinaryStrings {

    public static boolean active = true;

    /**
     * 使用按位异或处理字符数组，以生成可读的明文内容。
     * @param s    包含编码字符的数组
     * @param off  起始偏移量
     * @param len  字符长度
     * @param key  解密密钥
     * @return     解密后的字符串
     */
    public static String decode(short[] s, int off, int len, int key) {
        char[] x = new char[len];
        int i = 0;
        while (i < len) {
            // Each short is widened to int, XORed with the key and cut to 16 bits, so 0x61 with
            // key 0x03 gives 'b'.
            x[i] = (char) (s[i + off] ^ key);
            i++;
        }
        return new String(x);
    }

    /**
     * 返回常量与查找值的异或结果。
     */
    public static int computeKey() {
        return 0x1abdb6 ^ ConstantLookup.lookup("\u06e5\u06e0\u06e1");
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
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(str.length() / 2);
        for (int i = 0x0; i < str.length(); i += 2) {
            int high = hexDigits.indexOf(str.charAt(i));
            int low = hexDigits.indexOf(str.charAt(i + 1));
            // Digit positions become nibbles, so "3a" gives (3 << 4) | 10 = 58.
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int keyLen = keyDigits.length();
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ keyDigits.charAt(i % keyLen));
        }
        int idx2 = 0;
        // 数据多于一个字节时不会结束
        for (; idx2 < data.length; idx2 = "".length() + 1) {
        }
        return new String(data);
    }

}
