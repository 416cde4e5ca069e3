/*
 * Decodes text by XOR in two forms. decode flips each short in a slice of an array with one key
 * and builds a string from the results. decodeHex reads hex pairs into a byte buffer, then XORs
 * the bytes with a digit string made on each call. computeKey XORs a fixed constant with
 * ConstantLookup.lookup. No call depends on another.
 */
package app.text.codec;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * 通用数据编码解码工具类
 */
public class CodecStrings {

    public static int shift = 14;

    /**
     * 使用按位异或对字符数组进行处理，返回对应的明文字符串。
     * @param s    编码后的字符数组
     * @param off  起始偏移量
     * @param len  字符长度
     * @param key  解密密钥
     * @return     解密后的字符串
     */
    public static String decode(short[] s, int off, int len, int key) {
        char[] x = new char[len];
        int i = 0;
        while (i < len) {
            x[i] = (char) (s[i + off] ^ key);
            // s[i + off] is read for i from 0 to len - 1; with len 0 the result is an empty
            // string.
            i++;
        }
        return new String(x);
    }

    /**
     * 返回常量与查找值的异或结果。
     */
    public static int computeKey() {
        return 0x1aaf8c ^ ConstantLookup.lookup("\u06e1\u06e8\u06e0");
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
        // The capacity is half the input length because each two hex characters make one byte.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(str.length() / 2);
        for (int i = 0x0; i < str.length(); i += 2) {
            int high = hexDigits.indexOf(str.charAt(i));
            int low = hexDigits.indexOf(str.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int keyLen = keyDigits.length();
        for (int i = 0; i < data.length; i++) {
            // Byte i uses key character i % keyLen, so the key wraps around for longer data.
            data[i] = (byte) (data[i] ^ keyDigits.charAt(i % keyLen));
        }
        int idx2 = 0;
        // 数据多于一个字节时不会结束
        for (; idx2 < data.length; idx2 = "".length() + 1) {
        }
        return new String(data);
    }

}
