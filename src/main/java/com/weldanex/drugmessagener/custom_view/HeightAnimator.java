/*
 * Animates a DrawHeaderListView's draw height from one value to another by reposting itself on
 * each animation frame. Each run turns the elapsed time into a fraction of the duration and eases
 * it through the list view's scroll interpolator. It then pushes the resulting height through
 * setDrawHeightImpl. Once the height equals the target, or a run happens after cancel, it calls
 * the optional completion callback instead of reposting.
 */
package com.weldanex.drugmessagener.custom_view;

import android.support.v4.view.ViewCompat;
import android.view.animation.Interpolator;

final class HeightAnimator implements Runnable {
    private final int fromHeight;
    private final int toHeight;
    private final Interpolator interpolator;
    private final long durationMillis;
    final DrawHeaderListView view;
    private AnimationCallback callback;

    private boolean running;
    private long startTime;
    private int currentHeight;

    public HeightAnimator(DrawHeaderListView view, int fromHeight, int toHeight, long duration,
                          AnimationCallback callback) {
        this.view = view;
        running = true;
        startTime = -1;
        currentHeight = -1;

        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        this.interpolator = view.mScrollAnimationInterpolator;
        this.durationMillis = duration;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The first run only records the start time and sets no height; currentHeight is still -1,
        // so unless the target is -1 the check below reposts.
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {
            // normalized time
            long normalizedTime = (1000 * (System.currentTimeMillis() - startTime))/durationMillis;
            // Time is scaled to 0–1000 and clamped; e.g. 150 ms into a 300 ms run gives 500, and
            // any later frame caps at 1000.
            normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
            final float delta = fromHeight - toHeight;

            // delta是需要增加或减少的高度
            final int progress = Math.round(delta * interpolator.getInterpolation(normalizedTime / 1000f));

            // Subtracting the eased progress moves from fromHeight toward toHeight; e.g. from 200
            // to 0 at interpolation 0.5 gives progress 100 and height 100.
            currentHeight = fromHeight - progress;
            view.setDrawHeightImpl(currentHeight);
        }

        // Frames keep coming until the rounded height lands exactly on toHeight.
        if (running && toHeight != currentHeight) {
            ViewCompat.postOnAnimation(view, this);
        } else if (callback != null) {
            callback.onAnimationFinished();
        }
    }

    /**
     * Clearing running and removing this runnable from the view's queue stops further frames;
     * cancel itself never calls the callback.
     */
    public void cancel() {
        running = false;
        view.removeCallbacks(this);
    }
}
