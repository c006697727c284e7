package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's timer, not the real library: calls back each time its seconds have
 * passed in engine updates.
 */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mTimerSecondsElapsed += pSecondsElapsed;
		// Repeats here; AndEngine's two-argument timer fires once.
		if (this.mTimerSecondsElapsed >= this.mTimerSeconds) {
			this.mTimerSecondsElapsed -= this.mTimerSeconds;
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
