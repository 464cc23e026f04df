// Stand-in for Minecraft's AttributeMap: a living entity's stats, each of the five starting at its default.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	/**
	 * Every mob gets these five; Minecraft's differ per entity type.
	 */
	public AttributeMap() {
		for (Attribute attribute : List.of(Attributes.MAX_HEALTH, Attributes.ARMOR, Attributes.ATTACK_DAMAGE, Attributes.ATTACK_KNOCKBACK, Attributes.SPAWN_REINFORCEMENTS_CHANCE))
			instances.put(attribute, new AttributeInstance(attribute.getDefaultValue()));
	}

	public boolean hasAttribute(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public AttributeInstance getInstance(Attribute attribute) {
		return instances.get(attribute);
	}
}
