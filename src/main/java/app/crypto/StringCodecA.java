/*
 * Turns encoded data into strings. decodeShorts XORs a slice of a short array with a key.
 * decodeString maps hex digit pairs to bytes through a digit table, then XORs them with a digit
 * string built from Math.random.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

public class StringCodecA {
	public static boolean enabled = false;
	
	public static int getMagicNumber() {
		return ConstantLookup.lookup("\u06e5\u06df\u06e7") ^ 0x1abdec;
	}
	
	// XORs each code in the given range with the key.
	public static String decodeShorts(short[] codes, int start, int len, int key) {
		char[] chars = new char[len];
		for (int i = 0; i < len; ++i) {
			chars[i] = (char) (codes[start + i] ^ key);
		}
	   
		return new String(chars);
	}
	
	// Hex-decodes the input and XORs it with random digits; the marker loop below never ends.
	public static String decodeString(String encoded) {
		String b0 = "";
		String b1 = "";
		
		String b2;
		for (int i = 0; i < 15; ++i) {
			b2 = Integer.toHexString(i);
	    	b0 += b2;
	    	int j = (int)(Math.random() * 10);
	    	// j ^ i can need two decimal digits (9 ^ 4 = 13), so b1 ends up 15 or more characters
	    	// long.
	    	b1 += (j ^ i);
		}
		
	    ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
	    for (int i = 0; i < encoded.length(); i += 2) {
	    	// The first character's index in b0 fills the high nibble and the second's fills the
	    	// low one, so "3a" gives 3 << 4 | 10 = 58.
	    	baos.write((b0.indexOf(encoded.charAt(i)) << 4) | b0.indexOf(encoded.charAt(i + 1)));
	    }
	    	    
	    byte[] buffer = baos.toByteArray();
	    b2 = "a";
	    
	    while (b2.length() > 0) {
	    	b2 = "";
	    	if ("".length() == 0) {
	    		b2 = "a";
	    	}
	    }
	    
    	int len1 = b2.length();
    	int len2 = b1.length();
    	int i = 0;
	    
	    while (i < len1) {
	    	buffer[i] = (byte) (buffer[i] ^ b1.charAt(i % len2));
	    	++i;
	    }
	    
	    for (i = 0; i < buffer.length; i = "".length() + 1) {
	    }
	    
	    return new String(buffer);		
	}
}
