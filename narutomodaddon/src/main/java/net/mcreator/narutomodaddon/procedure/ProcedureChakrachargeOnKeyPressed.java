/*
 * Toggles chakra charging when the key fires, keeping the on/off flag in the
 * activate_chakra_charge advancement. executeProcedure first checks a gate that compares
 * ChakraPathwaySystem with battle_experience, and it reads the advancement only if that gate
 * passes. When the advancement is granted, it plays a sound, revokes the advancement, shows a red
 * message and clears the effect if one is present. Otherwise it plays another sound, grants the
 * advancement, shows a blue message and hands off to ProcedureChakraChargings, which applies the
 * effect. Each step is a separate server command run through a freshly built sender that acts as
 * the entity, and every one of those commands sits behind the same server-side guard.
 */
package net.mcreator.narutomodaddon.procedure;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.narutomodaddon.ElementsNarutomodaddonMod;
import net.mcreator.narutomodaddon.potion.PotionPotionChakraCharge;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Mod element for the chakra charge key. It toggles charging on or off, using the
 * activate_chakra_charge advancement as the on/off state.
 */
@ElementsNarutomodaddonMod.ModElement.Tag
public class ProcedureChakrachargeOnKeyPressed extends ElementsNarutomodaddonMod.ModElement {
    /**
     * Takes the shared mod instance. The class keeps no fields, so each key press is handled
     * entirely inside the static executeProcedure.
     */
    public ProcedureChakrachargeOnKeyPressed(ElementsNarutomodaddonMod instance) {
        // The number 7 goes to the base ModElement together with the instance, and this class
        // never reads it.
        super(instance, 7);
    }

