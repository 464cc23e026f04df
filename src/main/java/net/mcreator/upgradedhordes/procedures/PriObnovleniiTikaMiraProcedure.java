/*
 * Switches the combat stats of adult zombie-type mobs and zoglins between a day set and a stronger
 * night set by rewriting attribute base values on each entity tick. The NeoForge tick handler
 * passes each entity and its own level to the private execute. That method drops null entities and
 * babies, then chooses a branch by mob type and by whether the level reports daytime. For zombies,
 * husks, drowned and zombified piglins, both branches sit behind a 1% roll; for zoglins, only the
 * night branch does. The zombie-type night branch is guarded by the max-health base value, and a
 * daytime write of 20 re-arms it.
 */
package net.mcreator.upgradedhordes.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class PriObnovleniiTikaMiraProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The world is always the ticking entity's own level, so the day test reads that entity's
		// dimension.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * This is the entry point for callers without an event; the body never reads the event
	 * argument, so this behaves the same as the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Babies are skipped entirely; a non-living entity passes this test but matches none of
		// the mob types below, so nothing happens for it.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.isBaby())) {
			// This is a roll of about 1 in 100 per tick, so a given mob gets the day stats roughly
			// every 100 ticks, and the night boost about 100 ticks into the night, once.
			if (Math.random() < 0.01
					&& (entity instanceof Zombie || entity instanceof ZombifiedPiglin || entity instanceof Husk || entity instanceof Drowned)) {
				// A world that is not a Level also counts as night here. The < 40 test fails once
				// 40 is written and stays false until a day write puts 20 back; the other
				// handler's night value of 30 is still below 40, so this boost lands on top of it.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == false) && entity instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) && _livEnt.getAttribute(Attributes.MAX_HEALTH).getBaseValue() < 40) {
					// Raising the max-health base leaves current health where it was; the HARM
					// effect at the end of this block raises current health.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR))
						_entGetAttr.getAttribute(Attributes.ARMOR).setBaseValue(6);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(8);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(8);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE))
						_entGetAttr.getAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE).setBaseValue(100);
					// Instant damage heals undead mobs
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 20, 8, false, false));
				}
				// This is the complement of the night test, so at most one branch runs.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == true)) {
					// These day values differ from the other handler's, which writes damage 1 and
					// armor 2 on every daytime tick, so they hold only until that handler writes
					// again.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR))
						_entGetAttr.getAttribute(Attributes.ARMOR).setBaseValue(1);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(0);
					// A range of 0 to 0 can only yield 0, so the reinforcement chance is 0 by day.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE))
						_entGetAttr.getAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE).setBaseValue(Mth.nextInt(RandomSource.create(), (int) 0, (int) 0));
				}
			}
			// Zoglin day stats are rewritten on every tick; the night boost takes the same 1% roll.
			if (entity instanceof Zoglin) {
				// There is no max-health guard and no heal here, so each successful roll at night
				// just rewrites 70, 18 and 6; once 70 is in place, the other handler's < 60 test
				// stops firing.
				if (Math.random() < 0.01 && (((world instanceof Level _lvl && _lvl.isDay())) == false)) {
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(70);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(18);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(6);
				}
				// Max health 40 is written on every daytime tick, which puts the zoglin back below
				// the other handler's night threshold of 60.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == true)) {
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
					// Mth.nextInt(3, 8) is inclusive, so each daytime tick draws a fresh damage
					// from 3 to 8.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(Mth.nextInt(RandomSource.create(), (int) 3, (int) 8));
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(1);
				}
			}
		}
	}
}
