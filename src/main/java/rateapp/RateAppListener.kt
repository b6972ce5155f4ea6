package rateapp

import analytics.Analytics
import android.content.DialogInterface
import rating.RateAppShowListener

/** The poem list's show listener for the rate-app dialog: records that the prompt was shown. */
class RateAppListener : RateAppShowListener {
    override fun onShow(dialog: DialogInterface?) {
        Analytics.getInstance().logEvent("rate_app_prompt_shown", null)
    }
}
