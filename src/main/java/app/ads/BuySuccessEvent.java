package app.ads;

/**
 * Posted after a purchase made the user VIP, so screens drop their ads and premium buttons.
 */
public class BuySuccessEvent {
}
