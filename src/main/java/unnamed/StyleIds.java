/*
 * Single int id, treeViewListStyle, copied into any caller at compile time.
 */
package unnamed;

public final class StyleIds {

    public static final int treeViewListStyle = 2131230720;
}
