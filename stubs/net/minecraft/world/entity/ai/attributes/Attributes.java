// Stand-in for Minecraft's Attributes: the stats that the mod sets.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute MAX_HEALTH = new Attribute(20);
	public static final Attribute ARMOR = new Attribute(0);
	public static final Attribute ATTACK_DAMAGE = new Attribute(2);
	public static final Attribute ATTACK_KNOCKBACK = new Attribute(0);
	public static final Attribute SPAWN_REINFORCEMENTS_CHANCE = new Attribute(0);
}
