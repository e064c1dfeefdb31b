package app.rive.runtime.kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Rive animation view (rive-android), whose native renderer can't run here: a plain
 * view that keeps the animation file it is given and the animations played, and draws nothing.
 */
public class RiveAnimationView extends View {

    private int riveResource;
    private final List<String> playing = new ArrayList<>();

    public RiveAnimationView(Context context) {
        super(context);
    }

    public RiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The animation file (a raw resource) shown from now on; nothing plays until play(). */
    public void setRiveResource(int resId) {
        riveResource = resId;
        playing.clear();
    }

    public int getRiveResource() {
        return riveResource;
    }

    /** Plays the file's animations. */
    public void play() {
        playing.add("");
    }

    /** Plays the named animation of the file. */
    public void play(String animationName) {
        playing.add(animationName);
    }

    public void stop() {
        playing.clear();
    }

    public void stop(String animationName) {
        playing.remove(animationName);
    }
}
