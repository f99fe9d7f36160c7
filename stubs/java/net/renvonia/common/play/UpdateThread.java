/*
 * Stand-in for net.renvonia.common.play.UpdateThread of the recorder vendor's player library, which
 * no package registry serves: a thread that calls updateView about 25 times a second while it runs.
 */
package net.renvonia.common.play;

public abstract class UpdateThread {
    private static final long PERIOD = 40;

    private Thread mThread;
    private volatile boolean mRunning;

    protected abstract void updateView();

    protected void startUpdateThread() {
        stopUpdateThread();
        mRunning = true;
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (mRunning) {
                    updateView();
                    try {
                        Thread.sleep(PERIOD);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "UpdateThread");
        mThread.start();
    }

    protected void stopUpdateThread() {
        mRunning = false;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }
}
