package com.clarkparsia.blackout;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

/**
 * Subsumption between clauses, and condensation.
 */
final class ClauseUtilities {

	private ClauseUtilities() {
	}

	/**
	 * Returns true if a clause of the set theta-subsumes the clause: some substitution of its
	 * variables turns its head into the clause's head and its body atoms into distinct body atoms
	 * of the clause. A subsumed clause adds no answers to the clause that subsumes it. The atoms
	 * must be distinct so that a clause never subsumes its own resolvents (q :- R(x, y), R(x, z)
	 * would otherwise subsume q :- view(R(x, y)), R(x, z)) and is then unfolded to nothing.
	 */
	static boolean isSubsumed(final Clause theClause, final Set<Clause> theClauses) {
		for (Clause aClause : theClauses) {
			if (subsumes(aClause, theClause, true)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Drops the body atoms that the rest of the clause makes redundant: an atom goes when the whole
	 * clause subsumes the clause without it. Stops at the deadline.
	 */
	static Clause condense(final Clause theClause, final long theDeadline) {
		for (Term aAtom : theClause.getBody()) {
			if (System.currentTimeMillis() > theDeadline) {
				break;
			}
			final List<Term> aBody = Lists.newArrayList(theClause.getBody());
			aBody.remove(aAtom);
			final Clause aSmaller = new Clause(theClause.getHead(), aBody);
			if (subsumes(theClause, aSmaller, false)) {
				return condense(aSmaller, theDeadline);
			}
		}
		return theClause;
	}

	private static boolean subsumes(final Clause theGeneral, final Clause theClause, final boolean theDistinct) {
		// The variables of the subsuming clause are kept apart from those of the clause.
		final int aOffset = theClause.getVariableCount();
		final Substitution aHeadMatch = new Substitution().match(theGeneral.getHead().offsetVariables(aOffset), theClause.getHead());
		return aHeadMatch != null && matchBody(Lists.transform(theGeneral.getBody(), Terms.offsetVariables(aOffset)), 0,
		                                       theDistinct ? Lists.newArrayList(theClause.getBody()) : theClause.getBody(), aHeadMatch, theDistinct);
	}

	/**
	 * Returns true if the atoms from theIndex on match atoms of theTarget, extending theMatch. With
	 * theDistinct, a matched atom is taken out of theTarget until the match backtracks.
	 */
	private static boolean matchBody(final List<Term> theAtoms, final int theIndex, final List<Term> theTarget, final Substitution theMatch,
	                                 final boolean theDistinct) {
		if (theIndex == theAtoms.size()) {
			return true;
		}
		for (int i = 0; i < theTarget.size(); i++) {
			final Term aTarget = theTarget.get(i);
			final Substitution aMatch = theMatch.match(theAtoms.get(theIndex), aTarget);
			if (aMatch != null) {
				if (theDistinct) {
					theTarget.remove(i);
				}
				final boolean aMatched = matchBody(theAtoms, theIndex + 1, theTarget, aMatch, theDistinct);
				if (theDistinct) {
					theTarget.add(i, aTarget);
				}
				if (aMatched) {
					return true;
				}
			}
		}
		return false;
	}
}
