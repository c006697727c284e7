package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.Shape;

/**
 * Stand-in for AndEngine's physics connector, not the real library: ties a shape to its body.
 */
public class PhysicsConnector {
	private final Shape mShape;
	private final Body mBody;

	public PhysicsConnector(final Shape pShape, final Body pBody) {
		this.mShape = pShape;
		this.mBody = pBody;
	}

	public Shape getShape() {
		return this.mShape;
	}

	public Body getBody() {
		return this.mBody;
	}
}
