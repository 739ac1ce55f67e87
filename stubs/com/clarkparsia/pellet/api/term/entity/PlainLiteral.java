// Stand-in for the reasoner's plain literal.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * A literal with a lexical value and an optional language tag.
 */
public class PlainLiteral extends AbstractTerm implements Literal {
	/**
	 * Creates the literal theValue with no language.
	 */
	public PlainLiteral(final String theValue) {
		super(null, theValue);
	}

	/**
	 * Creates the literal theValue in the language theLanguage.
	 */
	public PlainLiteral(final String theValue, final String theLanguage) {
		super(null, theValue, theLanguage);
	}

	/**
	 * Returns the lexical value.
	 */
	public String getLexicalValue() {
		return arg(0);
	}

	/**
	 * Returns true if the literal has a language tag.
	 */
	public boolean hasLanguage() {
		return getLanguage() != null;
	}

	/**
	 * Returns the language tag, or null.
	 */
	public String getLanguage() {
		return hasArg(1) ? this.<String>arg(1) : null;
	}
}
