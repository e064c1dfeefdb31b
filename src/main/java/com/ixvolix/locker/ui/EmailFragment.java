/*
 * Shows a screen where the user types an email address, asks for a one-time code to be sent to it
 * and then confirms that code, recording in shared preferences whether a recovery email is set.
 * onCreateView inflates the layout and builds the binding. onViewCreated reads the "msg" argument
 * to choose between the add and change flows, then attaches listeners to the OTP input, each
 * button and the resend text. Sending goes through sendVerificationCode, which shows the wait
 * dialog and passes the request to OtpViewModel with an EmailOtpResultListener. Verifying compares
 * the typed code with the response kept on that same view model. The binding, back-press callback
 * and resend timer are fields shared across lifecycle methods, and the binding is only usable
 * between onCreateView and onDestroyView.
 */
package com.ixvolix.locker.ui;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import android.graphics.drawable.ColorDrawable;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvolix.locker.LockActivity;
import com.ixvolix.locker.otpView.OtpTextView;
import com.scorpio.otpsdk.model.OtpResponse;

import app.databinding.OtpScreenBinding;
import app.locker.fragments.EmailBackPressCallback;
import app.locker.fragments.EmailOtpResultListener;
import app.locker.fragments.InjectableFragmentBase;
import app.otp.OtpViewModel;
import otpinput.OtpListener;
import views.PinDotView;
import request.OtpRequest;
import app.service.AppPreferences;
import app.service.ClickTracker;
import service.ContinueListener;
import service.DismissListener;

import java.util.ArrayList;

/**
 * Public mutable fields hold the screen state. The static helpers at the end take the fragment as
 * an explicit parameter and act on those same fields, so they run on whichever instance is passed
 * in.
 */
public final class EmailFragment extends InjectableFragmentBase {

    public static final int INITIAL_STATE = 0;
    /**
     * Last code the OTP view reported as complete. It starts empty, so Verify does nothing until
     * onOtpComplete fills it.
     */
    public String enteredOtp = "";
    /**
     * Created in onViewCreated and registered with the activity's back dispatcher. onDestroy
     * disables it and detaches it.
     */
    public EmailBackPressCallback backCallback;
    /**
     * Not assigned anywhere in this class. Every reader checks it for null first, because
     * getResendTimer throws when it is null.
     */
    public CountDownTimer resendTimer;
    /**
     * Obtained from ViewModelProvider in onViewCreated. Its otpResponse is what the Verify handler
     * compares against, so it must be set before any send or verify click.
     */
    public OtpViewModel otpViewModel;
    /**
     * Non-null only between onCreateView and onDestroyView. Each use passes through
     * Intrinsics.checkNotNull, which throws if a callback runs after the view has been torn down.
     */
    public OtpScreenBinding binding;
    /**
     * Wait dialog, built on the first toggleLoadingDialog call and reused on every later call.
     */
    public AlertDialog alertDialog;
    /**
     * Read only through getPreferences, which throws while this is still null. It must therefore
     * be assigned before onViewCreated reaches the changeEmail branch or any click handler runs.
     */
    public AppPreferences preferences;
    /**
     * True only when the flow is exactly "changeEmail". goBack uses it to choose between
     * navigating up and finishing the task.
     */
    public boolean isChangeEmail;
    /**
     * Flow name taken from the "msg" argument. It stays empty until onViewCreated assigns it.
     */
    public String flowType = "";

    /**
     * Returns the preferences field. If the field is still null, it throws Kotlin's
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final AppPreferences getPreferences() {

        AppPreferences prefs = this.preferences;

        if (prefs == null) {

            Intrinsics.throwUninitializedPropertyAccessException("preferences");

            // Never reached, because the call above always throws. It only gives the compiler a
            // terminating statement.
            throw null;

        }

        return prefs;

    }

    /**
     * Same guard for the resend timer. Callers test resendTimer for null before calling this, so
     * in practice the throw path is not taken.
     */
    public final CountDownTimer getResendTimer() {

        CountDownTimer timer = this.resendTimer;

        if (timer == null) {

            Intrinsics.throwUninitializedPropertyAccessException("timer");

            // Never reached, because the Intrinsics call always throws.
            throw null;

        }

        return timer;

    }

