package app.ads;

/**
 * Asks the history lists to reload.
 */
public class ReloadDataEvent {
}
