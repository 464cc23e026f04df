/*
 * Checks the tick listeners of ZombiePriObnovleniiTikaProcedure and
 * PriObnovleniiTikaMiraProcedure. Each test posts EntityTickEvent.Pre for mobs in server or client
 * levels at day or night, then compares the five base stats and the Harm effect. A test uses
 * either a bus holding one class, from busWith, or the whole mod, from ExampleHost.loadMod. Random
 * outcomes are caught by ticking until a stat that only they produce appears, capped at 5000
 * ticks.
 */
package net.mcreator.upgradedhordes.procedures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.upgradedhordes.example.ExampleHost;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

class HordeJobsTest {
	/**
	 * With Level.isDay, which counts day as dayTime % 24000 below 13000, 6000 is day and 18000 is
	 * night.
	 */
	private static final long NIGHT = 18000, DAY = 6000;

	private static Level level(boolean clientSide, long dayTime) {
		Level level = new Level(clientSide);
		level.setDayTime(dayTime);
		return level;
	}

	/**
	 * Registering a single class keeps the other procedure's listeners from changing the result.
	 */
	private static IEventBus busWith(Class<?> procedure) {
		IEventBus bus = BusBuilder.builder().build();
		bus.register(procedure);
		return bus;
	}

	/** Max health, armor, attack damage, knockback and reinforcements chance, in that order. */
	private static double[] stats(LivingEntity mob) {
		return List.of(Attributes.MAX_HEALTH, Attributes.ARMOR, Attributes.ATTACK_DAMAGE, Attributes.ATTACK_KNOCKBACK, Attributes.SPAWN_REINFORCEMENTS_CHANCE).stream()
				.mapToDouble(attribute -> mob.getAttribute(attribute).getBaseValue()).toArray();
	}

	/**
	 * Zombie and three of its subclasses; Zoglin does not extend Zombie and is tested on its own.
	 */
	private static List<LivingEntity> zombieTypes(Level level) {
		return List.of(new Zombie(level), new Husk(level), new Drowned(level), new ZombifiedPiglin(level));
	}

	@Test
	void nightStrengthHealsOnce() {
		IEventBus bus = busWith(ZombiePriObnovleniiTikaProcedure.class);
		for (LivingEntity mob : zombieTypes(level(false, NIGHT))) {
			bus.post(new EntityTickEvent.Pre(mob));
			// From the defaults 20, 0, 2, 0, 0, one night tick is expected to give 30, 4, 4, 1,
			// 0.3.
			assertArrayEquals(new double[]{30, 4, 4, 1, 0.3}, stats(mob), mob.getClass().getSimpleName());
			MobEffectInstance harm = mob.getEffect(MobEffects.HARM);
			assertEquals(3, harm.getAmplifier());
			assertEquals(20, harm.getDuration());
			bus.post(new EntityTickEvent.Pre(mob));
			// addEffect stores whatever instance it is given, so getting the same one back shows
			// the second tick added no new Harm.
			assertSame(harm, mob.getEffect(MobEffects.HARM));
		}
	}

	@Test
	void dayWeakness() throws Exception {
		IEventBus bus = ExampleHost.loadMod();
		for (LivingEntity mob : zombieTypes(level(false, DAY))) {
			bus.post(new EntityTickEvent.Pre(mob));
			assertArrayEquals(new double[]{20, 2, 1, 0, 0}, stats(mob), mob.getClass().getSimpleName());
			assertNull(mob.getEffect(MobEffects.HARM));
		}
	}

	@Test
	void hordeSurgeOnAboutOneTickInAHundredLastsTheNight() throws Exception {
		IEventBus mod = ExampleHost.loadMod();
		Zombie night = new Zombie(level(false, NIGHT));
		// Max health 40 marks the surge; at the test name's one chance in a hundred per tick,
		// missing it for 5000 ticks has odds of 0.99^5000, about e^-50.
		for (int tick = 0; tick < 5000 && stats(night)[0] != 40; tick++)
			mod.post(new EntityTickEvent.Pre(night));
		MobEffectInstance harm = night.getEffect(MobEffects.HARM);
		assertEquals(8, harm.getAmplifier());
		for (int tick = 0; tick < 1000; tick++)
			mod.post(new EntityTickEvent.Pre(night));
		assertArrayEquals(new double[]{40, 6, 8, 8, 100}, stats(night));
		assertSame(harm, night.getEffect(MobEffects.HARM));
		IEventBus bus = busWith(PriObnovleniiTikaMiraProcedure.class);
		Zombie day = new Zombie(level(false, DAY));
		// Armor starts at 0, so reaching 1 marks the day surge.
		for (int tick = 0; tick < 5000 && stats(day)[1] != 1; tick++)
			bus.post(new EntityTickEvent.Pre(day));
		assertArrayEquals(new double[]{20, 1, 2, 0, 0}, stats(day));
		assertNull(day.getEffect(MobEffects.HARM));
	}

