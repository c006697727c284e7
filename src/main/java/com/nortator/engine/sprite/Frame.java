package com.nortator.engine.sprite;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;

/**
 * A frame of a sprite file: module pieces at offsets, collision blocks and the frame's own
 * rotation, scale and transparency. Its bounds are those of its pieces.
 */
public class Frame extends Rectangle {
	public float rotateRefX;
	public float rotateRefY;
	public float rotateAngle;
	public float frameScaleRefX;
	public float frameScaleRefY;
	public float frameScaleX;
	public float frameScaleY;
	public float transparency;
	public CollisionArea[] collides;
	private Module[] pieces;
	private int[] pieceX;
	private int[] pieceY;

	public Frame() {
		super(0, 0, 0, 0);
	}

	/**
	 * Pieces (short module index, x, y), collision areas (byte type, short x, y, width, height),
	 * then the floats rotateRefX to transparency.
	 */
	public void read(int id, DataInputStream din, ActionGroup group) throws IOException {
		int sum = din.readShort();
		pieces = new Module[sum];
		pieceX = new int[sum];
		pieceY = new int[sum];
		// Extremes start inverted so that the first piece sets every edge.
		float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
		for (int i = 0; i < sum; i++) {
			pieces[i] = group.modules[din.readShort()];
			pieceX[i] = din.readShort();
			pieceY[i] = din.readShort();
			left = Math.min(left, pieceX[i]);
			top = Math.min(top, pieceY[i]);
			right = Math.max(right, pieceX[i] + pieces[i].getWidth());
			bottom = Math.max(bottom, pieceY[i] + pieces[i].getHeight());
		}
		// With no pieces the position and size are left as they were.
		if (sum > 0) {
			setPosition(left, top);
			// The size spans from the leftmost piece to the farthest right edge: pieces at x 0 and
			// 24, each 24 wide, give 48.
			mWidth = right - left;
			mHeight = bottom - top;
		}
		// The collision count is a signed byte, so there are at most 127 areas.
		sum = din.readByte();
		collides = new CollisionArea[sum];
		for (int i = 0; i < sum; i++) {
			CollisionArea area = new CollisionArea();
			area.type = din.readByte();
			area.x = din.readShort();
			area.y = din.readShort();
			area.width = din.readShort();
			area.height = din.readShort();
			collides[i] = area;
		}
		// These floats follow the collision areas in this order.
		rotateRefX = din.readFloat();
		rotateRefY = din.readFloat();
		rotateAngle = din.readFloat();
		frameScaleRefX = din.readFloat();
		frameScaleRefY = din.readFloat();
		frameScaleX = din.readFloat();
		frameScaleY = din.readFloat();
		transparency = din.readFloat();
	}

	public Rectangle getRectangle() {
		return this;
	}

	/**
	 * Draws every piece at (x + piece x, y + piece y). The rotation turns about the frame's centre
	 * when centerRotate, else about (x, y); the frame's own rotation, scale and alpha follow.
	 */
	public void paintFrame(GL10 pGL, Camera pCamera, float x, float y, float rotation, boolean centerRotate) {
		pGL.glPushMatrix();
		pGL.glTranslatef(x, y, 0);
		if (rotation != 0) {
			// This is the centre of the pieces' bounds, which need not start at 0.
			float cx = centerRotate ? mX + mWidth * 0.5f : 0;
			float cy = centerRotate ? mY + mHeight * 0.5f : 0;
			pGL.glTranslatef(cx, cy, 0);
			pGL.glRotatef(rotation, 0, 0, 1);
			pGL.glTranslatef(-cx, -cy, 0);
		}
		// The frame's own rotation and scale apply inside the caller's rotation.
		applyRotation(pGL);
		applyScale(pGL);
		for (int i = 0; i < pieces.length; i++) {
			// Modules come from the group and may be shared, so each piece is placed again before
			// every draw.
			pieces[i].setPosition(pieceX[i], pieceY[i]);
			pieces[i].setAlpha(mAlpha);
			pieces[i].onDraw(pGL, pCamera);
		}
		pGL.glPopMatrix();
	}
}
