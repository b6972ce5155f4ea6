package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel for the word prompts (API 26+). */
public final class NotificationChannels {
    public static final String WRITING_PROMPTS = "notification_channel_writing_prompts";

    private NotificationChannels() {
    }

    /**
     * Called before a channel is made. Channels need nothing set up first (creating one again only
     * renames it), so this has nothing to do.
     */
    public static void prepareChannels() {
    }

    public static NotificationChannel createWritingPromptsChannel(String name) {
        return new NotificationChannel(WRITING_PROMPTS, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
