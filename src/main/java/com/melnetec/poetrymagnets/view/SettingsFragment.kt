/*
 * Builds the settings screen from an XML preference resource and gives each preference a handler
 * object, constructed with this fragment and an integer code. Whether the subscription, upgrade,
 * ads and privacy entries are visible is decided once, in onCreatePreferences, from
 * BillingRepository and the main activity's consent information. While the fragment is started it
 * listens to the default SharedPreferences. A change to a word-prompt key logs an analytics event
 * and reschedules or cancels the notification, and a hand-picked magnet text color turns off the
 * automatic text color switch. pelbeRenImageUtil is set only in onViewCreated, and getMainActivity
 * expects the host to be MainActivity.
 */
package com.melnetec.poetrymagnets.view

import actions.MainActivityAction
import analytics.Analytics
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.preference.DialogPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView
import billing.BillingRepository
import app.billing.ActionHandler as CallbackWrapper
import G1.c_2 as LiveDataObserver
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.notifications.NotificationBroadcastReceiver
import com.melnetec.poetrymagnets.view.poem.PelbeRenImagePreference
import com.melnetec.poetrymagnets.view.settings.TimePreference
import com.melnetec.poetrymagnets.view.settings.TimePreferenceDialogFragmentCompat
import com.bumptech.glide.NotificationIntents
import com.bumptech.glide.Utils
import helpers.SettingsHelper
import helpers.SettingsLambda
import helpers.SettingsSupplier
import preferencetools.PreferenceUtils
import app.magnets.AppPrefs
import app.settings.SettingsPreferenceListener as SettingsPreferenceHandler
import app.settings.SettingsPreferenceHandler as SettingsPreferenceListener
import app.settings.SettingsRefreshRunnable
import app.settings.SettingsUpdateHandler
import snackbar.SnackbarBuilder
import viewstate.ViewStateHelper

/**
 * The fragment is its own SharedPreferences listener, so onStart and onStop register and
 * unregister this same instance.
 */
