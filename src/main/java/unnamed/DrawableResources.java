/*
 * Holds named int constants, one per name, whose values rise by one in declaration order, so each
 * name maps to a distinct value.
 */
package unnamed;

/**
 * Each field is a static final int set from a constant expression, so Java inlines its value into
 * every class that reads it. A changed value only reaches those callers after they are recompiled.
 */
public final class DrawableResources {
    /**
     * The values run in sequence with no gaps to the last field, so inserting a name in the middle
     * shifts every value after it unless the existing values are kept.
     */
    public static final int about=0x7f020000;
    public static final int addcategory=0x7f020001;
    public static final int addoperationwidget=0x7f020002;
    public static final int cancel=0x7f020003;
    public static final int category_progressbar_expenses=0x7f020004;
    public static final int category_progressbar_incomes=0x7f020005;
    public static final int changecurrentmonth=0x7f020006;
    public static final int changelog=0x7f020007;
    public static final int collapsed=0x7f020008;     
    public static final int divider=0x7f020009;
    public static final int expanded=0x7f02000a;
    public static final int export_data=0x7f02000b;
    public static final int green_line=0x7f02000c;
    public static final int historyoperationwidget=0x7f02000d;
    public static final int ic_launcher=0x7f02000e;
    public static final int icon=0x7f02000f;
    public static final int import_data=0x7f020010;
    public static final int list_selector_background=0x7f020011;
    public static final int list_selector_background_disabled=0x7f020012;
    public static final int list_selector_background_focus=0x7f020013;
    public static final int list_selector_background_longpress=0x7f020014;
    public static final int list_selector_background_pressed=0x7f020015;
    public static final int list_selector_background_transition=0x7f020016;
    public static final int minus=0x7f020017;
    public static final int nextcurrentmonth=0x7f020018;
    public static final int ok=0x7f020019;
    public static final int plus=0x7f02001a;
    public static final int previouscurrentmonth=0x7f02001b;
    public static final int saleshistory=0x7f02001c;
    public static final int samebudget=0x7f02001d;
    public static final int settings=0x7f02001e;
}
