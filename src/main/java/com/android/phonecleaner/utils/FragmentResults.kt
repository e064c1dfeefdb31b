package com.android.phonecleaner.utils

/**
 * Request key of the fragment result that hands "prevUsage" (used bytes before a boost) or
 * "isAlreadyBoosted" to DoneBoostingFragment. Home, the boost screen, the CPU result, the cleaning
 * result and the apps dashboard set it; DoneBoostingFragment listens for it.
 */
const val BOOST_RESULT_KEY = "boost_result"
