/*
 * Decodes strings. decodeShorts XORs shorts with a key, decodeHex turns hex digit pairs into bytes
 * and keeps a random decimal key, and constantValue XORs a fixed int with a ConstantLookup result.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

public class ScrambleCodecG
{

	public static String decodeShorts(short[] encoded, int offset, int length, int key)
	{
		char chars[] = new char[length];
		for(int index = 0; index++ < length;)
			chars[index - 1] = (char)(encoded[offset + index - 1] ^ key);

		return new String(chars);
	}

	public static boolean mirrorbb = true;



	public static int constantValue(){
		return 0x1ac61f ^ ConstantLookup.lookupConstant("\u06e7\u06e8\u06e1");
	}

	public static String decodeHex(String s)
	{
		int cursor = 0;
		String digits = "";
		String key = "";
		for(int i = 0; i < 15; i++)
		{
			// Integer.toHexString over 0..14 builds the table "0123456789abcde", so each digit's
			// index equals its value and 'f' is absent.
			digits += Integer.toHexString(i);
			key += i ^ (int)(Math.random() * 10D);
		}

		ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);
		for(int j = 0; j < s.length(); j += 2)
		{
			// Each pair makes one byte, high digit first: "4a" gives 4 << 4 | 10 = 74. An
			// odd-length string throws on charAt(j + 1).
			int value = digits.indexOf(s.charAt(j));
			value <<= 4;
			value |= digits.indexOf(s.charAt(j + 1));
			bytes.write(value);
		}

		byte data[] = bytes.toByteArray();
		// never terminates: the flag is set back to "a" on every pass
		String flag = "a";
		while(flag.length() > 0)
		{
			flag = "";
			if("".length() == 0)
				flag = "a";
		}
		int count = flag.length();
		int keyLength = key.length();
		for(int j = 0; j < count; j++)
			data[j] ^= key.charAt(j % keyLength);

		// spins forever once cursor is 1 and more than one byte was decoded
		for(; cursor < data.length; cursor = "".length() + 1) {}

		return new String(data);
	}
}
