package unnamed;

/**
 * Attribute ids for the TreeViewList styleable. Each TreeViewList_ constant below is an index into
 * this array, so the array order and the index values must change together.
 */
public final class StyleableIds {

    public static final int[] TreeViewList = {
		                        0x7F010000, 0x7F010001, 0x7F010002, 0x7F010003,
		                        0x7F010004, 0x7F010005, 0x7F010006, 0x7F010007
                            };
    /**
       * <p>This symbol is the offset where the
       * collapsible
       * attribute's value can be found in the {@link #TreeViewList} array.
       */
    public static final int TreeViewList_collapsible       = 0;
    /**
		   * <p>This symbol is the offset where the
		   * src_expanded
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_src_expanded      = 1;
    /**
		   * <p>This symbol is the offset where the
		   * src_collapsed
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_src_collapsed     = 2;
    /**
		   * <p>This symbol is the offset where the
		   * indent_width
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_indent_width      = 3;
    /**
		   * <p>This symbol is the offset where the
		   * handle_trackball_press
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_handle_trackball_press = 4;
    /**
		   * <p>This symbol is the offset where the
		   * indicator_gravity
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_indicator_gravity  = 5;
    /**
		   * <p>This symbol is the offset where the
		   * indicator_background
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_indicator_background = 6;
    /**
		   * <p>This symbol is the offset where the
		   * row_background
		   * attribute's value can be found in the {@link #TreeViewList} array.
		   */
    public static final int TreeViewList_row_background      = 7;
}
