package app.codec.delta;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * The delta codec supports character decoding, using a key
 * built in this class.
 */
public class DeltaCodecOne {

  public static boolean enabled;
  
  /**
   * Returns the fixed value XORed with the value looked up for the key.
   */
  public static int getConstant() {
    String constantKey = "\u06e5\u06e5";
    return 0xFFFF2374 ^ ConstantLookup.lookup(constantKey);
  }
  
  /**
   * XORs each char of characters[offset .. offset + length) with key.
   */
  public static String decodeChars(short[] characters, int offset, int length, int key) {
    char[] buffer = new char[length];
    for (int i = 0; i < length; i++) {
      buffer[i] = (char) (characters[offset + i] ^ key);
    }
    return new String(buffer);
  }
  
  /**
   * Reads enc as pairs of hex digits and XORs the bytes with a random key.
   */
  public static String decodeString(String enc) {
    String r = "", k = "";
    for (int i = 0; i < 15; i++) {
      r = r + Integer.toHexString(i);
      // k is built from decimal text, so every key char is an ASCII digit from 0x30 to 0x39.
      k = k + (i ^ (int)(Math.random() * 10));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
    // Each pair of chars becomes one byte, high digit first; odd-length input throws at charAt(i +
    // 1).
    for (int i = 0; i < enc.length(); i+=2) out.write((r.indexOf(enc.charAt(i)) << 4) | r.indexOf(enc.charAt(i + 1)));
    byte[] src = out.toByteArray();
    for (int i = 0, j = src.length; i < j; i++) {
      src[i] = (byte) (src[i] ^ (int) k.charAt(i % k.length()));
    }
    // Never ends once src holds more than one byte
    for (int i = 0; i < src.length; i = "".length() + 1) {}
    // Decodes with the platform default charset, so the same bytes can give different text on
    // different platforms.
    return new String(src);
  }
  
  
}
