/*
 * Decodes strings two ways. decodeShorts XORs a slice of a short array with a key. decodeString
 * turns hex pairs into bytes through a digit table and XORs each byte with a digit string built
 * from Math.random.
 */
package app.player;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

/**
 * String codec helpers.
 */
public class StringCodecC {
	public static boolean enabled = true;
	
	public static int getMagicNumber() {
		return ConstantLookup.lookup("\u06e7\u06e3\u06e1") ^ 0xffe53a23;
	}
	
	public static String decodeShorts(short[] codes, int start, int len, int key) {
		char[] chars = new char[len];
		for (int i = 0; i < len; ++i) {
			chars[i] = (char) (codes[start + i] ^ key);
		}
		   
	    return new String(chars);
	}
	
	// Hex-decodes the input and XORs it with random digits; the loop on the digit table never ends.
	public static String decodeString(String encoded) {
		String b0 = "";
		String b1 = "";
		for (int i = 0; i < 15; ++i) {
	    	b0 += Integer.toHexString(i);
	    	b1 += (((int)(Math.random() * 10)) ^ i);
		}
		
	    while (b0.length() > 0) {
	    }
	    ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
	    for (int i = 0; i < encoded.length(); i += 2) {
	    	baos.write((b0.indexOf(encoded.charAt(i)) << 4) | b0.indexOf(encoded.charAt(i + 1)));
	    }
	    
	    byte[] buffer = baos.toByteArray();
	    int len1 = buffer.length;
    	int len2 = b1.length();
    	
	    for (int i = 0; i < len1; ++i) {
	    	// i % len2 cycles through b1, whose length varies from call to call because each j ^ i
	    	// adds one or two digits. The XOR uses the digit's char code, so '3' counts as 51.
	    	buffer[i] = (byte) (buffer[i] ^ b1.charAt(i % len2));
	    }
	    
	    return new String(buffer);		
	}
}
