/*
 * Applies the chakra charge effect to one entity for a time that shrinks as the entity's stored
 * battle_experience grows. executeProcedure takes a dependency map and pulls out the entity. It
 * then tests the value against six ranges in turn, and the matching range dispatches one server
 * command through a sender that acts as the entity. The class keeps no state of its own.
 * ProcedureChakrachargeOnKeyPressed calls it as the last step of its start branch, after it has
 * granted the toggle advancement.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Mod element that applies the chakra charge effect. The effect's duration depends on which
 * battle_experience band the entity falls in.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureChakraChargings extends ElementsNarutomodaddonMod.ModElement {
    /**
     * Takes the shared mod instance. The class holds no fields, so all of its work happens in the
     * static executeProcedure, which ProcedureChakrachargeOnKeyPressed calls directly with a map
     * it builds itself.
     */
    public ProcedureChakraChargings(ElementsNarutomodaddonMod instance) {
        // The number 11 goes to the base ModElement together with the instance, and nothing in
        // this class reads it back.
        super(instance, 11);
    }

    /**
     * Requires an "entity" entry holding an Entity. If it is missing, an error is logged and no
     * effect is applied. The six bands below are contiguous and do not overlap, so exactly one
     * effect command runs for any value except NaN, which matches none.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing key and a key mapped to null take the same path, since Map.get returns null
        // for both.
        if (dependencies.get("entity") == null) {
            // Only a message on standard error results. The caller gets no exception, so it
            // carries on without learning that the effect was skipped.
            System.err.println("Failed to load dependency entity for procedure ChakraChargings!");
            return;
        }
        // The map is read a second time here. A value that is present but is not an Entity fails
        // this cast with a ClassCastException instead of reaching the log line above. A negative
        // battle_experience also passes the first test and gets the longest, 10-second charge.
        Entity entity = (Entity) dependencies.get("entity");
        // Higher battle experience gives a shorter chakra charge effect duration
        if (entity.getEntityData().func_74769_h("battle_experience") < 500) {
            {
                // Band examples: below 500 gives 10 seconds, 500 gives 8, 750 gives 6, 1000 gives
                // 4, 1500 gives 2, and 2000 or more gives 1. The trailing "0 true" keeps amplifier
                // 0 and hides particles in every band.
                Entity _ent = entity;
                // Commands are dispatched only when this condition holds and a server instance
                // exists. Otherwise the step is skipped with no message.
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                        // Each band builds its own identical sender, and only the command string
                        // at the end differs. Any change to how the sender behaves has to be made
                        // in all six copies.
                        public String func_70005_c_() {
                            return "";
                        }

                        // Answering true for every level and command lets the effect command run
                        // whatever the entity's own permission level is.
                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        public World func_130014_f_() {
                            // The world and server are looked up from the entity each time they
                            // are asked for, not captured when the sender is built.
                            return _ent.field_70170_p;
                        }

                        public MinecraftServer func_184102_h() {
                            return _ent.field_70170_p.func_73046_m();
                        }

                        public boolean func_174792_t_() {
                            return false;
                        }

                        // The position and entity reported here make ~ ~ ~ and @s in the command
                        // refer to this entity rather than the server.
                        public BlockPos func_180425_c() {
                            return _ent.func_180425_c();
                        }

                        public Vec3d func_174791_d() {
                            // The coordinates are read when the method is called, so the vector
                            // reflects where the entity stands at dispatch time.
                            return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                        }

                        public Entity func_174793_f() {
                            return _ent;
                        }
                    }, "effect @s narutomodaddon:potion_chakra_charge 10 0 true");
            }
        }
        // Lower bounds are inclusive and upper bounds exclusive. Exactly 500 lands here, not in
        // the 10-second band; keep each band's bounds matched to its neighbours when changing
        // thresholds.
        if (entity.getEntityData().func_74769_h("battle_experience") >= 500 && entity.getEntityData().func_74769_h("battle_experience") < 750) {
            {
                // Each band copies entity into its own local _ent. The anonymous sender reads that
                // local, which Java allows because it is never reassigned.
                Entity _ent = entity;
                // Same guard as in the first band: where the condition fails, or no server exists,
                // the 8-second effect is silently not applied.
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                        public String func_70005_c_() {
                            return "";
                        }

                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        public World func_130014_f_() {
                            return _ent.field_70170_p;
                        }

                        public MinecraftServer func_184102_h() {
                            return _ent.field_70170_p.func_73046_m();
                        }

                        public boolean func_174792_t_() {
                            return false;
                        }

                        public BlockPos func_180425_c() {
                            return _ent.func_180425_c();
                        }

                        public Vec3d func_174791_d() {
                            return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                        }

                        public Entity func_174793_f() {
                            return _ent;
                        }
                    }, "effect @s narutomodaddon:potion_chakra_charge 8 0 true");
            }
        }
        // Each band reads battle_experience afresh instead of using a cached value. For example,
        // 999.5 is below 1000, so it falls in this band and gets 6 seconds, not 4.
        if (entity.getEntityData().func_74769_h("battle_experience") >= 750 && entity.getEntityData().func_74769_h("battle_experience") < 1000) {
            {
                Entity _ent = entity;
                // The guard sits inside each band rather than around the whole method. The
                // battle_experience tests therefore still run on the side where no command can be
                // dispatched; they just lead nowhere.
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                        public String func_70005_c_() {
                            return "";
                        }

                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        public World func_130014_f_() {
                            return _ent.field_70170_p;
                        }

                        public MinecraftServer func_184102_h() {
                            return _ent.field_70170_p.func_73046_m();
                        }

                        public boolean func_174792_t_() {
                            return false;
                        }

                        public BlockPos func_180425_c() {
                            return _ent.func_180425_c();
                        }

                        public Vec3d func_174791_d() {
                            return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                        }

                        public Entity func_174793_f() {
                            return _ent;
                        }
                    }, "effect @s narutomodaddon:potion_chakra_charge 6 0 true");
            }
        }
        // The bands widen here. The 750 to 1000 band spans 250 points, while this one and the next
        // each span 500, yet each still cuts the time by 2 seconds. A value of 1000 lands here,
        // while 1500 moves on to the 2-second band.
        if (entity.getEntityData().func_74769_h("battle_experience") >= 1000 && entity.getEntityData().func_74769_h("battle_experience") < 1500) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                        public String func_70005_c_() {
                            return "";
                        }

                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        public World func_130014_f_() {
                            return _ent.field_70170_p;
                        }

                        public MinecraftServer func_184102_h() {
                            return _ent.field_70170_p.func_73046_m();
                        }

                        public boolean func_174792_t_() {
                            return false;
                        }

                        public BlockPos func_180425_c() {
                            return _ent.func_180425_c();
                        }

                        public Vec3d func_174791_d() {
                            return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                        }

                        public Entity func_174793_f() {
                            return _ent;
                        }
                    }, "effect @s narutomodaddon:potion_chakra_charge 4 0 true");
            }
        }
        // With 1999 this test passes and the next one fails, giving 2 seconds; with 2000 the
        // reverse holds.
        if (entity.getEntityData().func_74769_h("battle_experience") >= 1500 && entity.getEntityData().func_74769_h("battle_experience") < 2000) {
            {
                Entity _ent = entity;
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                        public String func_70005_c_() {
                            return "";
                        }

                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        public World func_130014_f_() {
                            return _ent.field_70170_p;
                        }

                        public MinecraftServer func_184102_h() {
                            return _ent.field_70170_p.func_73046_m();
                        }

                        public boolean func_174792_t_() {
                            return false;
                        }

                        public BlockPos func_180425_c() {
                            return _ent.func_180425_c();
                        }

                        public Vec3d func_174791_d() {
                            return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                        }

                        public Entity func_174793_f() {
                            return _ent;
                        }
                    }, "effect @s narutomodaddon:potion_chakra_charge 2 0 true");
            }
        }
        // There is no upper bound, so every value from 2000 up gives the same 1-second charge.
        if (entity.getEntityData().func_74769_h("battle_experience") >= 2000) {
            {
                Entity _ent = entity;
                // If the guard fails here, the entity gets no effect at all even though it is in
                // the top band. There is no fallback to another duration.
                if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                    _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                        public String func_70005_c_() {
                            return "";
                        }

                        public boolean func_70003_b(int permission, String command) {
                            return true;
                        }

                        public World func_130014_f_() {
                            return _ent.field_70170_p;
                        }

                        public MinecraftServer func_184102_h() {
                            return _ent.field_70170_p.func_73046_m();
                        }

                        public boolean func_174792_t_() {
                            return false;
                        }

                        public BlockPos func_180425_c() {
                            return _ent.func_180425_c();
                        }

                        public Vec3d func_174791_d() {
                            return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                        }

                        public Entity func_174793_f() {
                            return _ent;
                        }
                    }, "effect @s narutomodaddon:potion_chakra_charge 1 0 true");
            }
        }
    }
}
