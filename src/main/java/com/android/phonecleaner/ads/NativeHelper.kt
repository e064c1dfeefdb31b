/*
 * Loads Google Mobile Ads native ads and renders them into a caller-supplied container, choosing
 * the inflated layout by a height constant. show first checks premium status, two integer flags
 * and network availability, then showNative either starts an AdLoader request or reuses the ad
 * held in the companion's adMobNativeAd, a single slot shared by every instance. On a load,
 * forNativeAd stores the ad in that slot and onAdLoaded reads it, passes it to the caller's
 * callback, populates the view and clears the slot. populateUnifiedNativeAdView binds the ad's
 * assets to a NativeAdView and schedules a blurred backdrop built from a snapshot of the media
 * view.
 */
package com.android.phonecleaner.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.phonecleaner.R
import com.android.phonecleaner.blur.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Activity is used for layout inflation, Glide requests and the connectivity lookup, and the
 * delayed blur task and the loader's listener keep a reference to it after the calling method
 * returns.
 */
class NativeHelper(private val context: Activity) {
    private val TAG = "native_ad_log"

    companion object {
        /**
         * Lives in the companion, so every NativeHelper reads and writes the same slot; null means
         * showNative must request a fresh ad, and non-null means showNative reuses it without a
         * network request.
         */
        var adMobNativeAd: NativeAd? = null

        /**
         * You must call destroy on old ads when you are done with them,
         * otherwise you will have a memory leak.
         */
        fun destroyUnifiedAd() {
            // Destroying and then nulling makes the next showNative load a fresh ad; calling this
            // with an empty slot does nothing.
            if (adMobNativeAd != null) {
                adMobNativeAd!!.destroy()
                adMobNativeAd = null
            }
        }
    }


