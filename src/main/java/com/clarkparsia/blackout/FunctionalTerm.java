package com.clarkparsia.blackout;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Functional terms are the general term type that have a predicate and
 * arguments. The arguments can be any other kind of term, including other
 * functional terms.
 * </p>
 */
public class FunctionalTerm extends Term {

	/**
	 * The predicate id takes part in equals and hashCode alongside the arguments and the
	 * base-class state.
	 */
	private final long mPredicateID;

	/**
	 * Creates a new functional term with the given predicate id {@code theId},
	 * name {@code theName}, type {@code theType} and arguments
	 * {@code theArguments}.
	 */
	protected FunctionalTerm(final long theId, final String theName, final TermType theType, final Iterable<Term> theArguments) {
		super(theName, theType, theArguments);
		mPredicateID = theId;
	}

	/**
	 * Create a new functional term that is a copy of the given term
	 * {@code theTerm}.
	 */
	protected FunctionalTerm(final FunctionalTerm theTerm) {
		super(theTerm);
		mPredicateID = theTerm.mPredicateID;
	}

	/**
	 * Create a copy of this functional term.
	 */
	public FunctionalTerm copy() {
		return new FunctionalTerm(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Term apply(final Substitution substitution) {
		// With no arguments or an empty substitution, the arguments are passed to the factory as
		// they are instead of through a transforming view.
		if (mArguments.size() != 0 && !substitution.isEmpty()) {
			return TermFactory.functionalTerm(mName, mType, Iterables.transform(mArguments, Terms.substitution(substitution)));
		}
		else {
			return TermFactory.functionalTerm(mName, mType, mArguments);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Term offsetVariables(final int offset) {
		// Each argument gets the same offset through Terms.offsetVariables.
		return TermFactory.functionalTerm(mName, mType, Iterables.transform(mArguments, Terms.offsetVariables(offset)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Term renameVariables(final Map<Variable, Integer> mapping) {
		return TermFactory.functionalTerm(mName, mType, Iterables.transform(mArguments, Terms.renameVariables(mapping)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();

		buffer.append(getName());
		if (mArguments.size() > 0) {
			buffer.append("(");
			// Arguments are separated by ", ", so name f with arguments x and y prints as "f(x,
			// y)". A term with no arguments prints its name with no parentheses.
			for (int index = 0; index < mArguments.size(); index++) {
				if (index != 0) {
					buffer.append(", ");
				}
				buffer.append(mArguments.get(index).toString());
			}
			buffer.append(")");
		}

		return buffer.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Variable> getVariables() {
		List<Variable> result = Lists.newArrayList();

		// A term with no arguments yields an empty list. Otherwise variables come in argument
		// order, and a variable that occurs in several arguments is listed once per occurrence.
		if (getArity() == 0) {
			return result;
		}

		for (Term t : getArguments()) {
			result.addAll(t.getVariables());
		}

		return result;
	}

	/**
	 * Returns true if any of the arguments of this term contains functional
	 * terms; a term without arguments returns false.
	 */
	@Override
	public boolean containsFunctionalTerms() {
		boolean result = false;

		if (getArity() == 0) {
			return result;
		}

		for (Term t : getArguments()) {
			// The || short-circuits, so once one argument contains a functional term the rest are
			// not asked.
			result = result || t.containsFunctionalTerms();
		}

		return result;
	}

	/**
	 * Returns the predicate ID for this functional term.
	 *
	 * @return predicate id
	 */
	protected long getPredicateID() {
		return mPredicateID;
	}

	private boolean canEquals(final Object theTerm) {
		return theTerm instanceof FunctionalTerm;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object theObject) {
		if (this == theObject) {
			return true;
		}
		if (theObject == null) {
			return false;
		}
		if (theObject instanceof FunctionalTerm) {
			final FunctionalTerm that = (FunctionalTerm) theObject;
			// Equality needs the same predicate id, equal argument lists in the same order, and
			// equality in the base class.
			return that.canEquals(this) && mPredicateID == that.mPredicateID && mArguments.equals(that.mArguments) && super.equals(that);
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int aResult = super.hashCode();
		// This must stay consistent with equals: it combines the base hash, the arguments and the
		// predicate id.
		aResult = 31 * aResult + (mArguments != null ? mArguments.hashCode() : 0);
		// This folds the 64-bit id into 32 bits by XOR of its high and low halves. For example, id
		// 0x1_00000005 gives 5 ^ 1 = 4.
		aResult = 31 * aResult + (int) (mPredicateID ^ (mPredicateID >>> 32));
		return aResult;
	}
}
