/*
 * Pairs a Box2D body with a contact flag for lookup by body.
 */
package org.brirolix.redmenace;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Vector;

public class Target {
	public Body body;
	
	public boolean isContacted;
	
	public Target(Body body) {
		this.body = body;
	}
	
	/**
	 * Linear scan that returns the first match by equals, or null.
	 */
	public static Target getTargetOfBody(Body body, Vector<Target> targets) {
		for (int i = 0; i < targets.size(); i++) {
			if (body.equals(targets.get(i).body)) {
				return targets.get(i);
			}
		}
		return null;
	}
}