    /**
     * Populates a [NativeAdView] object with data from a given
     * [NativeAd].
     *
     * @param nativeAdLocal the object containing the ad's assets
     * @param adMobNativeContainer the container in which the [NativeAdView] will be
     * displayed
     * @param height selects the layout that is inflated
     */
    @SuppressLint("InflateParams")
    fun populateUnifiedNativeAdView(
        nativeAdLocal: NativeAd?,
        adMobNativeContainer: FrameLayout,
        height: Int
    ) {

        // A null ad leaves the container untouched, so no view is added and its visibility is not
        // changed.
        if (nativeAdLocal != null) {
            Log.i(TAG, "populateUnifiedNativeAdView: nativeAd not null ")
            val inflater = LayoutInflater.from(context)
            var adView: NativeAdView? = null
            // Each branch inflates with no parent, so the root is attached only by addView below;
            // the two 6-series constants both inflate native_6b_layout and wire its ad_media into
            // the view's mediaView.
            when (height) {
                AdsConstants.height_native_7a -> {
                    adView = inflater.inflate(R.layout.native_7a_layout, null) as NativeAdView
                }

                AdsConstants.height_native_7b -> {
                    adView = inflater.inflate(R.layout.native_7b_layout, null) as NativeAdView
                }


                AdsConstants.height_native_6a -> {
                    adView =
                        inflater.inflate(R.layout.native_6b_layout, null) as NativeAdView
                    val adMedia = adView.findViewById<MediaView>(R.id.ad_media)
                    adMedia?.let { adView.mediaView = adMedia }
                }

                AdsConstants.height_native_6b -> {
                    adView =
                        inflater.inflate(R.layout.native_6b_layout, null) as NativeAdView
                    val adMedia = adView.findViewById<MediaView>(R.id.ad_media)
                    adMedia?.let { adView.mediaView = adMedia }
                }
            }

            // The container is shown and the view added before any asset is bound, so the assets
            // are filled into a view that is already attached.
            adMobNativeContainer.visibility = View.VISIBLE
            adMobNativeContainer.addView(adView)

            //---------------------round percent --------------------------------------
            try {
                val ctaView = adView?.findViewById<ImageFilterView>(R.id.call_to_action_bg)
                // ImageFilterView treats 0 as square corners and 1 as fully rounded, so a value
                // such as 0.5 gives half rounding; a value outside 0 to 1 keeps whatever rounding
                // the layout defines.
                if (AdsConstants.cta_round_percent in 0.0..1.0)
                    if (ctaView != null) ctaView.roundPercent =
                        AdsConstants.cta_round_percent.toFloat()

                // A blank code keeps the layout's background; Color.parseColor throws on a string
                // it cannot parse, and the inner catch means the rounding already applied is kept.
                if (AdsConstants.cta_color_code.isNotBlank() && ctaView != null) {
                    try {
                        ctaView.setBackgroundColor(Color.parseColor(AdsConstants.cta_color_code))
                    } catch (e: Exception) {
                        Log.i(TAG, "Populate-Exception-1: ")
                    }
                }

            } catch (e: Exception) {
                Log.i(TAG, "Populate-Exception-2: ")
            }
            //---------------------------------------------------------------------------


            if (adView?.findViewById<MediaView>(R.id.ad_media) != null) {
                // For the 7a and 7b layouts this is the only place mediaView is wired; for the
                // 6-series layouts it repeats the assignment made in the when branch.
                val mediaView: MediaView = adView.findViewById(R.id.ad_media)
                adView.mediaView = mediaView
                val mainLooper = Looper.getMainLooper()
                val handler = Handler(mainLooper)
                // Once the media view is drawn, use a blurred snapshot of it as its background.
                handler.postDelayed({
                    val media = adView.mediaView
                    media?.let {
                        val screenshot = getScreenShot(it)
                        screenshot?.let { screen ->
                            val croppedBitmap: Bitmap? = cropBitmap(screen)
                            // The request is built on the IO dispatcher, but into is run on Main
                            // because Glide requires target loads to start on the main thread.
                            CoroutineScope(Dispatchers.IO).launch {
                                Glide.with(context)
                                    .load(croppedBitmap)
                                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                    .transform(BlurTransformation(50, context))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .apply {
                                        withContext(Dispatchers.Main) {
                                            into(adView.findViewById<ImageView>(R.id.media_bg))
                                        }
                                    }
                            }
                        }
                    }
                }, 350)
            }

            // Set other ad assets.
            adView!!.headlineView = adView.findViewById(R.id.ad_headline)
            // findViewById returns null when the chosen layout lacks an id, and the null checks
            // below then skip that asset.
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)


            // The headline is guaranteed to be in every NativeAd.
            if (adView.headlineView != null) {
                (adView.headlineView as TextView).text = nativeAdLocal.headline
                // Selecting the headline is what lets a TextView with marquee ellipsizing scroll;
                // it has no visible effect otherwise.
                adView.headlineView?.isSelected = true

            }

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            if (adView.bodyView != null) {
                // A missing body uses INVISIBLE so the space is kept and the layout does not
                // shift, whereas a missing icon uses GONE and collapses its slot.
                if (nativeAdLocal.body == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAdLocal.body
                }
            }

            if (adView.callToActionView != null) {
                if (nativeAdLocal.callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = nativeAdLocal.callToAction
                }
            }

            if (adView.iconView != null) {
                if (nativeAdLocal.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(nativeAdLocal.icon!!.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }
            }

            // Price and store text is set when present, but the view is hidden in both branches.
            if (adView.priceView != null) {
                if (nativeAdLocal.price == null) {
                    adView.priceView!!.visibility = View.GONE
                } else {
                    adView.priceView!!.visibility = View.GONE
                    (adView.priceView as TextView).text = nativeAdLocal.price
                }
            }

            if (adView.storeView != null) {
                if (nativeAdLocal.store == null) {
                    adView.storeView!!.visibility = View.GONE
                } else {
                    adView.storeView!!.visibility = View.GONE
                    (adView.storeView as TextView).text = nativeAdLocal.store
                }
            }

            // The rating and advertiser are bound when present, yet both views end up GONE
            // whatever the ad contains.
            if (adView.starRatingView != null) {
                if (nativeAdLocal.starRating != null) {
                    (adView.starRatingView as RatingBar).rating =
                        nativeAdLocal.starRating!!.toFloat()
                }
                adView.starRatingView!!.visibility = View.GONE
            }

            if (adView.advertiserView != null) {
                if (nativeAdLocal.advertiser != null) {
                    (adView.advertiserView as TextView).text = nativeAdLocal.advertiser
                }
                adView.advertiserView!!.visibility = View.GONE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAdLocal)

            // Clearing the shared slot after binding means the next showNative call requests a new
            // ad instead of reusing this one, while the NativeAdView keeps its own reference to
            // it.
            adMobNativeAd = null


        }
    }

    /**
     * Any one condition hides the container and skips the request: premium users, shouldTrack of
     * 0, share1 of 0, or no network; with shouldTrack 1 and share1 0 the container is GONE and
     * nativeAdCallback is never invoked.
     */
    fun show(
        nativeContainer: ConstraintLayout,
        adMobContainer: FrameLayout,
        height: Int,
        shouldTrack: Int,
        share1: Int,
        adId: String,
        nativeAdCallback: (NativeAd) -> Unit,
    ) {
        if (BillingUtilsIAP.isPremium || shouldTrack == 0 || share1 == 0 || !isNetworkAvailable(
                context
            )
        ) {

            nativeContainer.visibility = View.GONE
        } else {
            showNative(
                nativeContainer,
                adMobContainer,
                height,
                adId
            ){ nativeAd ->
                nativeAdCallback(nativeAd)
            }
        }
    }

