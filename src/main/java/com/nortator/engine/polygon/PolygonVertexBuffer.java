package com.nortator.engine.polygon;

import com.badlogic.gdx.math.Vector2;

import org.anddev.andengine.opengl.util.FastFloatBuffer;
import org.anddev.andengine.opengl.vertex.VertexBuffer;
import org.anddev.andengine.util.MathUtils;

/**
 * Vertex buffer holding one x,y pair per polygon corner, stored as raw float bits in an int array.
 */
public class PolygonVertexBuffer extends VertexBuffer {
	private int mSides;
	private float[] assignedVertices;
	
	public PolygonVertexBuffer(int pSides, int pDrawType){
		// Capacity is two ints per side, so assigned vertex counts above pSides overflow the
		// buffer in update.
		super(pSides * 2, pDrawType);
		mSides = pSides;
	}
	
	public PolygonVertexBuffer(int pSides, int pDrawType, Vector2[] pVertices){
		super(pSides * 2, pDrawType);
		setBufferData(pVertices);
		mSides = pSides;
	}
	
	public int getSides(){
		return mSides;
	}
	
	public int[] getBufferData() {
		return mBufferData;
	}
	
	public void setBufferData(Vector2[] pVertices){
		assignedVertices = new float[pVertices.length * 2];
		for(int i=0; i < pVertices.length; i++){
			Vector2 vec = pVertices[i];
			assignedVertices[(i * 2)] = vec.x;
			assignedVertices[(i * 2) + 1] = vec.y;
		}
		
		mSides = pVertices.length;
	}
	
	/**
	 * Fills the buffer with this polygon's vertices: the assigned vertices if any were set,
	 * otherwise a regular polygon inscribed in pWidth x pHeight.
	 * 
	 * @param pSides The number of sides of the regular polygon, use 4 for a square
	 */
	public synchronized void update(final float pX, final float pY, final float pWidth, final float pHeight, final int pSides) {
		final int[] bufferData = this.mBufferData;

		final float centerX = pWidth * 0.5f;
		final float centerY = pHeight * 0.5f;

		if(assignedVertices != null){
			// Writes run backwards from the end, so the first assigned vertex lands in the last
			// x,y slot.
			int idx = pSides * 2;
			for(int i = 0; i < assignedVertices.length; i+=2){
				// Assigned coordinates are scaled by 32 and shifted to the centre: x by half the
				// width, y by half the height.
				final int vX = Float.floatToRawIntBits(assignedVertices[i] * 32 + centerX);//32.0f is enlarge factor.
				final int vY = Float.floatToRawIntBits(assignedVertices[i+1] * 32 + centerY);
				bufferData[--idx] = vY;
				bufferData[--idx] = vX;
			}
		}
		else{
			
			final float rotate = PolyShape.FixRotationAngle(pSides);
					
			int idx = pSides * 2;
			// Steps by 360/pSides degrees; the 359.9 bound keeps float drift from adding an extra
			// corner, e.g. 4 sides gives 0, 90, 180, 270.
			for(float i = 0; i < 359.9f; i += 360.0f / pSides){
				final float vX1 = (float) (centerX + centerX * Math.cos(MathUtils.degToRad(i)));
				final float vY2 = (float) (centerY + centerY * Math.sin(MathUtils.degToRad(i)));
				
				final float rvX1, rvY2;

				if(rotate == 0){
					rvX1 = vX1;
					rvY2 = vY2;
				}else{
					rvX1 = PolyShape.FixRotationX(centerX, centerY, vX1, vY2, rotate);
					rvY2 = PolyShape.FixRotationY(centerX, centerY, vX1, vY2, rotate);
				}
				
				bufferData[--idx] = Float.floatToRawIntBits(rvY2);
				bufferData[--idx] = Float.floatToRawIntBits(rvX1);
			}
		}
		
		final FastFloatBuffer buffer = this.getFloatBuffer();
		// Rewinds before and after the put so the GL upload reads from the start.
		buffer.position(0);
		buffer.put(bufferData);
		buffer.position(0);

		super.setHardwareBufferNeedsUpdate();
	}
}
