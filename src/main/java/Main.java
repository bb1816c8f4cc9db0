/*
 * Announces players joining and leaving with configurable chat messages, sounds and an optional
 * cloud-particle spiral, and offers a command to reload the configuration. The plugin registers
 * itself as both event listener and reloadconf executor. Each handler reads the shared
 * configuration per event, replaces %player% with the name, translates & colour codes, and calls
 * makeTornadoEffect when particles is true.
 */
import net.minecraft.server.v1_11_R1.EnumParticle;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		loadServer();
	}

	public void loadServer() {
		getServer().getPluginManager().registerEvents(this, this);
		// With copyDefaults on, saveConfig writes out bundled default keys missing from the config
		// on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getCommand("reloadconf").setExecutor(this);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// Reading the config on every event lets a reloadconf take effect for later joins without
		// a restart.
		String joinMessage = this.getConfig().getString("join-message").replaceAll("%player%", player.getName());
		String firstJoinMessage = this.getConfig().getString("first-join-message").replaceAll("%player%", player.getName());
		// hasPlayedBefore is false on a player's first join, selecting the first-join message.
		if(!player.hasPlayedBefore()) {
			event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', firstJoinMessage));
			player.playSound(player.getLocation(), Sound.BLOCK_SNOW_BREAK, 60, 60);
			player.playSound(player.getLocation(), Sound.BLOCK_SNOW_BREAK, 60, 60);
			// Returning here skips only the spiral; the message and sounds are already applied.
			if(!getConfig().getBoolean("particles")) return;
			makeTornadoEffect(player.getLocation(), 0, 0.004f);
		}else {
			event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinMessage));
			player.playSound(player.getLocation(), Sound.BLOCK_SNOW_BREAK, 60, 60);
			player.playSound(player.getLocation(), Sound.BLOCK_SNOW_BREAK, 60, 60);
			if(!getConfig().getBoolean("particles")) return;
			makeTornadoEffect(player.getLocation(), 0, 0.004f);
		}

	}

	@EventHandler
	public void onQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		String quitMessage = this.getConfig().getString("quit-message").replaceAll("%player%", player.getName());
		event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', quitMessage));
		player.playSound(player.getLocation(), Sound.BLOCK_SNOW_BREAK, 60, 60);
		player.playSound(player.getLocation(), Sound.BLOCK_SNOW_BREAK, 60, 60);
		if(getConfig().getBoolean("particles")) makeTornadoEffect(player.getLocation(), 0, 0.004f);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("reloadconf")) {
			if(!(sender.hasPermission("joinmessages.reloadconf"))) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou do not have permission to use this command!"));
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aSuccessfully reloaded the config!"));
				reloadConfig();
			}
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}

	// Rising, widening spiral of cloud particles, sent to every online player.
	public void makeTornadoEffect(Location location, float originalRadius, float increase) {
		// phi runs from 0 to 50 radians in 0.05 steps, about 1000 points, roughly eight turns
		// since 50 / 2π ≈ 7.96.
		double t = 50;
		float radius = originalRadius;
		double step = 0.05;
		float y = (float) location.getY();
		double phi = 0.0D;

		while(phi < t) {
			float x = radius * (float) Math.sin(phi);
			float z = radius * (float) Math.cos(phi);
			// Zero offsets and speed with count one show a single cloud at each computed point.
			PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.CLOUD, true, ((float) location.getX()) + x, y, ((float) location.getZ()) + z, 0, 0, 0, 0, 1, new int[0]);
			for(Player online : Bukkit.getOnlinePlayers()) {
				((CraftPlayer) online).getHandle().playerConnection.sendPacket(packet);
			}
			// With the handlers' increase of 0.004, after about 1000 points the spiral is about 10
			// blocks tall with a radius near 4.
			y += 0.01f;
			radius += increase;
			phi += step;
		}
	}

}
