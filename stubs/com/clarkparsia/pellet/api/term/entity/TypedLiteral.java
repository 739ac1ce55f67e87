// Stand-in for the reasoner's typed literal.
package com.clarkparsia.pellet.api.term.entity;

import com.clarkparsia.pellet.api.term.AbstractTerm;

/**
 * A literal with a lexical value and a datatype.
 */
public class TypedLiteral extends AbstractTerm implements Literal {
	/**
	 * Creates the literal theValue of the datatype theDatatype.
	 */
	public TypedLiteral(final String theValue, final NamedDatatype theDatatype) {
		super(null, theValue, theDatatype);
	}

	/**
	 * Returns the lexical value.
	 */
	public String getLexicalValue() {
		return arg(0);
	}

	/**
	 * Returns the datatype.
	 */
	public NamedDatatype getDatatype() {
		return arg(1);
	}
}
