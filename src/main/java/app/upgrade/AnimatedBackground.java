package app.upgrade;

import engine.graphics.Drawable;

/**
 * The rows' background: a framed fill whose glow pulses while the screen shows (between start()
 * and stop()); stopped, it keeps its dimmest colour.
 */
final class AnimatedBackground extends Drawable {
	private static final int STEPS = 10;
	private boolean running;
	private int step;

	AnimatedBackground() {
		radius = 6;
		borderWidth = 2;
		fillColor = 0xFF1E1A16;
		shade();
	}

	final void start() {
		running = true;
	}

	final void stop() {
		running = false;
		step = 0;
		shade();
	}

	@Override
	public void update() {
		if (running) {
			step = (step + 1) % (2 * STEPS);
			shade();
		}
	}

	/** The border runs from dim to bright and back over 2 * STEPS frames. */
	private void shade() {
		int level = step < STEPS ? step : 2 * STEPS - step;
		int c = 0x60 + level * (0xFF - 0x60) / STEPS;
		borderColor = 0xFF000000 | c << 16 | (c * 3 / 4) << 8 | c / 4;
	}
}
