/*
 * Runs one of two deferred refreshes for the settings screen, chosen by caseId. Case 0 checks
 * again whether notifications can be shown and updates the fragment's notificationsDisabled flag.
 * From that check it either refreshes word-prompt notifications or shows a blocked snackbar. Any
 * other caseId sets the list's bottom margin to the height of the bottom navigation view.
 * SettingsPreferenceListener posts it with caseId 1.
 */
package app.settings

import android.os.Build
import android.view.ViewGroup
import app.magnets.AppPrefs
import I.B_2 as NotificationChecker
import app.permissions.NotificationPermission
import com.melnetec.poetrymagnets.view.SettingsFragment
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.material.bottomnavigation.BottomNavigationView

internal class SettingsRefreshRunnable(
    private val fragment: SettingsFragment,
    private val caseId: Int
) : Runnable {
    override fun run() {
        when (this.caseId) {
            // Re-checks whether notifications can currently be shown
            0 -> {
                val arg = this.fragment.requireContext()
                // Below API 33 there is no runtime notification permission, so this part of the
                // check counts as passed.
                val boolCheck1 = if (Build.VERSION.SDK_INT >= 33) { // TIRAMISU
                    val notifCheck = NotificationPermission.isGranted(arg)
                    notifCheck
                } else {
                    true
                }
                // True only when the permission check passes and z1_2.x returns false for the
                // checker.
                val alarmsEnabled1 = boolCheck1 && !z1_2.x(
                    NotificationChecker(arg)
                )
                val boolCheck2 = !alarmsEnabled1

                // Refreshes only when the state changes from disabled to enabled: the previous
                // flag must be true and the check must now pass. A previous value of null or false
                // does nothing.
                if (this.fragment.notificationsDisabled?.let { it == true } == true && alarmsEnabled1) {
                    this.fragment.refreshWordPromptNotifications()
                }

                // Written after the comparison above, because that comparison must read the
                // previous value.
                this.fragment.notificationsDisabled = boolCheck2

                // Independent of the earlier flag, so the snackbar shows on every run while word
                // prompts are active and the check fails.
                if (AppPrefs.isWordPromptActive() && !alarmsEnabled1) {
                    this.fragment.showNotificationsBlockedSnackbar()
                }
            }
            // Keeps the list clear of the bottom navigation bar
            else -> {
                // Skips the update if the post runs after the fragment is detached or its view is
                // destroyed.
                if (this.fragment.isAdded && this.fragment.getView() != null) {
                    val recyclerView = this.fragment.recyclerView
                    if (recyclerView != null) {
                        // The cast throws if the list's layout params are not MarginLayoutParams.
                        val layoutParams = recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(
                            layoutParams.leftMargin,
                            layoutParams.topMargin,
                            layoutParams.rightMargin,
                            (this.fragment.getMainActivity()
                                .getBinding()
                                .D_3 as BottomNavigationView).getHeight()
                        )
                        recyclerView.setLayoutParams(
                            layoutParams as ViewGroup.LayoutParams
                        )
                    }
                }
            }
        }
    }
}
