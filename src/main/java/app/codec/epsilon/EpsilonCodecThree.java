package app.codec.epsilon;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * The epsilon codec supports character decoding.
 */
public class EpsilonCodecThree {

  public static boolean enabled;
  
  /**
   * Returns the fixed value XORed with the value looked up for the key.
   */
  public static int getConstant() {
    String constantKey = "\u06e3\u06e4\u06df";
    return 0xFFE54959 ^ ConstantLookup.lookup(constantKey);
  }
  
  /**
   * XORs each char of characters[offset .. offset + length) with key.
   */
  public static String decodeChars(short[] characters, int offset, int length, int key) {
    // Length 0 gives an empty string; a negative length throws NegativeArraySizeException.
    char[] buffer = new char[length];
    for (int i = 0; i < length; i++) {
      // The short is sign-extended before the XOR; the char cast keeps only the low 16 bits.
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
      // Each step appends i XOR a digit 0..9 as decimal text, so k holds 15 to 30 ASCII digits.
      k = k + (i ^ (int)(Math.random() * 10));
    }
    // Never ends: r always holds 15 digits
    while (r.length() > 0) {}
    // Read bytes
    ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
    // Odd-length input throws at charAt(i + 1); "1a" writes (1 << 4) | 10 = 26.
    for (int i = 0; i < enc.length(); i+=2) out.write((r.indexOf(enc.charAt(i)) << 4) | r.indexOf(enc.charAt(i + 1)));
    // Decode with key
    byte[] src = out.toByteArray();
    for (int i = 0, j = src.length; i < j; i++) src[i] = (byte) (src[i] ^ (int)k.charAt(i % k.length()));
    // Convert
    return new String(src);
  }
  
  
}
