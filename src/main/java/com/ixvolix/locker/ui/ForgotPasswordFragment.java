/*
 * Drives a screen that emails a one-time code to the stored recovery address and collects the code
 * the user types back. onCreateView inflates the layout, confirms that each required child view
 * exists and keeps some of them in an OtpPanelBinding. onViewCreated then registers a back-press
 * callback, obtains the OtpViewModel, hooks the code input, calls sendEmail at once and wires the
 * back icon, verify button and resend text. sendEmail reads the recovery flag and address from
 * shared preferences, shows a wait dialog that can't be cancelled and asks the view model to send
 * the code. The view model must be assigned before sendEmail runs, and binding is only valid
 * between onCreateView and onDestroy.
 */
package com.ixvolix.locker.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import android.graphics.drawable.ColorDrawable;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvolix.locker.otpView.OtpTextView;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import androidx.appcompat.app.AppCompatDialog;

import app.locker.fragments.InjectableFragmentBase;
import app.locker.fragments.ClickRouter;
import app.locker.fragments.OtpVerifyClickListener;
import app.locker.fragments.ForgotPasswordBackCallback;
import app.locker.fragments.OtpSentCallback;
import app.databinding.OtpPanelBinding;
import request.OtpRequest;
import app.otp.OtpViewModel;
import otpinput.OtpListener;
import app.service.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForgotPasswordFragment extends InjectableFragmentBase {
    /**
     * Not assigned anywhere in this class, so it must be set before getPreferences is called;
     * until then that getter throws.
     */
    public AppPreferences preferences;
    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through a not-null check, so
     * touching it after onDestroy throws instead of reaching a stale view.
     */
    public OtpPanelBinding binding;
    /**
     * Read through getTimer, which throws while the field is null, so onDestroy tests the field
     * directly before calling it.
     */
    public CountDownTimer timer;
    /**
     * Built lazily on the first showLoading call and reused after that, so show and hide always
     * act on the same dialog.
     */
    public AlertDialog loadingDialog;
    public boolean dialogShowing = false;
    public OtpViewModel otpViewModel;
    /**
     * Stays empty until onOtpComplete stores the full code the user entered.
     */
    public String otp = "";

    /**
     * Returns the timer when set and otherwise throws UninitializedPropertyAccessException naming
     * "timer"; the throw null line only lets the method end without a return and is never reached.
     */
    public final CountDownTimer getTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            return countDownTimer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timer");
        throw null;
    }

    /**
     * Same pattern as getTimer: returns the field or throws UninitializedPropertyAccessException
     * naming "preferences".
     */
    public final AppPreferences getPreferences() {
        AppPreferences preferencesVar = this.preferences;
        if (preferencesVar != null) {
            return preferencesVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    /**
     * Three outcomes: flag false gives a toast and a return to the previous screen; flag true with
     * a non-empty address sends a code; flag true with an empty or missing address does nothing,
     * with no dialog and no toast.
     */
    public final void sendEmail() {
        if (getPreferences().sharedPreferences.getBoolean("isRecoveryEmailAdded",false)){
            Log.d("forgot_pass_fix", "sendEmail: preferences.getRecoveryEmail != null");
            String recoveryEmail = getPreferences().sharedPreferences.getString("recoveryEmail", "");

            // Only null and zero length count as missing, so an address made of spaces passes this
            // check and is trimmed before sending.
            Boolean check = (recoveryEmail == null || recoveryEmail.length() == 0)?true:false;

            if (!check) {
                // Only showLoading(false) closes this dialog, and nothing in this method calls it,
                // so the dialog stays up after the request is made.
                showLoading(true);
                String string = getString(R.string.verify_your_otp);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.verify_your_otp)");
                String string2 = getString(R.string.your_otp_is);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.your_otp_is)");
                String string3 = getString(R.string.ignore_if_you_dont_want);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ignore_if_you_dont_want)");

                // The three localized texts go into the request in this order: the verify heading,
                // the "your code is" text, then the ignore notice.
                OtpRequest request = new OtpRequest(string, string2, string3);

                OtpViewModel otpViewModel = this.otpViewModel;
                if (otpViewModel != null) {
                    // The auth token is read from the app resources on every send and is passed to
                    // sendOtp as its first argument.
                    String token = getResources().getString(com.android.phonecleaner.R.string.authToken);
                    Intrinsics.checkNotNullExpressionValue(token, "resources.getString(R.string.authToken)");
                    String email = getPreferences().sharedPreferences.getString("recoveryEmail", "");
                    // Sends the OTP to the trimmed recovery email
                    otpViewModel.sendOtp(token, String.valueOf(email != null ? StringsKt.trim((CharSequence) email).toString() : null), request, new OtpSentCallback(this));

                } else {
                    // Reached when sendEmail runs before onViewCreated has assigned the view
                    // model, for example if it is called too early.
                    Intrinsics.throwUninitializedPropertyAccessException("otpViewModel");
                    throw null;
                }
            }
        } else {
            Log.d("forgot_pass_fix", "sendEmail: preferences.getRecoveryEmail == null");
            Toast.makeText(getContext(), getString(R.string.email_not_registered), Toast.LENGTH_SHORT).show();
            // onBackPress only navigates up while this screen is still the current destination, so
            // the toast path can't pop some other screen.
            onBackPress();
        }
    }

    /**
     * Inflates the wait layout on every call, but only the first call, which creates the dialog,
     * uses it; later calls throw the new view away. True shows the dialog; false dismisses and
     * then cancels it.
     */
    public final void showLoading(boolean state) {
        Log.d("forgot_pass_fix", "showLoadingApps: state = " + state);

        View dialogs= LayoutInflater.from(requireContext()).inflate(R.layout.dialog_please_wait, (ViewGroup) null);

        Intrinsics.checkNotNullExpressionValue(dialogs, "factory.inflate(R.layout.dialog_please_wait, null)");

        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(requireContext()).create();
            Window window = loadingDialog.getWindow();
            if (window != null){
                // A ColorDrawable of 0 is fully transparent, so only the inflated wait layout is
                // visible and not the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            AlertDialog alertDialog = loadingDialog;
            if (alertDialog != null){
                alertDialog.setView(dialogs);
            }
            Dialog dialog = loadingDialog;
            if (dialog != null){
                // Not cancelable, so back presses and outside touches can't hide the wait dialog
                // while a request is in flight.
                dialog.setCancelable(false);
            }
        }

        if (state) {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            // dismiss hides the dialog; the cancel that follows also runs any cancel listener, and
            // its own dismiss has no effect on a dialog that is already hidden.
            AppCompatDialog baseDialog = loadingDialog;
            if (baseDialog != null) {
                baseDialog.dismiss();
            }
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }

    /**
     * Checking the current destination first makes a repeated call, or a call made after leaving
     * this screen, do nothing instead of popping a different screen.
     */
    public final void onBackPress() {
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();


        if (destination != null && destination.getId() == R.id.forgotPasswordFragment) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    /**
     * Created in onViewCreated and registered with the activity's back dispatcher.
     */
    public ForgotPasswordBackCallback backCallback;

    /**
     * Looks up each required child in a fixed order, storing the id being checked in i so that the
     * first missing view can be named. Only when all eleven are found does it build the binding
     * and return the root. The inflater parameter is null-checked, but the fragment's own
     * getLayoutInflater does the inflating.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View view =  getLayoutInflater().inflate(R.layout.fragment_forgot_password, viewGroup, false);
        // i starts at the back button id, so if the first lookup fails the exception names that
        // view.
        int i = com.android.phonecleaner.R.id.back_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.android.phonecleaner.R.id.back_btn);
        if (imageView != null) {
            i = R.id.btnVerify;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnVerify);
            if (appCompatButton != null) {
                i =  R.id.groupPattern;
                Group group = (Group) ViewBindings.findChildViewById(view, R.id.groupPattern);
                if (group != null) {
                    i = R.id.guideline5;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline5);
                    if (guideline != null) {
                        i = R.id.ivPatternSample;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPatternSample);
                        if (imageView2 != null) {
                            i = R.id.otpView;
                            OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(view, R.id.otpView);
                            if (otpTextView != null) {
                                i = com.android.phonecleaner.R.id.textView14;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.android.phonecleaner.R.id.textView14);
                                if (textView != null) {
                                    i = com.android.phonecleaner.R.id.toolbar;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, com.android.phonecleaner.R.id.toolbar);
                                    if (constraintLayout != null) {
                                        i = R.id.tvEmailOne;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmailOne);
                                        if (textView2 != null) {
                                            i = R.id.tvEnterConfirmationCode;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEnterConfirmationCode);
                                            if (textView3 != null) {
                                                i = R.id.tvResendCode;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvResendCode);
                                                if (textView4 != null) {
                                                    i = R.id.tvSamplePatterCode;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSamplePatterCode);
                                                    if (textView5 != null) {
                                                        // The root, back image, verify button, pattern
                                                        // group, code input and resend text go into the
                                                        // binding; the other views found above are only
                                                        // checked for presence.
                                                        this.binding = new OtpPanelBinding((ConstraintLayout) view, imageView, appCompatButton, group, otpTextView,  textView4);
                                                        Intrinsics.checkNotNullExpressionValue((ConstraintLayout) view, "binding.root");
                                                        return (ConstraintLayout) view;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; i then holds that view's id. For example,
        // a missing tvResendCode leaves i at R.id.tvResendCode, and the message carries that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(i);


        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onFinish is called by hand before cancel, so the timer's finish logic runs even when the
        // countdown is stopped early.
        if (this.timer != null) {
            getTimer().onFinish();
            getTimer().cancel();
        }
        // Dropping the binding releases the view references; any later use fails its not-null
        // check.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        this.backCallback = new ForgotPasswordBackCallback(this);
        OnBackPressedDispatcher dispatcherVar = requireActivity().getOnBackPressedDispatcher();
        FragmentActivity host = requireActivity();
        ForgotPasswordBackCallback forgotPasswordBackCallback = this.backCallback;
        if (forgotPasswordBackCallback != null) {
            // The view lifecycle is the owner, so the callback is removed when this fragment's view
            // is destroyed.
            dispatcherVar.addCallback(getViewLifecycleOwner(), forgotPasswordBackCallback);
            // A provider scoped to this fragment returns the same OtpViewModel for as long as the
            // fragment lives, including across view recreation.
            ViewModelProvider factoryVar = new ViewModelProvider(this);
            OtpViewModel viewModel = factoryVar.get(OtpViewModel.class);

            Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
            this.otpViewModel = viewModel;
            OtpPanelBinding otpPanelBindingVar = this.binding;
            Intrinsics.checkNotNull(otpPanelBindingVar);
            // Once the full code is entered it is saved in otp and the verify button is enabled;
            // onOtpInteraction does nothing.
            otpPanelBindingVar.otpView.setOtpListener(new OtpListener() {
                @Override
                public final void onOtpComplete(String otp) {
                    Intrinsics.checkNotNullParameter(otp, "otp");
                    ForgotPasswordFragment.this.otp = otp;
                    OtpPanelBinding currentBinding = ForgotPasswordFragment.this.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.actionButton.setEnabled(true);
                }

                @Override
                public final void onOtpInteraction() {}
            });

            sendEmail();
            OtpPanelBinding binderVar = this.binding;
            Intrinsics.checkNotNull(binderVar);
            binderVar.iconView.setOnClickListener(new ClickRouter(this, 0));

            OtpPanelBinding binderVar2 = this.binding;
            Intrinsics.checkNotNull(binderVar2);
            binderVar2.actionButton.setOnClickListener(new OtpVerifyClickListener(this));

            OtpPanelBinding binderVar3 = this.binding;
            Intrinsics.checkNotNull(binderVar3);
            // Tapping the resend text runs the whole sendEmail path again: the flag and address
            // checks, the wait dialog and a new request.
            binderVar3.messageText.setOnClickListener(v -> sendEmail());

            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        throw null;
    }


    public static final int initialFlag =0 ;
}
