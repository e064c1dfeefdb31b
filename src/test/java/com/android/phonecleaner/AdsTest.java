package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.Paid;
import com.android.phonecleaner.ads.BillingUtilsIAP;
import com.android.phonecleaner.datastore.PreferenceDataStore;
import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Store;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.google.android.gms.ads.AdView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Ads on the "no fill" stand-in, and premium on the billing stand-in (unpaid unless a test sets a purchase).
 * In name order: home's store collectors outlive a test and mark the first run done, so the tests that pass the
 * first-run screens come before those that reach home.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest {

    private Context context;
    private PreferenceDataStore store;

    /** On Wi-Fi (the app asks for ads only with a network). */
    @Before
    public void online() {
        context = RuntimeEnvironment.getApplication();
        store = new PreferenceDataStore(context);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /**
     * The next test is a new install in a new process (its app is made before @Before): nothing bought or stored,
     * and the billing helper's process-wide state as a new process has it.
     */
    @After
    public void newInstallNext() throws Exception {
        Paid.none();
        BillingUtilsIAP.Companion.setBillingClient(null);
        BillingUtilsIAP.Companion.setBillingReady(false);
        BillingUtilsIAP.Companion.setPremium(false);
        BillingUtilsIAP.Companion.setPrice("0");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.setIsPremium(false, c));
    }

    /** Splash's "get started" shows an interstitial first: the request gets "no fill" and onboarding follows. */
    @Test
    public void interstitialWithNoFillGoesOn() {
        MainActivity activity = App.start().get();
        App.idle(15000);
        App.tap(activity, R.id.splash_get_started_btn);
        App.idle(2000);

        assertEquals(R.id.onBoardingFragment, App.destination(activity));
        assertTrue(logged("interstitial_ad_log", "loadInterstitialAd: adId: " + activity.getString(R.string.main_inter_id)));
        assertTrue(logged("interstitial_ad_log", "loadInterstitialAd: onAdFailedToLoad: error: No fill."));
    }

    /**
     * Unpaid: the upgrade screen (splash's next screen while the first clean-up is still to do) shows the product's
     * price and its purchase is not granted; home asks for its banner and native ads.
     */
    @Test
    public void unpaidSeesThePriceAndAds() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.setIsOnBoarding(false, c));
        ActivityController<MainActivity> first = App.start();
        MainActivity activity = first.get();
        App.idle(15000);
        App.tap(activity, R.id.splash_get_started_btn);
        App.runUntil(() -> App.destination(activity) == R.id.upgradeFragment);
        assertEquals("Upgrade now · $4.99", text(activity, R.id.upgrade_now_btn));

        App.tap(activity, R.id.upgrade_now_btn);
        assertTrue(App.runUntil(() -> logged("BillingTag", "getOldPurchases: User Cancelled")));
        assertFalse(BillingUtilsIAP.Companion.isPremium());
        App.tap(activity, R.id.continue_ads_tv);
        App.runUntil(() -> App.destination(activity) == R.id.firstCleanUpFragment);
        assertEquals(R.id.firstCleanUpFragment, App.destination(activity));
        first.pause().stop().destroy();

        MainActivity home = homeOnNextStart();
        ViewGroup banner = home.findViewById(R.id.admobNativeContainerHost2);
        assertEquals(1, banner.getChildCount());
        assertEquals(home.getString(R.string.native_banner_collapse_host), ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertTrue(logged("native_ad_log", "Native-Null -- adId = " + home.getString(R.string.ad_mob_home_Native_id)));
        // Both answered "no fill": their containers are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.parentNativeContainerHost2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.native_container).getVisibility());
    }

    /** Paid (the Play account holds the product, bought earlier): home asks for no ad at all. */
    @Test
    public void withThePurchaseOwnedNoAdIsAsked() throws Exception {
        Paid.own(BillingUtilsIAP.Companion.getLIFETIME());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.setIsPremium(true, c));
        MainActivity home = homeOnNextStart();

        assertTrue(BillingUtilsIAP.Companion.isPremium());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.admobNativeContainerHost2)).getChildCount());
        assertFalse(logged("native_ad_log", "Native-Null -- adId = " + home.getString(R.string.ad_mob_home_Native_id)));
        assertEquals(View.GONE, home.findViewById(R.id.parentNativeContainerHost2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.native_container).getVisibility());
    }

    private MainActivity homeOnNextStart() {
        Store.firstRunDone(context);
        MainActivity activity = App.start().get();
        App.runUntil(() -> App.destination(activity) == R.id.homeFragment);
        App.idle(1000);
        return activity;
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> message.equals(item.msg));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
