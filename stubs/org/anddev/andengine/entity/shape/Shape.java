package org.anddev.andengine.entity.shape;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.vertex.VertexBuffer;

/**
 * Stand-in for AndEngine's shape, not the real library: an entity with a size and a vertex
 * buffer, drawn as one quad in its alpha.
 */
public abstract class Shape extends Entity {
	protected float mWidth;
	protected float mHeight;
	private final VertexBuffer mVertexBuffer = new VertexBuffer(8, GL11.GL_STATIC_DRAW);

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		BufferObjectManager.getActiveInstance().loadBufferObject(this.mVertexBuffer);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public VertexBuffer getVertexBuffer() {
		return this.mVertexBuffer;
	}

	@Override
	protected void doDraw(final GL10 pGL, final Camera pCamera) {
		pGL.glColor4f(1, 1, 1, this.mAlpha);
		pGL.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}
}
