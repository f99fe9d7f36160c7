/*
 * Turns touch events on a GestureImageView into panning, pinch zoom, fling and double-tap zoom of
 * the image's scale and centre position. onTouch passes each event to the tap detector first.
 * Single-finger events then go to the fling detector, and finally to its own down/move/up
 * handling. Drags and pinches update the shared imageOffset and baseScale, and onGestureEnd snaps
 * them into bounds on release. updateBounds derives canDragX/canDragY and the min/max limits from
 * baseScale, so it must run after a scale change before clampPosition relies on them. While a
 * double-tap zoom runs, animating is true and onTouch swallows every event until the zoom's end
 * callback clears it.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.res.Configuration;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Responsible for handling the gestures based on touch. Single finger motion
 * will pan the image, multiple fingers will cause scaling and a double tap
 * zooms in or out.
 */
public class GestureImageViewTouchListener implements View.OnTouchListener {
	/**
	 * Latest point given to dragBy; each fling frame adds its delta to this point.
	 */
	private final PointF currentPoint = new PointF();
	/**
	 * Previous touch point; dragBy moves the image by the difference from it and then advances it.
	 */
	private final PointF lastPoint = new PointF();

	/**
	 * Image position in view coordinates, read from the view at start and pushed back through
	 * setPosition; clampPosition keeps it within minX..maxX and minY..maxY.
	 */
	private final PointF imageOffset = new PointF();

	private final PointF midPoint = new PointF();

	/**
	 * Vector from the pinch midpoint to the image position, with its length stored divided by the
	 * scale at pinch start.
	 */
	private final VectorF startVector = new VectorF();
	private final VectorF currentVector = new VectorF();

	/**
	 * Once true, MOVE events drag instead of re-seeding lastPoint and imageOffset.
	 */
	private boolean touchStarted = false;

	private FlingListener flingListener;
	private GestureDetector flingDetector;
	private FlingAnimation flingAnimation;
	private MoveAnimation moveAnimation;

	private View.OnClickListener clickListener;

	/**
	 * Finger spacing when the current pinch began; 0 means no pinch has started, and onGestureEnd
	 * resets it to 0.
	 */
	private float pinchStartSpacing;

	private boolean animating = false;
	/**
	 * Scale at the start of the current pinch; pinch ratios multiply this value, not baseScale.
	 */
	private float pinchBaseScale = 1f;
	private float baseScale = 1f;

	/**
	 * Drag limits for imageOffset; updateBounds rewrites an axis only when the scaled image
	 * overflows the view on that axis.
	 */
	private float minX = 0F;
	private float minY = 0F;
	private float maxX = 0F;
	private float maxY = 0F;

	private GestureDetector tapDetector;

	/**
	 * applyZoom clamps to this range; animated zoom steps outside it are skipped.
	 */
	private float maxScale = 5f;
	private float minScale = .25f;
	/**
	 * Fallback scales used by the double-tap zoom and by onGestureEnd when the image fits on both
	 * axes.
	 */
	private float fitWidthScale = 1F;
	private float fitScale = 1F;
	/**
	 * Compared with the view's current scaled size to choose the double-tap target.
	 */
	private int minScaledWidth = 0;
	private int minScaledHeight = 0;
	private GestureImageViewListener imageListener;
	private float centerX = 0F;
	private float centerY = 0F;
	private float initialScale = 0F;

	private GestureImageView imageView;
	private int viewWidth;
	private int viewHeight;
	private int imageWidth;
	private int imageHeight;
	private boolean canDragX = false;
	private boolean canDragY = false;

	private ZoomAnimation zoomAnimation;

	/**
	 * Set once a second finger moves; it blocks single-finger drags until onGestureEnd, so lifting
	 * one finger of a pinch does not make the image jump.
	 */
	private boolean multiTouch = false;

