package org.anddev.andengine.opengl.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Stand-in for AndEngine's float buffer, not the real library: a direct native-order buffer that
 * takes floats as their raw int bits.
 */
public class FastFloatBuffer {
	private final IntBuffer mInts;

	public FastFloatBuffer(final int pCapacity) {
		this.mInts = ByteBuffer.allocateDirect(pCapacity * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
	}

	public void position(final int pPosition) {
		this.mInts.position(pPosition);
	}

	public void put(final int[] pData) {
		this.mInts.put(pData);
	}
}
