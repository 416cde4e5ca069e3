/*
 * Adds one typed read to PreferenceStore: the boolean stored under a key taken from a string
 * resource, false by default.
 */
package setting;

import android.content.Context;

import app.preferences.PreferenceStore;

import com.ikantv.live.R;

public class MySettings extends PreferenceStore {
	
	public MySettings(Context context) {
		super(context);
	}
	
	// Reads the flag that setFlag writes; false while none was written.
	public boolean isReverseSwitchStyle() {
		String key = context.getString(R.string.str0056);
		return preferences.getBoolean(key, false);
	}
}