	/**
	 * Creates a default instance and sets the initial scale and position based
	 * on the values set in view.
	 */
	public GestureImageViewTouchListener(final GestureImageView view,
			final int displayWidth, final int displayHeight) {
		imageView = view;
		viewWidth = displayWidth;
		viewHeight = displayHeight;
		// Example: a 1080x1920 display gives a centre of 540,960.
		centerX = viewWidth / 2f;
		centerY = viewHeight / 2f;
		imageWidth = view.getImageWidth();
		imageHeight = view.getImageHeight();
		initialScale = view.getScale();

		baseScale = initialScale;
		pinchBaseScale = baseScale;

		// Until updateBounds narrows them, the position may range over the whole view.
		maxX = viewWidth;
		maxY = viewHeight;

		// min bounds are set when the scale changes
		minX = 0;
		minY = 0;

		imageOffset.x = view.getImageX();
		imageOffset.y = view.getImageY();

		flingListener = new FlingListener();
		flingAnimation = new FlingAnimation();
		zoomAnimation = new ZoomAnimation();
		moveAnimation = new MoveAnimation();

		flingAnimation.setListener(new FlingAnimationListener() {

			@Override
			public void onMove(float x, float y) {
				// Fling frames go through dragBy, so they are clamped and only move draggable
				// axes, like a finger drag.
				dragBy(currentPoint.x + x, currentPoint.y + y);
			}

			@Override
			public void onComplete() {

			}
		});

		zoomAnimation.setTargetScale(2);
		zoomAnimation.setListener(new ZoomAnimationListener() {
			@Override
			public void onZoomUpdate(float scale, float focusX, float focusY) {
				// Steps outside minScale..maxScale are dropped rather than clamped.
				if (scale <= maxScale && scale >= minScale) {
					applyZoom(scale, focusX, focusY);
				}
			}

			@Override
			public void onAnimationEnd() {
				// Clearing the flag reopens onTouch to input; onGestureEnd then commits the scale
				// and snaps the position.
				animating = false;
				onGestureEnd();
			}
		});
		moveAnimation.setListener(new MoveAnimationListener() {

			@Override
			public void onMove(float x, float y) {
				view.setPosition(x, y);
				view.redraw();
			}
		});
		tapDetector = new GestureDetector(view.getContext(),
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onDoubleTap(MotionEvent event) {
						// The double tap is consumed here, so onTouch returns before treating it
						// as a press or drag.
						zoomAt(event);
						return true;
					}

					@Override
					public boolean onSingleTapConfirmed(MotionEvent event) {
						// A click is reported only when no zoom animation is running.
						if (!animating && clickListener != null) {
							clickListener.onClick(view);
							return true;
						}
						return false;
					}
				});

		flingDetector = new GestureDetector(view.getContext(), flingListener);

		imageListener = view.getGestureImageViewListener();

