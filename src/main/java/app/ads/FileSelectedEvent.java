package app.ads;

/**
 * Posted after a file was selected or deselected, so the lists redraw their check icons.
 */
public class FileSelectedEvent {
}
