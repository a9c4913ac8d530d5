package widget;

/**
 * The state of a view that saved nothing of its own.
 */
public final class EmptyState extends SavedState {
}
