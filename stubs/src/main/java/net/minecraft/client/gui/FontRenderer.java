// Stand-in for Minecraft 1.12.2, not the real game: draws nothing, records each string at its position.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** Each string drawn, as "text@x,y". */
	public final List<String> drawn = new ArrayList<>();

	public int func_78276_b(String text, int x, int y, int color) {
		drawn.add(text + "@" + x + "," + y);
		return x + 6 * text.length();
	}
}
