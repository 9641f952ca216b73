package app.ads;

/**
 * Posted after a list's filter changed what it shows, so the select-all icon is redrawn.
 */
public class CheckSelectedAllEvent {
}
