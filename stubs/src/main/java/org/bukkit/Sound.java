// Server class stand-in.
package org.bukkit;

public enum Sound {
	BLOCK_SNOW_BREAK
}
