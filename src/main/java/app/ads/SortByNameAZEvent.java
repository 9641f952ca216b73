package app.ads;

/**
 * Asks the open lists to sort by name, A to Z.
 */
public class SortByNameAZEvent {
}
