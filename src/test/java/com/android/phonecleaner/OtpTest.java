/*
 * Tests the app lock's recovery e-mail and forgot-password flows against an OtpMailServer that is
 * started for each test. The server prints its outgoing mail into an in-memory buffer. Each test
 * launches LockActivity, draws patterns with synthetic touch events and taps buttons. It then
 * reads the code from the last matching mail in the buffer with mailedCode and types either that
 * code or a one-digit variant from otherCode. Lock state lives in the AppLockPrefs shared
 * preferences: tests seed them before starting and read them after verification. The server's URL
 * is published as a system property in setup, and after each test the property is removed and the
 * server stopped.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.android.phonecleaner.testing.App;
import com.ixvolix.locker.LockActivity;
import com.ixvolix.locker.otpView.OtpTextView;
import com.ixvolix.locker.pattern.PatternLockView;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import otpserver.OtpMailServer;

/** The locker's recovery e-mail and forgot password, with the OTP mail server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class OtpTest {
    /**
     * The recipient of every mail the tests wait for.
     */
    private static final String ADDRESS = "owner@example.com";

    /**
     * Collects everything the server prints; mailedCode searches its text.
     */
    private final ByteArrayOutputStream mails = new ByteArrayOutputStream();
    private OtpMailServer server;

    @Before
    public void startServer() throws Exception {
        // The autoflushing UTF-8 PrintStream passes each mail into the buffer as it is printed, so
        // polling sees it.
        server = OtpMailServer.start(0, new PrintStream(mails, true, "UTF-8"));
        // Set before any activity starts. stopServer clears it again, so no later test sees the
        // URL of a stopped server.
        System.setProperty("otp.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("otp.baseUrl");
        server.stop();
    }

    private static SharedPreferences lockPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE);
    }

    private static LockActivity startLock() {
        Context context = RuntimeEnvironment.getApplication();
        // Resets the shared last-click time to 0, so a click debounce left over from an earlier
        // test cannot swallow this test's first tap.
        com.android.phonecleaner.utils.Extensions.INSTANCE.setLastClickTime(0L);
        // Built with the messageIntent extra intentFromApp; setup() then creates, starts and
        // resumes the activity.
        LockActivity activity = Robolectric.buildActivity(LockActivity.class,
                new Intent(context, LockActivity.class).putExtra("messageIntent", "intentFromApp")).setup().get();
        App.idle(0);
        return activity;
    }

    private static int destination(LockActivity activity) {
        // Reads the destination from the lock activity's own nav host, app_lock_nav_host, not from
        // MainActivity's.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.app_lock_nav_host))
                .getNavController().getCurrentDestination().getId();
    }

    /**
     * At least one dot is needed. An empty call fails at dots[dots.length - 1] with an
     * ArrayIndexOutOfBoundsException.
     */
    private static void draw(LockActivity activity, int... dots) {
        PatternLockView grid = activity.findViewById(R.id.defaultPatternLockView);
        long t = SystemClock.uptimeMillis();
        // Example: draw(activity, 0, 1, 2, 5) sends DOWN over dot 0 at t, then MOVE to dots 1, 2
        // and 5 at t+10, t+20 and t+30, then UP over dot 5 at t+100. This makes one continuous
        // gesture, because every event shares the same down time.
        for (int i = 0; i < dots.length; i++) {
            float[] c = grid.dotCenter(dots[i]);
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, c[0], c[1], 0));
        }
        float[] last = grid.dotCenter(dots[dots.length - 1]);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, last[0], last[1], 0));
        App.idle(100);
    }

    private static void tap(LockActivity activity, int id) {
        // Idles 1.5 s before the click and 0.1 s after it, so the screen has settled before the
        // click and its handler has run before the caller checks the result.
        App.idle(1500);
        App.click(activity.findViewById(id));
        App.idle(100);
    }

    /** Types the code into the OTP boxes, as the keyboard would. */
    private static void typeCode(LockActivity activity, String code) {
        EditText input = ((OtpTextView) activity.findViewById(R.id.otpView)).getInput();
        input.setText(code);
        App.idle(100);
    }

    /** The code of the last mail the server sent to the address, once it is sent. */
    private String mailedCode(String address) {
        // Matches a To line for the quoted address (Pattern.quote keeps the dot literal), any
        // Subject line, a blank line, and then a body line ending in a space and exactly
        // CODE_LENGTH digits. The digits are captured.
        Pattern mail = Pattern.compile("To: " + Pattern.quote(address) + "\nSubject: [^\n]*\n\n[^\n]* (\\d{"
                + OtpMailServer.CODE_LENGTH + "})\n");
        // Fails the test if no such mail appears within runUntil's wait.
        assertTrue(App.runUntil(() -> mail.matcher(mails.toString()).find()));
        Matcher m = mail.matcher(mails.toString());
        String code = null;
        // Walks every match and keeps the last one, so after a resend the newest code wins over
        // earlier codes sent to the same address.
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    private static String otherCode(String code) {
        // Raises the first digit by one, wraps 9 to 0 and keeps the rest: "905117" becomes
        // "005117" and "482913" becomes "582913". The result has the same length but always
        // differs in its first digit, so it is a well-formed wrong code.
        return (code.charAt(0) == '9' ? "0" : String.valueOf((char) (code.charAt(0) + 1))) + code.substring(1);
    }

    @Test
    public void aNewLockAsksForTheRecoveryEmailWhichTheMailedCodeVerifiesAndAWrongCodeDoesNot() {
        LockActivity activity = startLock();
        // The same pattern is drawn twice before the e-mail screen is expected.
        draw(activity, 0, 1, 2, 5);
        draw(activity, 0, 1, 2, 5);
        assertEquals(R.id.emailFragment, destination(activity));

        ((EditText) activity.findViewById(R.id.etEmail)).setText("owner@");
        tap(activity, R.id.btnAdd);
        // "owner@" has no domain, so Add is refused with a toast.
        assertEquals(activity.getString(R.string.enter_a_valid_email), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.etEmail)).setText(ADDRESS);
        tap(activity, R.id.btnAdd);
        String code = mailedCode(ADDRESS);
        // The verify section must become visible once the code has been sent.
        assertTrue(App.runUntil(() -> activity.findViewById(R.id.clVerify).isShown()));

        typeCode(activity, otherCode(code));
        tap(activity, R.id.btnVerify);
        assertEquals(activity.getString(R.string.incorrect_otp), ShadowToast.getTextOfLatestToast());
        // The wrong code must leave the recovery flag unset.
        assertFalse(lockPrefs().getBoolean("isRecoveryEmailAdded", false));
        // After the toast, the screen must still be the e-mail entry and must not have moved on.
        App.idle(1500);
        assertEquals(R.id.emailFragment, destination(activity));

        typeCode(activity, code);
        tap(activity, R.id.btnVerify);
        assertEquals(activity.getString(R.string.email_verified_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(lockPrefs().getBoolean("isRecoveryEmailAdded", false));
        // The verified address is stored under recoveryEmail.
        assertEquals(ADDRESS, lockPrefs().getString("recoveryEmail", ""));
        // Then the first-run chain goes on to the apps to lock.
        assertTrue(App.runUntil(() -> destination(activity) == R.id.selectAppsFragment));
    }

    @Test
    public void forgotPasswordFromThePatternLockMailsACodeAndTheRightCodeShowsTheStoredPattern() {
        // Seeds a pattern lock with the stored pattern 0125 and an already verified recovery
        // address. commit() writes synchronously, so the values are stored before the activity
        // reads them.
        lockPrefs().edit().putString("lockActivated", "patternLock").putString("patternCode", "0125")
                .putBoolean("oneTimeEmail", true).putBoolean("isRecoveryEmailAdded", true)
                .putString("recoveryEmail", ADDRESS).commit();
        LockActivity activity = startLock();
        // Draws a pattern different from the stored 0125 before tapping Forgot Password.
        draw(activity, 0, 3, 6, 7);
        tap(activity, R.id.tvForgotPassword);
        assertEquals(R.id.forgotPasswordFragment, destination(activity));

        // No address is typed here; the code is mailed to the stored recovery address.
        String code = mailedCode(ADDRESS);
        assertTrue(App.runUntil(() ->
                activity.getString(R.string.otp_sent_successfully).equals(ShadowToast.getTextOfLatestToast())));
        typeCode(activity, code);
        tap(activity, R.id.btnVerify);

        // The correct code reveals the stored pattern, 0125, in the resend-code text view, and the
        // sample pattern image becomes visible.
        assertEquals(activity.getString(R.string.your_pass_digit, "0125"),
                ((TextView) activity.findViewById(R.id.tvResendCode)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPatternSample).getVisibility());
    }

    @Test
    public void aCodeRequestTheServerDoesNotAnswerIsToldAsAFailure() {
        lockPrefs().edit().putString("lockActivated", "patternLock").putString("patternCode", "0125")
                .putBoolean("oneTimeEmail", true).putBoolean("isRecoveryEmailAdded", true)
                .putString("recoveryEmail", ADDRESS).commit();
        // The server is stopped before the activity starts, so the code request gets no answer.
        server.stop();
        LockActivity activity = startLock();
        draw(activity, 0, 3, 6, 7);
        tap(activity, R.id.tvForgotPassword);

        assertTrue(App.runUntil(() ->
                activity.getString(R.string.otp_failed).equals(ShadowToast.getTextOfLatestToast())));
        // The resend control must be enabled after the failure.
        assertTrue(activity.findViewById(R.id.tvResendCode).isEnabled());
    }
}
