/*
 * Entry class for the mod id upgradedhordes, with no members of its own.
 */
package net.mcreator.upgradedhordes;

import net.neoforged.fml.common.Mod;

@Mod("upgradedhordes")
public class UpgradedHordesMod {
}
