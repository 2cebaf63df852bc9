// Stand-in for the host (Minecraft 1.12.2): a key binding, whether its key is down and how many
// presses are not yet taken.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String keyDescription;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyDescription = description;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	public boolean func_151470_d() {
		return pressed;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	/** Sets the key down or up, as the game does from the keyboard; a press counts once. */
	public void setKeyDown(boolean down) {
		if (down && !pressed)
			pressTime++;
		pressed = down;
	}
}
