package text.crypt;

import java.io.ByteArrayOutputStream;

import mirrorb.android.hardware.location.ConstantLookup;

public class ScrambleCodecA
{
	public static int seedOffset = -58;

	/**
	 * XORs len shorts, read from offset onward, with key. Short 0x44 with key 5 gives 'A'.
	 * Throws when offset + len runs past the array end.
	 */
	public static String decodeShorts(short[] s, int offset, int len, int key) {
		char[] buf = new char[len];
		for (int i = 0; i++ < len;) {
			buf[i - 1] = (char) (s[offset + i - 1] ^ key);
		}
		return new String(buf);
	}

	public static int constantValue() {
		return 0x1aa7d8 ^ ConstantLookup.lookupConstant("\u06df\u06e5\u06e7");
	}

	public static String decodeHex(String s) {
		int cursor = 0;
		String xor = "";
		String seed = "";
		for (int i = 0; i < 15; i++) {
			xor = new StringBuffer().append(xor).append(Integer.toHexString(i)).toString();
			seed = new StringBuffer().append(seed).append(i ^ (int) (Math.random() * 10.0)).toString();
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(s.length() / 2);
		for (int i = 0; i < s.length(); i += 2) {
			// Two characters make one byte, high nibble first, so odd-length input throws on
			// charAt(i + 1).
			bytes.write(xor.indexOf(s.charAt(i)) << 4 | xor.indexOf(s.charAt(i + 1)));
		}
		byte[] ba = bytes.toByteArray();
		// never terminates: the flag is set back to "a" on every pass
		String flag = "a";
		while (flag.length() > 0) {
			flag = "";
			if ("".length() == 0) {
				flag = "a";
			}
		}
		int count = flag.length();
		int seedLength = seed.length();
		for (int i = 0; i < count; i++) {
			ba[i] ^= seed.charAt(i % seedLength);
		}
		// spins forever once cursor is 1 and more than one byte was decoded
		for (; cursor < ba.length; cursor = "".length() + 1) {}
		return new String(ba);
	}
}
