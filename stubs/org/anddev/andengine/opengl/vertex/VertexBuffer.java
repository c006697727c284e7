package org.anddev.andengine.opengl.vertex;

import org.anddev.andengine.opengl.util.FastFloatBuffer;

/**
 * Stand-in for AndEngine's vertex buffer, not the real library: vertex data as raw float bits and
 * the float buffer that GL would read; nothing goes to hardware.
 */
public class VertexBuffer {
	protected final int[] mBufferData;
	private final FastFloatBuffer mFloatBuffer;

	public VertexBuffer(final int pCapacity, final int pDrawType) {
		this.mBufferData = new int[pCapacity];
		this.mFloatBuffer = new FastFloatBuffer(pCapacity);
	}

	public FastFloatBuffer getFloatBuffer() {
		return this.mFloatBuffer;
	}

	public void setHardwareBufferNeedsUpdate() {
		// The stand-in has no hardware buffer to update.
	}
}
