// Stand-in for the host (Minecraft 1.12.2): starts the game and reads the player's actions from
// standard input, one a line, printing what happens.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public class Main {
	private static final String USAGE = "usage: /<command line> | tick [n] | sneak | stand | press <key> | release <key> | respawn | hud | op | nbt <key> <number> | show";

	/**
	 * Ignores its arguments and reads the player's actions from standard input, where the game's
	 * launcher parses options such as the user name and opens the game window.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft game = Minecraft.start();
		EntityPlayerMP player = game.player;
		System.out.println("[host] Player joined the game. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (line.trim().startsWith("/"))
					game.server.func_71187_D().func_71556_a(player, line.trim().substring(1));
				else if (words[0].equals("tick") && words.length <= 2)
					game.tick(words.length == 2 ? Integer.parseInt(words[1]) : 1);
				else if (words[0].equals("sneak") || words[0].equals("stand"))
					player.func_70095_a(words[0].equals("sneak"));
				else if ((words[0].equals("press") || words[0].equals("release")) && words.length == 2)
					game.setKey(words[1], words[0].equals("press"));
				else if (words[0].equals("respawn"))
					game.respawn();
				else if (words[0].equals("hud"))
					game.hud().forEach(text -> System.out.println("[hud] " + text));
				else if (words[0].equals("op"))
					game.server.func_184103_al().ops.add(player.func_70005_c_());
				else if (words[0].equals("nbt") && words.length == 3)
					player.getEntityData().func_74780_a(words[1], Double.parseDouble(words[2]));
				else if (words[0].equals("show")) {
					System.out.println("[show] entity data: " + player.getEntityData());
					System.out.println("[show] scores: " + player.func_96123_co().scores(player.func_70005_c_()));
					System.out.println("[show] advancements done: " + player.func_192039_O().done());
					System.out.println("[show] effects: " + player.func_70651_bq());
					System.out.println("[show] experience level: " + player.field_71068_ca);
					System.out.println("[show] world data: " + player.field_70170_p.getPerWorldStorage());
				} else
					System.out.println(USAGE);
			} catch (NumberFormatException e) {
				System.out.println(USAGE);
			}
		}
	}
}
