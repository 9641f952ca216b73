package app.ads;

/**
 * Posted after the selection was cleared, so the lists redraw their check icons.
 */
public class DeselectAllEvent {
}
