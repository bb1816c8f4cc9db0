// Server class stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Only a few of Bukkit's Player methods.
 */
public interface Player extends CommandSender {

	String getName();

	boolean hasPlayedBefore();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);

}
