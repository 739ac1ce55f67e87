package com.clarkparsia.blackout;

import com.clarkparsia.pellet.api.term.function.Function;
import com.google.common.collect.Iterables;

import java.util.Map;

/**
 * A SWRL built-in atom: a function over its arguments that either tests them (a filter) or binds
 * its first argument to the function's value.
 */
public final class SWRLBuiltIn extends FunctionalTerm {

	private final Function mFunction;

	private final boolean mFilter;

	SWRLBuiltIn(final Function theFunction, final boolean theFilter, final Iterable<Term> theArgs) {
		super(TermFactory.atomID(theFunction.getName(), TermType.SWRL_BUILTIN), theFunction.getName(), TermType.SWRL_BUILTIN, theArgs);
		mFunction = theFunction;
		mFilter = theFilter;
	}

	private SWRLBuiltIn transform(final com.google.common.base.Function<Term, Term> theFunction) {
		return new SWRLBuiltIn(mFunction, mFilter, Iterables.transform(mArguments, theFunction));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SWRLBuiltIn apply(final Substitution theSubstitution) {
		return transform(Terms.substitution(theSubstitution));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SWRLBuiltIn offsetVariables(final int theOffset) {
		return transform(Terms.offsetVariables(theOffset));
	}

	@Override
	protected SWRLBuiltIn renameVariables(final Map<Variable, Integer> theVariables) {
		return transform(Terms.renameVariables(theVariables));
	}

	/**
	 * Built-ins are immutable, so the copy is the built-in itself.
	 */
	@Override
	public SWRLBuiltIn copy() {
		return this;
	}
}
