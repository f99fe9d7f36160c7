/*
 * Moves an image in a straight line from its current position to the point given to setEnd over a
 * fixed 100 ms, passing each intermediate position to the listener.
 */
package com.velvenor.manageproject.widget;

/**
 * Animates the image position to take a given amount of time`100ms`.
 */
public class MoveAnimation implements Animation {
	private boolean initialized = true;
	private long duration = 100, elapsed = 0;
	private float startX, startY, endX, endY;
	private MoveAnimationListener listener;

	@Override
	public boolean animate(GestureImageView view, long deltaTime) {
		elapsed += deltaTime;

		// The start position is read from the view on the first frame only, so an instance always
		// animates from where the image was at that moment.
		if (initialized) {
			initialized = false;
			startX = view.getImageX();
			startY = view.getImageY();
		}

		boolean runAnimation = elapsed < duration;

		if (runAnimation) {
			// Linear progress: 40 ms elapsed of 100 gives 0.4, so a move from x 0 to x 50 reports
			// 20.
			final float progress = (float) elapsed / duration;

			final float newX = startX
					+ (progress * (endX - startX));
			final float newY = startY
					+ (progress * (endY - startY));

			if (listener != null) {
				listener.onPositionChanged(newX, newY);
			}

		} else if (listener != null) {
			// The final frame snaps to the exact end point, and false tells the caller the
			// animation is over.
			listener.onPositionChanged(endX, endY);
		}
		return runAnimation;
	}

	public void setEnd(float endX, float endY) {
		this.endX = endX;
		this.endY = endY;
	}

	public void setListener(MoveAnimationListener listener) {
		this.listener = listener;
	}
}
