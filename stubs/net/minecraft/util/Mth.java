// Stand-in for Minecraft's Mth: its random int from min to max, both included.
package net.minecraft.util;

public class Mth {
	/**
	 * Here min above max throws; Minecraft's nextInt returns min.
	 */
	public static int nextInt(RandomSource random, int min, int max) {
		return random.nextInt(max - min + 1) + min;
	}
}
