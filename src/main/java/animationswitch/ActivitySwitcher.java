package animationswitch;

import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Plays the exit animation of a screen before the next one starts.
 */
public class ActivitySwitcher {

    private static final int DURATION = 300;

    public interface AnimationFinishedListener {
        void onAnimationFinished();
    }

    /**
     * Shrinks the view into the centre of the display and calls the listener once the
     * animation has ended.
     */
    public static void animationOut(View container, WindowManager windowManager, final AnimationFinishedListener listener) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        // The pivot is in absolute pixels of the view, set to half the display size, e.g. (540,
        // 960) on a 1080x1920 display; the scale runs from full size to zero.
        Animation animation = new ScaleAnimation(1f, 0f, 1f, 0f, size.x / 2f, size.y / 2f);
        animation.setDuration(DURATION);
        // Keeps the view at zero size after the end, so it does not show at full size again before
        // the next screen appears.
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once, when the animation ends; the listener must not be null.
                listener.onAnimationFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        container.startAnimation(animation);
    }
}
