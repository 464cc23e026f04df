// Stand-in for Minecraft's Zoglin mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zoglin extends LivingEntity {
	public Zoglin(Level level) {
		super(level);
	}
}
