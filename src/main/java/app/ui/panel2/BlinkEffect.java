package app.ui.panel2;

import engine.graphics.Drawable;

/**
 * The notice blink over a slot: a frame that shows for half of every second until the slot is
 * tapped; mode 0 (the toolbar and its top bar) a gold frame, mode 1 (the status and quick bars)
 * a white one.
 */
public final class BlinkEffect extends Drawable {
	private static final int PERIOD = 10;
	private final byte mode;
	private int frame;

	public BlinkEffect(byte mode) {
		this.mode = mode;
		radius = 6;
		borderWidth = 3;
		update();
	}

	public byte getMode() {
		return mode;
	}

	@Override
	public void update() {
		frame = (frame + 1) % PERIOD;
		borderColor = frame < PERIOD / 2 ? (mode == 0 ? 0xFFFFD700 : 0xFFFFFFFF) : 0;
	}
}
