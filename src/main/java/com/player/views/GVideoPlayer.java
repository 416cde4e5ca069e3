/*
 * A SurfaceView that owns one IjkMediaPlayer, created with the view and never replaced.
 * setOnErrorListener hands the listener to that player. The view counts as ready exactly while the
 * player reports playing, so it turns ready only after something calls start.
 */
package com.player.views;

import android.content.Context;
import android.view.SurfaceView;

import app.core.state.ReadyState;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The surface that shows a stream, and the media player that plays it.
 */
public class GVideoPlayer extends SurfaceView implements ReadyState {
	public final IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
	
	public GVideoPlayer(Context context) {
		super(context);
	}
	
	public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
		mediaPlayer.setOnErrorListener(listener);
	}
	
	// Ready once its media player plays.
	@Override
	public boolean isReady() {
		return mediaPlayer.isPlaying();
	}
}
