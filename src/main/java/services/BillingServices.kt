package services

import config.AppConfig

/** The app's billing repository. */
val billingManager: AppConfig
    get() = AppConfig.getInstance()