    /**
     * Requires an "entity" entry. Without it an error is logged and nothing happens.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // A missing key and a key mapped to null both take this path, since Map.get returns null
        // for either.
        if (dependencies.get("entity") == null) {
            // Only a message on standard error is produced. The caller gets no exception and no
            // return value telling it that the press was ignored.
            System.err.println("Failed to load dependency entity for procedure ChakrachargeOnKeyPressed!");
            // Returning here skips the gate and both branches, so no sound, message, advancement
            // change or effect happens.
            return;
        }
        // A value that is present but is not an Entity fails this cast with a ClassCastException
        // rather than being logged.
        Entity entity = (Entity) dependencies.get("entity");
        // Gate: ChakraPathwaySystem must be below half of battle_experience minus one. For
        // example, battle_experience 100 gives a limit of 49, so 48 passes and 49 does not;
        // battle_experience 0 gives -1, so a value of 0 is blocked. When the gate fails the key
        // does nothing, neither starting nor stopping a charge.
        if (entity.getEntityData().func_74769_h("ChakraPathwaySystem") < ((entity.getEntityData().func_74769_h("battle_experience") / 2) - 1)) {
            // The advancement marks whether chakra charging is currently active
            if (entity instanceof EntityPlayerMP && entity.field_70170_p instanceof WorldServer
                    && ((EntityPlayerMP) entity).func_192039_O().func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z()
                    .func_192778_a(new ResourceLocation("narutomodaddon:activate_chakra_charge"))).func_192105_a()) {
                {
                    // Stop branch, in order: sound, revoke, action bar message, then clear the
                    // effect. The advancement is read once in the condition above, so revoking it
                    // here does not send this same press into the start branch. The sound targets
                    // @a at the entity's position, so every player receives it, not only the
                    // presser.
                    Entity _ent = entity;
                    // Same guard as every command in this file: nothing is dispatched unless the
                    // condition holds and a server exists. Where it fails, the whole toggle does
                    // nothing.
                    if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
                        _ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
                            // This sender is repeated for each of the seven commands in the file,
                            // differing only in the command string. Any change to its behaviour
                            // must be copied to all seven.
                            public String func_70005_c_() {
                                return "";
                            }

                            // Every permission query succeeds, so the grant and revoke commands
                            // run even for a player who could not run them directly.
                            public boolean func_70003_b(int permission, String command) {
                                return true;
                            }

                            public World func_130014_f_() {
                                // The world and server are fetched from the entity each time they
                                // are requested, not fixed when the sender is created.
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
                                // The coordinates are read when the method runs, so ~ ~ ~ in the
                                // playsound command resolves to where the entity is at dispatch.
                                return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
                            }

                            // Reporting _ent as the sender's entity is what lets @s in the
                            // advancement and title commands pick out the pressing player.
                            public Entity func_174793_f() {
                                return _ent;
                            }
                        }, "playsound minecraft:entity.shulker.shoot player @a ~ ~ ~");
                }
                {
                    // Revoking with "only" affects this one advancement and turns the toggle off.
                    // The next press that passes the gate will find it missing and take the start
                    // branch.
                    Entity _ent = entity;
                    // The revoke runs after the sound and before the message, so the toggle is
                    // already off by the time the player sees Charging Stopped.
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
                        }, "advancement revoke @s only narutomodaddon:activate_chakra_charge");
                }
                {
                    // The message goes to @s, the pressing entity alone, unlike the sound above,
                    // which every player hears.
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
                        }, "title @s actionbar {\"text\":\"Charging Stopped\", \"color\":\"red\"}");
                }
                // The effect can run out while the advancement is still granted. The clear is
                // therefore only issued when the effect is actually present, matched by identity
                // against PotionPotionChakraCharge.potion.
                if (new Object() {
                    // Scans the entity's current effects one by one and stops at the first one
                    // whose potion is the chakra charge potion.
                    public boolean check() {
                        // An entity that is not an EntityLivingBase has no effect list to scan. It
                        // falls straight through to false, and no clear command is issued.
                        if (entity instanceof EntityLivingBase) {
                            Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
                            for (PotionEffect effect : effects) {
                                // The comparison uses == on the potion object, so only the
                                // PotionPotionChakraCharge.potion instance matches; the amplifier
                                // and remaining duration play no part.
                                if (effect.func_188419_a() == PotionPotionChakraCharge.potion) {
                                    // Returning from inside the loop means any later entries are
                                    // not examined; one match is enough.
                                    return true;
                                }
                            }
                        }
                        // Reached when no effect matched or the entity is not living. The stop
                        // branch then ends after the message, with nothing left to clear.
                        return false;
                    }
                }.check()) {
                    {
                        // A duration of 0 removes the chakra charge effect immediately instead of
                        // shortening it.
                        Entity _ent = entity;
                        // Like every command here, this one is skipped when the guard fails. On
                        // that side neither the revoke nor this clear happens, and the effect
                        // keeps running.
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
                            }, "effect @s narutomodaddon:potion_chakra_charge 0 0");
                    }
                }
            } else {
                {
                    // Start branch. An entity that is not an EntityPlayerMP, or whose world is not
                    // a WorldServer, never passes the advancement test above. Every press for such
                    // an entity lands here and re-applies the effect.
                    Entity _ent = entity;
                    // Played to @a at the entity's position, the start sound reaches every player,
                    // just as the stop sound does.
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
                        }, "playsound minecraft:entity.zombie.infect player @a ~ ~ ~");
                }
                {
                    // Granting the advancement turns the toggle on, so the next press that passes
                    // the gate takes the stop branch. For entities other than an EntityPlayerMP in
                    // a WorldServer, the test above never reads the advancement back.
                    Entity _ent = entity;
                    // The grant runs before the effect is applied. The flag is therefore set even
                    // if ProcedureChakraChargings finds no matching battle_experience band and
                    // applies nothing.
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
                        }, "advancement grant @s only narutomodaddon:activate_chakra_charge");
                }
                {
                    // The blue action bar message is sent to @s only, matching the red one in the
                    // stop branch.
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
                        }, "title @s actionbar {\"text\":\"Charging Chakra\", \"color\":\"blue\"}");
                }
                {
                    // The effect is applied last, after the advancement is granted and the message
                    // shown. Its duration is chosen by ProcedureChakraChargings from
                    // battle_experience, not set here.
                    Map<String, Object> $_dependencies = new HashMap<>();
                    // A fresh map holding only the entity, the one key ProcedureChakraChargings
                    // reads. Since entity passed the null check at the top, that procedure's
                    // missing-dependency message cannot fire from here.
                    $_dependencies.put("entity", entity);
                    // The call is direct and synchronous, and the called procedure applies its own
                    // server-side guard before dispatching the effect command.
                    ProcedureChakraChargings.executeProcedure($_dependencies);
                }
            }
        }
    }
}
