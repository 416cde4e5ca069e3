package app.codec.epsilon;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * The epsilon codec supports character decoding.
 */
public class EpsilonCodecOne {

  /**
   * Starts at -93; no code in this class changes it.
   */
  public static int marker = -93;
  
  /**
   * Returns the fixed value XORed with the value looked up for the key.
   */
  public static int getConstant() {
    String constantKey = "\u06df";
    return 0x6CF ^ ConstantLookup.lookup(constantKey);
  }
  
  /**
   * XORs each char of characters[offset .. offset + length) with key.
   */
  public static String decodeChars(short[] characters, int offset, int length, int key) {
    char[] buffer = new char[length];
    for (int i = 0; i < length; i++) {
      // An offset or length reaching past the array throws ArrayIndexOutOfBoundsException.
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
      // i XOR a digit 0..9 lies in 0..15, so k grows by one or two ASCII digits per step.
      k = k + (i ^ (int)(Math.random() * 10));
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
    // Each pair becomes one byte, high digit first; odd-length input throws at charAt(i + 1).
    for (int i = 0; i < enc.length(); i+=2) out.write((r.indexOf(enc.charAt(i)) << 4) | r.indexOf(enc.charAt(i + 1)));
    byte[] src = out.toByteArray();
    for (int i = 0, j = src.length; i < j; i++) {
      src[i] = (byte) (src[i] ^ (int) k.charAt(i % k.length()));
    }
    // Never ends once src holds more than one byte
    for (int i = 0; i < src.length; i = "".length() + 1) {}
    return new String(src);
  }
  
  
}