class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Keys must equal the exact float stored by AppPrefs.getZalsaRioScale(). For example,
         * 1.2f shows "Medium", while a stored scale that is not a key gives a null summary.
         */
        @JvmField val fontScaleOptions = mapOf(
            0.9f to "Small",
            1.0f to "Default",
            1.2f to "Medium",
            1.5f to "Large",
            1.9f to "Extra Large",
        )
    }

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pelbeRenImageUtil: SettingsHelper
    @JvmField var cachedItems: List<*>? = null
    var notificationsDisabled: Boolean? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no view while it
     * has none.
     */
    var recyclerView: RecyclerView? = null
    val padding = Utils.dpToPx(16)
    /**
     * This is a property initializer, so it runs during construction; the Activity Result API
     * requires registration before the fragment is created. Each result goes to a
     * SettingsPreferenceHandler built with code 5.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { SettingsPreferenceHandler(this, 5).onActivityResult(it) }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The hierarchy must be inflated first: each findPreference below returns null for a key
        // missing from this resource, and the ?. calls then skip that setup.
        setPreferencesFromResource(R.xml.settings, rootKey)

        // BillingRepository is initialized with the application before any getInstance() call
        // below.
        BillingRepository.initialize(requireActivity().application)
        val manageSubscriptionPref = findPreference<Preference>("manageYourSubscription")
        manageSubscriptionPref?.let { pref ->
            val purchase = BillingRepository.getInstance().findSubscriptionProduct()
            // A null result from findSubscriptionProduct() hides the subscription entry; any
            // purchase shows it.
            val hasPurchase = purchase != null
            pref.isVisible = hasPurchase
            pref.onPreferenceClickListener = SettingsPreferenceHandler(this, 7)
        }

        // The upgrade entry is hidden unconditionally. The remove-ads entry below is also hidden,
        // while still being given a click handler.
        findPreference<Preference>("upgradeToPremium")?.isVisible = false
        findPreference<Preference>("removeAds")?.let { pref ->
            BillingRepository.getInstance()
            pref.isVisible = false
            pref.onPreferenceClickListener = SettingsPreferenceHandler(this, 3)
        }
        BillingRepository.getInstance()
        // One flag drives both the category and the entry, so they are shown or hidden together.
        val privacyOptionsEnabled = getMainActivity().getConsentInformation2().b() == 3
        findPreference<PreferenceCategory>("privacyCategory")?.isVisible = privacyOptionsEnabled
        findPreference<Preference>("privacyOptions")?.let { pref ->
            pref.isVisible = privacyOptionsEnabled
            pref.onPreferenceClickListener = SettingsPreferenceHandler(this, 4)
        }

        findPreference<SwitchPreference>("isFullscreen")?.let { pref ->
            pref.onPreferenceClickListener = SettingsPreferenceListener(this, pref, 0)
        }

        findPreference<Preference>("zalsaRioScaling")?.let { pref ->
            pref.summary = fontScaleOptions[AppPrefs.getZalsaRioScaling()]
            pref.onPreferenceClickListener = CallbackWrapper(this, 15, pref)
        }

        // Days are ordered by the first selector, and ties are broken by the second.
        val dayComparator = compareBy(SettingsLambda(24), SettingsLambda(25))
        // context is null when the fragment is detached, so this text may be null.
        val notSetText = context?.getString(2131952083)
        findPreference<MultiSelectListPreference>("wordPromptDaysOfTheWeek")?.summaryProvider =
            CallbackWrapper(notSetText, 16, dayComparator)

        // Each color preference is set up by key, with a supplier and an update callback. Only the
        // canvas controls color gets a callback that holds this fragment; the two magnet colors
        // get callbacks built without it.
        PreferenceUtils.setupColorPreference(
            this, "defaultCanvasControlsColor", true, SettingsSupplier(8), SettingsUpdateHandler(this, 1)
        )
        (PreferenceUtils.find(this, "defaultCanvasCroppedBgImageFileName") as PelbeRenImagePreference?)
            ?.onPreferenceClickListener = SettingsPreferenceHandler(this, 8)
        PreferenceUtils.setupColorPreference(
            this, "defaultMagnetBackgroundColor", true, SettingsSupplier(9), SettingsLambda(26)
        )
        PreferenceUtils.setupColorPreference(
            this, "defaultMagnetTextColor", true, SettingsSupplier(10), SettingsLambda(27)
        )
        (PreferenceUtils.find(this, "defaultAutomaticallySetMagnetTextColor") as SwitchPreference?)?.let { pref ->
            pref.onPreferenceClickListener = SettingsPreferenceListener(this, pref, 1)
        }

        findPreference<Preference>("resetToOriginalStyle")?.onPreferenceClickListener =
            SettingsPreferenceHandler(this, 0)

        findPreference<Preference>("additionalNotificationSettings")?.onPreferenceClickListener =
            SettingsPreferenceHandler(this, 1)
    }

    override fun onDestroyView() {
        // Removes any window-insets listener from the root view before it is destroyed, so nothing
        // registered there keeps a reference to this fragment.
        view?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        recyclerView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Posting runs the refresh on a later pass of the main loop, after resume completes.
        // Nothing is posted when view is null.
        view?.post(SettingsRefreshRunnable(this, 0))
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when {
            // All four word-prompt keys take one path: a single analytics event, then
            // notifications are rescheduled or cancelled.
            key in listOf("isWordPromptEnabled", "isWordPromptNotificationEnabled", "wordPromptDaysOfTheWeek", "wordPromptNotificationTime") -> {
                Analytics.getInstance().logEvent(
                    "word_of_day_configured",
                    null
                )
                refreshWordPromptNotifications()
                // The value is read back with a default of true. Turning the prompt on sets the
                // last dismissed date to null; turning it off leaves that date alone.
                if (key == "isWordPromptEnabled" && AppPrefs.getPrefs().getBoolean("isWordPromptEnabled", true)) {
                    AppPrefs.setWordPromptLastDateDismissed(null)
                }
            }

            // Setting isChecked persists false, which calls this listener again with the switch's
            // own key; no branch matches that key, so there is no loop.
            key == "defaultMagnetTextColor" -> {
                findPreference<SwitchPreference>("defaultAutomaticallySetMagnetTextColor")?.isChecked = false
            }
        }
    }

    override fun onStart() {
        // Callbacks arrive only between onStart and onStop. SharedPreferences holds its listeners
        // weakly, so this fragment is the reference that keeps the listener alive.
        PreferenceManager.getDefaultSharedPreferences(ViewStateHelper.getContext(this))
            .registerOnSharedPreferenceChangeListener(this)
        super.onStart()
    }

    override fun onStop() {
        // getDefaultSharedPreferences returns the cached instance for the same file, so this
        // removes the listener that onStart added.
        PreferenceManager.getDefaultSharedPreferences(ViewStateHelper.getContext(this))
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val analytics = Analytics.getInstance()
        val bundle = Bundle()
        bundle.putString("screen_class", "SettingsFragment")
        // onViewCreated runs on every view recreation, so returning from the back stack logs
        // another screen view.
        analytics.logEvent("screen_view", bundle)
        val context = requireContext()
        pelbeRenImageUtil = SettingsHelper(context)
        val adProvider = BillingRepository.getInstance()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        adProvider.premiumState.observe(viewLifecycleOwner, LiveDataObserver(3, SettingsUpdateHandler(this, 0)))
        // findViewById returns null when no view has this id, and the nullable field accepts that.
        recyclerView = view.findViewById(2131296833)
        W.L_2.m(view, SettingsPreferenceHandler(this, 6))
        // Requests a fresh insets pass for the view now that setup is done.
        ViewCompat.requestApplyInsets(view)
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        // TimePreference gets its own dialog; every other preference goes to the default handling.
        if (preference is TimePreference) {
            // parentFragmentManager throws when the fragment is not attached, so the dialog is
            // skipped then.
            if (isAdded) {
                val target = preference.key
                val dialog = TimePreferenceDialogFragmentCompat()
                val args = Bundle(1)
                args.putString("key", target)
                dialog.arguments = args
                @Suppress("DEPRECATION")
                dialog.setTargetFragment(this, 0)
                dialog.show(parentFragmentManager, "time-picker-dialog")
            }
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * The cast throws when the fragment is detached or hosted by another activity type.
     */
    fun getMainActivity(): MainActivity = activity as MainActivity

    fun refreshWordPromptNotifications() {
        // While the prompt is active, scheduling waits on the activity's permission check through
        // a callback. Otherwise the shown notification with id 1 is cancelled, and so is the
        // alarm.
        if (AppPrefs.isWordPromptActive()) {
            getMainActivity().ensureNotificationPermission(SettingsUpdateHandler(this, 2))
        } else {
            val receiver = requireContext()
            val manager = ContextCompat.getSystemService(receiver, NotificationManager::class.java)
            manager?.cancel(1)
            val host = ContextCompat.getSystemService(receiver, AlarmManager::class.java)
            // AlarmManager.cancel removes only alarms whose PendingIntent matches this one by
            // target and Intent.filterEquals; extras are not compared.
            host?.cancel(NotificationIntents.createBroadcastPendingIntent(receiver, NotificationBroadcastReceiver::class.java, Bundle.EMPTY))
        }
    }

    fun showNotificationsBlockedSnackbar() {
        val mainActivity = getMainActivity()
        val message = getString(R.string.error_some_notifications_blocked)
        val builder = SnackbarBuilder(mainActivity.viewHelper)
        builder.message = message ?: "Some notifications are blocked and will not show"
        builder.actionTextRes = R.string.action_settings
        builder.actionListener = MainActivityAction(mainActivity, 0)
        builder.setDuration(5000)
        builder.setFragmentIds(R.id.settingsFragment)
        val snackbar = builder.build()
        mainActivity.registerSnackbar(snackbar)
        snackbar.show()
    }
}
