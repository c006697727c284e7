package org.anddev.andengine.engine.handler.timer;

/**
 * Stand-in for AndEngine's timer callback, not the real library.
 */
public interface ITimerCallback {
	public void onTimePassed(final TimerHandler pTimerHandler);
}
