/*
 * Runs animations for a GestureImageView on its own thread. Each pass calls the current Animation
 * with the milliseconds since the last frame, redraws the view and waits in 32 ms slices for the
 * draw, stopping when animate returns false. When idle, the thread waits on its own monitor until
 * play or finish wakes it.
 */
package com.velvenor.manageproject.widget;

public class Animator extends Thread {

    private GestureImageView view;
    private Animation animation;
    private boolean running = false;
    private boolean animating = false;
    /**
     * Set by play to the current time, so the first frame's delta is measured from the moment
     * playback began.
     */
    private long lastFrameTime = -1;

    public Animator(GestureImageView view, String threadName) {
        super(threadName);
        this.view = view;
    }

    @Override
    public void run() {
        this.running = true;
        while (running) {
            while (animating && animation != null) {
                long frameTime = System.currentTimeMillis();
                // The returned flag decides whether another frame follows; for example, frames at
                // 1000 ms and 1016 ms give a delta of 16.
                animating = animation.animate(view, frameTime - lastFrameTime);
                view.redraw();
                lastFrameTime = frameTime;
                while (animating) {
                    try {
                        // Retries in 32 ms slices until waitForDraw reports the frame drawn or
                        // animating is cleared by pause or finish.
                        if (view.waitForDraw(32)) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the current animation but not the thread; only finish
                        // stops the outer loop.
                        animating = false;
                        break;
                    }
                }
            }
            synchronized (this) {
                if (running && !(animating && animation != null)) {
                    try {
                        // Sleeps until play() or finish() calls notifyAll; the check skips the wait
                        // when finish() or play() came first.
                        this.wait();
                    } catch (InterruptedException e) {

                    }
                }
            }
        }
    }

    public synchronized void finish() {
        this.running = false;
        this.animating = false;
        this.notifyAll();
    }

    public void start(Animation animation) {
        // Clears animating before the animation reference is swapped, then play resets the frame
        // clock and wakes the thread.
        boolean wasAnimating = this.animating;
        if (wasAnimating) {
            pause();
        }
        this.animation = animation;
        play();
    }

    public synchronized void play() {
        this.lastFrameTime = System.currentTimeMillis();
        this.animating = true;
        this.notifyAll();
    }

    public void pause() {
        this.animating = false;
    }
}
