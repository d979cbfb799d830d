package unnamed;

/**
 * Month navigation chosen from the category tree menu.
 */
public enum NavigationAction {
	/**
	 * Stepping past December or before January also changes the year.
	 */
	NEXT, PREV, DIALOG
}
