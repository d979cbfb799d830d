/*
 * Provides an EditText whose typing is handled by a CurrencyInputFilter bound to the field itself.
 */
package pl.caltevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.CurrencyInputFilter;

/**
 * All three constructors install the same key listener, so the behaviour does not depend on
 * whether the view is inflated from XML or built in code.
 */
public class CurrencyEditText extends EditText {
    public CurrencyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setKeyListener(new CurrencyInputFilter(this));
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(new CurrencyInputFilter(this));
    }

    public CurrencyEditText(Context context) {
        super(context);
        setKeyListener(new CurrencyInputFilter(this));
    }

}
