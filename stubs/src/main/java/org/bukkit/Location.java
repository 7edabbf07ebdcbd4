// Stand-in for the Bukkit API: a place in a world with the view's yaw and pitch in degrees.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final float yaw;
	private final float pitch;

	public Location(World world, float yaw, float pitch) {
		this.world = world;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	/** The unit vector of the view: yaw 0 looks along +z, pitch 90 straight down. */
	public Vector getDirection() {
		double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new Vector(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
