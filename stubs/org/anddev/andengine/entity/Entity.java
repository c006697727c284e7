/*
 * Draw pushes a matrix, translates to the position, rotates about the rotation centre, scales
 * about the scale centre, draws itself and then its children, and pops the matrix.
 */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;

/**
 * Stand-in for AndEngine's entity, not the real library: a node with children, a position,
 * rotation, scale and alpha, passed through update and draw.
 */
public class Entity {
	private final float mInitialX;
	private final float mInitialY;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	protected float mX;
	protected float mY;
	protected float mRotation = 0;
	protected float mRotationCenterX = 0;
	protected float mRotationCenterY = 0;
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX = 0;
	protected float mScaleCenterY = 0;
	protected float mAlpha = 1;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this.mInitialX = pX;
		this.mInitialY = pY;
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		return this.mChildren.remove(pEntity);
	}

	public Entity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	/** Back to the first position, no rotation, scale 1 and full alpha. */
	public void reset() {
		this.setPosition(this.mInitialX, this.mInitialY);
		this.mRotation = 0;
		this.setScale(1, 1);
		this.mAlpha = 1;
	}

	/**
	 * Always updates, unlike AndEngine, which skips an entity set to ignore updates and also runs
	 * its modifiers and update handlers.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Always draws, unlike AndEngine, which draws only a visible entity.
	 */
	public void onDraw(final GL10 pGL, final Camera pCamera) {
		this.onManagedDraw(pGL, pCamera);
	}

	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
		pGL.glPushMatrix();
		this.applyTranslation(pGL);
		this.applyRotation(pGL);
		this.applyScale(pGL);
		this.doDraw(pGL, pCamera);
		for (int i = 0; i < this.mChildren.size(); i++) {
			this.mChildren.get(i).onDraw(pGL, pCamera);
		}
		pGL.glPopMatrix();
	}

	protected void doDraw(final GL10 pGL, final Camera pCamera) {
	}

	protected void applyTranslation(final GL10 pGL) {
		pGL.glTranslatef(this.mX, this.mY, 0);
	}

	protected void applyRotation(final GL10 pGL) {
		if (this.mRotation != 0) {
			pGL.glTranslatef(this.mRotationCenterX, this.mRotationCenterY, 0);
			pGL.glRotatef(this.mRotation, 0, 0, 1);
			pGL.glTranslatef(-this.mRotationCenterX, -this.mRotationCenterY, 0);
		}
	}

	protected void applyScale(final GL10 pGL) {
		if (this.mScaleX != 1 || this.mScaleY != 1) {
			pGL.glTranslatef(this.mScaleCenterX, this.mScaleCenterY, 0);
			pGL.glScalef(this.mScaleX, this.mScaleY, 1);
			pGL.glTranslatef(-this.mScaleCenterX, -this.mScaleCenterY, 0);
		}
	}
}
