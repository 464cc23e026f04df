// Stand-in for Minecraft's Drowned mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

public class Drowned extends Zombie {
	public Drowned(Level level) {
		super(level);
	}
}
