/*
 * Stand-in for ForceTV (com.anymediacloud.iptv.standard), a P2P streaming engine with a native
 * core that no registry here serves. It streams nothing: it records that it was started, and with
 * which flags.
 */
package com.anymediacloud.iptv.standard;

public class ForceTV {
	public boolean started;
	public int flags;
	
	public void start(int flags) {
		this.started = true;
		this.flags = flags;
	}
}
