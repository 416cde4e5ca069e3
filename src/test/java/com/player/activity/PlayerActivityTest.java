/*
 * Drives PlayerActivity through Robolectric's lifecycle controller and checks that each
 * PlayerViews helper acts on the activity's own fields. Most tests use setup, which creates,
 * starts, resumes and shows the activity. Two tests stop after create to see the state before
 * onResume has started playback.
 */
package com.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.player.PlayerViews;
import app.preferences.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tv.danmaku.ijk.media.player.IMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	@Test
	public void startShowsReadyPlayer() {
		// By the time setup returns, onResume has already called refresh, so the player is playing
		// and counts as ready.
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertSame(activity.layout, content.getChildAt(0));
		assertSame(activity.layout, activity.player.getParent());
		assertTrue(PlayerViews.isReady(activity.player));
	}

	@Test
	public void playerIsReadyOnlyOnceResumed() {
		// create alone runs only onCreate, so nothing has started the media player yet.
		ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).create();
		assertFalse(PlayerViews.isReady(controller.get().player));
		controller.start().resume();
		assertTrue(PlayerViews.isReady(controller.get().player));
	}

	@Test
	public void updateActivityReadsFlagSavedAfterLaunch() {
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
		// update ran in onCreate before any flag was written, so it read the default false.
		assertFalse(activity.reverseSwitch);
		new PreferenceStore(activity).setFlag(true);
		// A flag written after launch stays unseen until updateActivity makes the activity read it
		// again. Here the flag is written through a plain PreferenceStore on the same context.
		assertFalse(activity.reverseSwitch);
		PlayerViews.updateActivity(activity);
		assertTrue(activity.reverseSwitch);
	}

	@Test
	public void refreshStartsPlaybackBeforeResume() {
		// With no start or resume, any playback here can come only from the refresh call.
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).create().get();
		PlayerViews.refresh(activity);
		assertTrue(activity.player.mediaPlayer.isPlaying());
	}

	@Test
	public void checkRequiredPermissionsIsDeniedUntilGranted() {
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
		// Robolectric reports a permission as denied until it is granted on the application's
		// shadow.
		assertEquals(PackageManager.PERMISSION_DENIED,
				PlayerViews.checkRequiredPermissions(activity, Manifest.permission.CAMERA));
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		assertEquals(PackageManager.PERMISSION_GRANTED,
				PlayerViews.checkRequiredPermissions(activity, Manifest.permission.CAMERA));
	}

	@Test
	public void setBackgroundSetsLayoutBackground() {
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
		ColorDrawable background = new ColorDrawable(0xFF000000);
		PlayerViews.setBackground(activity.layout, background);
		assertSame(background, activity.layout.getBackground());
	}

	@Test
	public void touchOnSurfaceReachesListener() {
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
		// A one-element array, because the lambda can capture only effectively final locals yet
		// must hand back the view it received.
		View[] touched = new View[1];
		PlayerViews.setTouchListener(activity.player, (View.OnTouchListener) (v, e) -> {
			touched[0] = v;
			return true;
		});
		long now = SystemClock.uptimeMillis();
		// The event enters at the activity rather than at the view, so this also covers dispatch
		// down the view tree to the full-size player.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 300, 0));
		assertSame(activity.player, touched[0]);
	}

	@Test
	public void setErrorListenerReachesMediaPlayer() {
		PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
		IMediaPlayer.OnErrorListener listener = (mp, what, extra) -> true;
		PlayerViews.setErrorListener(activity.player, listener);
		// GVideoPlayer forwards the listener, so it is read back from the media player stub, not
		// from the view.
		assertSame(listener, activity.player.mediaPlayer.onErrorListener);
	}
}
