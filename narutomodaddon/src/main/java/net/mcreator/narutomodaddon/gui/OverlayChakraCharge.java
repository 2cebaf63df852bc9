/*
 * Client-only HUD element that, on every text-overlay render, hands the local player to
 * ProcedureChakraChargeOverlayShow and adds a charging line to the left column whenever that check
 * returns true.
 */
package net.mcreator.narutomodaddon.gui;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.procedure.ProcedureChakraChargeOverlayShow;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * HUD overlay that shows "Chakra Charging" while ProcedureChakraChargeOverlayShow says so for the
 * client's player.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class OverlayChakraCharge extends ElementsNarutomodaddonMod.ModElement {
	public OverlayChakraCharge(ElementsNarutomodaddonMod instance) {
		super(instance, 36);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void init(FMLInitializationEvent event) {
		// Without this call eventHandler never fires; because init is marked client-only, a
		// dedicated server never registers the overlay.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void eventHandler(RenderGameOverlayEvent.Text event) {
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", Minecraft.func_71410_x().field_71439_g);
		// The line is added anew on each render event where the check holds, so it disappears on
		// the first frame the procedure returns false.
		if (ProcedureChakraChargeOverlayShow.executeProcedure($_dependencies))
			event.getLeft().add("Chakra Charging");
	}
}
