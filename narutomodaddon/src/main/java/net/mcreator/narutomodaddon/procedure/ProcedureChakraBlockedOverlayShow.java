/*
 * Tells whether the entity given in the dependency map has a ChakraBlock scoreboard score of at
 * least 1, returning true in that case and false otherwise.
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
public class ProcedureChakraBlockedOverlayShow extends ElementsNarutomodaddonMod.ModElement {
	public ProcedureChakraBlockedOverlayShow(ElementsNarutomodaddonMod instance) {
		super(instance, 41);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing entity logs an error and returns false instead of throwing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ChakraBlockedOverlayShow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((new Object() {
			public int getScore(String score) {
				// Only players are looked up, so any other entity reads as 0 and the procedure
				// returns false.
				if (entity instanceof EntityPlayer) {
					Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b(score);
					// A missing ChakraBlock objective also falls through to 0; a score of 0 gives
					// false and a score of 1 or more gives true.
					if (_so != null) {
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						return _scr.func_96652_c();
					}
				}
				return 0;
			}
		}.getScore("ChakraBlock") >= 1));
	}
}
