package com.nortator.engine.sprite;

import com.brirolix.worldeditor.data.DataRect;

/**
 * A frame's collision block: bounds plus type (0 collision, 1 hurt).
 */
public class CollisionArea extends DataRect {
}
