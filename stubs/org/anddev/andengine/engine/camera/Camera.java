package org.anddev.andengine.engine.camera;

/**
 * Stand-in for AndEngine's camera, not the real library: the visible rectangle of the world.
 */
public class Camera {
	/**
	 * The centre stays fixed here; AndEngine's camera can be moved.
	 */
	private final float mCenterX;
	private final float mCenterY;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mCenterX = pX + pWidth * 0.5f;
		this.mCenterY = pY + pHeight * 0.5f;
	}

	public float getCenterX() {
		return this.mCenterX;
	}

	public float getCenterY() {
		return this.mCenterY;
	}
}
