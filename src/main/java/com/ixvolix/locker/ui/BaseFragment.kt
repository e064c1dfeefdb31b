/*
 * Reads a launch message from the hosting LockActivity's intent and the saved lock type from
 * preferences, then moves the navigation graph from this fragment to the password, PIN or pattern
 * screen. onViewCreated picks the lock type and the message, and navigateToLock turns that type
 * into a navigation action with the message as the "msg" argument. Navigation happens only while
 * this fragment is still the current destination.
 */
package com.ixvolix.locker.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.databinding.FragmentBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.service.AppPreferences
import app.locker.fragments.InjectableFragmentBase
import com.ixvolix.locker.LockActivity

@AndroidEntryPoint
class BaseFragment : InjectableFragmentBase() {
    private val logTag = "AmbLogs-BaseFragment"
    /**
     * Launch reason taken from the activity intent extra "messageIntent" in onViewCreated.
     */
    private var message:String? = null
    @Inject
    lateinit var prefUtils: AppPreferences

    /**
     * Saved lock type: "passLock", "pinLock", "patternLock", or "false" when none is stored.
     */
    var lockActivated:String? = ""
    //---------------------------------------------------------------------------

    private fun navigateToLock(it:String, msg:String){
        var bundle : Bundle?=null
        // Any type other than the three known strings, including "false", matches no branch and
        // navigates nowhere.
        if(it == "passLock"){
            bundle = bundleOf(Pair("msg",msg))
            val currentDestination = findNavController().currentDestination
            // This guard skips the navigate call once the graph has left this fragment, so a
            // second call does not push a duplicate screen.
            if (currentDestination != null && currentDestination.id == R.id.baseFragment)
                findNavController().navigate(R.id.action_baseFragment_to_passFragment , bundle,null)
        }
        else if(it == "pinLock"){
            bundle = bundleOf(Pair("msg",msg))
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.baseFragment)
            findNavController().navigate(R.id.action_baseFragment_to_pinFragment, bundle, null)
        }
        else if (it == "patternLock"){
            bundle = bundleOf(Pair("msg",msg))
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.baseFragment)
            findNavController().navigate(R.id.action_baseFragment_to_patternFragment , bundle,null)
        }
    }

    //---------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentBaseBinding.inflate(inflater, container, false).root
    }
    //---------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment is hosted by any activity other than LockActivity.
        message = (requireActivity() as LockActivity).intent.getStringExtra("messageIntent")
        // Falls back to "false" when the key has never been written.
        lockActivated = prefUtils.sharedPreferences.getString("lockActivated", "false")
        Log.i(logTag, "onViewCreated: message= $message and lockActivated= $lockActivated")
        // A missing or empty message leaves the user on this fragment with no navigation.
        if(message.isNullOrEmpty()) return
        when(message){
            "intentFromService" -> {
                // There is no "false" check here, so with no saved lock type this call matches no
                // branch and nothing opens.
                navigateToLock(lockActivated!!,"intentFromService");
            }
            "intentFromApp" -> {
                // When no lock type is saved, the pattern screen is used as the default.
                if(lockActivated!= "false")
                    navigateToLock(lockActivated!!,"intentFromApp");
                else navigateToLock("patternLock","intentFromApp");
            }
            "intentFromAppSettings" -> {
                if(lockActivated!= "false")
                    // The fallback on the next line passes "intentFromApp", not
                    // "intentFromAppSettings", as the message.
                    navigateToLock(lockActivated!!,"intentFromAppSettings");
                else navigateToLock("patternLock","intentFromApp");
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //---------------------------------------------------------------------------
}
