// Server class stand-in.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	static Set<String> made = new HashSet<>();
	String name;
	boolean playedBefore;
	public boolean op;
	public CraftPlayer playerConnection = this;

	public CraftPlayer(String name) {
		this.name = name;
		// True when this name was already made earlier in this run.
		playedBefore = !made.add(name);
	}

	public String getName() {
		return name;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	/**
	 * Any permission is granted exactly when op is set.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + " reads " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound);
	}

	public CraftPlayer getHandle() {
		return this;
	}

	public void sendPacket(PacketPlayOutWorldParticles packet) {
		System.out.println(name + " sees " + packet);
	}

}
