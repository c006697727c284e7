package org.anddev.andengine.engine.handler;

/**
 * Stand-in for AndEngine's update handler, not the real library: called on every engine update.
 */
public interface IUpdateHandler {
	public void onUpdate(final float pSecondsElapsed);
}
