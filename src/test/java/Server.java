// Plays the server's part, in steps of two words.
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Server {

	public static void main(String[] args) {
		new Main().onEnable();
		// onEnable registered the plugin as the listener, so the same instance is read back here.
		Main main = (Main) Bukkit.listener;
		for(int i = 0; i < args.length; i += 2) {
			String step = args[i], name = args[i + 1];
			CraftPlayer player = Bukkit.players.get(name);
			if(step.equals("join")) {
				// Each join makes a new CraftPlayer, and a name seen before counts as played
				// before.
				Bukkit.players.put(name, player = new CraftPlayer(name));
				main.onJoin(new PlayerJoinEvent(player));
			}else if(step.equals("quit")) {
				main.onQuit(new PlayerQuitEvent(player));
				// The player is removed only after the handler, so it is still online during
				// onQuit.
				Bukkit.players.remove(name);
			}else if(step.equals("op")) {
				player.op = true;
			}else {
				// Any other step is taken as a command name and run with no arguments.
				main.onCommand(player, main.getCommand(step), step, new String[0]);
			}
		}
	}

}
