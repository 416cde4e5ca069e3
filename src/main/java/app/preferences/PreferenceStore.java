/*
 * Wraps the app's default SharedPreferences, bound to the application context, and stores one
 * boolean under a key read from a string resource.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ikantv.live.R;

public class PreferenceStore {
	public Context context;
	public SharedPreferences preferences;
	
	public PreferenceStore(Context context) {
		this.context = context.getApplicationContext();
		this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
	}
	
	public void setFlag(boolean flag) {
		String key = context.getString(R.string.str0056);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, flag);
		// commit writes synchronously and returns whether it succeeded; this method discards that
		// result.
		editor.commit();
	}
}
