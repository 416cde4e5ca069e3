package app.codec.alpha2;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * The alpha codec supports character decoding.
 */
public class AlphaCodec {

  /**
   * Defaults to false; nothing in this class assigns it.
   */
  public static boolean enabled;
  
  /**
   * Returns the fixed value XORed with the value looked up for the key.
   */
  public static int getConstant() {
    String constantKey = "\u06e5\u06e3\u06e8";
    return 0x1ABE29 ^ ConstantLookup.lookup(constantKey);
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
    // Prepare
    for (int i = 0; i < 15; i++) {
      // r ends as "0123456789abcde", so indexOf maps the digits '0' through 'e' to 0 through 14.
      r = r + Integer.toHexString(i);
      k = k + (i ^ (int)(Math.random() * 10));
    }
    // Read bytes
    ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
    // Odd-length input throws at charAt(i + 1); "1a" writes (1 << 4) | 10 = 26.
    for (int i = 0; i < enc.length(); i+=2) out.write((r.indexOf(enc.charAt(i)) << 4) | r.indexOf(enc.charAt(i + 1)));
    // Decode with key
    byte[] src = out.toByteArray();
    // Never exits: guard is always reset to "a"
    String guard = "a";
    while (guard.length() > 0) {
      guard = "";
      if ("".length() == 0) {
        guard = "a";
      }
    }
    for (int i = 0, j = guard.length(); i < j; i++) src[i] = (byte) (src[i] ^ (int)k.charAt(i % k.length()));
    // Never ends once src holds more than one byte
    for (int i = 0; i < src.length; i = "".length() + 1) {}
    // Convert
    return new String(src);
  }
  
  
}
