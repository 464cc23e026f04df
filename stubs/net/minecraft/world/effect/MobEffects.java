// Stand-in for Minecraft's MobEffects: the effect that the mod adds.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect HARM = new MobEffect();
}
