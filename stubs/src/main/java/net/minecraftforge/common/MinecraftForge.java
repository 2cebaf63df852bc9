// Stand-in for the host (Forge 1.12.2): Forge's main event bus. The host makes a new one at each
// start.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static EventBus EVENT_BUS = new EventBus();
}
