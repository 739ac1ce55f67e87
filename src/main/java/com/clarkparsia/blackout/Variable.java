package com.clarkparsia.blackout;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

/**
 * A variable of a clause. Variables are known by their index, so two variables with the same index
 * are equal.
 */
public final class Variable extends Term {

	private final int mIndex;

	Variable(final int theIndex) {
		super("X" + theIndex, TermType.VARIABLE, NO_ARGUMENTS);
		mIndex = theIndex;
	}

	/**
	 * Returns the index of the variable.
	 *
	 * @return the index
	 */
	public int getIndex() {
		return mIndex;
	}

	/**
	 * Variables are immutable, so the copy is the variable itself.
	 */
	public Variable copy() {
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Term apply(final Substitution theSubstitution) {
		final Term aTerm = theSubstitution.get(this);
		return aTerm == null ? this : aTerm;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Term offsetVariables(final int theOffset) {
		return TermFactory.variable(mIndex + theOffset);
	}

	@Override
	protected Term renameVariables(final Map<Variable, Integer> theVariables) {
		return TermFactory.variable(theVariables.get(this));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Variable> getVariables() {
		return ImmutableList.of(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean containsFunctionalTerms() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return mName;
	}
}
