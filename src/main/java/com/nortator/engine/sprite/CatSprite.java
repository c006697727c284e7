/*
 * Sprite with no texture of its own that adds three draw-time effects: wrap-around drift, a
 * parallax offset driven by the camera, and a scale blended by a zoom factor.
 */
package com.nortator.engine.sprite;

import com.nortator.engine.util.Tool;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.Sprite;

/*
 * 猫科的精灵
 */
public class CatSprite extends Sprite {
	public CatSprite() {
		super(0, 0, 0, 0, Tool.getFakeTextureRegion());
	}

	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		updateAddOffset();
		// Moves by the speed once per draw call, not per elapsed time, and wraps inside [fromx,
		// worldwidth]. With fromx 0, worldwidth 800, x 799 and speedx 3, the sprite jumps to 0.
		if (speedx != 0 || speedy != 0) {
			float nx = mX + speedx;
			float ny = mY + speedy;
			if (nx > worldwidth) {
				nx = fromx;
			} else if (nx < fromx) {
				nx = worldwidth;
			}

			if (ny > worldheight) {
				ny = fromy;
			} else if (ny < fromy) {
				ny = worldheight;
			}

			this.setPosition(nx, ny);

		}
		super.onManagedDraw(pGL, pCamera);
	}
	

	private float speedx;
	private float speedy;
	private float fromx;
	private float fromy;
	private float worldwidth;
	private float worldheight;

	public void setSpeed(float speedx, float speedy, float fromx, float fromy,
			float worldwidth, float worldheight) {
		this.speedx = speedx;
		this.speedy = speedy;
		this.fromx = fromx;
		this.fromy = fromy;
		this.worldwidth = worldwidth;
		this.worldheight = worldheight;
	}

	protected float moveFactor = 1.0f;
	protected float addX = 0;
	protected float addY = 0;
	private boolean enableX;
	private boolean enableY;
	protected Camera cam;

	// 滤镜的移动效果
	public void setMoveFactor(Camera cam, float factor, boolean enableX,
			boolean enableY) {
		this.cam = cam;
		this.moveFactor = factor;
		this.enableX = enableX;
		this.enableY = enableY;
	}

	/**
	 * The offset is the camera centre times (factor - 1): factor 0.5 and centre x 400 give addX
	 * -200. At factor 1.0, or with no camera, the last offsets stay as they were.
	 */
	public void updateAddOffset() {
		if (this.moveFactor != 1.0f && cam != null) {
			addX = 0;
			addY = 0;
			if (enableX) {
				addX = cam.getCenterX() * (moveFactor - 1f);
			}
			if (enableY) {
				addY = cam.getCenterY() * (moveFactor - 1f);
			}
		}
	}

	@Override
	protected void applyTranslation(final GL10 pGL) {
		// The offset only shifts the drawing; mX and mY keep the logical position.
		pGL.glTranslatef(this.mX + addX, this.mY + addY, 0);
	}

	protected float zoomFactor = 1.0f;

	public void setZoomFactor(float zoomFactor) {
		this.zoomFactor = zoomFactor;
	}

	@Override
	protected void applyScale(final GL10 pGL) {
		// A zoomFactor of 0 cancels the sprite's scale and 1 applies it fully: scale 0.5 with zoom
		// 0.5 gives 0.75. Scaling happens about the scale centre by translating there and back.
		final float sx = 1.0f - (1.0f - this.mScaleX) * this.zoomFactor;
		final float sy = 1.0f - (1.0f - this.mScaleY) * this.zoomFactor;
		if (sx == 1.0f && sy == 1.0f) {
			return;
		} else {
			final float rsx = this.mScaleCenterX;
			final float rsy = this.mScaleCenterY;

			pGL.glTranslatef(rsx, rsy, 0);
			pGL.glScalef(sx, sy, 1);
			pGL.glTranslatef(-rsx, -rsy, 0);
		}

	}
}
