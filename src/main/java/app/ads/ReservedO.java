/*
 * Declares an empty public class that has no members of its own.
 */
package app.ads;

public class ReservedO {
}
