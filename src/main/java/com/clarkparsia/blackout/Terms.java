package com.clarkparsia.blackout;

import com.google.common.base.Function;

import java.util.Map;

/**
 * Functions over terms, for transforming the arguments of a term or the atoms of a clause.
 */
final class Terms {

	private Terms() {
	}

	/**
	 * Returns the function that applies the substitution to a term.
	 */
	static Function<Term, Term> substitution(final Substitution theSubstitution) {
		return theTerm -> theTerm.apply(theSubstitution);
	}

	/**
	 * Returns the function that adds the offset to the index of every variable of a term.
	 */
	static Function<Term, Term> offsetVariables(final int theOffset) {
		return theTerm -> theTerm.offsetVariables(theOffset);
	}

	/**
	 * Returns the function that gives every variable of a term the index it is mapped to.
	 */
	static Function<Term, Term> renameVariables(final Map<Variable, Integer> theVariables) {
		return theTerm -> theTerm.renameVariables(theVariables);
	}
}
