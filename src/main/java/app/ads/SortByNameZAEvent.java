package app.ads;

/**
 * Asks the open lists to sort by name, Z to A.
 */
public class SortByNameZAEvent {
}
