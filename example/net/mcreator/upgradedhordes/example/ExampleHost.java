/*
 * Runs the mod's tick listeners outside the game. main makes a server-side Level at the given day
 * time, spawns the named mobs, gets a bus from loadMod, posts one EntityTickEvent.Pre per mob per
 * tick, and prints each mob's base stats and Harm amplifier. Mobs and names share indexes, which
 * lines each report up with its argument.
 */
package net.mcreator.upgradedhordes.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.mcreator.upgradedhordes.UpgradedHordesMod;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Does NeoForge's part: loads the mod onto the game event bus, then ticks mobs in a server-side
 * world. Arguments: day time, ticks, then mob names.
 */
public class ExampleHost {
	/**
	 * Default mob list when no names are given; it also lists the valid choices in the error from
	 * spawn, so keep it in step with the cases there.
	 */
	private static final List<String> NAMES = List.of("zombie", "baby_zombie", "husk", "drowned", "zombified_piglin", "zoglin");

	public static void main(String[] args) throws Exception {
		// With the Level used here, 18000 is night because 18000 % 24000 = 18000 is not below
		// 13000; 6000 would be day.
		long dayTime = args.length > 0 ? Long.parseLong(args[0]) : 18000;
		int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 1;
		List<String> names = args.length > 2 ? Arrays.asList(args).subList(2, args.length) : NAMES;
		Level level = new Level(false);
		level.setDayTime(dayTime);
		List<LivingEntity> mobs = new ArrayList<>();
		for (String name : names)
			mobs.add(spawn(name, level));
		IEventBus bus = loadMod();
		// Ticks run outer and mobs inner, so each tick reaches every mob in argument order; a tick
		// count of 0 prints the starting stats.
		for (int tick = 0; tick < ticks; tick++)
			for (LivingEntity mob : mobs)
				bus.post(new EntityTickEvent.Pre(mob));
		for (int i = 0; i < mobs.size(); i++) {
			LivingEntity mob = mobs.get(i);
			// Null when no Harm effect was ever added, which the report prints as none.
			MobEffectInstance harm = mob.getEffect(MobEffects.HARM);
			System.out.println(names.get(i) + ": max_health " + base(mob, Attributes.MAX_HEALTH) + ", armor " + base(mob, Attributes.ARMOR) + ", attack_damage "
					+ base(mob, Attributes.ATTACK_DAMAGE) + ", attack_knockback " + base(mob, Attributes.ATTACK_KNOCKBACK) + ", spawn_reinforcements_chance "
					+ base(mob, Attributes.SPAWN_REINFORCEMENTS_CHANCE) + ", harm " + (harm == null ? "none" : harm.getAmplifier()));
		}
	}

	/**
	 * Builds the game event bus, constructs the mod's entry class and registers each of the mod's
	 * classes that carries @EventBusSubscriber, in the order of their names.
	 */
	public static IEventBus loadMod() throws Exception {
		// A fresh bus on each call, so buses from separate calls share no listeners.
		IEventBus bus = BusBuilder.builder().build();
		new UpgradedHordesMod();
		// The directory holding the compiled entry class; the walk below expects the mod's classes
		// as .class files in directories under it.
		Path root = Path.of(UpgradedHordesMod.class.getResource("UpgradedHordesMod.class").toURI()).getParent();
		try (Stream<Path> files = Files.walk(root)) {
			// Sorting the paths fixes the registration order by file name; nested classes such as
			// A$B.class are included.
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				// For example, root/procedures/X.class becomes procedures.X; replacing the
				// platform separator keeps this right on Windows.
				String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
				Class<?> type = Class.forName(UpgradedHordesMod.class.getPackageName() + "." + name);
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					bus.register(type);
			}
		}
		return bus;
	}

	private static LivingEntity spawn(String name, Level level) {
		switch (name) {
			case "zombie" :
				return new Zombie(level);
			case "baby_zombie" :
				Zombie baby = new Zombie(level);
				baby.setBaby(true);
				return baby;
			case "husk" :
				return new Husk(level);
			case "drowned" :
				return new Drowned(level);
			case "zombified_piglin" :
				return new ZombifiedPiglin(level);
			case "zoglin" :
				return new Zoglin(level);
		}
		System.err.println("Unknown mob " + name + "; the mobs are: " + String.join(", ", NAMES));
		// Exits with status 2 on an unknown name; the return below only satisfies the compiler.
		System.exit(2);
		return null;
	}

	private static double base(LivingEntity mob, Attribute attribute) {
		return mob.getAttribute(attribute).getBaseValue();
	}
}
