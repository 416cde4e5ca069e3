/*
 * Maps a string key to its String.hashCode, and lookupConstant only forwards to lookup; a null key
 * throws NullPointerException.
 */
package mirrorb.android.hardware.location;

/**
 * Looks up the value that the codec classes XOR with their fixed literals.
 */
public class ConstantLookup {

	/**
	 * Returns the value for the key: its hash code.
	 */
	public static int lookup(String key) {
		return key.hashCode();
	}

	public static int lookupConstant(String key) {
		return lookup(key);
	}
}
