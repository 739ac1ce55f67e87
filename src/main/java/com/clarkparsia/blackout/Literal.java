package com.clarkparsia.blackout;

import com.google.common.base.Objects;

import java.net.URI;
import java.util.Map;

/**
 * A literal constant: a lexical value with an optional language or datatype.
 */
public final class Literal extends FunctionalTerm {

	private final String mLanguage;

	private final URI mDatatype;

	Literal(final long theId, final String theName) {
		this(theId, theName, null, null);
	}

	Literal(final long theId, final String theName, final String theLanguage) {
		this(theId, theName, theLanguage, null);
	}

	Literal(final long theId, final String theName, final URI theDatatype) {
		this(theId, theName, null, theDatatype);
	}

	private Literal(final long theId, final String theName, final String theLanguage, final URI theDatatype) {
		super(theId, theName, TermType.LITERAL, NO_ARGUMENTS);
		mLanguage = theLanguage;
		mDatatype = theDatatype;
	}

	/**
	 * A literal has no variables, so applying a substitution, offsetting or renaming keeps it, with
	 * its language and datatype.
	 */
	@Override
	public Literal apply(final Substitution theSubstitution) {
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Literal offsetVariables(final int theOffset) {
		return this;
	}

	@Override
	protected Literal renameVariables(final Map<Variable, Integer> theVariables) {
		return this;
	}

	/**
	 * Literals are immutable, so the copy is the literal itself.
	 */
	@Override
	public Literal copy() {
		return this;
	}

	/**
	 * Literals with the same value are equal only if they have the same language and datatype.
	 */
	@Override
	public boolean equals(final Object theObject) {
		if (!(theObject instanceof Literal) || !super.equals(theObject)) {
			return false;
		}
		final Literal aLiteral = (Literal) theObject;
		return Objects.equal(mLanguage, aLiteral.mLanguage) && Objects.equal(mDatatype, aLiteral.mDatatype);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), mLanguage, mDatatype);
	}

	/**
	 * Prints "value", "value"@language or "value"^^&lt;datatype&gt;.
	 */
	@Override
	public String toString() {
		return "\"" + getName() + "\"" + (mLanguage != null ? "@" + mLanguage : "") + (mDatatype != null ? "^^<" + mDatatype + ">" : "");
	}
}
