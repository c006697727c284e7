package com.nortator.engine.polygon;

import org.anddev.andengine.util.MathUtils;

public class PolyShape {
	/**
	 * The rotation in degrees that sets a regular polygon of the given sides on a flat bottom
	 * edge: 4 sides give 45, a square; 6 give 0; 3 give 30.
	 */
	public static float FixRotationAngle(int sides) {
		// The modulo keeps the turn below one side's angle: 5 sides give (90 - 36) % 72 = 54.
		return (90f - 180f / sides) % (360f / sides);
	}

	/**
	 * x of (x, y) rotated by the given degrees about (cx, cy).
	 */
	public static float FixRotationX(float cx, float cy, float x, float y, float degrees) {
		double r = MathUtils.degToRad(degrees);
		// Positive degrees turn from +x toward +y; FixRotationY uses the same formula.
		return (float) (cx + (x - cx) * Math.cos(r) - (y - cy) * Math.sin(r));
	}

	/**
	 * y of (x, y) rotated by the given degrees about (cx, cy).
	 */
	public static float FixRotationY(float cx, float cy, float x, float y, float degrees) {
		double r = MathUtils.degToRad(degrees);
		return (float) (cy + (x - cx) * Math.sin(r) + (y - cy) * Math.cos(r));
	}
}
