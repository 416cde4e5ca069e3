package app.crypto;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

public class StringCodecB {
	public static boolean enabled = false;
	
	public static int getMagicNumber() {
		return ConstantLookup.lookup("\u06e7\u06e3\u06e7") ^ 0xffe53a40;
	}
	
	// XORs each code in the given range with the key.
	public static String decodeShorts(short[] codes, int start, int len, int key) {
		char[] chars = new char[len];
		for (int i = 0; i < len; ++i) {
			// Only the low 16 bits of each XOR survive the char cast; start + len must stay within
			// codes.
			chars[i] = (char) (codes[start + i] ^ key);
		}
		   
	    return new String(chars);
	}
	
	// Hex-decodes the input and XORs it with random digits; the last loop never ends for more than one byte.
	public static String decodeString(String encoded) {
		String b0 = "";
		String b1 = "";
		
		// The table holds the lowercase digits "0" through "e" in order, so indexOf gives each
		// digit's value.
		for (int i = 0; i < 15; ++i) {
			b0 += Integer.toHexString(i);
	    	b1 += (((int)(Math.random() * 10)) ^ i);
		}
		
		int len1;
		int len2;
		
	    ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
	    // Two characters make one byte, so an odd-length input makes charAt(i + 1) throw.
	    for (int i = 0; i < encoded.length(); i += 2) {
	    	baos.write((b0.indexOf(encoded.charAt(i)) << 4) | b0.indexOf(encoded.charAt(i + 1)));
	    }
	    	    
	    byte[] buffer = baos.toByteArray();
	    // Every decoded byte is XORed, and the key string repeats through i % len2.
	    len1 = buffer.length;
    	len2 = b1.length();
    	
	    for (int i = 0; i < len1; ++i) {
	    	buffer[i] = (byte) (buffer[i] ^ b1.charAt(i % len2));
	    }
	    
	    for (int i = 0; i < buffer.length; i = "".length() + 1) {
	    }
	    
	    return new String(buffer);		
	}
}
