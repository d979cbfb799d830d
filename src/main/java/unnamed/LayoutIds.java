/*
 * Holds 22 int ids, named in alphabetical order, whose values rise by one from 2130903040 to
 * 2130903061. Being static final ints set from literals, they are copied into every class that
 * uses them at compile time, so a changed value only takes effect once those classes are rebuilt.
 */
package unnamed;

public final class LayoutIds {

	public static final int add_operation_widget = 2130903040;
    public static final int autocomplete_textview = 2130903041;
    public static final int budget_list_child_element = 2130903042;
    public static final int category = 2130903043;
    public static final int category_list_item = 2130903044;
    public static final int category_tree_view = 2130903045;
    public static final int change_log = 2130903046;
    public static final int dialog_func_in_pro_version = 2130903047;
    /**
     * export_data and welcome also exist in StringIds with other values, so the class prefix
     * decides which id a caller gets.
     */
    public static final int export_data = 2130903048;
    public static final int file_list_item = 2130903049;
    public static final int history_widget = 2130903050;
    public static final int number_edit_text = 2130903051;
    public static final int open_file_dialog = 2130903052;
    public static final int parameters = 2130903053;
    public static final int sale = 2130903054;
    public static final int sale_history = 2130903055;
    public static final int sales_history_element = 2130903056;
    public static final int save_file_dialog = 2130903057;
    public static final int select_month = 2130903058;
    public static final int test = 2130903059;
    public static final int tree_list_item_wrapper = 2130903060;
    public static final int welcome = 2130903061;
}
