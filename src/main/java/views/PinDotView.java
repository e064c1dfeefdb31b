/*
 * A TextView drawn as a rounded white box whose outline colour follows viewState. setViewState
 * stores the state and builds a new background on each call.
 */
package views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** One box of the OTP view: shows one digit; its frame tells the state (-1 error, 0 empty, 1 current, 2 filled). */
public class PinDotView extends TextView {
    public static final int ERROR = -1;
    public static final int INACTIVE = 0;
    public static final int ACTIVE = 1;
    public static final int FILLED = 2;

    private int viewState = INACTIVE;

    public PinDotView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#1A1A2E"));
        setTextSize(20f);
        // Called here so a new box has its background from the start, with the inactive frame.
        setViewState(INACTIVE);
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        int frame;
        switch (state) {
            case ERROR: frame = Color.parseColor("#D32F2F"); break;
            case ACTIVE: frame = Color.parseColor("#1E6FF1"); break;
            case FILLED: frame = Color.parseColor("#2E7D32"); break;
            // Any value other than ERROR, ACTIVE and FILLED gets this frame, INACTIVE included.
            default: frame = Color.parseColor("#9E9E9E");
        }
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        // Radius and stroke are given in dp and converted with the display density. At density 2,
        // the 8 dp corners become 16 px and the 2 dp stroke becomes 4 px.
        box.setCornerRadius(8f * getResources().getDisplayMetrics().density);
        box.setStroke(Math.round(2f * getResources().getDisplayMetrics().density), frame);
        setBackground(box);
    }
}
