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
import androidx.activity.o_2;
import androidx.activity.p;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvolix.locker.otpView.OtpTextView;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import f.n_2;

import app.locker.fragments.BaseForgotPasswordFragment;
import app.locker.fragments.ClickRouter;
import app.locker.fragments.OtpVerifyClickListener;
import app.locker.fragments.ForgotPasswordBackCallback;
import app.locker.fragments.OtpSentCallback;
import app.locker.fragments.GenericClickListener;
import app.databinding.OtpPanelBinding;
import email.OtpRequest;
import app.otp.OtpViewModel;
import otpinput.OtpListener;
import app.service.AppPreferences;

/**
 * Forgot-password screen. When its view is created it sends a one-time code to the stored recovery
 * email, then lets the user enter the code and verify it.
 */
public final class ForgotPasswordFragment extends BaseForgotPasswordFragment {
    public AppPreferences preferences;
    public OtpPanelBinding binding;
    public CountDownTimer timer;
    public AlertDialog loadingDialog;
    public boolean dialogShowing = false;
    public OtpViewModel otpViewModel;
    public String otp = "";

    /**
     * Throws rather than returning null, so only call this after a timer has been assigned.
     */
    public final CountDownTimer getTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            return countDownTimer;
        }
        xc.i_2.l("timer");
        throw null;
    }

    /**
     * Throws rather than returning null, so only call this after preferences has been assigned.
     */
    public final AppPreferences getPreferences() {
        AppPreferences preferencesVar = this.preferences;
        if (preferencesVar != null) {
            return preferencesVar;
        }
        xc.i_2.l("preferences");
        throw null;
    }

    /**
     * Sends a code only when "isRecoveryEmailAdded" is true and "recoveryEmail" is non-null and
     * non-empty. If the flag is false, the user is told and the screen is left. If the flag is
     * true but the address is empty, nothing is sent and nothing is shown.
     */
    public final void sendEmail() {
        if (getPreferences().sharedPreferences.getBoolean("isRecoveryEmailAdded",false)){
            Log.d("forgot_pass_fix", "sendEmail: preferences.getRecoveryEmail != null");
            String recoveryEmail = getPreferences().sharedPreferences.getString("recoveryEmail", "");

            Boolean check = (recoveryEmail == null || recoveryEmail.length() == 0)?true:false;

            if (!check) {
                // The wait dialog goes up before the request is made, so the user cannot act while
                // the code is being sent.
                showLoading(true);
                String string = getString(R.string.verify_your_otp);
                xc.i_2.e("getString(R.string.verify_your_otp)", string);
                String string2 = getString(R.string.your_otp_is);
                xc.i_2.e("getString(R.string.your_otp_is)", string2);
                String string3 = getString(R.string.ignore_if_you_dont_want);
                xc.i_2.e("getString(R.string.ignore_if_you_dont_want)", string3);

                // The request carries three localized strings, so its text follows the device
                // locale.
                OtpRequest request = new OtpRequest(string, string2, string3);

                OtpViewModel otpViewModel = this.otpViewModel;
                if (otpViewModel != null) {
                    String token = getResources().getString(com.android.phonecleaner.R.string.authToken);
                    xc.i_2.e("resources.getString(R.string.authToken)", token);
                    String email = getPreferences().sharedPreferences.getString("recoveryEmail", "");
                    // Sends the OTP to the trimmed recovery email
                    otpViewModel.sendOtp(token, String.valueOf(email != null ? fd.m_2.m0(email).toString() : null), request, new OtpSentCallback(this));

                } else {
                    xc.i_2.l("otpViewModel");
                    throw null;
                }
            }
        } else {
            Log.d("forgot_pass_fix", "sendEmail: preferences.getRecoveryEmail == null");
            Toast.makeText(getContext(), getString(R.string.email_not_registered), 0).show();
            // Leaves this screen, since no code can be sent without a registered email.
            onBackPress();
        }
    }

    /**
     * Shows or hides one shared "please wait" dialog. It is built on the first call and reused
     * after that. Every call inflates a layout, but only the first one is attached.
     */
    public final void showLoading(boolean state) {
        Log.d("forgot_pass_fix", "showLoadingApps: state = " + state);

        View dialogs= LayoutInflater.from(requireContext()).inflate(R.layout.dialog_please_wait, (ViewGroup) null);

        xc.i_2.e("factory.inflate(R.layout.dialog_please_wait, null)",dialogs);

        // Built lazily, so repeated calls reuse one dialog instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(requireContext()).create();
            Window window = loadingDialog.getWindow();
            if (window != null){
                o_2.i(0, window);
            }
            AlertDialog alertDialog = loadingDialog;
            if (alertDialog != null){
                alertDialog.setView(dialogs);
            }
            Dialog dialog = loadingDialog;
            if (dialog != null){
                // Not cancelable, so a back press or outside touch cannot dismiss it while the
                // request runs.
                dialog.setCancelable(false);
            }
        }

        if (state) {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            n_2 baseDialog = loadingDialog;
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
     * Acts only when the destination's C equals the forgotPasswordFragment id. A second call made
     * after leaving this screen therefore has no effect.
     */
    public final void onBackPress() {
        p1.u_2 destination = p.n(this).e();


        if (destination != null && destination.C == R.id.forgotPasswordFragment) {
            p.n(this).j();
        }
    }

    public ForgotPasswordBackCallback backCallback;

    /**
     * Checks that every required view exists. i holds the id being checked, so the
     * NullPointerException names exactly the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        xc.i_2.f("inflater", layoutInflater);

        View view =  getLayoutInflater().inflate(R.layout.fragment_forgot_password, viewGroup, false);
        int i = com.android.phonecleaner.R.id.back_btn;
        ImageView imageView = (ImageView) n9.d_2.g(com.android.phonecleaner.R.id.back_btn,view);
        if (imageView != null) {
            i = R.id.btnVerify;
            AppCompatButton appCompatButton = (AppCompatButton) n9.d_2.g( R.id.btnVerify,view);
            if (appCompatButton != null) {
                i =  R.id.groupPattern;
                Group group = (Group) n9.d_2.g(R.id.groupPattern,view);
                if (group != null) {
                    i = R.id.guideline5;
                    Guideline guideline = (Guideline) n9.d_2.g( R.id.guideline5,view);
                    if (guideline != null) {
                        i = R.id.ivPatternSample;
                        ImageView imageView2 = (ImageView) n9.d_2.g( R.id.ivPatternSample,view);
                        if (imageView2 != null) {
                            i = R.id.otpView;
                            OtpTextView otpTextView = (OtpTextView) n9.d_2.g( R.id.otpView,view);
                            if (otpTextView != null) {
                                i = com.android.phonecleaner.R.id.textView14;
                                TextView textView = (TextView) n9.d_2.g( com.android.phonecleaner.R.id.textView14,view);
                                if (textView != null) {
                                    i = com.android.phonecleaner.R.id.toolbar;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) n9.d_2.g( com.android.phonecleaner.R.id.toolbar,view);
                                    if (constraintLayout != null) {
                                        i = R.id.tvEmailOne;
                                        TextView textView2 = (TextView) n9.d_2.g(R.id.tvEmailOne,view);
                                        if (textView2 != null) {
                                            i = R.id.tvEnterConfirmationCode;
                                            TextView textView3 = (TextView) n9.d_2.g(R.id.tvEnterConfirmationCode,view);
                                            if (textView3 != null) {
                                                i = R.id.tvResendCode;
                                                TextView textView4 = (TextView) n9.d_2.g( R.id.tvResendCode,view);
                                                if (textView4 != null) {
                                                    i = R.id.tvSamplePatterCode;
                                                    TextView textView5 = (TextView) n9.d_2.g(R.id.tvSamplePatterCode,view);
                                                    if (textView5 != null) {
                                                        // Only the root, back button, verify button, group,
                                                        // code input and resend text are kept. The other
                                                        // views are checked for presence only.
                                                        this.binding = new OtpPanelBinding((ConstraintLayout) view, imageView, appCompatButton, group, otpTextView,  textView4);
                                                        xc.i_2.e("binding.root", (ConstraintLayout) view);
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
        String resourceName = view.getResources().getResourceName(i);


        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Touches the timer only if one was created, because getTimer throws when it is null.
        if (this.timer != null) {
            getTimer().onFinish();
            getTimer().cancel();
        }
        // Cleared so that later callbacks find null instead of a destroyed view.
        this.binding = null;
    }

    /**
     * Order matters here. The binding from onCreateView must already exist, and otpViewModel must
     * be assigned before sendEmail reads it.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        xc.i_2.f("view", view);
        super.onViewCreated(view, bundle);

        this.backCallback = new ForgotPasswordBackCallback(this);
        OnBackPressedDispatcher dispatcherVar = requireActivity().getOnBackPressedDispatcher();
        FragmentActivity host = requireActivity();
        ForgotPasswordBackCallback forgotPasswordBackCallback = this.backCallback;
        if (forgotPasswordBackCallback != null) {
            // The host activity is the lifecycle owner, so the callback stays registered until the
            // activity is destroyed, not only this fragment.
            dispatcherVar.addCallback(host, forgotPasswordBackCallback);
            ViewModelProvider factoryVar = new ViewModelProvider(this);
            // Scoped to this fragment, so the view model survives configuration changes while this
            // screen is kept.
            OtpViewModel viewModel = factoryVar.get(OtpViewModel.class);

            xc.i_2.f("<set-?>", viewModel);
            this.otpViewModel = viewModel;
            OtpPanelBinding otpPanelBindingVar = this.binding;
            xc.i_2.c(otpPanelBindingVar);
            otpPanelBindingVar.otpView.setOtpListener(new OtpListener() {
                @Override
                public final void onOtpComplete(String otp) {
                    xc.i_2.f("otp", otp);
                    ForgotPasswordFragment.this.otp = otp;
                    OtpPanelBinding currentBinding = ForgotPasswordFragment.this.binding;
                    xc.i_2.c(currentBinding);
                    currentBinding.btnVerify.setEnabled(true);
                }

                @Override
                public final void onOtpInteraction() {}
            });

            // Sent after the code listener is attached, so the email goes out as soon as the
            // screen opens.
            sendEmail();
            OtpPanelBinding binderVar = this.binding;
            xc.i_2.c(binderVar);
            binderVar.backBtn.setOnClickListener(new ClickRouter(this, 0));

            OtpPanelBinding binderVar2 = this.binding;
            xc.i_2.c(binderVar2);
            binderVar2.btnVerify.setOnClickListener(new OtpVerifyClickListener(this));

            OtpPanelBinding binderVar3 = this.binding;
            xc.i_2.c(binderVar3);
            binderVar3.tvResendCode.setOnClickListener(new GenericClickListener(0,this));

            return;
        }
        xc.i_2.l("callback");
        throw null;
    }


    public static final int initialFlag =0 ;
}
