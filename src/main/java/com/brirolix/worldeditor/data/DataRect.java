/*
 * Rectangle that also carries an integer type tag with its bounds.
 */
package com.brirolix.worldeditor.data;

import com.nortator.engine.util.Rectangle;

public class DataRect extends Rectangle {
	public int type;
}
