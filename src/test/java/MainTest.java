/*
 * Runs the plugin through a scripted join, quit, rejoin and command session, then checks the
 * captured output for messages, sounds and particle lines.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

	@Test
	public void jobs() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Every line the player and event classes print now lands in out, so the whole session can
		// be compared as one string.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main("join Al join Bo quit Al join Al reloadconf Al op Al reloadconf Al".split(" "));
		String printed = out.toString("UTF-8"), al = "Al hears BLOCK_SNOW_BREAK\nAl hears BLOCK_SNOW_BREAK\n";
		// Particle lines are removed before this comparison and counted separately below.
		assertEquals("\u00a7dWelcome, Al!\n" + al + "\u00a7dWelcome, Bo!\n" + al.replace("Al", "Bo") + "\u00a77Al left.\n" + al + "\u00a7aWelcome back, Al!\n" + al
				+ "Al reads \u00a7cYou do not have permission to use this command!\nAl reads \u00a7aSuccessfully reloaded the config!\n", printed.replaceAll(".* sees .*\n", ""));
		// Counts the printed particle packets that have a count of 1 and the CLOUD particle.
		assertEquals(7 * 1001, printed.split(" sees 1 CLOUD").length - 1);
	}

}
