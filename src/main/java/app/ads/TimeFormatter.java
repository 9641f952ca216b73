/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds. For example, 3,725,000
 * ms becomes 3725 s and then "01:02:05". Hours do not wrap at 24, and any sub-second remainder is
 * dropped.
 */
package app.ads;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {
    static {
        new SimpleDateFormat("dd-MM-yyyy");
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("dd/MM/yyyy");
    }

    public static String formatDuration(long millis) {
        int totalSeconds = (int) (millis / 1000);

        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }
}
