package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;

/**
 * Stand-in for AndEngine's engine options, not the real library: only the camera is kept.
 */
public class EngineOptions {
	private final Camera mCamera;

	public EngineOptions(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}
}
