package org.anddev.andengine.util;

/**
 * Stand-in for AndEngine's math helpers, not the real library.
 */
public class MathUtils {
	public static float degToRad(final float pDegree) {
		return (float) Math.toRadians(pDegree);
	}

	/** The smallest power of two that is at least pNumber. */
	public static int nextPowerOfTwo(final int pNumber) {
		int power = 1;
		while (power < pNumber) {
			power <<= 1;
		}
		return power;
	}
}
