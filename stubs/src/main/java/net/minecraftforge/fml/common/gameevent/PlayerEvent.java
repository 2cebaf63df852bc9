// Stand-in for the host (Forge 1.12.2): player events; the respawn of a player that died.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
	public final EntityPlayer player;

	public PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		private final boolean endConquered;

		public PlayerRespawnEvent(EntityPlayer player, boolean endConquered) {
			super(player);
			this.endConquered = endConquered;
		}

		public boolean isEndConquered() {
			return endConquered;
		}
	}
}