    /**
     * Loads a new native ad, or reuses the cached one, and populates the container with it.
     */
    private fun showNative(
        nativeContainer: ConstraintLayout,
        adMobContainer: FrameLayout,
        height: Int,
        adId: String,
        nativeAdCallback: (NativeAd) -> Unit
    ) {

        // The cached slot decides the path: empty starts a network load, filled binds the held ad
        // at once.
        if (adMobNativeAd == null) {

            Log.i(TAG, "Native-Null -- adId = $adId")
            // The loader gets the application context, while inflation and Glide in
            // populateUnifiedNativeAdView use the Activity.
            val builder = AdLoader.Builder(context.applicationContext, adId)

            // The loaded ad is stored only in the shared slot; onAdLoaded reads it from there
            // rather than receiving it as a parameter.
            builder.forNativeAd { ad ->
                adMobNativeAd = ad
            }

            builder.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()


                    Log.i(TAG, "Native-Loaded")

                    // The container's layout may hold either, both or neither loading label, so
                    // each lookup is handled as possibly null.
                    val loadingAdTextView =
                        nativeContainer.findViewById<TextView>(R.id.loading_ad)
                    val loadingAdTextViewTop =
                        nativeContainer.findViewById<TextView>(R.id.loading_ad_top)
                    loadingAdTextView?.visibility = View.GONE
                    if (loadingAdTextViewTop != null) {
                        Log.i(TAG, "onAdLoaded: textView not null ")
                        loadingAdTextViewTop.visibility = View.GONE
                    }
                    // The caller receives the ad before it is bound, so the callback runs while
                    // the container may still be hidden.
                    adMobNativeAd?.let { nativeAdCallback(it) }

                    nativeContainer.visibility = View.VISIBLE
                    adMobContainer.visibility = View.VISIBLE
                    populateUnifiedNativeAdView(adMobNativeAd,adMobContainer,height)
                    adMobNativeAd = null
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)


                    Log.i(
                        TAG,
                        "nativeFailedToLoad-" + "code: ${adError.code}, message: ${adError.message}"
                    )
                    // On failure the whole container is hidden and the slot stays null, so the
                    // next show call makes a new request.
                    nativeContainer.visibility = View.GONE
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    Log.i(TAG, "onAdClicked: ")
                }
            })

            val adLoader: AdLoader = builder.build()

            val r = AdRequest.Builder().build()
            adLoader.loadAd(r)
        } else {
            Log.i(TAG, "Native-not null")
            // The reuse path hides only loading_ad, not loading_ad_top, and does not invoke
            // nativeAdCallback.
            val nativeAd = adMobNativeAd
            nativeContainer.visibility = View.VISIBLE
            adMobContainer.visibility = View.VISIBLE
            val loadingAdTextView = nativeContainer.findViewById<TextView>(R.id.loading_ad)
            loadingAdTextView?.visibility = View.GONE
            populateUnifiedNativeAdView(nativeAd, adMobContainer, height)

        }
    }

    private fun getScreenShot(view: View): Bitmap? {
        // A zero width or height would make createBitmap throw, so an unmeasured view returns null
        // early.
        if (view.height <= 0 || view.width <= 0) return null

        var screenshot: Bitmap? = null
        try {
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 608 media view needs about 2.6 MB
            // for the snapshot.
            screenshot = Bitmap.createBitmap(
                view.width, view.height,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(screenshot)
            view.draw(canvas)

            return screenshot
        } catch (e: Exception) {
            return null
        }
    }

    private fun cropBitmap(bitmap: Bitmap): Bitmap? {
        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        // The crop keeps the full height and takes a 4:3 window centred horizontally; for a 1000
        // by 600 snapshot dstWidth is 2400/3 = 800 and x is (1000 - 800)/2 = 100.
        val dstWidth = srcHeight * 4/3
        val dstHeight = srcHeight

        val x = (srcWidth - dstWidth)/2
        val y = 0
        // A source narrower than 4:3 gives a negative x, for example 600 by 600 gives dstWidth 800
        // and x of -100, and returns null, so no crop is made.
        if(x<0 || dstWidth<=0 || dstHeight<=0)
            return null

        var output: Bitmap? = null
        try {
            output = Bitmap.createBitmap(bitmap, x, y, dstWidth, dstHeight)
        } catch (e: Exception) {

        }
        // If createBitmap throws, output stays null and that null is returned.
        return output
    }
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Only Wi-Fi, cellular and Ethernet transports count, so a network offering only another
        // transport reports false; whether the network actually reaches the internet is not
        // checked.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * Density comes from the system resources rather than the Activity's, so it reflects the
     * device default display metrics.
     */
    fun Int.toDp(): Int {
        // The product is cut to an Int after multiplying, so at density 2.625, 10.toDp() gives 26.
        return (Resources.getSystem().displayMetrics.density * this).toInt()
    }

}
