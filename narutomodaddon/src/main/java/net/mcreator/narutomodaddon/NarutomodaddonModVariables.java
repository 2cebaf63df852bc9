/*
 * Keeps one flag per world in that world's saved data, written to and read back from NBT as a
 * boolean under the key ninja_start.
 */
package net.mcreator.narutomodaddon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

public class NarutomodaddonModVariables {
	/**
	 * The variables saved with each world: ninja_start, false until the /narutoaddon command turns
	 * it on.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "narutomodaddon_worldvars";
		public boolean ninja_start = false;

		public WorldVariables() {
			super(DATA_NAME);
		}

		/**
		 * Lets the storage build the data under a given name when it loads a saved copy.
		 */
		public WorldVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			ninja_start = nbt.func_74767_n("ninja_start");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("ninja_start", ninja_start);
			return nbt;
		}

		public void syncData(World world) {
			this.func_76185_a();
		}

		public static WorldVariables get(World world) {
			WorldVariables instance = (WorldVariables) world.getPerWorldStorage().func_75742_a(WorldVariables.class, DATA_NAME);
			// The first access in a world creates a fresh instance with ninja_start false and
			// stores it, so later calls return that same object.
			if (instance == null) {
				instance = new WorldVariables();
				world.getPerWorldStorage().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}
}
