/*
 * Runs PlayerViews' static helpers under Robolectric, against the app's resources and the
 * recording stubs. Every final public field must be a known view id. The reverse-switch flag must
 * follow what was last written. The option, start and ForceTV helpers must pass their arguments
 * through unchanged.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.anymediacloud.iptv.standard.ForceTV;
import com.ikantv.live.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewsTest {

	@Test
	public void viewIdsAreKnownUnderTheirDeclaredNames() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int count = 0;
		// getFields sees only public fields, and non-final ones are skipped, so every final public
		// field is taken to be a view id.
		for (Field field : PlayerViews.class.getFields()) {
			if (!Modifier.isFinal(field.getModifiers())) {
				continue;
			}
			// getInt(null) works only for static fields; a final instance field would make it
			// throw.
			int id = field.getInt(null);
			String name = resources.getResourceEntryName(id);
			assertEquals(field.getName(), "id", resources.getResourceTypeName(id));
			// The field name may differ from the resource name, so the check is that R.id has a
			// field named after the resource entry, holding the same value.
			assertEquals(field.getName(), id, R.id.class.getField(name).getInt(null));
			count++;
		}
		// The exact count fails when a final field is added or removed without this number
		// changing.
		assertEquals(117, count);
		assertEquals("id009e", resources.getResourceEntryName(PlayerViews.isb_progress));
	}

	@Test
	public void reverseSwitchReadsStoredFlag() {
		MySettings settings = new MySettings(RuntimeEnvironment.getApplication());
		assertFalse(PlayerViews.isViewReverseSwitch(settings));
		settings.setFlag(true);
		assertTrue(PlayerViews.isViewReverseSwitch(settings));
		settings.setFlag(false);
		assertFalse(PlayerViews.isViewReverseSwitch(settings));
	}

	@Test
	public void setPlayerOptionReachesPlayerUnderCategory() {
		IjkMediaPlayer player = new IjkMediaPlayer();
		PlayerViews.setPlayerOption(player, 4, "framedrop", 5);
		// The stub keeps values as Long, so the expected value must be a Long; an Integer 5 would
		// not be equal.
		assertEquals(Long.valueOf(5), player.options.get(4).get("framedrop"));
	}

	@Test
	public void startStartsMediaPlayer() {
		IjkMediaPlayer player = new IjkMediaPlayer();
		PlayerViews.start(player);
		assertTrue(player.isPlaying());
	}

	@Test
	public void forceTVStartsEngineWithFlags() {
		ForceTV forceTV = new ForceTV();
		PlayerViews.forceTV(forceTV, 9906);
		assertTrue(forceTV.started);
		assertEquals(9906, forceTV.flags);
	}
}
