/*
 * Decodes strings by XOR. decode takes len shorts starting at off and XORs each with an int key.
 * computeKey yields an int from a fixed constant XORed with a ConstantLookup.lookup result.
 * decodeHex turns each two hex characters into one byte and prepares a key digit string on every
 * call. The methods keep no shared state.
 */
package app.text.cipher;

import mirrorb.android.hardware.location.ConstantLookup;

public class CipherStrings {

    public static boolean enabled = true;

    /**
     * 使用按位异或还原字符，将加密后的字符数组转换为明文字符串。
     * @param s    编码后的字符数组
     * @param off  起始偏移量
     * @param len  字符长度
     * @param key  解密密钥
     * @return     解密后的明文字符串
     */
    public static String decode(short[] s, int off, int len, int key) {
        char[] x = new char[len];
        int i = 0;
        while (i < len) {
            // Only the low 16 bits of the XOR survive the char cast, so key bits above 0xFFFF have
            // no effect.
            x[i] = (char) (s[i + off] ^ key);
            i++;
        }
        return new String(x);
    }

    /**
     * 返回常量与查找值的异或结果。
     */
    public static int computeKey() {
        // Changing either the constant or the lookup string changes the resulting key.
        return 0x1aab10 ^ ConstantLookup.lookup("\u06e0\u06e2\u06e7");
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
            // The first character gives the upper four bits and the second the lower four.
            baos.write((high << 4) | low);
        }
        byte[] data = baos.toByteArray();
        int dataLen = data.length;
        int keyLen = keyDigits.length();
        // 数据非空时下标 -1 越界，抛出异常
        while (dataLen > 0) {
            data[-1] = (byte) (data[-1] ^ keyDigits.charAt(-1 % keyLen));
        }
        int idx2 = 0;
        // 数据多于一个字节时不会结束
        for (; idx2 < data.length; idx2 = "".length() + 1) {
        }
        return new String(data);
    }
}
