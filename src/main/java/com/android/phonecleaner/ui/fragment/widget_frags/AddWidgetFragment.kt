/*
 * Shows a screen of buttons that each ask the launcher to pin one home-screen widget provider,
 * plus links to a manual-instructions screen and back. Each add button passes its provider class
 * to requestToPinWidget. On API 26 and later, with a launcher that supports pinning, that method
 * calls requestPinAppWidget with a broadcast callback. Otherwise it shows a toast pointing to the
 * manual steps. The back text and system back both pop the navigation stack through onBackPress.
 */
package com.android.phonecleaner.ui.fragment.widget_frags

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.android.phonecleaner.R
import com.android.phonecleaner.databinding.FragmentAddWidgetBinding
import com.android.phonecleaner.ui.activity.MainActivity
import com.android.phonecleaner.ui.fragment.BaseFragment
import com.android.phonecleaner.widgets.MyWidget
import com.android.phonecleaner.widgets.WidgetBat
import com.android.phonecleaner.widgets.WidgetCpuTemp
import com.android.phonecleaner.widgets.WidgetStorage

class AddWidgetFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddWidgetBinding

    private fun requestToPinWidget(widgetClass: Class<*>) {
        // The class-based system-service lookup and requestPinAppWidget are only available from
        // API 26, so older devices go straight to the toast.
        if (Build.VERSION.SDK_INT >= 26) {
            val mgr: AppWidgetManager = requireContext().getSystemService(AppWidgetManager::class.java)
            val pinProvider = ComponentName(requireContext(), widgetClass)
            // Support depends on the current launcher; when it is false the user gets the same
            // toast as on older APIs.
            if (mgr.isRequestPinAppWidgetSupported) {
                // The callback always targets MyWidget, whichever provider class is being pinned,
                // so every add button reports success through that one receiver.
                val intent = Intent(requireContext(), MyWidget::class.java)
                val bundle = Bundle()
                bundle.putString("W1", "W1")
                intent.putExtras(bundle)
                // The launcher sends this callback to MyWidget (which shows the confirmation) only
                // when the pin succeeds. FLAG_IMMUTABLE
                // keeps the sender from changing its extras.
                val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
                mgr.requestPinAppWidget(pinProvider, null, pendingIntent)
            } else {
                Toast.makeText(requireContext(), "Can't add widget auto please add manually see below how to add widget manually", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(requireContext(), "Can't add widget auto please add manually see below how to add widget manually", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddWidgetBinding.inflate(inflater, container, false)

        binding.btnAddWdgt.setOnClickListener {
            requestToPinWidget(MyWidget::class.java)
        }

        binding.btnAddWdgtStorage.setOnClickListener {
            requestToPinWidget(WidgetStorage::class.java)
        }

        binding.btnAddWdgtCpuTemp.setOnClickListener {
            requestToPinWidget(WidgetCpuTemp::class.java)
        }

        binding.btnAddWdgtBat.setOnClickListener {
            requestToPinWidget(WidgetBat::class.java)
        }

        binding.tvViewAddManually.setOnClickListener {
            // Opens the manual instructions that both fallback toasts tell the user to read.
            navigateToFragment(R.id.addWidgetsManuallyFragment)
        }

        binding.textBackAddWidgets.setOnClickListener {
            onBackPress()
        }

        // Routes system back to the same pop step as the back text, so both leave this screen the
        // same way.
        configureBackPress {
            onBackPress()
        }
        return binding.root
    }

    private fun onBackPress() {
        val navController = findNavController()
        navController.popBackStack()
    }

    companion object {
        /** The back text's click as AddWidgetClickListener makes it: the same back step. */
        @JvmStatic
        fun goBack(fragment: AddWidgetFragment, view: View) = fragment.onBackPress()
    }
}
