/*
 * Decodes strings through XOR. decode flips each short in an array slice with one key. decodeHex
 * turns hex digit pairs into bytes and XORs them with a digit string it makes on every call.
 * computeKey returns a fixed constant XORed with the value from ConstantLookup.lookup. The methods
 * hold no shared state, so they may be called in any order.
 */
package app.text.legacy2;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * 通用数据编码解码工具类
 */
public class LegacyStrings {

    public static int offset = -36;

    /**
     * 使用按位异或反混淆字符，还原字符串的原始内容。
     * @param s    待处理的字符数组
     * @param off  起始偏移量
     * @param len  字符长度
     * @param key  解密密钥
     * @return     处理后的明文字符串
     */
    public static String decode(short[] s, int off, int len, int key) {
        char[] x = new char[len];
        int i = 0;
        while (i < len) {
            // A null array or an off outside its bounds throws before any string is built.
            x[i] = (char) (s[i + off] ^ key);
            i++;
        }
        return new String(x);
    }

    /**
     * 返回常量与查找值的异或结果。
     */
    public static int computeKey() {
        return 0xffe55446 ^ ConstantLookup.lookup("\u06e0\u06e6\u06e1");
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
        for (int i = 0x0; i < str.length(); i += 2) {
            int high = hexDigits.indexOf(str.charAt(i));
            int low = hexDigits.indexOf(str.charAt(i + 1));
            // Two characters form one byte: "7b" gives (7 << 4) | 11 = 123.
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int keyLen = keyDigits.length();
        for (int i = 0; i < dataLen; i++) {
            // dataLen is read once before the loop, and the key repeats every keyLen bytes.
            data[i] = (byte) (data[i] ^ keyDigits.charAt(i % keyLen));
        }
        return new String(data);
    }

}
