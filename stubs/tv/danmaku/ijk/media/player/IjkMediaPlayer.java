/*
 * Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), whose player core is
 * native and not served by a registry here. It plays nothing: it records the options it is given,
 * under their category, whether it was started, and its error listener, where a test can read them.
 */
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
	/**
	 * A public map here; ijkplayer's real setOption hands each option to its native core and
	 * exposes no such map.
	 */
	public final Map<Integer, Map<String, Long>> options = new HashMap<>();
	public OnErrorListener onErrorListener;
	private boolean playing;
	
	public void setOption(int category, String name, long value) {
		options.computeIfAbsent(category, c -> new HashMap<>()).put(name, value);
	}
	
	@Override
	public void start() {
		playing = true;
	}
	
	@Override
	public boolean isPlaying() {
		return playing;
	}
	
	@Override
	public void setOnErrorListener(OnErrorListener listener) {
		onErrorListener = listener;
	}
}
