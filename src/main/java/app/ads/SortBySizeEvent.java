package app.ads;

/**
 * Asks the open lists to sort by size.
 */
public class SortBySizeEvent {
}
