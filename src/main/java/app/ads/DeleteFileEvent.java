package app.ads;

/**
 * Posted after selected files were deleted.
 */
public class DeleteFileEvent {
}
