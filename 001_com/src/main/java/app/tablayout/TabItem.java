package app.tablayout;

/**
 * A tab as handed to TabDrawer.
 */
public interface TabItem {
}
