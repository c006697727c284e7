package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.shape.Shape;

/**
 * Stand-in for AndEngine's scene, not the real library: an entity whose children are its layers,
 * with touch areas and a background that clears the screen when enabled.
 */
public class Scene extends Entity {
	private final ArrayList<Shape> mTouchAreas = new ArrayList<Shape>();
	private boolean mBackgroundEnabled = true;

	public Scene(final int pLayerCount) {
		for (int i = 0; i < pLayerCount; i++) {
			this.attachChild(new Entity());
		}
	}

	public Entity getLayer(final int pLayerIndex) {
		return this.getChild(pLayerIndex);
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void registerTouchArea(final Shape pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final Shape pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public ArrayList<Shape> getTouchAreas() {
		return this.mTouchAreas;
	}

	@Override
	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
		if (this.mBackgroundEnabled) {
			pGL.glClear(GL10.GL_COLOR_BUFFER_BIT);
		}
		super.onManagedDraw(pGL, pCamera);
	}
}
