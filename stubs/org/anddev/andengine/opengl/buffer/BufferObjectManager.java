package org.anddev.andengine.opengl.buffer;

import java.util.HashSet;

import org.anddev.andengine.opengl.vertex.VertexBuffer;

/**
 * Stand-in for AndEngine's buffer object manager, not the real library: it keeps the set of
 * loaded vertex buffers; nothing goes to hardware.
 */
public class BufferObjectManager {
	private static final BufferObjectManager sActiveInstance = new BufferObjectManager();
	private final HashSet<VertexBuffer> mBufferObjects = new HashSet<VertexBuffer>();

	public static BufferObjectManager getActiveInstance() {
		return sActiveInstance;
	}

	public synchronized void loadBufferObject(final VertexBuffer pBufferObject) {
		this.mBufferObjects.add(pBufferObject);
	}

	public synchronized void unloadBufferObject(final VertexBuffer pBufferObject) {
		this.mBufferObjects.remove(pBufferObject);
	}
}