	@Test
	void zoglinsByEachClass() {
		Zoglin night = new Zoglin(level(false, NIGHT));
		IEventBus zombieBus = busWith(ZombiePriObnovleniiTikaProcedure.class);
		// Zoglins at night are expected to get 60, 0, 12, 2, 0 and Harm 6 from the zombie class,
		// applied once.
		zombieBus.post(new EntityTickEvent.Pre(night));
		assertArrayEquals(new double[]{60, 0, 12, 2, 0}, stats(night));
		MobEffectInstance harm = night.getEffect(MobEffects.HARM);
		assertEquals(6, harm.getAmplifier());
		zombieBus.post(new EntityTickEvent.Pre(night));
		assertSame(harm, night.getEffect(MobEffects.HARM));
		Zoglin surged = new Zoglin(level(false, NIGHT));
		IEventBus surgeBus = busWith(PriObnovleniiTikaMiraProcedure.class);
		// Max health 70 marks a zoglin surge, which adds no Harm.
		for (int tick = 0; tick < 5000 && stats(surged)[0] != 70; tick++)
			surgeBus.post(new EntityTickEvent.Pre(surged));
		assertArrayEquals(new double[]{70, 0, 18, 6, 0}, stats(surged));
		assertNull(surged.getEffect(MobEffects.HARM));
		for (Class<?> procedure : List.of(ZombiePriObnovleniiTikaProcedure.class, PriObnovleniiTikaMiraProcedure.class)) {
			Zoglin day = new Zoglin(level(false, DAY));
			busWith(procedure).post(new EntityTickEvent.Pre(day));
			double[] stats = stats(day);
			assertEquals(40, stats[0]);
			assertEquals(1, stats[3]);
			// Attack damage is random here, so only its range from 3 to 8, both ends included, is
			// checked.
			assertTrue(stats[2] >= 3 && stats[2] <= 8, "attack damage " + stats[2]);
		}
	}

	@Test
	void rulesTheJobsRestOn() throws Exception {
		IEventBus bus = ExampleHost.loadMod();
		Zombie baby = new Zombie(level(false, NIGHT));
		baby.setBaby(true);
		double[] before = stats(baby);
		// A baby at night is expected to be left as it was.
		bus.post(new EntityTickEvent.Pre(baby));
		assertArrayEquals(before, stats(baby));
		assertNull(baby.getEffect(MobEffects.HARM));

		Zombie client = new Zombie(level(true, NIGHT));
		busWith(ZombiePriObnovleniiTikaProcedure.class).post(new EntityTickEvent.Pre(client));
		// On a client-side level the stats are still expected to change, but no Harm is added.
		assertArrayEquals(new double[]{30, 4, 4, 1, 0.3}, stats(client));
		assertNull(client.getEffect(MobEffects.HARM));

		Zombie elsewhere = new Zombie(level(false, DAY));
		// With an accessor that is not a Level, night values are expected even though the mob's
		// own level is at day time.
		ZombiePriObnovleniiTikaProcedure.execute(new LevelAccessor() {
		}, elsewhere);
		assertArrayEquals(new double[]{30, 4, 4, 1, 0.3}, stats(elsewhere));
		assertEquals(3, elsewhere.getEffect(MobEffects.HARM).getAmplifier());

		// Both classes must handle a null entity without throwing.
		assertDoesNotThrow(() -> ZombiePriObnovleniiTikaProcedure.execute(level(false, NIGHT), null));
		assertDoesNotThrow(() -> PriObnovleniiTikaMiraProcedure.execute(level(false, NIGHT), null));
	}
}
