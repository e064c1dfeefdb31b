package com.ixvolix.locker.ui;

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
import androidx.activity.o_2;
import androidx.activity.p;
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
import app.locker.fragments.HiltEmailFragment;
import app.otp.OtpViewModel;
import pinview.OtpInputListener;
import pinview.PinDotView;
import request.OtpRequest;
import app.service.AppPreferences;
import app.service.ClickTracker;
import service.ContinueListener;
import service.DismissListener;

import java.util.ArrayList;

public final class EmailFragment extends HiltEmailFragment {

    public static final int INITIAL_STATE = 0;
    public String enteredOtp = "";
    public EmailBackPressCallback backCallback;
    public CountDownTimer resendTimer;
    public OtpViewModel otpViewModel;
    public OtpScreenBinding binding;
    public AlertDialog alertDialog;
    public AppPreferences preferences;
    public boolean isChangeEmail;
    public String flowType = "";

    public final AppPreferences getPreferences() {

        AppPreferences prefs = this.preferences;

        if (prefs == null) {

            xc.i_2.l("preferences");

            throw null;

        }

        return prefs;

    }

    public final CountDownTimer getResendTimer() {

        CountDownTimer timer = this.resendTimer;

        if (timer == null) {

            xc.i_2.l("timer");

            throw null;

        }

        return timer;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        xc.i_2.f("inflater", inflater);

        View view = getLayoutInflater().inflate(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.layout.fragment_email, container, false);

        // Every required child view is checked; the first missing one is reported below
        int i = com.android.phonecleaner.R.ViewIds.back_btn;

        ImageView view1 = (ImageView) n9.d_2.g(i, view);

        if (view1 != null) {

            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.back_btn2;

            ImageView view2 = (ImageView) n9.d_2.g(i, view);

            if (view2 != null) {

                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.btnAdd;

                AppCompatButton button = (AppCompatButton) n9.d_2.g(i, view);

                if (button != null) {

                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.btnNotNow;

                    AppCompatButton button1 = (AppCompatButton) n9.d_2.g(i, view);

                    if (button1 != null) {

                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.btnVerify;

                        AppCompatButton button2 = (AppCompatButton) n9.d_2.g(i, view);

                        if (button2 != null) {

                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.clVerify;

                            ConstraintLayout layout = (ConstraintLayout) n9.d_2.g(i, view);

                            if (layout != null) {

                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.etEmail;

                                EditText text = (EditText) n9.d_2.g(i, view);

                                if (text != null) {

                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.groupSteps;

                                    Group group = (Group) n9.d_2.g(i, view);

                                    if (group != null) {

                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.guideline1;

                                        Guideline guideline = (Guideline) n9.d_2.g(i, view);

                                        if (guideline != null) {

                                            i = com.android.phonecleaner.R.ViewIds.guideline3;

                                            Guideline guideline1 = (Guideline) n9.d_2.g(i, view);

                                            if (guideline1 != null) {

                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.guideline50;

                                                Guideline guideline2 = (Guideline) n9.d_2.g(i, view);

                                                if (guideline2 != null) {

                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.ivIcon;

                                                    ImageView view3 = (ImageView) n9.d_2.g(i, view);

                                                    if (view3 != null) {

                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.ivLockIcon;

                                                        ImageFilterView view4 = (ImageFilterView) n9.d_2.g(i, view);

                                                        if (view4 != null) {

                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.otpView;

                                                            OtpTextView view5 = (OtpTextView) n9.d_2.g(i, view);

                                                            if (view5 != null) {

                                                                i = com.android.phonecleaner.R.ViewIds.textView14;

                                                                TextView text1 = (TextView) n9.d_2.g(i, view);

                                                                if (text1 != null) {

                                                                    i = com.android.phonecleaner.R.ViewIds.textView144;

                                                                    TextView text2 = (TextView) n9.d_2.g(i, view);

                                                                    if (text2 != null) {

                                                                        i = com.android.phonecleaner.R.ViewIds.toolbar;

                                                                        ConstraintLayout layout1 = (ConstraintLayout) n9.d_2.g(i, view);

                                                                        if (layout1 != null) {

                                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.toolbar2;

                                                                            ConstraintLayout layout2 = (ConstraintLayout) n9.d_2.g(i, view);

                                                                            if (layout2 != null) {

                                                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tv1;

                                                                                TextView text3 = (TextView) n9.d_2.g(i, view);

                                                                                if (text3 != null) {

                                                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tv2;

                                                                                    TextView text4 = (TextView) n9.d_2.g(i, view);

                                                                                    if (text4 != null) {

                                                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tv3;

                                                                                        TextView text5 = (TextView) n9.d_2.g(i, view);

                                                                                        if (text5 != null) {

                                                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvChangePassType;

                                                                                            TextView text6 = (TextView) n9.d_2.g(i, view);

                                                                                            if (text6 != null) {

                                                                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvDots1;

                                                                                                TextView text7 = (TextView) n9.d_2.g(i, view);

                                                                                                if (text7 != null) {

                                                                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvDots2;

                                                                                                    TextView text8 = (TextView) n9.d_2.g(i, view);

                                                                                                    if (text8 != null) {

                                                                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvEmailOne;

                                                                                                        TextView text9 = (TextView) n9.d_2.g(i, view);

                                                                                                        if (text9 != null) {

                                                                                                            i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvEnterConfirmationCode;

                                                                                                            TextView text10 = (TextView) n9.d_2.g(i, view);

                                                                                                            if (text10 != null) {

                                                                                                                i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvPassDetails;

                                                                                                                TextView text11 = (TextView) n9.d_2.g(i, view);

                                                                                                                if (text11 != null) {

                                                                                                                    i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvResendCode;

                                                                                                                    TextView text12 = (TextView) n9.d_2.g(i, view);

                                                                                                                    if (text12 != null) {

                                                                                                                        i = com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.tvTitle;

                                                                                                                        TextView text13 = (TextView) n9.d_2.g(i, view);

                                                                                                                        if (text13 != null) {

                                                                                                                            this.binding = new OtpScreenBinding((ConstraintLayout) view, view1, view2, button, button1, button2, layout, text, group, view5, text12, text13);

                                                                                                                            xc.i_2.e("binding.root", view);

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

        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

        EmailBackPressCallback callback = this.backCallback;

        if (callback != null) {

            callback.setEnabled(false);

            EmailBackPressCallback callback1 = this.backCallback;

            if (callback1 == null) {

                xc.i_2.l("callback");

                throw null;

            } else {

                callback1.remove();

            }

        }

    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();

        if (this.resendTimer != null) {

            getResendTimer().onFinish();
            getResendTimer().cancel();

        }

        this.binding = null;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        xc.i_2.f("view", view);

        super.onViewCreated(view, savedInstanceState);

        this.backCallback = new EmailBackPressCallback(this);

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();

        FragmentActivity host = requireActivity();

        EmailBackPressCallback callback = this.backCallback;

        if (callback == null) {

            xc.i_2.l("callback");

            throw null;

        }

        onBackPressedDispatcher.addCallback(host, callback);

        String flowType = "addEmail";

        Bundle arguments = getArguments();

        if (arguments != null) {

            String s = arguments.getString("msg", flowType);

            if (s != null) {

                flowType = s;

            }

        }

        this.flowType = flowType;

        if ((this.flowType.length() == 0 ? true : false) == false) {

            String userType = this.flowType;

            if (xc.i_2.a(userType, "addEmail")) {

                OtpScreenBinding screen = this.binding;

                xc.i_2.c(screen);

                screen.groupSteps.setVisibility(View.VISIBLE);

                OtpScreenBinding screen1 = this.binding;

                xc.i_2.c(screen1);

                screen1.groupSteps.setVisibility(View.VISIBLE);

                OtpScreenBinding screen3 = this.binding;

                xc.i_2.c(screen3);

                screen3.tvTitle.setText(getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.add_your_e_mail_account));

            } else {

                if (xc.i_2.a(userType, "changeEmail")) {

                    if (false == this.getPreferences().preferences.getBoolean("isRecoveryEmailAdded", false)) {

                        OtpScreenBinding screen = this.binding;

                        xc.i_2.c(screen);

                        screen.groupSteps.setVisibility(View.VISIBLE);

                        OtpScreenBinding screen1 = this.binding;

                        xc.i_2.c(screen1);

                        screen1.btnNotNow.setVisibility(View.VISIBLE);

                        OtpScreenBinding screen3 = this.binding;

                        xc.i_2.c(screen3);

                        screen3.tvTitle.setText(getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.add_your_e_mail_account));

                    } else {

                        OtpScreenBinding screen = this.binding;

                        xc.i_2.c(screen);

                        screen.groupSteps.setVisibility(View.INVISIBLE);

                        OtpScreenBinding screen1 = this.binding;

                        xc.i_2.c(screen1);

                        screen1.btnNotNow.setVisibility(View.INVISIBLE);

                        OtpScreenBinding screen3 = this.binding;

                        xc.i_2.c(screen3);

                        screen3.tvTitle.setText(getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.enter_new_email));

                    }

                }

            }

            boolean areEqual = xc.i_2.a(this.flowType, "addEmail");

            this.isChangeEmail = xc.i_2.a(this.flowType, "changeEmail");

        }

        OtpViewModel model = new ViewModelProvider(this).get(OtpViewModel.class);

        xc.i_2.f("<set-?>", model);

        this.otpViewModel = model;

        OtpScreenBinding screen = this.binding;

        xc.i_2.c(screen);

        screen.otpView.setOtpListener(new OtpInputListener() {

            @Override
            public final void onOtpChanged(String otp) {

                xc.i_2.f("otp", otp);

                EmailFragment fragment = EmailFragment.this;

                fragment.getClass();

                fragment.enteredOtp = otp;

                OtpScreenBinding screen = EmailFragment.this.binding;

                xc.i_2.c(screen);

                screen.btnVerify.setEnabled(true);

            }

            @Override
            public final void onOtpCleared() {

            }
        });

        OtpScreenBinding screen1 = this.binding;

        xc.i_2.c(screen1);

        AppCompatButton btnNotNow = screen1.btnNotNow;

        xc.i_2.e("binding.btnNotNow", btnNotNow);

        ClickTracker.setClickListener(btnNotNow, this.requireContext(), "email_frag_not_not_btn", new wc.l_2() {

            @Override
            public final Object invoke(Object o) {

                xc.i_2.f("it", (View) o);

                if (!xc.i_2.a(EmailFragment.this.flowType, "changeEmail") || EmailFragment.this.getPreferences().preferences.getBoolean("isRecoveryEmailAdded", false)) {

                    Context requireContext = EmailFragment.this.requireContext();

                    xc.i_2.e("requireContext()", requireContext);

                    NavigateAfterEmail onContinue = new NavigateAfterEmail(EmailFragment.this);

                    LayoutInflater from = LayoutInflater.from(requireContext);

                    View dialogView = from.inflate(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.layout.dialog_email_caution, (ViewGroup) null);

                    xc.i_2.e("factory.inflate(R.layout…alog_email_caution, null)", dialogView);

                    AlertDialog dialog = new AlertDialog.Builder(requireContext).create();

                    Window window = dialog.getWindow();

                    if (window != null) {

                        o_2.i(0, window);

                    }

                    dialog.setView(dialogView);

                    View findViewById = dialogView.findViewById(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.btnContinue);

                    AppCompatButton btnContinue = (AppCompatButton) findViewById;

                    View findViewById2 = dialogView.findViewById(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.IdRes.btnAdd);

                    AppCompatButton btnAdd = (AppCompatButton) findViewById2;

                    xc.i_2.e("btnContinue", btnContinue);

                    ClickTracker.setClickListener(btnContinue, requireContext, "caution_email_dialog_continue_btn", new ContinueListener(onContinue, dialog));

                    xc.i_2.e("btnAdd", btnAdd);

                    ClickTracker.setClickListener(btnAdd, requireContext, "caution_email_dialog_add_btn", new DismissListener(dialog));

                    dialog.show();

                } else {

                    EmailFragment.goBack(EmailFragment.this);

                }

                return kc.m_2.a;

            }
        });

        OtpScreenBinding screen2 = this.binding;

        xc.i_2.c(screen2);

        ImageView backBtn = screen2.backBtn;

        xc.i_2.e("binding.backBtn", backBtn);

        ClickTracker.setClickListener(backBtn, this.requireContext(), "email_frag_back_btn", new wc.l_2() {

            @Override
            public final Object invoke(Object o) {

                xc.i_2.f("it", (View) o);

                EmailFragment.goBack(EmailFragment.this);

                return kc.m_2.a;

            }
        });

        OtpScreenBinding screen3 = this.binding;

        xc.i_2.c(screen3);

        ImageView backBtn2 = screen3.backBtn2;

        xc.i_2.e("binding.backBtn2", backBtn2);

        ClickTracker.setClickListener(backBtn2, this.requireContext(), "email_frag_back_two_btn", new wc.l_2() {

            @Override
            public final Object invoke(Object o) {

                xc.i_2.f("it", (View) o);

                EmailFragment.goBack(EmailFragment.this);

                return kc.m_2.a;

            }
        });

        OtpScreenBinding screen4 = this.binding;

        xc.i_2.c(screen4);

        AppCompatButton btnAdd = screen4.btnAdd;

        xc.i_2.e("binding.btnAdd", btnAdd);

        ClickTracker.setClickListener(btnAdd, this.requireContext(), "email_frag_add_btn", new wc.l_2() {

            @Override
            public final Object invoke(Object o) {

                xc.i_2.f("it", (View) o);

                OtpScreenBinding screen = EmailFragment.this.binding;

                xc.i_2.c(screen);

                String email = screen.etEmail.getText().toString();

                if ((email.length() > 0 ? true : false) != false) {

                    EmailFragment.this.getClass();

                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {

                        EmailFragment.sendVerificationCode(EmailFragment.this, email);

                    } else {

                        Context context = EmailFragment.this.getContext();

                        String string = EmailFragment.this.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.enter_a_valid_email);

                        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                        EmailFragment.vibrateDevice(EmailFragment.this);

                    }

                } else {

                    Context context = EmailFragment.this.getContext();

                    String string = EmailFragment.this.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.enter_a_valid_email);

                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                    EmailFragment.vibrateDevice(EmailFragment.this);

                }

                return kc.m_2.a;

            }
        });

        OtpScreenBinding screen5 = this.binding;

        xc.i_2.c(screen5);

        TextView tvResendCode = screen5.tvResendCode;

        xc.i_2.e("binding.tvResendCode", tvResendCode);

        ClickTracker.setClickListener(tvResendCode, this.requireContext(), "email_frag_resend_btn", new wc.l_2() {

            @Override
            public final Object invoke(Object o) {

                xc.i_2.f("it", (View) o);

                EmailFragment fragment = EmailFragment.this;

                String recoveryEmail = String.valueOf(fragment.getPreferences().preferences.getString("recoveryEmail", ""));

                EmailFragment.sendVerificationCode(fragment, recoveryEmail);

                return kc.m_2.a;

            }
        });

        OtpScreenBinding screen6 = this.binding;

        xc.i_2.c(screen6);

        AppCompatButton btnVerify = screen6.btnVerify;

        xc.i_2.e("binding.btnVerify", btnVerify);

        ClickTracker.setClickListener(btnVerify, this.requireContext(), "email_frag_verify_btn", new wc.l_2() {

            @Override
            public final Object invoke(Object o) {

                xc.i_2.f("it", (View) o);

                String fromUser = EmailFragment.this.enteredOtp;

                if ((fromUser.length() > 0 ? true : false) != false) {

                    EmailFragment fragment = EmailFragment.this;

                    String s = fragment.enteredOtp;

                    OtpViewModel model = fragment.otpViewModel;

                    if (model == null) {

                        xc.i_2.l("otpViewModel");

                        throw null;

                    } else {

                        xc.i_2.f("fromUser", s);

                        // The code sent with the last request is kept on the view model
                        OtpResponse otpResponse = model.otpResponse;

                        if ((otpResponse != null && xc.i_2.a(otpResponse.getData().toString(), s) ? true : false) == false) {

                            Context context = fragment.getContext();

                            String string = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.incorrect_otp);

                            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

                            fragment.getPreferences().preferences.edit().putBoolean("isRecoveryEmailAdded", false).apply();

                            OtpScreenBinding screen = fragment.binding;

                            xc.i_2.c(screen);

                            ArrayList list = screen.otpView.pinViews;

                            if (list != null) {

                                for (PinDotView pinView : (ArrayList<PinDotView>) list) {

                                    pinView.setViewState(-1);

                                }

                            }

                        } else {

                            FragmentActivity activity = fragment.getActivity();

                            if (activity != null && activity instanceof LockActivity) {

                                Toast.makeText(activity, fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.email_verified_successfully), Toast.LENGTH_SHORT).show();

                                fragment.getPreferences().preferences.edit().putBoolean("isRecoveryEmailAdded", true).apply();

                                CountDownTimer timer = fragment.resendTimer;

                                if (timer != null) {

                                    fragment.getResendTimer().onFinish();
                                    fragment.getResendTimer().cancel();

                                }

                                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.l_2(3, fragment), 1000L);

                            }

                        }

                        return kc.m_2.a;

                    }

                }

                return kc.m_2.a;

            }
        });

    }

    public final void toggleLoadingDialog(boolean isVisible) {

        LayoutInflater from = LayoutInflater.from(this.requireContext());

        View view = from.inflate(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.layout.dialog_please_wait, (ViewGroup) null);

        xc.i_2.e("factory.inflate(R.layout.dialog_please_wait, null)", view);

        if (this.alertDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

            this.alertDialog = builder.create();

            AlertDialog dialog = this.alertDialog;

            if (dialog != null) {

                Window window = dialog.getWindow();

                if (window != null) {

                    o_2.i(0, window);

                }

            }

            AlertDialog dialog1 = this.alertDialog;

            if (dialog1 != null) {

                dialog1.setView(view);

            }

            AlertDialog dialog2 = this.alertDialog;

            if (dialog2 != null) {

                dialog2.setCancelable(false);

            }

        }

        if (isVisible) {

            AlertDialog dialog = this.alertDialog;

            if (dialog != null) {

                dialog.show();

            }

        } else {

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

    public static final void sendVerificationCode(EmailFragment fragment, String email) {

        fragment.toggleLoadingDialog(true);

        String title = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.verify_your_email);

        xc.i_2.e("getString(R.string.verify_your_email)", title);

        String message = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.your_email_code);

        xc.i_2.e("getString(R.string.your_email_code)", message);

        String mailSubHead = fragment.getString(com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R.string.email_verific_sub_text);

        xc.i_2.e("getString(R.string.email_verific_sub_text)", mailSubHead);

        OtpRequest request = new OtpRequest(title, message, mailSubHead);

        OtpViewModel otpViewModel = fragment.otpViewModel;

        if (otpViewModel == null) {

            xc.i_2.l("otpViewModel");

            throw null;

        }

        String tokenUID = fragment.getResources().getString(com.android.phonecleaner.R.string.authToken);

        xc.i_2.e("resources.getString(R.string.authToken)", tokenUID);

        otpViewModel.sendOtp(tokenUID, fd.m_2.m0(email).toString().toString(), request, new EmailOtpResultListener(fragment, email));

    }

    public static final void vibrateDevice(EmailFragment fragment) {

        Context context = fragment.getContext();

        Object systemService = context != null ? context.getSystemService("vibrator") : null;

        Vibrator v = (Vibrator) systemService;

        if (Build.VERSION.SDK_INT >= 26) {

            xc.i_2.c(v);

            VibrationEffect effect = VibrationEffect.createOneShot(500L, -1);

            v.vibrate(effect);

        } else {

            xc.i_2.c(v);

            v.vibrate(500L);

        }

    }

    public static final void goBack(EmailFragment fragment) {

        if (fragment.isChangeEmail) {

            p.n(fragment).j();

        } else {

            fragment.requireActivity().finishAndRemoveTask();

        }

    }
}
