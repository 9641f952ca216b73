package app.ads;

/**
 * Asks the open lists to sort by date.
 */
public class SortByDateEvent {
}
