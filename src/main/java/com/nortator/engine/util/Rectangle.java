package com.nortator.engine.util;

/**
 * Plain integer bounds.
 */
public class Rectangle {
	/**
	 * Public and unchecked: width and height take any int.
	 */
	public int x;
	public int y;
	public int width;
	public int height;
}
