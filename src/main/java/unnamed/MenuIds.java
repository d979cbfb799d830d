/*
 * Four int ids whose values follow name order, not declaration order; context_menu is declared
 * first but holds 2131296258.
 */
package unnamed;

public final class MenuIds {

    public static final int context_menu = 2131296258;
    public static final int category_tree_context_menu = 2131296256;
    public static final int category_tree_option_menu = 2131296257;
    public static final int sales_history_context_menu = 2131296259;
}
