package com.clarkparsia.blackout;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

/**
 * Subsumption between clauses.
 */
final class ClauseUtilities {

	private ClauseUtilities() {
	}

	/**
	 * Returns true if a clause of the set theta-subsumes the clause: some substitution of its
	 * variables turns its head into the clause's head and each of its body atoms into a body atom
	 * of the clause. A subsumed clause adds no answers to the clause that subsumes it.
	 */
	static boolean isSubsumed(final Clause theClause, final Set<Clause> theClauses) {
		for (Clause aClause : theClauses) {
			// The variables of the subsuming clause are kept apart from those of the clause.
			final int aOffset = theClause.getVariableCount();
			final Substitution aHeadMatch = new Substitution().match(aClause.getHead().offsetVariables(aOffset), theClause.getHead());
			if (aHeadMatch != null && matchBody(Lists.transform(aClause.getBody(), Terms.offsetVariables(aOffset)), 0, theClause.getBody(), aHeadMatch)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if the atoms from theIndex on match atoms of theTarget, extending theMatch.
	 */
	private static boolean matchBody(final List<Term> theAtoms, final int theIndex, final List<Term> theTarget, final Substitution theMatch) {
		if (theIndex == theAtoms.size()) {
			return true;
		}
		for (Term aTarget : theTarget) {
			final Substitution aMatch = theMatch.match(theAtoms.get(theIndex), aTarget);
			if (aMatch != null && matchBody(theAtoms, theIndex + 1, theTarget, aMatch)) {
				return true;
			}
		}
		return false;
	}
}