    /**
     * Inflates the layout and looks up the required children one at a time. Each nested check
     * stops at the first null, and the variable i still holds that child's ID for the error at the
     * end. Several of the children found, such as the guidelines, icons and most text views, are
     * only checked for presence and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the fragment manager attaches the returned root to container
        // itself. Attaching it here as well would add the view twice.
        View view = getLayoutInflater().inflate(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.layout.fragment_email, container, false);

        // Every required child view is checked; the first missing one is reported below
        int i = com.android.phonecleaner.R.id.back_btn;

        ImageView view1 = (ImageView) ViewBindings.findChildViewById(view, i);

        if (view1 != null) {

            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.back_btn2;

            ImageView view2 = (ImageView) ViewBindings.findChildViewById(view, i);

            if (view2 != null) {

                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.btnAdd;

                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, i);

                if (button != null) {

                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.btnNotNow;

                    AppCompatButton button1 = (AppCompatButton) ViewBindings.findChildViewById(view, i);

                    if (button1 != null) {

                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.btnVerify;

                        AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(view, i);

                        if (button2 != null) {

                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.clVerify;

                            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);

                            if (layout != null) {

                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.etEmail;

                                EditText text = (EditText) ViewBindings.findChildViewById(view, i);

                                if (text != null) {

                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.groupSteps;

                                    Group group = (Group) ViewBindings.findChildViewById(view, i);

                                    if (group != null) {

                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.guideline1;

                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);

                                        if (guideline != null) {

                                            i = com.android.phonecleaner.R.id.guideline3;

                                            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, i);

                                            if (guideline1 != null) {

                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.guideline50;

                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);

                                                if (guideline2 != null) {

                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.ivIcon;

                                                    ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, i);

                                                    if (view3 != null) {

                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.ivLockIcon;

                                                        ImageFilterView view4 = (ImageFilterView) ViewBindings.findChildViewById(view, i);

                                                        if (view4 != null) {

                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.otpView;

                                                            OtpTextView view5 = (OtpTextView) ViewBindings.findChildViewById(view, i);

                                                            if (view5 != null) {

                                                                i = com.android.phonecleaner.R.id.textView14;

                                                                TextView text1 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                if (text1 != null) {

                                                                    i = com.android.phonecleaner.R.id.textView144;

                                                                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                    if (text2 != null) {

                                                                        i = com.android.phonecleaner.R.id.toolbar;

                                                                        ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);

                                                                        if (layout1 != null) {

                                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.toolbar2;

                                                                            ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);

                                                                            if (layout2 != null) {

                                                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tv1;

                                                                                TextView text3 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                if (text3 != null) {

                                                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tv2;

                                                                                    TextView text4 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                    if (text4 != null) {

                                                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tv3;

                                                                                        TextView text5 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                        if (text5 != null) {

                                                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvChangePassType;

                                                                                            TextView text6 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                            if (text6 != null) {

                                                                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvDots1;

                                                                                                TextView text7 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                if (text7 != null) {

                                                                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvDots2;

                                                                                                    TextView text8 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                    if (text8 != null) {

                                                                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvEmailOne;

                                                                                                        TextView text9 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                        if (text9 != null) {

                                                                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvEnterConfirmationCode;

                                                                                                            TextView text10 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                            if (text10 != null) {

                                                                                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvPassDetails;

                                                                                                                TextView text11 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                                if (text11 != null) {

                                                                                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvResendCode;

                                                                                                                    TextView text12 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                                    if (text12 != null) {

                                                                                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.tvTitle;

                                                                                                                        TextView text13 = (TextView) ViewBindings.findChildViewById(view, i);

                                                                                                                        if (text13 != null) {

                                                                                                                            // The binding is created only after every lookup has
                                                                                                                            // succeeded. The root is cast to ConstraintLayout,
                                                                                                                            // so the layout's top element must be one or this
                                                                                                                            // cast fails.
                                                                                                                            this.binding = new OtpScreenBinding((ConstraintLayout) view, view1, view2, button, button1, button2, layout, text, group, view5, text12, text13);

                                                                                                                            Intrinsics.checkNotNullExpressionValue(view, "binding.root");

                                                                                                                            return view;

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

                        }

                    }

                }

            }

        }

        // Reached only when a lookup returned null. For example, if btnVerify is missing, i still
        // equals R.id.btnVerify and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Detaches the back handler when the fragment is destroyed. The null check skips this if
     * onViewCreated never ran, for instance when the view was never created.
     */
    @Override
    public final void onDestroy() {

        super.onDestroy();

        EmailBackPressCallback callback = this.backCallback;

        if (callback != null) {

            // The callback is disabled before removal, so it cannot intercept a back press that
            // arrives in between.
            callback.setEnabled(false);

            // Re-reads the field after the null check. Nothing reassigns it in between, so the
            // throw branch below cannot run here.
            EmailBackPressCallback callback1 = this.backCallback;

            if (callback1 == null) {

                Intrinsics.throwUninitializedPropertyAccessException("callback");

                throw null;

            } else {

                callback1.remove();

            }

        }

    }

