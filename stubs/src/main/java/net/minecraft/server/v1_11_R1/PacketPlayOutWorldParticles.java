// Server class stand-in.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutWorldParticles {

	String text;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float dx, float dy, float dz, float speed, int count, int[] data) {
		// Keeps only the count, particle and position; the real packet keeps every argument.
		text = count + " " + particle + " at " + x + " " + y + " " + z;
	}

	public String toString() {
		return text;
	}

}
