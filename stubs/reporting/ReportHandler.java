package reporting;

/** Reporter interface merged into AdLauncher, part of the ads/measurement stand-ins: getTag() names the reporter, onResume() resumes it. */
public interface ReportHandler {
    String getTag();

    void onResume();
}
