/*
 * Applies a second layer of day and night stats, on each entity tick, to the same mob types as the
 * other tick handler in this package. Both classes subscribe to EntityTickEvent.Pre and write the
 * same attribute base values, so whichever writes last in a tick wins, and nothing here sets their
 * order. The zombie-type and zoglin day sets are rewritten on every daytime tick. Each night set
 * is written once per night, because it is guarded by a max-health threshold (30 and 60) below the
 * other handler's boosted values (40 and 70). A HARM effect accompanies each night write, acting
 * as a heal.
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
public class ZombiePriObnovleniiTikaProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * This is the entry point for callers without an event; the event argument is never read, so
	 * it behaves like the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Babies are skipped; non-living entities pass here but match no type below.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.isBaby())) {
			// There is no random gate here. The day stats are reapplied on every tick for these four
			// mob types; the night stats only while max health is below 30, so once a night, and
			// never over the other handler's boost.
			if (entity instanceof Zombie || entity instanceof ZombifiedPiglin || entity instanceof Husk || entity instanceof Drowned) {
				// Trace: the day leaves max health at 20. On the first night tick, 20 < 30, so 30
				// is written and the mob is healed; on the next tick, 30 fails the test and the
				// block is skipped.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == false) && entity instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) && _livEnt.getAttribute(Attributes.MAX_HEALTH).getBaseValue() < 30) {
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(4);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR))
						_entGetAttr.getAttribute(Attributes.ARMOR).setBaseValue(4);
					// This night chance of 0.3 (30 percent) is used unless the other handler's 1%
					// roll writes 100 afterwards.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE))
						_entGetAttr.getAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE).setBaseValue(0.3);
					// Knockback 1 is below the other handler's night value of 8, which overwrites
					// it after a successful 1% roll.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(1);
					// Instant damage heals undead mobs
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 20, 3, false, false));
				}
				// Every daytime tick rewrites all five values, so any night boost from either
				// handler is undone on the first day tick. Max health 20 then re-arms both night
				// tests.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == true)) {
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(20);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR))
						_entGetAttr.getAttribute(Attributes.ARMOR).setBaseValue(2);
					// A range of 0 to 0 can only yield 0, so the reinforcement chance is 0 by day.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE))
						_entGetAttr.getAttribute(Attributes.SPAWN_REINFORCEMENTS_CHANCE).setBaseValue(Mth.nextInt(RandomSource.create(), (int) 0, (int) 0));
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(0);
				}
			}
			if (entity instanceof Zoglin) {
				// The night stats are written only while max health is below 60, so the HARM heals
				// once a night, and the other handler's boost is kept.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == false) && entity instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) && _livEnt.getAttribute(Attributes.MAX_HEALTH).getBaseValue() < 60) {
					// Trace: the day leaves the zoglin at 40. On the first night tick, 40 < 60, so
					// 60, 12 and 2 are written and it is healed; a later 70 from the other handler
					// keeps this test false for the rest of the night.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(60);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(12);
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(2);
					// Amplifier 6 is higher than the 3 used for zombie types, so the heal is
					// larger.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HARM, 20, 6, false, false));
				}
				// Max health 40 is rewritten on every daytime tick, which brings the zoglin back
				// under the night threshold of 60 for the next night.
				if ((((world instanceof Level _lvl && _lvl.isDay())) == true)) {
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
						_entGetAttr.getAttribute(Attributes.MAX_HEALTH).setBaseValue(40);
					// Mth.nextInt(3, 8) is inclusive, so attack damage is redrawn from 3 to 8 on
					// every daytime tick.
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
						_entGetAttr.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(Mth.nextInt(RandomSource.create(), (int) 3, (int) 8));
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
						_entGetAttr.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(1);
				}
			}
		}
	}
}
