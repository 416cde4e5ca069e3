/*
 * Rebuilds strings from encoded input. decodeShorts XORs a run of shorts with one key. decodeHex
 * sets up a hex digit table and a random key. constantValue mixes a fixed int with a
 * ConstantLookup result.
 */
package text.codec;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

public class ScrambleCodecF
{

	public static String decodeShorts(short[] encoded, int offset, int length, int key)
	{
		char chars[] = new char[length];
		// The counter rises in the condition, so the body sees 1..length and fills slot index - 1.
		// With {0x44}, offset 0, length 1 and key 5, it gives 'A'. offset + length past the array
		// end throws.
		for(int index = 0; index++ < length;)
			chars[index - 1] = (char)(encoded[offset + index - 1] ^ key);

		return new String(chars);
	}

	public static boolean mirrorbb;

	public static int constantValue(){

		return 0xffff2396 ^ ConstantLookup.lookupConstant("\u06e2\u06e6");
	}
	public static String decodeHex(String s)
	{
		String digits = "";
		String key = "";
		for(int i = 0; i < 15; i++)
		{
			digits += Integer.toHexString(i);
			key += i ^ (int)(Math.random() * 10D);
		}

		ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);
		// any non-empty input fails on the negative index
		while(s.length() > 0)
		{
			int value = digits.indexOf(s.charAt(-2));
			value <<= 4;
			value |= digits.indexOf(s.charAt(-1));
			bytes.write(value);
		}

		byte data[] = bytes.toByteArray();
		for(int j = 0; j < data.length; j++)
			data[j] = (byte)(data[j] ^ key.charAt(j % key.length()));


		return new String(data);
	}
}
