// Stand-in for Minecraft's LevelAccessor: any world that the procedures are handed.
package net.minecraft.world.level;

/**
 * No methods here, unlike Minecraft's.
 */
public interface LevelAccessor {
}
