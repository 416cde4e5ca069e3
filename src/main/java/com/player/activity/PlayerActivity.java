/*
 * Builds a RelativeLayout holding one full-size GVideoPlayer and reads the reverse-switch setting
 * once, in onCreate. Playback starts on every onResume, so the player is not ready until the
 * activity resumes. The setting is not re-read on resume, so a later change reaches reverseSwitch
 * only when update is called.
 */
package com.player.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.player.PlayerViews;

import com.player.views.GVideoPlayer;

import setting.MySettings;

/**
 * The launcher activity: shows the player and starts playback once resumed.
 */
public class PlayerActivity extends Activity {
	public RelativeLayout layout;
	public GVideoPlayer player;
	public MySettings settings;
	public boolean reverseSwitch;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);
		player = new GVideoPlayer(this);
		layout.addView(player, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(layout);
		// settings must be assigned before update runs, because update passes it to
		// PlayerViews.isViewReverseSwitch.
		settings = new MySettings(this);
		update();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		refresh();
	}
	
	// Re-reads the reverse switch setting.
	public void update() {
		reverseSwitch = PlayerViews.isViewReverseSwitch(settings);
	}
	
	// Starts playback of the player.
	public void refresh() {
		PlayerViews.start(player.mediaPlayer);
	}
}
