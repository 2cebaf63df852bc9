// Stand-in for the host (Minecraft 1.12.2): the server's player, with its advancements and
// connection. It may use commands only while it is an operator; its messages are printed.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b;
	public NetHandlerPlayServer field_71135_a;
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71135_a = new NetHandlerPlayServer(this);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		// Ignores the level and the command name, where the game compares the operator's own level
		// and lets every player use tell, help, me and trigger.
		return field_71133_b.func_184103_al().ops.contains(func_70005_c_());
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		field_71133_b.log("[chat] " + component.func_150260_c());
	}

	@Override
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		if (actionBar)
			field_71133_b.log("[actionbar] " + func_70005_c_() + ": " + component.func_150260_c());
		else
			func_145747_a(component);
	}
}
