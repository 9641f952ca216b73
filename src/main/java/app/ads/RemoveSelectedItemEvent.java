package app.ads;

/**
 * Posted when one path was taken out of the selection in the selected-files pane.
 */
public class RemoveSelectedItemEvent {
}