		// Computes drag limits for the initial scale before any touch arrives.
		updateBounds();
	}

	/**
	 * Passes the velocities captured by flingListener to the fling animation and runs it on the
	 * view.
	 */
	private void startFling() {
		flingAnimation.setVelocityX(flingListener.getVelocityX());
		flingAnimation.setVelocityY(flingListener.getVelocityY());
		imageView.animationStart(flingAnimation);
	}

	/**
	 * Picks the double-tap target scale and focus from image shape (isLandscape), device
	 * orientation and how the current scaled size compares with minScaledWidth or minScaledHeight.
	 * In the branches that test for equality, an equal size zooms to 4x baseScale around the tap.
	 * A smaller size uses a fit scale focused on the tap along one axis, and a larger size uses a
	 * fit scale centred on the view. Fit targets are divided by baseScale; for example, fitScale
	 * 1.5 with baseScale 3 gives 0.5.
	 */
	private void zoomAt(MotionEvent event) {
		// Set before the animation starts, so onTouch ignores input until onAnimationEnd clears
		// it.
		animating = true;
		zoomAnimation.reset();

		float targetScale = 1;

		if (imageView.isLandscape()) {
			if (imageView.getDeviceOrientation() == Configuration.ORIENTATION_PORTRAIT) {
				int currentSize = imageView.getScaledHeight();
				if (currentSize < minScaledHeight) {
					targetScale = fitScale / baseScale;
					zoomAnimation.setFocusX(event.getX());
					zoomAnimation.setFocusY(imageView.getCenterY());
				} else {
					targetScale = fitWidthScale / baseScale;
					zoomAnimation.setFocusX(imageView.getCenterX());
					zoomAnimation.setFocusY(imageView.getCenterY());
				}
			} else {
				int currentSize = imageView.getScaledWidth();
				if (currentSize == minScaledWidth) {
					targetScale = baseScale * 4F;
					zoomAnimation.setFocusX(event.getX());
					zoomAnimation.setFocusY(event.getY());
				} else if (currentSize < minScaledWidth) {
					targetScale = fitWidthScale / baseScale;
					zoomAnimation.setFocusX(imageView.getCenterX());
					zoomAnimation.setFocusY(event.getY());
				} else {
					targetScale = fitWidthScale / baseScale;
					zoomAnimation.setFocusX(imageView.getCenterX());
					zoomAnimation.setFocusY(imageView.getCenterY());
				}
			}
		} else {
			if (imageView.getDeviceOrientation() == Configuration.ORIENTATION_PORTRAIT) {
				int currentSize = imageView.getScaledHeight();
				if (currentSize == minScaledHeight) {
					targetScale = baseScale * 4F;
					zoomAnimation.setFocusX(event.getX());
					zoomAnimation.setFocusY(event.getY());
				} else if (currentSize < minScaledHeight) {
					targetScale = fitScale / baseScale;
					zoomAnimation.setFocusX(event.getX());
					zoomAnimation.setFocusY(imageView.getCenterY());
				} else {
					targetScale = fitScale / baseScale;
					zoomAnimation.setFocusX(imageView.getCenterX());
					zoomAnimation.setFocusY(imageView.getCenterY());
				}
			} else {
				if (imageView.getScaledWidth() < minScaledWidth) {
					targetScale = fitWidthScale / baseScale;
					zoomAnimation.setFocusX(imageView.getCenterX());
					zoomAnimation.setFocusY(event.getY());
				} else {
					// currentSize == minScaledWidth ||
					// currentSize > minScaledWidth
					targetScale = fitScale / baseScale;
					zoomAnimation.setFocusX(imageView.getCenterX());
					zoomAnimation.setFocusY(imageView.getCenterY());
				}
			}
		}

		zoomAnimation.setTargetScale(targetScale);
		imageView.animationStart(zoomAnimation);
	}

	private void cancelAnimations() {
		imageView.animationStop();
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		// Consumes touches without acting while a zoom animates.
		if (animating) {
			return true;
		}

		if (tapDetector.onTouchEvent(event)) {
			return true;
		}

		// Only single-finger events reach the fling detector, so a pinch never starts a fling.
		if (event.getPointerCount() == 1) {
			if (flingDetector.onTouchEvent(event)) {
				startFling();
			}
		}

		// getAction is compared as a whole value, so the extra-finger down and up actions, which
		// carry a pointer index, match none of these branches.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Lifting the last finger commits the scale and snaps the image back into bounds.
			onGestureEnd();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A new press stops any running fling or move so the finger takes over.
			cancelAnimations();

			lastPoint.x = event.getX();
			lastPoint.y = event.getY();

			if (imageListener != null) {
				imageListener.onTouch(lastPoint.x, lastPoint.y);
			}

			touchStarted = true;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (event.getPointerCount() > 1) {
				// multiple fingers down
				multiTouch = true;

				// A spacing of 0 marks the first multi-finger move, which only records the start
				// state.
				if (pinchStartSpacing > 0) {
					currentVector.setPointsFromEvent(event);
					currentVector.updateLength();

					float currentScale = currentVector.length;

					if (pinchStartSpacing != currentScale) {
						// Example: fingers that start 200px apart at scale 1 and spread to 300px
						// give 1.5.
						float targetScale = (currentScale / pinchStartSpacing)
								* pinchBaseScale;

						// Targets above maxScale are ignored here; applyZoom clamps targets below
						// minScale.
						if (targetScale <= maxScale) {
							// Multiplying the stored length by the new scale lets updateEnd give
							// the image position for that scale. Dividing again afterwards keeps
							// the base length for the next move.
							startVector.length *= targetScale;

							startVector.updateEnd();

							startVector.length /= targetScale;

							applyZoom(targetScale, startVector.end.x,
									startVector.end.y);
						}
					}
				} else {
					pinchStartSpacing = MathUtils.spacing(event);

					MathUtils.midPoint(event, midPoint);
					startVector.setStart(midPoint);
					startVector.setEnd(imageOffset);
					startVector.updateLength();
					startVector.updateAngle();

					// Stores the length as if at scale 1. Example: 100px at scale 2 is stored as
					// 50, so a later scale of 3 gives 150.
					startVector.length /= pinchBaseScale;
				}
			} else if (!touchStarted) {
				// A move with no press seen first seeds the points, so the next step starts from
				// zero.
				touchStarted = true;

				lastPoint.x = event.getX();
				lastPoint.y = event.getY();

				imageOffset.x = imageView.getImageX();
				imageOffset.y = imageView.getImageY();
			} else {
				// handle drag
				if (!multiTouch) {
					boolean moved = dragBy(event.getX(), event.getY());

					if (moved) {
						imageView.redraw();
					}
				}
			}
		}

		// Every event reaching here is reported as consumed.
		return true;
	}

	/**
	 * Called on finger release and when a zoom animation ends. Resets pinch state and recentres
	 * any axis that cannot be dragged, then clamps. When neither axis can be dragged, it replaces
	 * the scale with the fit scale for the image's shape. The result is then pushed to the view
	 * and the listener.
	 */
	protected void onGestureEnd() {
		multiTouch = false;
		pinchStartSpacing = 0;
		pinchBaseScale = baseScale;

		if (!canDragX) {
			imageOffset.x = centerX;
		}

		if (!canDragY) {
			imageOffset.y = centerY;
		}

		clampPosition();

		if (!canDragX && !canDragY) {
			if (imageView.isLandscape()) {
				baseScale = fitWidthScale;
				pinchBaseScale = fitWidthScale;
			} else {
				baseScale = fitScale;
				pinchBaseScale = fitScale;
			}
		}

		imageView.setScale(this.baseScale);

		imageView.setPosition(imageOffset.x, imageOffset.y);

		if (imageListener != null) {
			imageListener.onScale(baseScale);
			imageListener.onPosition(imageOffset.x, imageOffset.y);
		}

		imageView.redraw();
	}

	/**
	 * Clamps the scale to minScale..maxScale and moves the image to the focus point only if no
	 * clamping was needed. It then recomputes the bounds and pushes scale and position. Example:
	 * with maxScale 5, a target of 6 becomes 5 and the image keeps its position.
	 */
	protected void applyZoom(float targetScale, float focusX, float focusY) {
		baseScale = targetScale;

		if (baseScale > maxScale) {
			baseScale = maxScale;
		} else if (baseScale < minScale) {
			baseScale = minScale;
		} else {
			imageOffset.x = focusX;
			imageOffset.y = focusY;
		}

		updateBounds();

		imageView.setScale(baseScale);

		imageView.setPosition(imageOffset.x, imageOffset.y);

		if (imageListener != null) {
			imageListener.onScale(baseScale);
			imageListener.onPosition(imageOffset.x, imageOffset.y);
		}

		imageView.redraw();
	}

	/**
	 * Moves imageOffset by the step from lastPoint to (tX, tY) on draggable axes only, clamps it
	 * and advances lastPoint. Returns true only when it pushed a new position to the view; a zero
	 * step or an image with no draggable axis returns false.
	 */
	protected boolean dragBy(float tX, float tY) {
		currentPoint.x = tX;
		currentPoint.y = tY;

		float dX = currentPoint.x - lastPoint.x;
		float dY = currentPoint.y - lastPoint.y;

		if (dX == 0 && dY == 0) {
			return false;
		}

		if (canDragX) {
			imageOffset.x += dX;
		}

		if (canDragY) {
			imageOffset.y += dY;
		}

		clampPosition();

		lastPoint.x = currentPoint.x;
		lastPoint.y = currentPoint.y;

		if (canDragX || canDragY) {
			imageView.setPosition(imageOffset.x, imageOffset.y);

			if (imageListener != null) {
				imageListener.onPosition(imageOffset.x, imageOffset.y);
			}

			return true;
		}

		return false;
	}

	/**
	 * Sets the maximum scale zoom value.
	 */
	public void setMaxScale(float newMaxScale) {
		maxScale = newMaxScale;
	}

	/**
	 * Sets the minimum scale zoom value.
	 */
	public void setMinScale(float newMinScale) {
		minScale = newMinScale;
	}

	/**
	 * Sets an on click listener that will respond to single tap detection.
	 */
	public void setClickListener(final View.OnClickListener newClickListener) {
		this.clickListener = newClickListener;
	}

	/**
	 * Scaled width used by the double tap zoom to decide the zoom target.
	 */
	protected void setMinScaledWidth(final int scaledWidth) {
		this.minScaledWidth = scaledWidth;
	}

	/**
	 * Scaled height compared with the view's current scaled height by the double-tap zoom.
	 */
	protected void setMinScaledHeight(final int scaledHeight) {
		this.minScaledHeight = scaledHeight;
	}

	/**
	 * Used by the double-tap zoom and by onGestureEnd for landscape images.
	 */
	protected void setFitWidthScale(final float fitWidthScale) {
		this.fitWidthScale = fitWidthScale;
	}

	/**
	 * Used by the double-tap zoom and by onGestureEnd for images that are not landscape.
	 */
	protected void setFitScale(final float fitScale) {
		this.fitScale = fitScale;
	}

	protected void clampPosition() {
		if (imageOffset.x < minX) {
			imageOffset.x = minX;
		} else if (imageOffset.x > maxX) {
			imageOffset.x = maxX;
		}

		if (imageOffset.y < minY) {
			imageOffset.y = minY;
		} else if (imageOffset.y > maxY) {
			imageOffset.y = maxY;
		}
	}

	/**
	 * An axis is draggable only when the rounded scaled size exceeds the view size. The image
	 * centre may then move half the overflow either side of the view centre. Example: a
	 * 1000px-wide image at scale 1.5 in a 1080px view is 1500px wide, so x ranges 540±210, from
	 * 330 to 750.
	 */
	protected void updateBounds() {
		int scaledWidth = Math.round(imageWidth * baseScale);
		int scaledHeight = Math.round(imageHeight * baseScale);

		canDragX = scaledWidth > viewWidth;
		canDragY = scaledHeight > viewHeight;

		if (canDragX) {
			float distX = (float) (scaledWidth - viewWidth) / 2f;
			minX = centerX - distX;
			maxX = centerX + distX;
		}

		if (canDragY) {
			float distY = (float) (scaledHeight - viewHeight) / 2f;
			minY = centerY - distY;
			maxY = centerY + distY;
		}
	}
}
