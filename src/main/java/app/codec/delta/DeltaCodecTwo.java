package app.codec.delta;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * The delta codec supports character decoding.
 */
public class DeltaCodecTwo {

  public static boolean enabled;
  
  /**
   * Returns the fixed value XORed with the value looked up for the key.
   */
  public static int getConstant() {
    String constantKey = "\u06e2\u06e7\u06e6";
    return 0x1AB317 ^ ConstantLookup.lookup(constantKey);
  }
  
  /**
   * XORs each char of characters[offset .. offset + length) with key.
   */
  public static String decodeChars(short[] characters, int offset, int length, int key) {
    char[] buffer = new char[length];
    for (int i = 0; i < length; i++) {
      // Only the low 16 bits of key affect the result, because the char cast drops the rest.
      buffer[i] = (char) (characters[offset + i] ^ key);
    }
    return new String(buffer);
  }
  
  /**
   * Reads enc as pairs of hex digits and XORs the bytes with a random key.
   */
  public static String decodeString(String enc) {
    String r = "", k = "";
    // Prepare
    for (int i = 0; i < 15; i++) {
      r = r + Integer.toHexString(i);
      // k is rebuilt from Math.random() on each call, so the key bytes can differ between calls.
      k = k + (i ^ (int)(Math.random() * 10));
    }
    // Read bytes
    ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
    // Odd-length input throws at charAt(i + 1); "1a" writes (1 << 4) | 10 = 26.
    for (int i = 0; i < enc.length(); i+=2) out.write((r.indexOf(enc.charAt(i)) << 4) | r.indexOf(enc.charAt(i + 1)));
    // Decode with key
    byte[] src = out.toByteArray();
    for (int i = 0, j = src.length; i < j; i++) src[i] = (byte) (src[i] ^ (int)k.charAt(i % k.length()));
    // Never ends once src holds more than one byte
    for (int i = 0; i < src.length; i = "".length() + 1) {}
    // Convert
    return new String(src);
  }
  
  
}
