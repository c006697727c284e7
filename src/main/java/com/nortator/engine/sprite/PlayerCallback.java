/*
 * Hook that a Player calls when a counted action finishes playing.
 */
package com.nortator.engine.sprite;

public interface PlayerCallback {
	public void callback();
}
