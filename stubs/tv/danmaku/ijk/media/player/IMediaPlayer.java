/*
 * Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), whose player core is native
 * and not served by a registry here. It holds only the members the project calls.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
	void start();
	
	boolean isPlaying();
	
	void setOnErrorListener(OnErrorListener listener);
	
	interface OnErrorListener {
		boolean onError(IMediaPlayer mp, int what, int extra);
	}
}
