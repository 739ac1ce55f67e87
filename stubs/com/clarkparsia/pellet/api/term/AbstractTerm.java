// Stand-in base of the reasoner's terms: holds a term's name and arguments.
package com.clarkparsia.pellet.api.term;

import com.clarkparsia.pellet.api.term.entity.AnonIndividual;
import com.clarkparsia.pellet.api.term.entity.NamedEntity;
import com.clarkparsia.pellet.api.term.entity.Variable;
import com.clarkparsia.pellet.api.term.visitor.BaseTermVisitorVoid;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * A term with an optional name and a list of arguments. Two terms are equal when they are of the
 * same class and have equal names and arguments, so named things and variables are equal by name.
 */
public abstract class AbstractTerm implements Term {
	private final String mName;

	private final ImmutableList<Object> mArgs;

	/**
	 * Creates a term with the name theName (null for an unnamed term) and the arguments theArgs.
	 */
	protected AbstractTerm(final String theName, final Object... theArgs) {
		mName = theName;
		mArgs = ImmutableList.copyOf(theArgs);
	}

	/**
	 * Returns the name, or null for an unnamed term.
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Returns true for named classes, properties, individuals and datatypes.
	 */
	public boolean isNamed() {
		return this instanceof NamedEntity;
	}

	/**
	 * Returns true for anonymous individuals.
	 */
	public boolean isAnon() {
		return this instanceof AnonIndividual;
	}

	/**
	 * Returns the argument at theIndex.
	 */
	@SuppressWarnings("unchecked")
	protected <T> T arg(final int theIndex) {
		return (T) mArgs.get(theIndex);
	}

	/**
	 * Returns true if there is an argument at theIndex.
	 */
	protected boolean hasArg(final int theIndex) {
		return theIndex < mArgs.size();
	}

	/**
	 * A term type that no visitor knows goes to the visitor's default.
	 */
	public void accept(final BaseTermVisitorVoid theVisitor) {
		theVisitor.defaultVisit(this);
	}

	@Override
	public boolean equals(final Object theObject) {
		if (theObject == null || theObject.getClass() != getClass()) {
			return false;
		}
		AbstractTerm aTerm = (AbstractTerm) theObject;
		return Objects.equal(mName, aTerm.mName) && mArgs.equals(aTerm.mArgs);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getClass(), mName, mArgs);
	}

	@Override
	public String toString() {
		if (mName != null) {
			return this instanceof Variable ? "?" + mName : mName;
		}
		return getClass().getSimpleName() + "(" + Joiner.on(", ").join(mArgs) + ")";
	}
}
