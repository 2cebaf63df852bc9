/*
 * Returns whether the entity's "ChakraCharge" score is non-zero; ProcedureChakraChargeKeyOff sets
 * that score to 1 while the charging advancement is complete and resets it otherwise.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureChakraChargeOverlayShow extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureChakraChargeOverlayShow(ElementsNarutomodaddonMod instance) {
		super(instance, 35);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity logs an error and counts as not charging.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraChargeOverlayShow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (new Object() {
			// Non-players and a missing objective both read as 0, so the result is false for them.
			// Any other non-zero value, not only 1, gives true.
			public int getScore(String score) {
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("ChakraCharge") != 0);
	}
}
