package breadcrumbs;

import crashlytics.AnalyticsBridge;

/** Crashlytics BreadcrumbSource, merged into DispatchAdapter: registerBreadcrumbReceiver(handler). */
public interface BreadcrumbRegistrar {
    void registerBreadcrumbReceiver(AnalyticsBridge handler);
}
