/*
 * Runs one consent-related action chosen by step: 0 refreshes the manager, 1 sends DMA consent
 * settings to the service, and any other value sends storage consent settings. Both send paths
 * build app info with getAppInfo(false) and call markActive only after the send returns. On a
 * missing service or a RemoteException they just log an error through the controller's logger.
 */
package ads.launcher;

import android.os.RemoteException;

public final class ConsentTask implements Runnable {

    /**
     * Any value other than 0 or 1 selects the storage-consent path.
     */
    public final int step;

    public final ConsentManager manager;

    public ConsentTask(ConsentManager manager, int step) {
        this.step = step;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                manager.refresh();
                break;
            case 1:
                ConsentManager consentManager = manager;
                ConsentService consentService = consentManager.service;
                MeasurementController measurementController = (MeasurementController) consentManager.controller;
                // With no bound service the task only logs and returns, so markActive is not
                // called.
                if (consentService == null) {
                    DebugLogger debugLogger = measurementController.logger;
                    MeasurementController.checkLogger(debugLogger);
                    debugLogger.error.log("Failed to send Dma consent settings to service");
                    return;
                }
                try {
                    // A RemoteException from the service is caught below, so the runnable does not
                    // throw.
                    consentService.sendDmaConsent(consentManager.getAppInfo(false));
                    // Reached only if the send did not throw.
                    consentManager.markActive();
                } catch (RemoteException e) {
                    DebugLogger logger = measurementController.logger;
                    MeasurementController.checkLogger(logger);
                    logger.error.log("Failed to send Dma consent settings to the service", e);
                }
                break;
            default:
                consentManager = manager;
                consentService = consentManager.service;
                measurementController = (MeasurementController) consentManager.controller;
                if (consentService == null) {
                    DebugLogger debugLogger = measurementController.logger;
                    MeasurementController.checkLogger(debugLogger);
                    debugLogger.error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    consentService.sendStorageConsent(consentManager.getAppInfo(false));
                    consentManager.markActive();
                } catch (RemoteException e) {
                    DebugLogger logger = measurementController.logger;
                    MeasurementController.checkLogger(logger);
                    logger.error.log("Failed to send storage consent settings to the service", e);
                }
                break;
        }
    }
}
