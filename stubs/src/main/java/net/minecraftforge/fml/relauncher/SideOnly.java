// Stand-in for the host (Forge 1.12.2): marks what exists on one side only. The stand-in is the
// client of a single-player game, so nothing is stripped.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
