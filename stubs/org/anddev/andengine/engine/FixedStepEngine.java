package org.anddev.andengine.engine;

import org.anddev.andengine.engine.options.EngineOptions;

/**
 * Stand-in for AndEngine's fixed-step engine, not the real library: elapsed time is handed on
 * in steps of 1/stepsPerSecond seconds; a remainder waits for the next update.
 */
public class FixedStepEngine extends Engine {
	private final float mStepLength;
	private float mSecondsElapsedAccumulator;

	public FixedStepEngine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		super(pEngineOptions);
		this.mStepLength = 1.0f / pStepsPerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mSecondsElapsedAccumulator += pSecondsElapsed;
		while (this.mSecondsElapsedAccumulator >= this.mStepLength) {
			super.onUpdate(this.mStepLength);
			this.mSecondsElapsedAccumulator -= this.mStepLength;
		}
	}
}
