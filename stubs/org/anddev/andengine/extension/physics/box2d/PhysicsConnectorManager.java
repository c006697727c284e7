package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

/**
 * Stand-in for AndEngine's connector list, not the real library.
 */
public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	private static final long serialVersionUID = 1L;

	/** The first connector of the shape, or null. */
	public PhysicsConnector findPhysicsConnectorByShape(final Shape pShape) {
		for (int i = 0; i < this.size(); i++) {
			if (this.get(i).getShape() == pShape) {
				return this.get(i);
			}
		}
		return null;
	}
}
