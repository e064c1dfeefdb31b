/*
 * Holds references to a card layout's views, including two Lottie animation views, a divider and
 * the card itself, as public final fields filled once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class CardLottieBinding {
    public final LottieAnimationView animationView;
    public final CardView cardView;
    public final View divider;
    public final LottieAnimationView loadingView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;

    public CardLottieBinding(ConstraintLayout rootView, CardView cardView,
            LottieAnimationView animationView, ConstraintLayout contentLayout,
            View divider, LottieAnimationView loadingView) {
        // The root layout arrives as rootView and is stored under rootLayout; every other argument
        // goes into the field of the same name.
        this.rootLayout = rootView;
        this.cardView = cardView;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.loadingView = loadingView;
    }

}
