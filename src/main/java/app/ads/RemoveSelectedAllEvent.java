package app.ads;

/**
 * Posted when the selected-files pane clears the whole selection.
 */
public class RemoveSelectedAllEvent {
}
