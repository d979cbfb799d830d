package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import pl.caltevo.widget.CurrencyEditText;

public class CurrencyInputFilter extends DigitsKeyListener {
	
	private int maxDecimals=2;
	final CurrencyEditText text;
	
	/**
	 * Accepts unsigned decimal digits and one dot; this class adds a limit on decimal places.
	 */
	public CurrencyInputFilter(CurrencyEditText text) { super(false, true); this.text=text; }
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
	CharSequence out = super.filter(source, start, end, dest, dstart, dend);
	
	// if changed, replace the source
	if (out != null) {
	source = out;
	start = 0;
	end = out.length();
	}
	
	// Checked after the base filter, so only the characters it kept are counted.
	int len = end - start;
	
	// if deleting, source is empty
	// and deleting can't break anything
	if (len == 0) {
	return source;
	}
	
	int dlen = dest.length();
	
	// Find the position of the decimal .
	for (int i = 0; i < dstart; i++) {
	if (dest.charAt(i) == '.') {
	// being here means, that a number has
	// been inserted after the dot
	// check if the amount of digits is right
	return (dlen-(i+1) + len > maxDecimals) ? "" : new SpannableStringBuilder(source, start, end);
	}}
	
	// A dot being inserted: the text after dend plus the source after the dot must fit within
	// maxDecimals.
	for (int i = start; i < end; ++i) {
	if (source.charAt(i) == '.') {
	// being her means, digits added before the dot
	// so digits offset change
	// check if the amount of digits is right
	return (dlen-dend + end-(i+1) > maxDecimals) ? "" : new SpannableStringBuilder(source, start, end);
	}}
	
	// if the source doesn't contain a dot
	// and the dest doesn't as well
	// no need to check
	return new SpannableStringBuilder(source, start, end);
	}
}
