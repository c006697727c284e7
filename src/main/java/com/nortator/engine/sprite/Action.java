package com.nortator.engine.sprite;

import java.io.DataInputStream;
import java.io.IOException;

public class Action {
	public Frame[] frames;
	/** Milliseconds each frame shows. */
	public int[] lastTime;

	/**
	 * Per frame: short frame index, short lastTime.
	 */
	public void read(int id, DataInputStream din, ActionGroup group) throws IOException {
		// Counts and times are signed shorts; each index must lie within the group's frames.
		int sum = din.readShort();
		frames = new Frame[sum];
		lastTime = new int[sum];
		for (int i = 0; i < sum; i++) {
			frames[i] = group.frames[din.readShort()];
			lastTime[i] = din.readShort();
		}
	}
}