    /**
     * Stops the resend countdown, if one exists, before releasing the binding.
     */
    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        if (this.resendTimer != null) {

            // onFinish is called by hand before cancel, because CountDownTimer.cancel does not
            // invoke onFinish itself.
            getResendTimer().onFinish();
            getResendTimer().cancel();

        }

        // Releases the destroyed view hierarchy. Any later read of binding fails its checkNotNull.
        this.binding = null;

    }

    /**
     * Runs in a fixed order. It registers back handling, picks the flow from the arguments,
     * adjusts the header for that flow, creates the view model, and only then attaches the
     * listeners. The view model must exist before any click that sends or verifies a code.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        this.backCallback = new EmailBackPressCallback(this);

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();

        FragmentActivity host = requireActivity();

        EmailBackPressCallback callback = this.backCallback;

        if (callback == null) {

            Intrinsics.throwUninitializedPropertyAccessException("callback");

            throw null;

        }

        // Tied to the view lifecycle owner, so the dispatcher also drops the callback when the
        // view is destroyed. onDestroy removes it explicitly as well.
        onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), callback);

        // Default flow, used when there are no arguments or no "msg" entry.
        String flowType = "addEmail";

        Bundle arguments = getArguments();

        if (arguments != null) {

            // Bundle.getString with a default returns that default when "msg" is absent or mapped
            // to null, so s here is either the stored value or "addEmail".
            String s = arguments.getString("msg", flowType);

            if (s != null) {

                flowType = s;

            }

        }

        this.flowType = flowType;

        // Skipped only when "msg" was stored as an empty string. In that case no header changes
        // are made and isChangeEmail keeps its current value.
        if ((this.flowType.length() == 0 ? true : false) == false) {

            String userType = this.flowType;

            // Add flow: shows the step indicators and the "add your email" title. Not now keeps
            // whatever visibility the layout gives it.
            if (Intrinsics.areEqual(userType, "addEmail")) {

                OtpScreenBinding screen = this.binding;

                Intrinsics.checkNotNull(screen);

                screen.groupSteps.setVisibility(View.VISIBLE);

                OtpScreenBinding screen1 = this.binding;

                Intrinsics.checkNotNull(screen1);

                screen1.groupSteps.setVisibility(View.VISIBLE);

                OtpScreenBinding screen3 = this.binding;

                Intrinsics.checkNotNull(screen3);

                screen3.tvTitle.setText(getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.add_your_e_mail_account));

            } else {

                // Change flow only. Any other flow name falls through with the layout left as
                // inflated.
                if (Intrinsics.areEqual(userType, "changeEmail")) {

                    // With no recovery email saved yet, the change flow looks like the add flow
                    // but also shows Not now.
                    if (false == this.getPreferences().sharedPreferences.getBoolean("isRecoveryEmailAdded", false)) {

                        OtpScreenBinding screen = this.binding;

                        Intrinsics.checkNotNull(screen);

                        screen.groupSteps.setVisibility(View.VISIBLE);

                        OtpScreenBinding screen1 = this.binding;

                        Intrinsics.checkNotNull(screen1);

                        screen1.btnNotNow.setVisibility(View.VISIBLE);

                        OtpScreenBinding screen3 = this.binding;

                        Intrinsics.checkNotNull(screen3);

                        screen3.tvTitle.setText(getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.add_your_e_mail_account));

                    } else {

                        OtpScreenBinding screen = this.binding;

                        Intrinsics.checkNotNull(screen);

                        // When a recovery email is already saved, the steps and Not now are hidden
                        // with INVISIBLE, which keeps their layout space. The title then asks for
                        // a new email.
                        screen.groupSteps.setVisibility(View.INVISIBLE);

                        OtpScreenBinding screen1 = this.binding;

                        Intrinsics.checkNotNull(screen1);

                        screen1.btnNotNow.setVisibility(View.INVISIBLE);

                        OtpScreenBinding screen3 = this.binding;

                        Intrinsics.checkNotNull(screen3);

                        screen3.tvTitle.setText(getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.enter_new_email));

                    }

                }

            }

            boolean areEqual = Intrinsics.areEqual(this.flowType, "addEmail");

            // Any value other than "changeEmail", including an unknown flow name, leaves goBack
            // finishing the task.
            this.isChangeEmail = Intrinsics.areEqual(this.flowType, "changeEmail");

        }

        // Scoped to this fragment, so the same instance and its otpResponse survive configuration
        // changes while the fragment exists.
        OtpViewModel model = new ViewModelProvider(this).get(OtpViewModel.class);

        Intrinsics.checkNotNullParameter(model, "<set-?>");

        this.otpViewModel = model;

        OtpScreenBinding screen = this.binding;

        Intrinsics.checkNotNull(screen);

        // Each completed entry overwrites enteredOtp and enables Verify.
        screen.otpView.setOtpListener(new OtpListener() {

            @Override
            public final void onOtpComplete(String otp) {

                Intrinsics.checkNotNullParameter(otp, "otp");

                EmailFragment fragment = EmailFragment.this;

                fragment.getClass();

                fragment.enteredOtp = otp;

                OtpScreenBinding screen = EmailFragment.this.binding;

                Intrinsics.checkNotNull(screen);

                screen.btnVerify.setEnabled(true);

            }

            @Override
            public final void onOtpInteraction() {

            }
        });

        OtpScreenBinding screen1 = this.binding;

        Intrinsics.checkNotNull(screen1);

        AppCompatButton btnNotNow = screen1.btnNotNow;

        Intrinsics.checkNotNullExpressionValue(btnNotNow, "binding.btnNotNow");

        // Not now branches on flow and saved state. In the change flow with isRecoveryEmailAdded
        // false, it just calls goBack. In every other case, for example the add flow, it shows a
        // caution dialog with Continue and Add buttons.
        ClickTracker.setClickListener(btnNotNow, this.requireContext(), "email_frag_not_not_btn", new Function1() {

            @Override
            public final Object invoke(Object o) {

                Intrinsics.checkNotNullParameter((View) o, "it");

                if (!Intrinsics.areEqual(EmailFragment.this.flowType, "changeEmail") || EmailFragment.this.getPreferences().sharedPreferences.getBoolean("isRecoveryEmailAdded", false)) {

                    Context requireContext = EmailFragment.this.requireContext();

                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                    // Handed to ContinueListener together with the dialog, so the Continue button
                    // can both close the dialog and carry out this action.
                    NavigateAfterEmail onContinue = new NavigateAfterEmail(EmailFragment.this);

                    LayoutInflater from = LayoutInflater.from(requireContext);

                    // Inflated with a null parent, because the AlertDialog supplies its own
                    // container through setView.
                    View dialogView = from.inflate(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.layout.dialog_email_caution, (ViewGroup) null);

                    Intrinsics.checkNotNullExpressionValue(dialogView, "factory.inflate(R.layout…alog_email_caution, null)");

                    AlertDialog dialog = new AlertDialog.Builder(requireContext).create();

                    Window window = dialog.getWindow();

                    if (window != null) {

                        // Color 0 is fully transparent, so only the inflated layout's own
                        // background is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));

                    }

                    dialog.setView(dialogView);

                    View findViewById = dialogView.findViewById(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.btnContinue);

                    AppCompatButton btnContinue = (AppCompatButton) findViewById;

                    View findViewById2 = dialogView.findViewById(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.id.btnAdd);

                    AppCompatButton btnAdd = (AppCompatButton) findViewById2;

                    Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");

                    ClickTracker.setClickListener(btnContinue, requireContext, "caution_email_dialog_continue_btn", new ContinueListener(onContinue, dialog));

                    Intrinsics.checkNotNullExpressionValue(btnAdd, "btnAdd");

                    // DismissListener receives only the dialog and not the navigation action. Add
                    // therefore closes the dialog and keeps the user on this screen.
                    ClickTracker.setClickListener(btnAdd, requireContext, "caution_email_dialog_add_btn", new DismissListener(dialog));

                    dialog.show();

                } else {

                    // Reached only in the change flow when no recovery email is saved yet.
                    EmailFragment.goBack(EmailFragment.this);

                }

                return Unit.INSTANCE;

            }
        });

        OtpScreenBinding screen2 = this.binding;

        Intrinsics.checkNotNull(screen2);

        ImageView backBtn = screen2.backBtn;

        Intrinsics.checkNotNullExpressionValue(backBtn, "binding.backBtn");

        // Each back arrow leads to goBack. Only the tracking label passed to ClickTracker differs
        // between them.
        ClickTracker.setClickListener(backBtn, this.requireContext(), "email_frag_back_btn", new Function1() {

            @Override
            public final Object invoke(Object o) {

                Intrinsics.checkNotNullParameter((View) o, "it");

                EmailFragment.goBack(EmailFragment.this);

                return Unit.INSTANCE;

            }
        });

        OtpScreenBinding screen3 = this.binding;

        Intrinsics.checkNotNull(screen3);

        ImageView backBtn2 = screen3.backBtn2;

        Intrinsics.checkNotNullExpressionValue(backBtn2, "binding.backBtn2");

        // Second back arrow. It behaves the same as backBtn and is tracked under its own label.
        ClickTracker.setClickListener(backBtn2, this.requireContext(), "email_frag_back_two_btn", new Function1() {

            @Override
            public final Object invoke(Object o) {

                Intrinsics.checkNotNullParameter((View) o, "it");

                EmailFragment.goBack(EmailFragment.this);

                return Unit.INSTANCE;

            }
        });

        OtpScreenBinding screen4 = this.binding;

        Intrinsics.checkNotNull(screen4);

        AppCompatButton btnAdd = screen4.btnAdd;

        Intrinsics.checkNotNullExpressionValue(btnAdd, "binding.btnAdd");

        ClickTracker.setClickListener(btnAdd, this.requireContext(), "email_frag_add_btn", new Function1() {

            @Override
            public final Object invoke(Object o) {

                Intrinsics.checkNotNullParameter((View) o, "it");

                OtpScreenBinding screen = EmailFragment.this.binding;

                Intrinsics.checkNotNull(screen);

                String email = screen.etEmail.getText().toString();

                if ((email.length() > 0 ? true : false) != false) {

                    EmailFragment.this.getClass();

                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                        // Only an address that passed the pattern is sent. sendVerificationCode
                        // trims it before the request.
                        EmailFragment.sendVerificationCode(EmailFragment.this, email);

                    } else {

                        Context context = EmailFragment.this.getContext();

                        String string = EmailFragment.this.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.enter_a_valid_email);

                        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                        // A failed check gives both a toast and a 500 ms vibration.
                        EmailFragment.vibrateDevice(EmailFragment.this);

                    }

                } else {

                    Context context = EmailFragment.this.getContext();

                    String string = EmailFragment.this.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.enter_a_valid_email);

                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                    EmailFragment.vibrateDevice(EmailFragment.this);

                }

                return Unit.INSTANCE;

            }
        });

        OtpScreenBinding screen5 = this.binding;

        Intrinsics.checkNotNull(screen5);

        TextView tvResendCode = screen5.tvResendCode;

        Intrinsics.checkNotNullExpressionValue(tvResendCode, "binding.tvResendCode");

        // Resend uses the address saved under recoveryEmail in preferences, not the current text
        // field, and it skips the pattern check that Add performs.
        ClickTracker.setClickListener(tvResendCode, this.requireContext(), "email_frag_resend_btn", new Function1() {

            @Override
            public final Object invoke(Object o) {

                Intrinsics.checkNotNullParameter((View) o, "it");

                EmailFragment fragment = EmailFragment.this;

                String recoveryEmail = String.valueOf(fragment.getPreferences().sharedPreferences.getString("recoveryEmail", ""));

                EmailFragment.sendVerificationCode(fragment, recoveryEmail);

                return Unit.INSTANCE;

            }
        });

        OtpScreenBinding screen6 = this.binding;

        Intrinsics.checkNotNull(screen6);

        AppCompatButton btnVerify = screen6.btnVerify;

        Intrinsics.checkNotNullExpressionValue(btnVerify, "binding.btnVerify");

        // Does nothing until a complete code has been entered. Otherwise the typed code is
        // compared with the string form of otpResponse.getData(). For example, data 4821 matches a
        // typed "4821" but not "4812".
        ClickTracker.setClickListener(btnVerify, this.requireContext(), "email_frag_verify_btn", new Function1() {

            @Override
            public final Object invoke(Object o) {

                Intrinsics.checkNotNullParameter((View) o, "it");

                String fromUser = EmailFragment.this.enteredOtp;

                if ((fromUser.length() > 0 ? true : false) != false) {

                    EmailFragment fragment = EmailFragment.this;

                    String s = fragment.enteredOtp;

                    OtpViewModel model = fragment.otpViewModel;

                    if (model == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("otpViewModel");

                        throw null;

                    } else {

                        Intrinsics.checkNotNullParameter(s, "fromUser");

                        // The code sent with the last request is kept on the view model
                        OtpResponse otpResponse = model.otpResponse;

                        // A null otpResponse, as before any code has been sent, counts as a
                        // mismatch.
                        if ((otpResponse != null && Intrinsics.areEqual(otpResponse.getData().toString(), s) ? true : false) == false) {

                            Context context = fragment.getContext();

                            String string = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.incorrect_otp);

                            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                            // A wrong code also writes isRecoveryEmailAdded as false. After a
                            // failed attempt, the Not now handler and the header choice then treat
                            // the account as having no recovery email.
                            fragment.getPreferences().sharedPreferences.edit().putBoolean("isRecoveryEmailAdded", false).apply();

                            OtpScreenBinding screen = fragment.binding;

                            Intrinsics.checkNotNull(screen);

                            ArrayList list = screen.otpView.dots;

                            if (list != null) {

                                // After a mismatch, each entry dot is set to view state -1.
                                for (PinDotView pinView : (ArrayList<PinDotView>) list) {

                                    pinView.setViewState(-1);

                                }

                            }

                        } else {

                            FragmentActivity activity = fragment.getActivity();

                            // Success handling runs only when the host is LockActivity. In any
                            // other activity, a matching code shows nothing and changes no flag.
                            if (activity != null && activity instanceof LockActivity) {

                                Toast.makeText(activity, fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.email_verified_successfully), Toast.LENGTH_SHORT).show();

                                // The flag is saved before the delayed action runs, so that action
                                // already sees the email as verified.
                                fragment.getPreferences().sharedPreferences.edit().putBoolean("isRecoveryEmailAdded", true).apply();

                                CountDownTimer timer = fragment.resendTimer;

                                if (timer != null) {

                                    // The countdown is finished and cancelled so it stops ticking
                                    // once the email is verified.
                                    fragment.getResendTimer().onFinish();
                                    fragment.getResendTimer().cancel();

                                }

                                // EmailVerifiedAction is posted to the main looper and runs 1000
                                // ms later, after the toast has appeared and the flag has been
                                // saved.
                                new Handler(Looper.getMainLooper()).postDelayed(new EmailVerifiedAction(fragment), 1000L);

                            }

                        }

                        return Unit.INSTANCE;

                    }

                }

                // Reached when enteredOtp is empty. Function1 needs a return value, so Unit is
                // returned.
                return Unit.INSTANCE;

            }
        });

    }

    /**
     * Shows or hides a single shared wait dialog. The dialog is created only when the field is
     * null, so the first call fixes its view and settings, and later calls reuse that dialog.
     */
    public final void toggleLoadingDialog(boolean isVisible) {

        LayoutInflater from = LayoutInflater.from(this.requireContext());

        View view = from.inflate(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.layout.dialog_please_wait, (ViewGroup) null);

        Intrinsics.checkNotNullExpressionValue(view, "factory.inflate(R.layout.dialog_please_wait, null)");

        if (this.alertDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            this.alertDialog = builder.create();

            AlertDialog dialog = this.alertDialog;

            if (dialog != null) {

                Window window = dialog.getWindow();

                if (window != null) {

                    window.setBackgroundDrawable(new ColorDrawable(0));

                }

            }

            AlertDialog dialog1 = this.alertDialog;

            if (dialog1 != null) {

                dialog1.setView(view);

            }

            AlertDialog dialog2 = this.alertDialog;

            if (dialog2 != null) {

                // Not cancelable, so a back press or an outside tap cannot hide it. Only a call
                // with false hides it.
                dialog2.setCancelable(false);

            }

        }

        if (isVisible) {

            AlertDialog dialog = this.alertDialog;

            if (dialog != null) {

                dialog.show();

            }

        } else {

            // dismiss is followed by cancel. cancel also notifies any cancel listener, which
            // dismiss alone does not.
            Dialog dialog1 = this.alertDialog;

            if (dialog1 != null) {

                dialog1.dismiss();

            }

            AlertDialog dialog2 = this.alertDialog;

            if (dialog2 != null) {

                dialog2.cancel();

            }

        }

    }

    /**
     * Shows the wait dialog, builds an OtpRequest from three localized strings for the mail
     * content, and asks the view model to send a code to the trimmed address. The untrimmed email
     * goes to EmailOtpResultListener, which receives the outcome. This method does not hide the
     * wait dialog.
     */
    public static final void sendVerificationCode(EmailFragment fragment, String email) {

        fragment.toggleLoadingDialog(true);

        String title = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.verify_your_email);

        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.verify_your_email)");

        String message = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.your_email_code);

        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.your_email_code)");

        String mailSubHead = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.email_verific_sub_text);

        Intrinsics.checkNotNullExpressionValue(mailSubHead, "getString(R.string.email_verific_sub_text)");

        OtpRequest request = new OtpRequest(title, message, mailSubHead);

        OtpViewModel otpViewModel = fragment.otpViewModel;

        // sendOtp needs the view model. Calling this before onViewCreated has assigned it throws
        // here.
        if (otpViewModel == null) {

            Intrinsics.throwUninitializedPropertyAccessException("otpViewModel");

            throw null;

        }

        // Resource string passed to sendOtp as its first argument.
        String tokenUID = fragment.getResources().getString(com.android.phonecleaner.R.string.authToken);

        Intrinsics.checkNotNullExpressionValue(tokenUID, "resources.getString(R.string.authToken)");

        otpViewModel.sendOtp(tokenUID, StringsKt.trim((CharSequence) email).toString().toString(), request, new EmailOtpResultListener(fragment, email));

    }

    /**
     * Vibrates once for 500 ms. If the fragment is detached, getContext returns null, v stays null
     * and checkNotNull throws.
     */
    public static final void vibrateDevice(EmailFragment fragment) {

        Context context = fragment.getContext();

        Object systemService = context != null ? context.getSystemService("vibrator") : null;

        Vibrator v = (Vibrator) systemService;

        // VibrationEffect exists only from API level 26. Older devices use the plain duration
        // overload below.
        if (Build.VERSION.SDK_INT >= 26) {

            Intrinsics.checkNotNull(v);

            // DEFAULT_AMPLITUDE lets the device choose the vibration strength.
            VibrationEffect effect = VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);

            v.vibrate(effect);

        } else {

            Intrinsics.checkNotNull(v);

            v.vibrate(500L);

        }

    }

    /**
     * Change flow returns to the previous destination in the navigation graph. Every other flow
     * finishes the activity and removes its task from the recent tasks list, so the whole task
     * closes instead of just this screen.
     */
    public static final void goBack(EmailFragment fragment) {

        if (fragment.isChangeEmail) {

            NavHostFragment.findNavController(fragment).navigateUp();

        } else {

            fragment.requireActivity().finishAndRemoveTask();

        }

    }
}
