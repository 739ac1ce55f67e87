package com.clarkparsia.blackout;

import java.util.Set;

/**
 * Selects for unfolding one predicate: a body atom of the predicate, else a head of it, else
 * nothing. Resolution then replaces each body atom of the predicate by the bodies of the clauses
 * that define it.
 */
final class SelectionFunctionUnfoldGreedy implements SelectionFunction {

	private final long mPredicateID;

	/**
	 * @param thePredicateID the predicate to unfold
	 * @param theClauses the clauses in which it is unfolded; each clause is selected on its own
	 */
	SelectionFunctionUnfoldGreedy(final long thePredicateID, final Set<Clause> theClauses) {
		mPredicateID = thePredicateID;
	}

	public SelectionInfo selectAtoms(final Clause theClause) {
		for (Term aAtom : theClause.getBody()) {
			if (((FunctionalTerm) aAtom).getPredicateID() == mPredicateID) {
				return new SelectionInfo(theClause, aAtom, false);
			}
		}
		return new SelectionInfo(theClause, null, ((FunctionalTerm) theClause.getHead()).getPredicateID() == mPredicateID);
	}
}
